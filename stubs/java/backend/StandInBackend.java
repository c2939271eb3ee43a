package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Stand-in for the app's back end, which can't be had (stubs/): an HTTP server on this machine
 * that answers the endpoints of the app's Retrofit interfaces (app.api.GroupMerchantApi). Its
 * state starts from one JSON file (merchant configuration, menus, stock, hours) and every reply
 * is computed from that state and the request. The app reaches it when the system property
 * {@code backend.url} holds {@link #url()}.
 *
 * <p>Start it alone: {@code java -cp <classpath> backend.StandInBackend [port] [seed file]}.
 */
public final class StandInBackend {
    public static final String DEFAULT_SEED = "stubs/backend-seed.json";

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<Pattern, Function<Request, Reply>> routes = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    /** Customers by e-mail, with their password; the tokens handed out; the codes sent by text and e-mail. */
    private final Map<String, JsonObject> customers = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> phoneCodes = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The member access codes handed out, by customer e-mail: the code and when it expires (ms). */
    private final Map<String, String> accessCodes = new HashMap<>();
    private final Map<String, Long> accessCodeExpiry = new HashMap<>();
    /** The push (FCM) tokens registered for each customer, by e-mail. */
    private final Map<String, List<String>> pushTokens = new HashMap<>();
    /** The feedback customers sent from the review sheet, each with the sender's e-mail. */
    private final List<JsonObject> feedback = new ArrayList<>();
    /** How long an access code stays valid. */
    static final int ACCESS_CODE_SECONDS = 60;

    /** A request: its method, the path's captured groups, the query, the body and the headers. */
    static final class Request {
        final String method;
        final Matcher path;
        final Map<String, String> query;
        final JsonElement body;
        final Headers headers;

        Request(String method, Matcher path, Map<String, String> query, JsonElement body, Headers headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }
    }

    /** A reply: the status code and the JSON body (or a PNG image). */
    static final class Reply {
        final int code;
        final JsonElement body;
        byte[] png;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    public StandInBackend(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        route("GET /v2/group-merchants/([^/]+)/", this::config);
        route("GET .*/menus/([^/]+)/categories", r -> ok("categories", categories(r.path.group(1))));
        route("GET .*/menus/([^/]+)/categories/([^/]+)/items", r -> ok("items", items(r.path.group(1), r.path.group(2), null)));
        route("GET .*/menus/([^/]+)/items", r -> ok("items", items(r.path.group(1), null, null)));
        route("GET .*/menus/([^/]+)/items/search", r -> ok("items", items(r.path.group(1), null, r.query.getOrDefault("query", ""))));
        route("GET .*/menus/([^/]+)/items/([^/]+)", r -> found(find(items(r.path.group(1), null, null), "uuid", r.path.group(2)), "Item not found"));
        route("GET .*/menus/([^/]+)/settings", this::storeSettings);
        route("GET .*/locations/([^/]+)/stock", r -> ok("elements", stock(r.path.group(1))));
        route("GET .*/locations/([^/]+)/stock/([^/]+)", r -> found(stockOf(r.path.group(1), r.path.group(2)), "Item not found"));
        route("GET .*/locations/([^/]+)/custom-hours", r -> {
            JsonObject reply = new JsonObject();
            JsonElement hours = member("customHours", r.path.group(1));
            reply.add("customHours", hours != null ? hours : new JsonObject());
            return new Reply(200, reply);
        });
        route("POST .*/orders", this::placeOrder);
        route("POST .*/coupons/check", this::checkCoupon);
        route("GET .*/orders/last", r -> found(ordersOf(r).isEmpty() ? null : sorted(ordersOf(r), "-created_at").get(0), "No order yet"));
        route("GET .*/orders/([^/]+)", r -> found(find(ordersOf(r), "uuid", r.path.group(1)), "Order not found"));
        route("GET .*/orders", r -> customer(r) == null ? error(401, "Unauthenticated.")
            : page(sorted(ordersOf(r), r.query.get("sort")), r.query.getOrDefault("page", "1")));
        orders.addAll(list("orders"));
        route("GET .*/broadcasts", r -> listPage(sorted(list("broadcasts"), "-createdAt"), r.query.getOrDefault("page", "1")));
        route("GET .*/articles", r -> page(list("articles").stream()
            .filter(a -> !r.query.containsKey("featured") || String.valueOf(a.has("isFeatured") && a.get("isFeatured").getAsBoolean()).equals(r.query.get("featured")))
            .collect(java.util.stream.Collectors.toList()), r.query.getOrDefault("page", "1")));
        route("GET .*/events", this::events);
        route("POST .*/customers/login", this::login);
        route("POST .*/customers/register", this::register);
        route("POST .*/customers/phone/code", this::sendPhoneCode);
        route("POST .*/customers/phone/verify", this::verifyPhoneCode);
        route("POST .*/customers/password/forgot", this::forgotPassword);
        route("POST .*/customers/password/verify", r -> checkResetCode(r) ? message("The code is valid.") : error(422, "This password reset code is invalid."));
        route("POST .*/customers/password/reset", this::resetPassword);
        route("GET .*/customers/me/addresses", this::addresses);
        route("POST .*/customers/me/addresses", this::addAddress);
        route("POST .*/locations/([^/]+)/delivery-estimate", this::deliveryEstimate);
        route("PUT .*/customers/me/addresses/([^/]+)", this::updateAddress);
        route("DELETE .*/customers/me/addresses/([^/]+)", this::deleteAddress);
        route("PUT .*/customers/me", this::updateProfile);
        route("POST .*/customers/me/password", this::changePassword);
        route("DELETE .*/customers/me", this::deleteAccount);
        route("GET .*/customers/me/tickets", this::tickets);
        route("POST .*/customers/me/tickets", this::purchaseTickets);
        route("GET .*/customers/me/access-code", this::accessCode);
        route("GET .*/customers/me/access-code/([^/]+)/qr", this::accessCodeImage);
        route("POST .*/customers/me/feedback", this::feedback);
        route("GET .*/customers/me/cards", this::cards);
        route("POST .*/customers/me/cards", this::saveCard);
        route("GET .*/gift-cards/validate", this::validateGiftCard);
        route("GET .*/customers/me", this::profile);
        route("POST .*/customers/me/devices", this::registerDevice);
        route("POST .*/customers/me/gift-cards", this::saveGiftCard);
        route("GET .*/customers/me/rewards", this::rewards);
        route("POST .*/customers/me/rewards", this::claimReward);
        route("DELETE .*/customers/me/deletion-request", this::cancelDeletion);
        route("GET .*/locations/([^/]+)", r -> found(location(r.path.group(1)), "Location not found"));
        route("DELETE .*/customers/me/cards/([^/]+)", this::deleteCard);
        route("GET /v2/niche-app/([^/]+)/settings", r -> found(r.path.group(1).equals(seed.get("slug").getAsString()) ? seed.get("niche") : null, "App not found"));
        route("POST /v2/niche-app/([^/]+)/check-phone", this::sendPhoneCode);
        route("POST /v2/niche-app/([^/]+)/register", this::registerWithCode);
        for (JsonObject customer : list("customers")) {
            String email = text(customer, "email");
            passwords.put(email, customer.remove("password").getAsString());
            customers.put(email, customer);
        }
    }

    public static StandInBackend start(int port, String seedFile) throws IOException {
        StandInBackend backend = new StandInBackend(port, Paths.get(seedFile));
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The merchant's configuration that GET /v2/group-merchants/{slug}/ answers, which the merchant may change. */
    public JsonObject config() {
        return seed.getAsJsonObject("config");
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println("stand-in back end at " + backend.url());
    }

    /** Routes are tried in the order they are added. */
    private void route(String spec, Function<Request, Reply> handler) {
        routes.put(Pattern.compile(spec + "/?"), handler);
    }

    private Reply login(Request request) {
        String email = field(request, "email");
        String password = passwords.get(email);
        if (password == null || !password.equals(field(request, "password"))) {
            return error(401, "These credentials do not match our records.");
        }
        return signedIn(email);
    }

    private Reply register(Request request) {
        String email = field(request, "email");
        for (String name : new String[]{"first_name", "last_name", "email", "password"}) {
            if (field(request, name) == null || field(request, name).isEmpty()) {
                return error(422, "The " + name.replace('_', ' ') + " field is required.");
            }
        }
        if (!field(request, "password").equals(field(request, "password_confirmation"))) {
            return error(422, "The password confirmation does not match.");
        }
        // the app signs in instead when it reads "exist"
        if (customers.containsKey(email)) return error(422, "exist");
        JsonObject customer = new JsonObject();
        customer.addProperty("uuid", UUID.randomUUID().toString());
        for (String name : new String[]{"first_name", "last_name", "email", "phone", "birthday"}) {
            customer.addProperty(name, field(request, name));
        }
        customer.addProperty("is_email_verified", false);
        customer.addProperty("is_phone_verified", false);
        customer.addProperty("point_count", 0);
        customer.add("addresses", new JsonArray());
        customers.put(email, customer);
        passwords.put(email, field(request, "password"));
        // a new customer's phone is texted a code to verify it (the sign-up's code screen)
        String phone = field(request, "phone");
        if (phone != null && !phone.isEmpty()) phoneCodes.put(phone, String.valueOf(1000 + random.nextInt(9000)));
        return signedIn(email);
    }

    /** A new token for the customer, with the customer (LoginResponse). */
    private Reply signedIn(String email) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, email);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("access_token", token);
        reply.add("customer", customers.get(email));
        return new Reply(200, reply);
    }

    /** Texts a new code to the phone; the reply holds it as the app expects (VerifyPhoneResponse). */
    private Reply sendPhoneCode(Request request) {
        String phone = field(request, "phone");
        if (phone == null || phone.isEmpty()) return error(422, "The phone field is required.");
        String code = String.valueOf(1000 + random.nextInt(9000));
        phoneCodes.put(phone, code);
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        Reply reply = message("A code was sent to " + phone);
        reply.body.getAsJsonObject().add("result", result);
        return reply;
    }

    /** The code last texted to this phone: what the customer reads in the text message. */
    public String textedCode(String phone) {
        return phoneCodes.get(phone);
    }

    private Reply verifyPhoneCode(Request request) {
        String phone = field(request, "phone");
        String code = phone == null ? null : phoneCodes.get(phone);
        if (code == null || !code.equals(field(request, "code"))) {
            return error(422, "The verification code is invalid.");
        }
        phoneCodes.remove(phone);
        for (JsonObject customer : customers.values()) {
            if (phone.equals(text(customer, "phone"))) customer.addProperty("is_phone_verified", true);
        }
        return message("Phone verified");
    }

    /** The niche app's sign-up: the e-mail, with a code texted to the customer's phone. */
    private Reply registerWithCode(Request request) {
        String code = field(request, "code");
        String phone = null;
        for (Map.Entry<String, String> sent : phoneCodes.entrySet()) {
            if (sent.getValue().equals(code)) phone = sent.getKey();
        }
        if (phone == null) return error(422, "The verification code is invalid.");
        phoneCodes.remove(phone);
        return message("Welcome, " + field(request, "email"));
    }

    /** E-mails a reset code to a known customer. */
    private Reply forgotPassword(Request request) {
        String email = field(request, "email");
        if (!customers.containsKey(email)) return error(404, "We can't find a user with that email address.");
        resetCodes.put(email, String.valueOf(100000 + random.nextInt(900000)));
        return message("We have emailed your password reset code.");
    }

    /** The reset code last e-mailed to this address: what the customer reads in the mail. */
    public String mailedResetCode(String email) {
        return resetCodes.get(email);
    }

    private boolean checkResetCode(Request request) {
        String code = resetCodes.get(field(request, "email"));
        return code != null && code.equals(field(request, "code"));
    }

    private Reply resetPassword(Request request) {
        if (!checkResetCode(request)) return error(422, "This password reset code is invalid.");
        String password = field(request, "password");
        if (password == null || password.length() < 6) return error(422, "The password must be at least 6 characters.");
        if (!password.equals(field(request, "password_confirmation"))) {
            return error(422, "The password confirmation does not match.");
        }
        passwords.put(field(request, "email"), password);
        resetCodes.remove(field(request, "email"));
        return message("Your password has been reset.");
    }

    /** The customer who holds the request's bearer token, if any. */
    private JsonObject customer(Request request) {
        String authorization = request.headers.getFirst("Authorization");
        String email = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        return email == null ? null : customers.get(email);
    }

    /** The orders of the customer who holds the request's bearer token (each order's customer_email); none without one. */
    private List<JsonObject> ordersOf(Request request) {
        JsonObject customer = customer(request);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders) {
            if (customer != null && text(customer, "email").equals(text(order, "customer_email"))) mine.add(order);
        }
        return mine;
    }

    /** The customer who holds the token, as the server has it now (LoginResponse's customer). */
    private Reply profile(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.add("customer", customer);
        return new Reply(200, reply);
    }

    /** Keeps the push token sent (FcmTokenBody: registration_id) with the customer who holds the token, once each. */
    private Reply registerDevice(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        String token = field(request, "registration_id");
        if (token == null || token.isEmpty()) return error(422, "The registration id field is required.");
        List<String> kept = pushTokens.computeIfAbsent(text(customer, "email"), e -> new ArrayList<>());
        if (!kept.contains(token)) kept.add(token);
        return message("The device has been registered.");
    }

    /**
     * Keeps a gift card (GiftCardSaveResponse: gift_card {number, security_code}) with the customer who holds the
     * token: the number must be one the merchant issued (the seed's "giftCards") and the security code its PIN. The
     * card is kept by its first six and last four digits with its token ("gc_" and the last four), and comes back so
     * (the token as the reply's id); a card already kept comes back as kept.
     */
    private Reply saveGiftCard(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        JsonObject sent = request.body != null && request.body.getAsJsonObject().has("gift_card")
            && request.body.getAsJsonObject().get("gift_card").isJsonObject() ? request.body.getAsJsonObject().getAsJsonObject("gift_card") : new JsonObject();
        String number = text(sent, "number");
        if (number == null || !number.matches("[0-9]{12,19}")) return error(422, "The gift card number is invalid.");
        String code = text(sent, "security_code");
        if (code == null || code.isEmpty()) return error(422, "The security code field is required.");
        JsonObject issued = find(list("giftCards"), "number", number);
        if (issued == null) return error(422, "This gift card does not exist.");
        if (!code.equals(text(issued, "pin"))) return error(422, "The gift card PIN does not match.");
        if (!customer.has("gift_cards")) customer.add("gift_cards", new JsonArray());
        JsonObject card = null;
        for (JsonElement kept : customer.getAsJsonArray("gift_cards")) {
            if (number.equals(text(kept.getAsJsonObject(), "number"))) card = kept.getAsJsonObject();
        }
        if (card == null) {
            card = new JsonObject();
            card.addProperty("number", number);
            card.addProperty("token", "gc_" + number.substring(number.length() - 4));
            customer.getAsJsonArray("gift_cards").add(card);
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("first6", number.substring(0, 6));
        saved.addProperty("last4", number.substring(number.length() - 4));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("id", text(card, "token"));
        reply.add("gift_card", saved);
        return new Reply(200, reply);
    }

    /** Checks a gift card by its PIN (validateCard): the issued card with that PIN, else why not. */
    private Reply validateGiftCard(Request request) {
        String pin = request.query.get("pin");
        JsonObject issued = pin == null || pin.isEmpty() ? null : find(list("giftCards"), "pin", pin);
        if (issued == null) return error(422, "The gift card PIN does not match.");
        String number = text(issued, "number");
        JsonObject card = new JsonObject();
        card.addProperty("first6", number.substring(0, 6));
        card.addProperty("last4", number.substring(number.length() - 4));
        JsonObject reply = new JsonObject();
        reply.add("giftCard", card);
        return new Reply(200, reply);
    }

    /**
     * The Clover tokenisation and the card's save (CardResponse: card, merchantPubKey, save_card), as the
     * shop API answers over mutual TLS: the card must have a number of 12 to 19 digits, an expiry not past and a
     * security code, for a merchant whose public key a location holds. Its token is made from the brand and the last
     * four digits; asked to save it, the card is kept for the customer (it then lists among the saved cards). The
     * reply is the card (SavedCard), with its id when kept.
     */
    private Reply saveCard(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        JsonObject body = request.body == null ? new JsonObject() : request.body.getAsJsonObject();
        JsonObject sent = body.has("card") && body.get("card").isJsonObject() ? body.getAsJsonObject("card") : new JsonObject();
        String number = text(sent, "number");
        if (number == null || !number.matches("[0-9]{12,19}")) return error(422, "The card number is invalid.");
        String month = text(sent, "exp_month");
        String year = text(sent, "exp_year");
        if (month == null || year == null || !month.matches("[0-9]{1,2}") || !year.matches("[0-9]{2}|[0-9]{4}")) {
            return error(422, "The expiration date is invalid.");
        }
        java.time.YearMonth expiry = java.time.YearMonth.of(year.length() == 2 ? 2000 + Integer.parseInt(year) : Integer.parseInt(year), Integer.parseInt(month));
        if (expiry.isBefore(java.time.YearMonth.now())) return error(422, "The card has expired.");
        String cvv = text(sent, "cvv");
        if (cvv == null || !cvv.matches("[0-9]{3,4}")) return error(422, "The security code is invalid.");
        String merchant = null;
        for (JsonElement location : seed.getAsJsonObject("config").getAsJsonObject("branded_app").getAsJsonArray("locations")) {
            String key = text(location.getAsJsonObject(), "merchantPubKey");
            if (key != null && key.equals(text(body, "merchantPubKey"))) merchant = text(location.getAsJsonObject(), "merchantUuid");
        }
        if (merchant == null) return error(422, "Unknown merchant.");
        String brand = number.startsWith("4") ? "VISA" : number.matches("5[1-5].*|2[2-7].*") ? "MC"
            : number.matches("3[47].*") ? "AMEX" : number.matches("6011.*|65.*") ? "DISCOVER" : "CARD";
        String last4 = number.substring(number.length() - 4);
        JsonObject card = new JsonObject();
        card.addProperty("merchant_uuid", merchant);
        card.addProperty("first6", number.substring(0, 6));
        card.addProperty("last4", last4);
        card.addProperty("cardType", brand);
        card.addProperty("expirationDate", String.format("%02d%02d", expiry.getMonthValue(), expiry.getYear() % 100));
        card.addProperty("token", "clv_" + brand.toLowerCase(Locale.ROOT) + "_" + last4);
        if (text(sent, "address_zip") != null) card.addProperty("address_zip", text(sent, "address_zip"));
        if (body.has("save_card") && body.get("save_card").getAsBoolean()) {
            if (!customer.has("cards")) customer.add("cards", new JsonArray());
            JsonArray cards = customer.getAsJsonArray("cards");
            for (int i = cards.size() - 1; i >= 0; i--) {
                if (text(card, "token").equals(text(cards.get(i).getAsJsonObject(), "token"))) cards.remove(i);
            }
            card.addProperty("id", "card-" + UUID.randomUUID().toString().substring(0, 8));
            cards.add(card);
        }
        return new Reply(200, card);
    }

    /** The merchant's active rewards (the seed's "rewards") that the customer has not received yet. */
    private Reply rewards(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        JsonArray rewards = new JsonArray();
        for (JsonObject reward : list("rewards")) {
            if (reward.get("is_active").getAsBoolean() && !received(customer, text(reward, "type"))) rewards.add(reward);
        }
        return new Reply(200, rewards);
    }

    private static boolean received(JsonObject customer, String type) {
        return customer.has("rewards_received") && customer.getAsJsonArray("rewards_received").contains(new com.google.gson.JsonPrimitive(type));
    }

    /**
     * Gives the customer the active reward of the type sent (GetRewardBody: type, source), once: its points join the
     * customer's count; the customer comes back as LoginResponse's.
     */
    private Reply claimReward(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        String type = text(request.body.getAsJsonObject(), "type");
        JsonObject reward = find(list("rewards"), "type", type);
        if (reward == null || !reward.get("is_active").getAsBoolean()) return error(404, "This reward is not available.");
        if (received(customer, type)) return error(422, "You have already received this reward.");
        if (!customer.has("rewards_received")) customer.add("rewards_received", new JsonArray());
        customer.getAsJsonArray("rewards_received").add(type);
        int points = customer.has("point_count") ? customer.get("point_count").getAsInt() : 0;
        customer.addProperty("point_count", points + reward.get("nb_points").getAsInt());
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", "Reward received.");
        reply.add("customer", customer);
        return new Reply(200, reply);
    }

    /** Withdraws the customer's pending request to delete the account (request_deletion). */
    private Reply cancelDeletion(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        if (!customer.has("request_deletion") || !customer.get("request_deletion").getAsBoolean()) {
            return error(422, "There is no request to delete this account.");
        }
        customer.addProperty("request_deletion", false);
        return message("Your account will not be deleted.");
    }

    /** The push tokens registered for the customer with this e-mail, oldest first. */
    public List<String> pushTokensOf(String email) {
        return pushTokens.getOrDefault(email, new ArrayList<>());
    }

    /** The merchant's location with this uuid in the configuration, or null. */
    private JsonObject location(String uuid) {
        for (JsonElement element : seed.getAsJsonObject("config").getAsJsonObject("branded_app").getAsJsonArray("locations")) {
            if (uuid.equals(text(element.getAsJsonObject(), "uuid"))) return element.getAsJsonObject();
        }
        return null;
    }

    /**
     * Takes the edited names, e-mail, phone and birthday; a new phone is no longer verified; a new e-mail is the one the
     * customer signs in with from then on (her password, tokens and push tokens go with it).
     */
    private Reply updateProfile(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        String email = text(customer, "email");
        String newEmail = field(request, "email");
        if (newEmail != null && !newEmail.isEmpty() && !newEmail.equals(email)) {
            if (customers.containsKey(newEmail)) return error(422, "The email has already been taken.");
            customers.put(newEmail, customers.remove(email));
            passwords.put(newEmail, passwords.remove(email));
            tokens.replaceAll((token, owner) -> owner.equals(email) ? newEmail : owner);
            if (pushTokens.containsKey(email)) pushTokens.put(newEmail, pushTokens.remove(email));
            customer.addProperty("email", newEmail);
        }
        for (String name : new String[]{"first_name", "last_name", "phone", "birthday"}) {
            String value = field(request, name);
            if (name.equals("phone") && value != null && !value.equals(text(customer, "phone"))) {
                customer.addProperty("is_phone_verified", false);
            }
            if (value != null) customer.addProperty(name, value);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.add("customer", customer);
        return new Reply(200, reply);
    }

    private Reply changePassword(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        String email = text(customer, "email");
        if (!passwords.get(email).equals(field(request, "old_password"))) {
            return error(422, "The current password is incorrect.");
        }
        String password = field(request, "new_password");
        if (password == null || password.length() < 6) return error(422, "The password must be at least 6 characters.");
        if (!password.equals(field(request, "new_password_confirmation"))) {
            return error(422, "The password confirmation does not match.");
        }
        passwords.put(email, password);
        return message("Your password has been changed.");
    }

    /** Removes the customer who holds the token, once the password given is theirs: the e-mail no longer signs in. */
    private Reply deleteAccount(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        String email = text(customer, "email");
        if (!passwords.get(email).equals(field(request, "password"))) {
            return error(422, "The password is incorrect.");
        }
        customers.remove(email);
        passwords.remove(email);
        tokens.values().removeIf(email::equals);
        return message("Your account has been deleted.");
    }

    private Reply addresses(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        return new Reply(200, customer.getAsJsonArray("addresses"));
    }

    /** The customer's access code: the one handed out while it is valid, else a new one, with the seconds left. */
    private Reply accessCode(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        String email = text(customer, "email");
        long now = System.currentTimeMillis();
        if (accessCodeExpiry.getOrDefault(email, 0L) <= now) {
            accessCodes.put(email, String.format("%08d", random.nextInt(100_000_000)));
            accessCodeExpiry.put(email, now + ACCESS_CODE_SECONDS * 1000L);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("code", accessCodes.get(email));
        reply.addProperty("expiresIn", (int) ((accessCodeExpiry.get(email) - now + 999) / 1000));
        return new Reply(200, reply);
    }

    /** The QR code of an access code that is handed out and still valid, drawn as a PNG (ZXing). */
    private Reply accessCodeImage(Request request) {
        String code = request.path.group(1);
        String email = accessCodes.entrySet().stream().filter(e -> e.getValue().equals(code))
            .map(Map.Entry::getKey).findFirst().orElse(null);
        if (email == null || accessCodeExpiry.get(email) <= System.currentTimeMillis()) {
            return error(404, "No such access code.");
        }
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(
                matrix.getWidth(), matrix.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            Reply reply = new Reply(200, null);
            reply.png = out.toByteArray();
            return reply;
        } catch (com.google.zxing.WriterException | IOException e) {
            return error(500, "Could not draw the code: " + e);
        }
    }

    /** The saved address with this id of the customer who holds the request's token (owner[0], null without one), or null. */
    private JsonObject savedAddress(Request request, JsonObject[] owner) {
        owner[0] = customer(request);
        if (owner[0] == null) return null;
        for (JsonElement address : owner[0].getAsJsonArray("addresses")) {
            if (request.path.group(1).equals(text(address.getAsJsonObject(), "id"))) return address.getAsJsonObject();
        }
        return null;
    }

    /** Saves the fields sent for a saved address; one made the default leaves its owner's others not default. */
    private Reply updateAddress(Request request) {
        JsonObject[] owner = new JsonObject[1];
        JsonObject address = savedAddress(request, owner);
        if (owner[0] == null) return error(401, "Unauthenticated.");
        if (address == null) return error(404, "Address not found");
        JsonObject sent = request.body.getAsJsonObject();
        for (String name : new String[] {"address", "line2", "city", "state", "country", "zipcode"}) {
            if (sent.has(name) && !sent.get(name).isJsonNull()) address.add(name, sent.get(name));
        }
        if (sent.has("isdefault") && !sent.get("isdefault").isJsonNull() && sent.get("isdefault").getAsBoolean()) {
            for (JsonElement other : owner[0].getAsJsonArray("addresses")) other.getAsJsonObject().addProperty("isdefault", false);
            address.addProperty("isdefault", true);
        }
        return message("The address has been saved.");
    }

    /** Adds the address sent to the customer's saved ones, with a new id; it comes back as saved. */
    private Reply addAddress(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        JsonObject sent = request.body.getAsJsonObject();
        JsonObject address = new JsonObject();
        address.addProperty("id", "addr-" + Integer.toHexString(random.nextInt()));
        for (String name : new String[] {"address", "line2", "city", "state", "country", "zipcode", "lat", "lng"}) {
            if (sent.has(name) && !sent.get(name).isJsonNull()) address.add(name, sent.get(name));
        }
        address.addProperty("isdefault", false);
        customer.getAsJsonArray("addresses").add(address);
        return new Reply(200, address);
    }

    /**
     * A delivery estimate for an address: the location must deliver (its "delivery": fee, minimum, the zip codes
     * it serves), and the drop-off's zip code be among them; the delivery time is the one asked when it is later than
     * the location's preparation time from now, else that time, in UTC as the app writes it (a six-digit fraction).
     */
    private Reply deliveryEstimate(Request request) {
        JsonObject location = null;
        for (JsonElement element : seed.getAsJsonObject("config").getAsJsonObject("branded_app").getAsJsonArray("locations")) {
            if (text(element.getAsJsonObject(), "uuid").equals(request.path.group(1))) location = element.getAsJsonObject();
        }
        if (location == null) return error(404, "Location not found");
        JsonObject delivery = location.getAsJsonObject("delivery");
        if (delivery == null) return error(422, "This location does not deliver.");
        JsonObject sent = request.body.getAsJsonObject();
        JsonObject dropoff = sent.has("dropoff_address") && sent.get("dropoff_address").isJsonObject() ? sent.getAsJsonObject("dropoff_address") : new JsonObject();
        String zip = text(dropoff, "zip_code");
        boolean served = false;
        for (JsonElement code : delivery.getAsJsonArray("zipCodes")) served |= code.getAsString().equals(zip);
        if (!served) return error(422, "This address is outside the delivery area.");
        JsonObject estimate = new JsonObject();
        estimate.addProperty("uuid", "estimate-" + Integer.toHexString(random.nextInt()));
        estimate.add("fee", delivery.get("fee"));
        estimate.add("minAmount", delivery.get("minAmount"));
        estimate.add("freeAfter", delivery.get("freeAfter"));
        String asked = text(sent, "delivery_time");
        java.time.Instant earliest = java.time.Instant.now().plusSeconds(60L * delivery.get("minutes").getAsInt()).truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
        estimate.addProperty("deliveryTime", asked != null && !asked.isEmpty() && java.time.Instant.parse(asked).isAfter(earliest) ? asked
            : java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(java.time.ZoneOffset.UTC).format(earliest));
        return new Reply(200, estimate);
    }

    /**
     * The customer's saved cards, one entry for each merchant that holds some (LocationCards:
     * merchant_uuid, merchantPubKey, cards), the merchant's public key read from its location.
     */
    private Reply cards(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        Map<String, JsonObject> byMerchant = new LinkedHashMap<>();
        JsonArray cards = customer.has("cards") ? customer.getAsJsonArray("cards") : new JsonArray();
        for (JsonElement element : cards) {
            String merchant = text(element.getAsJsonObject(), "merchant_uuid");
            JsonObject entry = byMerchant.computeIfAbsent(merchant, m -> {
                JsonObject e = new JsonObject();
                e.addProperty("merchant_uuid", m);
                for (JsonElement location : seed.getAsJsonObject("config").getAsJsonObject("branded_app").getAsJsonArray("locations")) {
                    if (m.equals(text(location.getAsJsonObject(), "merchantUuid"))) e.addProperty("merchantPubKey", text(location.getAsJsonObject(), "merchantPubKey"));
                }
                e.add("cards", new JsonArray());
                return e;
            });
            entry.getAsJsonArray("cards").add(element);
        }
        JsonObject reply = new JsonObject();
        JsonArray data = new JsonArray();
        byMerchant.values().forEach(data::add);
        reply.add("data", data);
        return new Reply(200, reply);
    }

    /** Deletes a saved card of the customer who holds the request's token by its id. */
    private Reply deleteCard(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        if (customer.has("cards")) {
            for (JsonElement card : customer.getAsJsonArray("cards")) {
                if (request.path.group(1).equals(text(card.getAsJsonObject(), "id"))) {
                    customer.getAsJsonArray("cards").remove(card);
                    return message("The card has been deleted.");
                }
            }
        }
        return error(404, "Card not found");
    }

    /** The customer with this e-mail as the stand-in holds her (profile, points, rewards received), as tests read its state; null if none. */
    public JsonObject customerOf(String email) {
        return customers.get(email);
    }

    /** The saved cards of the customer with this e-mail, as tests read the stand-in's state. */
    public JsonArray cardsOf(String email) {
        JsonObject customer = customers.get(email);
        return customer == null || !customer.has("cards") ? new JsonArray() : customer.getAsJsonArray("cards");
    }

    private Reply deleteAddress(Request request) {
        JsonObject[] owner = new JsonObject[1];
        JsonObject address = savedAddress(request, owner);
        if (owner[0] == null) return error(401, "Unauthenticated.");
        if (address == null) return error(404, "Address not found");
        owner[0].getAsJsonArray("addresses").remove(address);
        return message("The address has been deleted.");
    }

    /** Keeps the signed-in customer's feedback (FeedbackBody: choice, feedback, source, page). */
    private Reply feedback(Request request) {
        JsonObject customer = customer(request);
        if (customer == null) return error(401, "Unauthenticated.");
        JsonObject kept = request.body.getAsJsonObject().deepCopy();
        kept.addProperty("email", text(customer, "email"));
        feedback.add(kept);
        return message("Thank you for your feedback.");
    }

    /** The orders taken so far (the seed's first), as they were sent. */
    public List<JsonObject> orders() {
        return orders;
    }

    /** The feedback received so far, oldest first. */
    public List<JsonObject> feedback() {
        return feedback;
    }

    private static String field(Request request, String name) {
        JsonElement value = request.body == null ? null : request.body.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Reply message(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        body.addProperty("message", message);
        return new Reply(200, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = text.isEmpty() ? null : JsonParser.parseString(text);
        Reply reply = error(404, "No such endpoint: " + method + " " + path);
        for (Map.Entry<Pattern, Function<Request, Reply>> route : routes.entrySet()) {
            Matcher matcher = route.getKey().matcher(method + " " + path);
            if (matcher.matches()) {
                try {
                    reply = route.getValue().apply(new Request(method, matcher, query, body, exchange.getRequestHeaders()));
                } catch (RuntimeException e) {
                    reply = error(400, "Bad request: " + e);
                }
                break;
            }
        }
        byte[] bytes = reply.png != null ? reply.png : new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.png != null ? "image/png" : "application/json");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private Reply config(Request request) {
        if (!request.path.group(1).equals(seed.get("slug").getAsString())) {
            return error(404, "Merchant not found");
        }
        return new Reply(200, seed.get("config"));
    }

    /**
     * A menu's checkout settings. Its seed "hours" (weekday → "HH:mm-HH:mm" in the settings' "timeZone"; a day left out
     * is closed) become the reply's opening status, computed now: open or closed, today's hours, and the pickup and
     * delivery times (every 30 minutes, today's from now on) of today and the next two days, keyed "Today" and
     * "EEE, MMM dd" as the ordering-time sheet reads them.
     */
    private Reply storeSettings(Request request) {
        JsonElement found = member("storeSettings", request.path.group(1));
        if (found == null) {
            return error(404, "Menu not found");
        }
        JsonObject settings = found.deepCopy().getAsJsonObject();
        JsonElement hours = settings.remove("hours");
        if (hours == null) {
            return new Reply(200, settings);
        }
        String zone = text(settings, "timeZone");
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(zone != null ? zone : "UTC"));
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("hh:mma", Locale.US);
        JsonObject times = new JsonObject();
        JsonObject status = new JsonObject();
        status.addProperty("status", "closed");
        for (int day = 0; day < 3; day++) {
            LocalDate date = now.toLocalDate().plusDays(day);
            String span = text(hours.getAsJsonObject(), date.getDayOfWeek().name().substring(0, 3).toLowerCase(Locale.US));
            if (span == null) {
                continue;
            }
            LocalTime from = LocalTime.parse(span.split("-")[0]);
            LocalTime to = LocalTime.parse(span.split("-")[1]);
            if (day == 0) {
                boolean open = !now.toLocalTime().isBefore(from) && now.toLocalTime().isBefore(to);
                status.addProperty("status", open ? "open" : "closed");
                status.addProperty("storeTime", from.format(clock) + " - " + to.format(clock));
            }
            JsonArray slots = new JsonArray();
            for (LocalTime slot = from; slot.isBefore(to); slot = slot.plusMinutes(30)) {
                if (day > 0 || slot.isAfter(now.toLocalTime())) {
                    slots.add(slot.format(clock));
                }
                if (slot.plusMinutes(30).isBefore(slot)) break; // the next half hour is past midnight, after the closing
            }
            if (slots.size() > 0) {
                times.add(day == 0 ? "Today" : date.format(DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.US)), slots);
            }
        }
        status.add("pickupTime", times);
        status.add("deliveryTime", times.deepCopy());
        status.addProperty("timeZone", zone);
        status.addProperty("currentTime", now.toLocalTime().format(clock));
        status.add("scheduleOrders", settings.get("scheduleOrders"));
        status.add("acceptOrdersWhenClosed", settings.get("scheduleOrders"));
        settings.add("openingStatus", status);
        return new Reply(200, settings);
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        if (seed.has(name)) {
            seed.getAsJsonArray(name).forEach(element -> list.add(element.getAsJsonObject()));
        }
        return list;
    }

    private JsonElement member(String name, String key) {
        return seed.has(name) ? seed.getAsJsonObject(name).get(key) : null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject find(List<JsonObject> list, String name, String value) {
        for (JsonObject object : list) {
            if (value.equals(text(object, name))) return object;
        }
        return null;
    }

    /** A menu's categories, in their sort order. */
    private List<JsonObject> categories(String menuId) {
        List<JsonObject> categories = new ArrayList<>();
        for (JsonObject category : list("categories")) {
            if (menuId.equals(text(category, "menuId"))) categories.add(category);
        }
        categories.sort((a, b) -> Integer.compare(a.get("sortOrder").getAsInt(), b.get("sortOrder").getAsInt()));
        return categories;
    }

    /** A menu's items, of one category if given, whose name holds the search text if given. */
    private List<JsonObject> items(String menuId, String categoryId, String search) {
        List<String> menuCategories = new ArrayList<>();
        for (JsonObject category : categories(menuId)) menuCategories.add(text(category, "uuid"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : list("items")) {
            boolean inMenu = false;
            boolean inCategory = categoryId == null;
            for (JsonElement category : item.getAsJsonArray("categories")) {
                String uuid = text(category.getAsJsonObject(), "uuid");
                inMenu |= menuCategories.contains(uuid);
                inCategory |= uuid.equals(categoryId);
            }
            String name = text(item, "name");
            boolean matches = search == null || (name != null && name.toLowerCase().contains(search.toLowerCase()));
            if (inMenu && inCategory && matches) items.add(item);
        }
        return items;
    }

    private List<JsonObject> stock(String locationId) {
        List<JsonObject> elements = new ArrayList<>();
        JsonElement stock = member("stock", locationId);
        if (stock != null) stock.getAsJsonArray().forEach(element -> elements.add(element.getAsJsonObject()));
        return elements;
    }

    private JsonObject stockOf(String locationId, String itemId) {
        for (JsonObject element : stock(locationId)) {
            if (itemId.equals(text(element.getAsJsonObject("item"), "id"))) return element;
        }
        return null;
    }

    /** Takes an order for an open location, in one of the order types its menus offer. */
    private Reply placeOrder(Request request) {
        JsonObject order = request.body.getAsJsonObject().deepCopy();
        // the checkout's request names its location among its request parameters
        if (!order.has("location_uuid") && order.has("request_params")) {
            for (JsonElement param : order.getAsJsonArray("request_params")) {
                if ("location_id".equals(text(param.getAsJsonObject(), "key"))) order.addProperty("location_uuid", text(param.getAsJsonObject(), "value"));
            }
        }
        JsonObject location = null;
        for (JsonElement element : seed.getAsJsonObject("config").getAsJsonObject("branded_app").getAsJsonArray("locations")) {
            if (text(element.getAsJsonObject(), "uuid").equals(text(order, "location_uuid"))) location = element.getAsJsonObject();
        }
        if (location == null || !location.get("isEnabled").getAsBoolean()) {
            return error(422, "location_closed", "This location does not take orders.");
        }
        boolean offered = false;
        for (JsonElement menu : location.getAsJsonArray("menus")) {
            for (JsonElement type : menu.getAsJsonObject().getAsJsonArray("orderTypes")) {
                offered |= text(type.getAsJsonObject(), "uuid").equals(text(order, "ordertype"));
            }
        }
        if (!offered) return error(422, "ordertype_not_found", "This order type is not available.");
        if (!order.has("amount") || order.get("amount").getAsLong() <= 0) {
            return error(422, "invalid_amount", "The amount must be greater than zero.");
        }
        JsonObject customer = customer(request);
        // the points the order uses (the checkout's points sheet) come off the customer's balance, which must hold
        // them, and their value (the loyalty settings' per_x_usd cents for nb_points points) off the amount
        long pointsUsed = order.has("points_used") && !order.get("points_used").isJsonNull() ? order.get("points_used").getAsLong() : 0L;
        if (pointsUsed > 0) {
            long balance = customer == null || !customer.has("point_count") ? 0L : customer.get("point_count").getAsLong();
            if (pointsUsed > balance) return error(422, "insufficient_points", "Not enough points for this order.");
            customer.addProperty("point_count", balance - pointsUsed);
            JsonObject loyalty = seed.getAsJsonObject("config").getAsJsonObject("loyalty_settings");
            long value = pointsUsed * loyalty.get("per_x_usd").getAsLong() / Math.max(1, loyalty.get("nb_points").getAsLong());
            order.addProperty("amount", Math.max(0, order.get("amount").getAsLong() - value));
        }
        long now = System.currentTimeMillis();
        order.addProperty("uuid", UUID.randomUUID().toString());
        boolean cash = order.has("payment_type") && "cash".equals(text(order, "payment_type"));
        if (order.has("payment_type")) order.addProperty("payment_method", text(order, "payment_type"));
        order.addProperty("payment_status", cash ? "pending" : "paid");
        if (!order.has("title")) {
            order.addProperty("title", (1000 + orders.size() + 1) + (cash ? " (WILL PAY AT LOCATION)" : " (PAID)"));
        }
        order.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now)));
        if (customer != null) {
            order.addProperty("customer_name", text(customer, "first_name") + " " + text(customer, "last_name"));
            order.addProperty("customer_email", text(customer, "email"));
        }
        // the order's lines, as the seed's orders carry them, from its cart (one unit a line): an item's units of one
        // price and modifiers on one line with their quantity, the item's price its own, its modifiers (one each a unit) under it
        JsonArray lines = new JsonArray();
        if (order.has("cart")) for (JsonElement element : order.getAsJsonObject("cart").getAsJsonArray("items")) {
            JsonObject unit = element.getAsJsonObject();
            long price = unit.get("price").getAsLong();
            JsonArray elements = new JsonArray();
            if (unit.has("modifiers")) for (JsonElement modifier : unit.getAsJsonArray("modifiers")) {
                JsonObject modification = new JsonObject();
                modification.add("modifier", modifier.getAsJsonObject().get("modifier"));
                modification.addProperty("name", text(modifier.getAsJsonObject(), "name"));
                modification.add("amount", modifier.getAsJsonObject().get("price"));
                modification.addProperty("qty", 1);
                elements.add(modification);
            }
            JsonObject modifications = new JsonObject();
            modifications.add("elements", elements);
            JsonObject last = lines.size() == 0 ? null : lines.get(lines.size() - 1).getAsJsonObject();
            if (last != null && last.get("item").equals(unit.get("item")) && last.get("price").getAsLong() == price
                    && last.get("modifications").equals(modifications)) {
                last.addProperty("quantity", last.get("quantity").getAsInt() + 1);
                continue;
            }
            JsonObject line = new JsonObject();
            line.addProperty("uid", "line-" + text(order, "uuid") + "-" + (lines.size() + 1));
            line.add("item", unit.get("item"));
            line.addProperty("name", text(unit, "name"));
            line.addProperty("quantity", 1);
            line.addProperty("price", price);
            line.add("modifications", modifications);
            lines.add(line);
        }
        order.add("line_items", lines);
        orders.add(order);
        JsonObject summary = new JsonObject();
        summary.addProperty("status", "success");
        summary.addProperty("id", text(order, "uuid"));
        summary.addProperty("total", order.get("amount").getAsLong());
        summary.addProperty("createdTime", now);
        return new Reply(201, summary);
    }

    /**
     * Checks a coupon code (CheckCouponBody: code, merchant_uuid): the seeded coupon of that merchant with that code
     * (any case), if it is enabled and not expired, as the discount the app applies; otherwise the reason.
     */
    private Reply checkCoupon(Request request) {
        JsonObject body = request.body.getAsJsonObject();
        String code = text(body, "code");
        for (JsonObject coupon : list("coupons")) {
            if (code == null || !code.equalsIgnoreCase(text(coupon, "code"))) continue;
            if (!text(coupon, "merchant_uuid").equals(text(body, "merchant_uuid"))) continue;
            String expires = text(coupon, "expirationDate");
            if (!coupon.get("isEnabled").getAsBoolean() || (expires != null && expires.compareTo(LocalDate.now().toString()) < 0)) {
                return error(422, "coupon_expired", "This coupon has expired.");
            }
            JsonObject discount = coupon.deepCopy();
            discount.remove("merchant_uuid");
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.add("discount", discount);
            return new Reply(200, reply);
        }
        return error(404, "coupon_not_found", "This coupon code is not valid.");
    }

    /** The list ordered by one field, descending when its name starts with "-"; as it is when none is given. */
    private static List<JsonObject> sorted(List<JsonObject> list, String field) {
        List<JsonObject> sorted = new ArrayList<>(list);
        if (field == null || field.isEmpty()) return sorted;
        boolean descending = field.startsWith("-");
        String name = descending ? field.substring(1) : field;
        sorted.sort((a, b) -> {
            String x = String.valueOf(text(a, name));
            String y = String.valueOf(text(b, name));
            return descending ? y.compareTo(x) : x.compareTo(y);
        });
        return sorted;
    }

    /** The signed-in customer's tickets (the seed's, by customer email), newest first, each with its event's title. */
    private Reply tickets(Request r) {
        JsonObject customer = customer(r);
        if (customer == null) return error(401, "Unauthenticated.");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject seeded : sorted(list("tickets"), "-created_at")) {
            if (!text(customer, "email").equals(text(seeded, "customer"))) continue;
            JsonObject ticket = seeded.deepCopy();
            JsonObject event = find(list("events"), "uuid", text(seeded, "event_uuid"));
            if (event != null) {
                ticket.addProperty("event_title", text(event, "title"));
                ticket.addProperty("event_description", text(event, "description"));
                ticket.addProperty("is_expired", text(event, "eventDateTime").compareTo(java.time.Instant.now().toString()) < 0);
            }
            mine.add(ticket);
        }
        return page(mine, r.query.getOrDefault("page", "1"));
    }

    /**
     * Books an event's tickets for the signed-in customer (EventsRepository.purchase): the event must sell tickets and
     * have places for the persons; a paid one (price per person, in cents, times the persons) needs a payment token or
     * points. The ticket joins the customer's tickets (GET customers/me/tickets) and takes its places; the reply is it.
     */
    private Reply purchaseTickets(Request r) {
        JsonObject customer = customer(r);
        if (customer == null) return error(401, "Unauthenticated.");
        JsonObject request = r.body.getAsJsonObject();
        JsonObject event = find(list("events"), "uuid", text(request, "eventUuid"));
        if (event == null) return error(404, "Event not found");
        if (!"true".equals(text(event, "isSellingEnabled"))) return error(422, "Tickets for this event are not on sale.");
        int persons = request.has("nbOfPersons") ? request.get("nbOfPersons").getAsInt() : 1;
        long left = event.get("nbOfPlaces").getAsLong() - event.get("nbOfTickets").getAsLong();
        if (persons < 1 || persons > left) return error(422, "Only " + left + " places are left.");
        long amount = event.get("price").getAsLong() * persons; // the price in cents, as the app reads it (Event2.price)
        // the points used (PaymentRequest use_points) come off the customer's balance, which must hold them, and their
        // value (the loyalty settings' per_x_usd cents for nb_points points) off the amount, as with an order's points
        long pointsUsed = request.has("use_points") && !request.get("use_points").isJsonNull() ? request.get("use_points").getAsLong() : 0L;
        long balance = customer.has("point_count") ? customer.get("point_count").getAsLong() : 0L;
        if (pointsUsed > balance) return error(422, "Not enough points for these tickets.");
        JsonObject loyalty = seed.getAsJsonObject("config").getAsJsonObject("loyalty_settings");
        long pointsValue = pointsUsed * loyalty.get("per_x_usd").getAsLong() / Math.max(1, loyalty.get("nb_points").getAsLong());
        long toPay = Math.max(0, amount - pointsValue);
        // the rest is paid by card: the token the card stand-in (POST customers/me/cards) made, "clv_" and brand and last four
        String token = text(request, "paymentToken");
        if (toPay > 0 && (token == null || token.isEmpty())) return error(422, "A payment is required.");
        if (toPay > 0 && !token.startsWith("clv_")) return error(422, "The card was declined.");
        if (pointsUsed > 0) customer.addProperty("point_count", balance - pointsUsed);
        if (!seed.has("tickets")) seed.add("tickets", new JsonArray());
        JsonObject ticket = new JsonObject();
        ticket.addProperty("uuid", "TKT-" + Integer.toHexString((text(customer, "email") + text(event, "uuid") + seed.getAsJsonArray("tickets").size()).hashCode()).toUpperCase());
        ticket.addProperty("customer", text(customer, "email"));
        ticket.addProperty("event_uuid", text(event, "uuid"));
        ticket.addProperty("owner_name", text(customer, "first_name") + " " + text(customer, "last_name"));
        ticket.addProperty("nb_of_persons", persons);
        ticket.addProperty("amount", amount);
        ticket.addProperty("special_instructions", text(request, "specialInstructions"));
        ticket.addProperty("points_used", pointsUsed);
        ticket.addProperty("discount", pointsValue); // what the points took off, in cents
        ticket.addProperty("paid_by_card", toPay);
        if (toPay > 0) ticket.addProperty("payment_token", token);
        ticket.addProperty("created_at", java.time.Instant.now().toString());
        ticket.addProperty("is_checked", false);
        seed.getAsJsonArray("tickets").add(ticket);
        event.addProperty("nbOfTickets", event.get("nbOfTickets").getAsLong() + persons);
        JsonObject reply = ticket.deepCopy();
        reply.addProperty("event_title", text(event, "title"));
        reply.addProperty("event_description", text(event, "description"));
        return new Reply(200, reply);
    }

    /** The seed's events by date: the featured ones, or the expired (dated before now) or the upcoming others. */
    private Reply events(Request r) {
        String now = java.time.Instant.now().toString();
        boolean featured = "true".equals(r.query.get("featured"));
        boolean expired = "true".equals(r.query.get("expired"));
        return page(sorted(list("events"), "eventDateTime").stream()
            .filter(e -> (e.has("isFeatured") && e.get("isFeatured").getAsBoolean()) == featured)
            .filter(e -> featured || (text(e, "eventDateTime").compareTo(now) < 0) == expired)
            .collect(java.util.stream.Collectors.toList()), r.query.getOrDefault("page", "1"));
    }

    /** One page of a list, with the paging meta and links the app reads (ApiListResponseV2). */
    private static Reply page(List<JsonObject> list, String pageText) {
        int perPage = 10;
        int page = Math.max(1, Integer.parseInt(pageText));
        int lastPage = Math.max(1, (list.size() + perPage - 1) / perPage);
        int from = (page - 1) * perPage;
        int to = Math.min(list.size(), from + perPage);
        Reply reply = ok("data", from < to ? list.subList(from, to) : new ArrayList<>());
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", lastPage);
        meta.addProperty("per_page", perPage);
        meta.addProperty("total", list.size());
        meta.addProperty("from", from + 1);
        meta.addProperty("to", to);
        JsonObject links = new JsonObject();
        links.addProperty("next", page < lastPage ? "?page=" + (page + 1) : null);
        reply.body.getAsJsonObject().add("meta", meta);
        reply.body.getAsJsonObject().add("links", links);
        return reply;
    }

    /** One page of a list in the older shape the app reads as ApiListResponse (the broadcasts): the paging fields beside the data. */
    private static Reply listPage(List<JsonObject> list, String pageText) {
        int perPage = 10;
        int page = Math.max(1, Integer.parseInt(pageText));
        int from = (page - 1) * perPage;
        int to = Math.min(list.size(), from + perPage);
        Reply reply = ok("data", from < to ? list.subList(from, to) : new ArrayList<>());
        JsonObject body = reply.body.getAsJsonObject();
        body.addProperty("current_page", page);
        body.addProperty("from", from + 1);
        body.addProperty("to", to);
        body.addProperty("per_page", perPage);
        body.addProperty("next_page_url", to < list.size() ? "?page=" + (page + 1) : null);
        return reply;
    }

    private static Reply ok(String name, List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        JsonObject reply = new JsonObject();
        reply.add(name, array);
        return new Reply(200, reply);
    }

    private static Reply found(JsonElement element, String message) {
        return element != null ? new Reply(200, element) : error(404, message);
    }

    /** An error as the app reads it (BaseResponse: status, message, code). */
    static Reply error(int code, String message) {
        return error(code, null, message);
    }

    /** An error with the reason the app acts on (BaseResponse.error_code). */
    static Reply error(int code, String errorCode, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", errorCode);
        body.addProperty("status", "error");
        body.addProperty("message", message);
        body.addProperty("code", String.valueOf(code));
        return new Reply(code, body);
    }
}

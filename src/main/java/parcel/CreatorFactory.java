// The app's merged Parcelable.Creator for the listed models, kind -> class: 8 CreditCard, 9 CloverCard, 10 ErrorResponse, 11 CardAdditionalInfo, 12 GiftCard, 13 GiftCardLookupResponse, 14 payment BaseResponse, 15 CardResponse, 16 GiftCardSaveResponse, 17 SavedCard, 18 AppSettings2, 19 VersionInfo, 20 ApiHomeElement, 21 SentinelParcel, 22 ApiNavMenu, 23 AppConfig2, 24 BrandingConfig, 25 Event2, 26 CheckoutOption, 27 Appearance, 28 Promotion, 29 serverData BaseResponse.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ApiHomeElement;
import app.model.ApiNavMenu;
import app.model.AppConfig2;
import app.model.AppSettings2;
import app.model.Appearance;
import app.model.BrandingConfig;
import app.model.CheckoutOption;
import app.model.Event2;
import app.model.LegalInfo;
import app.model.MaintenanceStatus;
import app.model.ManagedBy;
import app.model.MenuPaymentMethods;
import app.model.Modules;
import app.model.Promotion;
import app.model.SentinelParcel;
import app.model.UuidHolder;
import app.model.VersionInfo;
import app.payment.model.CardAdditionalInfo;
import app.payment.model.CardResponse;
import app.payment.model.CloverCard;
import app.payment.model.CreditCard;
import app.payment.model.ErrorResponse;
import app.payment.model.GiftCard;
import app.payment.model.GiftCardLookupResponse;
import app.payment.model.GiftCardSaveResponse;
import app.payment.model.SavedCard;

import com.braronia.app.core.data.serverData.CategorySettings;
import com.braronia.app.core.data.serverData.ItemSettings;
import com.braronia.app.core.models.Category;
import com.braronia.app.core.models.Faq;
import com.braronia.app.core.models.ModifierSettings;
import com.braronia.app.core.models.SplashBgImage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * One creator serves many Parcelable classes: the int given at construction picks the class, and
 * createFromParcel and newArray both switch on it, so one instance always reads and allocates the
 * same class. Each case rebuilds an object by reading its fields in the order the class's
 * writeToParcel wrote them. Nested objects and lists are read through those classes' own CREATOR
 * fields. A kind outside 8 to 29 makes both methods throw IllegalArgumentException.
 */
public final class CreatorFactory implements Parcelable.Creator {
    // Selects which Parcelable class this creator builds
    public final int type;

    /**
     * The kind is stored without any check, so an unsupported value is accepted here and only
     * fails at the first createFromParcel or newArray call.
     */
    public CreatorFactory(int type) {
        this.type = type;
    }

    /**
     * A Parcel holds values with no field names, only in sequence, so every read must match the
     * write order and type exactly; one read out of step shifts every later value, for example a
     * string read where an int was written. The result is a plain Object because the creator is
     * not generic.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case ends by returning a new object, so no case falls through into the next; the
        // kinds here must match the ones in newArray.
        switch (this.type) {
            case 8: { // CreditCard
                // The Kotlin runtime check throws if Android passes a null parcel, before any read
                // moves the parcel's position.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String holder = parcel.readString();
                String first6 = parcel.readString();
                // CreditCard keeps its expiry year and month as ints, so they are read with
                // readInt between the strings, in the same slots where they were written.
                int expYear = parcel.readInt();
                String cardEncrypted = parcel.readString();
                String last4 = parcel.readString();
                int expMonth = parcel.readInt();
                String zip = parcel.readString();
                String cvv = parcel.readString();
                String brand = parcel.readString();
                return new CreditCard(holder, first6, expYear, cardEncrypted, last4, expMonth, zip, cvv, brand);
            }
            case 9: { // CloverCard
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                String number = parcel.readString();
                // Unlike CreditCard, CloverCard keeps its expiry as strings, so here they are read
                // with readString; reading them as ints would desynchronise every later field.
                String expYear = parcel.readString();
                String expMonth = parcel.readString();
                String zip = parcel.readString();
                String cvv = parcel.readString();
                String last4 = parcel.readString();
                String first6 = parcel.readString();
                String addressLine1 = parcel.readString();
                String addressLine2 = parcel.readString();
                String addressCity = parcel.readString();
                String addressState = parcel.readString();
                String addressCountry = parcel.readString();
                String brand = parcel.readString();
                return new CloverCard(name, number, expYear, expMonth, zip, cvv, last4, first6, addressLine1,
                        addressLine2, addressCity, addressState, addressCountry, brand);
            }
            case 10: { // ErrorResponse
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // One string, the error's only parceled field; a null written string comes back as
                // null.
                return new ErrorResponse(parcel.readString());
            }
            case 11: { // CardAdditionalInfo: isPurchaseCard (flagged Boolean) is written before zip
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable Boolean takes a presence flag int, then, only if the flag is nonzero,
                // a value int. Written as 1, 0 it gives FALSE; written as 0 it gives null and uses
                // just one int, so zip is then read from the very next slot.
                Boolean isPurchaseCard = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                String zip = parcel.readString();
                // The constructor takes zip first, even though it was read second, so the
                // arguments are reordered here rather than passed in read order.
                return new CardAdditionalInfo(zip, isPurchaseCard);
            }
            case 12: { // GiftCard
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String number = parcel.readString();
                String securityCode = parcel.readString();
                String last4 = parcel.readString();
                String first6 = parcel.readString();
                return new GiftCard(number, securityCode, last4, first6);
            }
            case 13: { // GiftCardLookupResponse: only the gift card is parceled, not the BaseResponse fields
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The flag guards the nested card: when it is nonzero, GiftCard's creator reads
                // the card's fields from the current position and leaves the parcel just after
                // them; when it is zero, nothing more is read and the card is null.
                GiftCard giftCard = (GiftCard) (parcel.readInt() != 0 ? GiftCard.CREATOR.createFromParcel(parcel) : null);
                return new GiftCardLookupResponse(giftCard);
            }
            case 14: { // app.payment.model.BaseResponse
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String merchantPubKey = parcel.readString();
                String message = parcel.readString();
                // The nested error comes after the three strings and uses the same flag scheme; a
                // flag of 0 leaves error null.
                ErrorResponse error = (ErrorResponse) (parcel.readInt() != 0 ? ErrorResponse.CREATOR.createFromParcel(parcel) : null);
                return new app.payment.model.BaseResponse(id, merchantPubKey, message, error);
            }
            case 15: { // CardResponse: the BaseResponse fields first, then card and saveCard
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String merchantPubKey = parcel.readString();
                String message = parcel.readString();
                // These first four reads repeat the kind 14 layout, so the BaseResponse part of a
                // CardResponse is read exactly as a standalone payment BaseResponse would be.
                ErrorResponse error = (ErrorResponse) (parcel.readInt() != 0 ? ErrorResponse.CREATOR.createFromParcel(parcel) : null);
                CloverCard card = (CloverCard) (parcel.readInt() != 0 ? CloverCard.CREATOR.createFromParcel(parcel) : null);
                // saveCard is a plain boolean with no presence flag: one int, where any nonzero
                // value means true.
                boolean saveCard = parcel.readInt() != 0;
                return new CardResponse(id, merchantPubKey, message, error, card, saveCard);
            }
            case 16: { // GiftCardSaveResponse: only the gift card is parceled, not the BaseResponse fields
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                GiftCard giftCard = (GiftCard) (parcel.readInt() != 0 ? GiftCard.CREATOR.createFromParcel(parcel) : null);
                return new GiftCardSaveResponse(giftCard);
            }
            case 17: { // SavedCard
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String merchantUuid = parcel.readString();
                String merchantPubKey = parcel.readString();
                String id = parcel.readString();
                String first6 = parcel.readString();
                String expirationDate = parcel.readString();
                String token = parcel.readString();
                String last4 = parcel.readString();
                String addressZip = parcel.readString();
                String cardType = parcel.readString();
                // The nested additional info is read through its own creator, which may use one or
                // two ints for its flagged Boolean, so the reads of extraData and isVerified
                // depend on it being fully read first.
                CardAdditionalInfo additionalInfo = (CardAdditionalInfo) (parcel.readInt() != 0 ? CardAdditionalInfo.CREATOR.createFromParcel(parcel) : null);
                String extraData = parcel.readString();
                boolean isVerified = parcel.readInt() != 0;
                return new SavedCard(merchantUuid, merchantPubKey, id, first6, expirationDate, token, last4, addressZip,
                        cardType, additionalInfo, extraData, isVerified);
            }
            case 18: { // AppSettings2
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The seven nullable Booleans here each use one int when null and two when set, so
                // the size of an AppSettings2 in a parcel varies; with all of them null they use
                // seven ints in total.
                Boolean qrCodeEnabled = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                String locationChooser = parcel.readString();
                // The nested item and category settings sit between the Booleans, so their
                // creators must use up exactly what their writers wrote before the next flag is
                // read.
                ItemSettings items = (ItemSettings) (parcel.readInt() != 0 ? ItemSettings.CREATOR.createFromParcel(parcel) : null);
                CategorySettings categories = (CategorySettings) (parcel.readInt() != 0 ? CategorySettings.CREATOR.createFromParcel(parcel) : null);
                Boolean allowMultiDiscountedItems = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                Boolean allowCheckoutDiscountedItemAlone = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                Boolean saveCardEnabled = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                Boolean saveAddressEnabled = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                Boolean navBarHidden = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                Boolean loginPageHidden = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                return new AppSettings2(qrCodeEnabled, locationChooser, items, categories, allowMultiDiscountedItems,
                        allowCheckoutDiscountedItemAlone, saveCardEnabled, saveAddressEnabled, navBarHidden, loginPageHidden);
            }
            case 19: { // VersionInfo
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable Integer uses a flag, then the value: written as 1, 0 it gives Integer
                // 0, and written as 0 it gives null, so a real zero is kept apart from a missing
                // value.
                Integer criticalVersion = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new VersionInfo(criticalVersion);
            }
            case 20: { // ApiHomeElement (Kotlin primary constructor: id, sectionTitle, enabled, sortOrder, nbOfItems, customization)
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String sectionTitle = parcel.readString();
                // enabled is not nullable, so it takes a single int with no flag, unlike sortOrder
                // and nbOfItems, which follow.
                boolean enabled = parcel.readInt() != 0;
                Integer sortOrder = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                Integer nbOfItems = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                // When the flag is set, SentinelParcel's creator reads the one marker int that its
                // own writer put there.
                SentinelParcel customization = (SentinelParcel) (parcel.readInt() != 0 ? SentinelParcel.CREATOR.createFromParcel(parcel) : null);
                return new ApiHomeElement(id, sectionTitle, enabled, sortOrder, nbOfItems, customization);
            }
            case 21: { // SentinelParcel: has no fields, writeToParcel only writes a 1 marker
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The marker is read and thrown away only to move the position on by one int;
                // skipping this read would leave the marker to be taken as the next value of
                // whatever object or list contains this one.
                parcel.readInt();
                return new SentinelParcel();
            }
            case 22: { // ApiNavMenu: written id, name, isEnabled, sortOrder, position, iconName
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String name = parcel.readString();
                // isEnabled is read third, as written, but the constructor takes it last, so it is
                // held here until all six fields are read.
                Boolean isEnabled = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                Integer sortOrder = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                String position = parcel.readString();
                String iconName = parcel.readString();
                return new ApiNavMenu(id, name, sortOrder, position, iconName, isEnabled);
            }
            case 23: { // AppConfig2
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String slogan = parcel.readString();
                AppSettings2 additionalRequirements = (AppSettings2) (parcel.readInt() != 0 ? AppSettings2.CREATOR.createFromParcel(parcel) : null);
                MaintenanceStatus maintenance = (MaintenanceStatus) (parcel.readInt() != 0 ? MaintenanceStatus.CREATOR.createFromParcel(parcel) : null);
                // Nested objects come in the order slogan, settings, maintenance, version, splash
                // image; each flag of 0 leaves that field null and reads nothing more for it.
                VersionInfo android = (VersionInfo) (parcel.readInt() != 0 ? VersionInfo.CREATOR.createFromParcel(parcel) : null);
                SplashBgImage splashBgImage = (SplashBgImage) (parcel.readInt() != 0 ? SplashBgImage.CREATOR.createFromParcel(parcel) : null);
                Boolean hideSplashLogo = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                Boolean articlesAsHome = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                return new AppConfig2(slogan, additionalRequirements, maintenance, android, splashBgImage, hideSplashLogo, articlesAsHome);
            }
            case 24: { // BrandingConfig
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                LegalInfo legalPages = (LegalInfo) (parcel.readInt() != 0 ? LegalInfo.CREATOR.createFromParcel(parcel) : null);
                // A list uses a presence flag, then a count, then that many elements: a flag of 0
                // gives null, while a flag of 1 with a count of 0 gives an empty list. For example
                // 1, 2 followed by two Faq records gives a list of two entries.
                ArrayList<Faq> faqs = null;
                if (parcel.readInt() != 0) {
                    int faqCount = parcel.readInt();
                    faqs = new ArrayList<>(faqCount);
                    // The loop runs exactly faqCount times, and each Faq creator leaves the
                    // position at the start of the next element or at the next field.
                    for (int i = 0; i != faqCount; i++) {
                        faqs.add(Faq.CREATOR.createFromParcel(parcel));
                    }
                }
                ManagedBy managedBy = (ManagedBy) (parcel.readInt() != 0 ? ManagedBy.CREATOR.createFromParcel(parcel) : null);
                ModifierSettings modifiers = (ModifierSettings) (parcel.readInt() != 0 ? ModifierSettings.CREATOR.createFromParcel(parcel) : null);
                Modules modules = (Modules) (parcel.readInt() != 0 ? Modules.CREATOR.createFromParcel(parcel) : null);
                Appearance appearance = (Appearance) (parcel.readInt() != 0 ? Appearance.CREATOR.createFromParcel(parcel) : null);
                // The nav menu list uses the same flag, count and elements scheme; each element is
                // an ApiNavMenu read by its creator, which may itself read one or two ints per
                // flagged field.
                ArrayList<ApiNavMenu> brandedAppNavMenu = null;
                if (parcel.readInt() != 0) {
                    int navMenuCount = parcel.readInt();
                    brandedAppNavMenu = new ArrayList<>(navMenuCount);
                    for (int i = 0; i != navMenuCount; i++) {
                        brandedAppNavMenu.add(ApiNavMenu.CREATOR.createFromParcel(parcel));
                    }
                }
                // donateUrl lies between the two lists, so the nav menu list must be read in full
                // before this string can be found.
                String donateUrl = parcel.readString();
                ArrayList<ApiHomeElement> brandedAppHome = null;
                if (parcel.readInt() != 0) {
                    int homeCount = parcel.readInt();
                    brandedAppHome = new ArrayList<>(homeCount);
                    for (int i = 0; i != homeCount; i++) {
                        brandedAppHome.add(ApiHomeElement.CREATOR.createFromParcel(parcel));
                    }
                }
                return new BrandingConfig(legalPages, faqs, managedBy, modifiers, modules, appearance, brandedAppNavMenu,
                        donateUrl, brandedAppHome);
            }
            case 25: { // Event2: writeToParcel only writes a 1 marker; none of its fields are parceled
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Like the sentinel, the marker int is consumed so that a containing list or
                // object keeps reading in step.
                parcel.readInt();
                return new Event2();
            }
            case 26: { // CheckoutOption
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String uuid = parcel.readString();
                String title = parcel.readString();
                String subTitle = parcel.readString();
                String dataSource = parcel.readString();
                // sortOrder is a flagged Integer between the four strings and the nested payment
                // methods.
                Integer sortOrder = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                MenuPaymentMethods paymentMethods = (MenuPaymentMethods) (parcel.readInt() != 0 ? MenuPaymentMethods.CREATOR.createFromParcel(parcel) : null);
                ArrayList<UuidHolder> orderTypes = null;
                if (parcel.readInt() != 0) {
                    int orderTypeCount = parcel.readInt();
                    orderTypes = new ArrayList<>(orderTypeCount);
                    for (int i = 0; i != orderTypeCount; i++) {
                        orderTypes.add(UuidHolder.CREATOR.createFromParcel(parcel));
                    }
                }
                ArrayList<Category> categories = null;
                if (parcel.readInt() != 0) {
                    int categoryCount = parcel.readInt();
                    categories = new ArrayList<>(categoryCount);
                    // Unlike the other lists, each category is read with readParcelable, which
                    // also reads the class name stored with each element and loads it with the
                    // Category class loader; this must match how the elements were written.
                    for (int i = 0; i != categoryCount; i++) {
                        // categories are written with writeParcelable
                        categories.add((Category) parcel.readParcelable(Category.class.getClassLoader()));
                    }
                }
                // A nullable Long uses the flag int, then a long: a minimum of 500 is written as
                // 1, then 500L, and a missing one as just 0.
                Long minAmount = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
                Long maxAmount = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
                String customHours = parcel.readString();
                String locationId = parcel.readString();
                // Both trailing flags are plain booleans, one int each, read in the order enabled,
                // then requiresLogin.
                boolean enabled = parcel.readInt() != 0;
                boolean requiresLogin = parcel.readInt() != 0;
                return new CheckoutOption(uuid, title, subTitle, dataSource, sortOrder, paymentMethods, orderTypes,
                        categories, minAmount, maxAmount, customHours, locationId, enabled, requiresLogin);
            }
            case 27: { // Appearance
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String mode = parcel.readString();
                // Five plain booleans follow the mode string in a fixed order, one int each with
                // no presence flag, so none of them can be null.
                boolean searchEnabled = parcel.readInt() != 0;
                boolean guestModeEnabled = parcel.readInt() != 0;
                boolean featuredItemsEnabled = parcel.readInt() != 0;
                boolean itemSpecialInstructionsEnabled = parcel.readInt() != 0;
                boolean itemsPlaceHolderEnabled = parcel.readInt() != 0;
                String customPlaceHolder = parcel.readString();
                String categoriesLayout = parcel.readString();
                String categoriesStyle = parcel.readString();
                String itemsLayout = parcel.readString();
                String itemsStyle = parcel.readString();
                String locationChooser = parcel.readString();
                // The one nullable field comes last, as a flag and then a value.
                Boolean allowCustomerToChangeStyle = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                return new Appearance(mode, searchEnabled, guestModeEnabled, featuredItemsEnabled,
                        itemSpecialInstructionsEnabled, itemsPlaceHolderEnabled, customPlaceHolder, categoriesLayout,
                        categoriesStyle, itemsLayout, itemsStyle, locationChooser, allowCustomerToChangeStyle);
            }
            case 28: { // Promotion: writeToParcel only writes a 1 marker; none of its fields are parceled
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Only the marker is read; the Promotion is built from its no-argument
                // constructor.
                parcel.readInt();
                return new Promotion();
            }
            case 29: { // com.braronia.app.core.data.serverData.BaseResponse
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Five strings are read in order; each comes back null if a null string was
                // written.
                String status = parcel.readString();
                String message = parcel.readString();
                String code = parcel.readString();
                String errorCode = parcel.readString();
                String errorString = parcel.readString();
                return new com.braronia.app.core.data.serverData.BaseResponse(status, message, code, errorCode, errorString);
            }
            default:
                // The message carries the kind value, which shows which creator was built with an
                // unsupported number.
                throw new IllegalArgumentException("Unknown parcel kind " + this.type);
        }
    }

    /**
     * Returns an array of the kind's class with every element null, for Parcel to fill as it reads
     * typed arrays; size comes from the caller and is not checked here.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Each kind must give the same class as in createFromParcel; an array of another class
        // would throw ArrayStoreException when the built objects are stored in it.
        switch (this.type) {
            case 8:
                return new CreditCard[size];
            case 9:
                return new CloverCard[size];
            case 10:
                return new ErrorResponse[size];
            case 11:
                return new CardAdditionalInfo[size];
            case 12:
                return new GiftCard[size];
            case 13:
                return new GiftCardLookupResponse[size];
            case 14:
                return new app.payment.model.BaseResponse[size];
            case 15:
                return new CardResponse[size];
            case 16:
                return new GiftCardSaveResponse[size];
            case 17:
                return new SavedCard[size];
            case 18:
                return new AppSettings2[size];
            case 19:
                return new VersionInfo[size];
            case 20:
                return new ApiHomeElement[size];
            case 21:
                return new SentinelParcel[size];
            case 22:
                return new ApiNavMenu[size];
            case 23:
                return new AppConfig2[size];
            case 24:
                return new BrandingConfig[size];
            case 25:
                return new Event2[size];
            case 26:
                return new CheckoutOption[size];
            case 27:
                return new Appearance[size];
            case 28:
                return new Promotion[size];
            case 29:
                return new com.braronia.app.core.data.serverData.BaseResponse[size];
            // The same fallback as in createFromParcel, so an unknown kind fails in both methods
            // the same way.
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + this.type);
        }
    }
}

/*
 * Updates the ticket checkout fragment's views from values passed to invoke(), with caseId
 * deciding how obj is read. Cases 0 and default read a Resource of SavedCard, 1 and 2 a Boolean
 * flag, 3 and 6 a String, 4 an l4.k_2 value, and 5 an Event wrapping a Result. Each branch reads
 * the fragment's binding again before every view access and returns the same l4.n_2.a value. Case
 * 0 can register a second instance with caseId 7 on the cards view model, so a card loaded later
 * is handled by the default branch, which also stores it as the selected card.
 */
package app.tickets.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.A_2;
import androidx.appcompat.widget.y1_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MultiLayoutViews;
import app.cardcheckout.CardsViewModel;
import app.event.Event;
import logging.AppLogger;
import app.payment.model.SavedCard;
import app.result.ErrorResult;
import app.resource.Resource;
import app.result.Result;
import app.result.Success;
import app.util2.AppUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.braronia.app.tickets.TicketCheckoutFragment;

import java.util.Arrays;
import java.util.Locale;

public final class TicketCheckoutObserver implements x4.l_2 {
    // Selects which handler body invoke() runs.
    public final int caseId;
    /**
     * All view changes go through this fragment's binding, so invoke must only run while that
     * binding exists.
     */
    public final TicketCheckoutFragment fragment;

    public TicketCheckoutObserver(TicketCheckoutFragment ticketCheckoutFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = ticketCheckoutFragment;
    }

    @Override // x4.l_2
    public final Object invoke(Object obj) {
        MultiLayoutViews binding;
        RelativeLayout relativeLayout;
        ShimmerFrameLayout shimmerFrameLayout;
        // Every branch returns this value, whatever it did.
        l4.n_2 unit = l4.n_2.a;
        final TicketCheckoutFragment ticketCheckoutFragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                Resource resource = (Resource) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(ticketCheckoutFragment, "this$0");
                // Only ordinals 0, 1 and 2 are acted on; any other status returns without touching
                // the views.
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    Object data = resource.data;
                    // Non-null data is shown as the saved card, and the end icon gets a listener
                    // with caseId 11 that opens card change. Null data falls through to loading
                    // cards instead.
                    if (data != null) {
                        ticketCheckoutFragment.showSavedCard((SavedCard) data);
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        ((ImageView) binding.firstImage).setImageResource(2131231425);
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        ((ImageView) binding.firstImage).setOnClickListener(new TicketCheckoutClickListener(ticketCheckoutFragment, 11));
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        relativeLayout = (RelativeLayout) binding.fifthView;
                        j1.a.n(relativeLayout, "layoutCardInfo");
                        // 0 is View.VISIBLE and 8 is View.GONE, so the card info shows and its
                        // shimmer placeholder hides.
                        relativeLayout.setVisibility(0);
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                        j1.a.n(shimmerFrameLayout, "cardShimmerContainer");
                        shimmerFrameLayout.setVisibility(8);
                        return unit;
                    }
                    CardsViewModel cardsViewModel = ticketCheckoutFragment.cardsModel();
                    // The observer is tied to the view lifecycle owner and built with caseId 7, so
                    // the cards result reaches the default branch below.
                    cardsViewModel.eventData.observe(ticketCheckoutFragment.getViewLifecycleOwner(), new FunctionObserver(7, new TicketCheckoutObserver(ticketCheckoutFragment, 7)));
                    // The observer is attached before loadCards is called.
                    cardsViewModel.loadCards();
                    return unit;
                }
                if (ordinal == 1) {
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    relativeLayout = (RelativeLayout) binding.fifthView;
                    j1.a.n(relativeLayout, "layoutCardInfo");
                    relativeLayout.setVisibility(0);
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                    j1.a.n(shimmerFrameLayout, "cardShimmerContainer");
                    shimmerFrameLayout.setVisibility(8);
                    // Ordinal 1 ends the placeholder state and passes the resource message to
                    // handleResult with false.
                    ticketCheckoutFragment.handleResult(resource.message, false);
                    return unit;
                }
                if (ordinal != 2) {
                    return unit;
                }
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                relativeLayout = (RelativeLayout) binding.fifthView;
                j1.a.n(relativeLayout, "layoutCardInfo");
                relativeLayout.setVisibility(8);
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                j1.a.n(shimmerFrameLayout, "cardShimmerContainer");
                shimmerFrameLayout.setVisibility(0);
                return unit;
            }
            case 1: {
                // Unboxing at the visibility call needs a non-null Boolean.
                Boolean bool = (Boolean) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(ticketCheckoutFragment, "this$0");
                AppLogger.INSTANCE.log("Loyalty Enabled " + bool);
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                RelativeLayout layoutLoyalty = (RelativeLayout) binding.innerLayout;
                j1.a.n(layoutLoyalty, "layoutLoyalty");
                // True shows the loyalty layout (0) and false hides it (8).
                layoutLoyalty.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(ticketCheckoutFragment, "this$0");
                AppLogger.INSTANCE.log("ptsToEarnActive " + bool);
                // Only false acts, hiding both the user and guest earned-points layouts; true
                // leaves them for case 4 to set.
                if (!bool.booleanValue()) {
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    View layoutEarnedPtsForUser = (ConstraintLayout) ((A_2) binding.stubView).d;
                    j1.a.n(layoutEarnedPtsForUser, "layoutEarnedPtsForUser");
                    layoutEarnedPtsForUser.setVisibility(8);
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    View layoutEarnedPtsForGuest = (CardView) binding.sixthView;
                    j1.a.n(layoutEarnedPtsForGuest, "layoutEarnedPtsForGuest");
                    layoutEarnedPtsForGuest.setVisibility(8);
                }
                return unit;
            }
            case 3: {
                String str = (String) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(ticketCheckoutFragment, "this$0");
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                TextView textView = (TextView) ((A_2) binding.stubView).f;
                String text = null;
                // A null string leaves text null, which clears the label, and an empty string is
                // set unchanged.
                if (str != null) {
                    // The label is lowercased with Locale.ROOT first. Then only its first
                    // character is replaced by C1.f_2.R's result for the default locale, e.g.
                    // "GOLD" becomes "gold" before that step.
                    text = str.toLowerCase(Locale.ROOT);
                    j1.a.n(text, "toLowerCase(...)");
                    if (text.length() > 0) {
                        char charAt = text.charAt(0);
                        Locale locale = Locale.getDefault();
                        j1.a.n(locale, "getDefault(...)");
                        String first = String.valueOf(C1.f_2.R(charAt, locale));
                        String rest = text.substring(1);
                        j1.a.n(rest, "substring(...)");
                        text = first + rest;
                    }
                }
                textView.setText(text);
                return unit;
            }
            case 4: {
                l4.k_2 triple = (l4.k_2) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(ticketCheckoutFragment, "this$0");
                // A null value hides both earned-points layouts and returns.
                if (triple == null) {
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    ((ConstraintLayout) ((A_2) binding.stubView).d).setVisibility(8);
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    ((CardView) binding.sixthView).setVisibility(8);
                    return unit;
                }
                // The flag is read from b, the points from a_2 and the label from c; a null b
                // would throw on unboxing.
                boolean booleanValue = ((Boolean) triple.b).booleanValue();
                Object points = triple.a_2;
                Object labelValue = triple.c;
                // True shows the user earned-points layout, hides the guest card and the confirm
                // button, and prints the points with a plus sign, e.g. 120 shows "+120".
                if (booleanValue) {
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    ((ConstraintLayout) ((A_2) binding.stubView).d).setVisibility(0);
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    ((CardView) binding.sixthView).setVisibility(8);
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    ((Button) binding.confirmButton).setVisibility(8);
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    ((TextView) ((A_2) binding.stubView).e).setText(ticketCheckoutFragment.getString(2132018007));
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    ((TextView) ((A_2) binding.stubView).g).setText("+" + points);
                    String label = (String) labelValue;
                    // The icon is shown with a click listener only when the label is non-empty and
                    // F4.l_2.V(label, text, true) is false against the text case 3 put in the same
                    // view. In every other case the icon is hidden and its listener removed.
                    if (AppUtils.isNotEmpty(label) && label != null) {
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        TextView textView = (TextView) ((A_2) binding.stubView).f;
                        if (!F4.l_2.V(label, textView.getText().toString(), true)) {
                            binding = ticketCheckoutFragment.binding;
                            j1.a.l(binding);
                            ((ImageView) ((A_2) binding.stubView).c).setVisibility(0);
                            binding = ticketCheckoutFragment.binding;
                            j1.a.l(binding);
                            ((ImageView) ((A_2) binding.stubView).c).setOnClickListener(new com.google.android.material.snackbar.a(15, ticketCheckoutFragment, triple));
                            return unit;
                        }
                    }
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    ((ImageView) ((A_2) binding.stubView).c).setVisibility(8);
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    ((ImageView) ((A_2) binding.stubView).c).setOnClickListener(null);
                    return unit;
                }
                // False reverses the layouts: the guest card and the confirm button show, the user
                // layout hides, and the caption is filled from string 2132018024.
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                ((ConstraintLayout) ((A_2) binding.stubView).d).setVisibility(8);
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                ((CardView) binding.sixthView).setVisibility(0);
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                ((Button) binding.confirmButton).setVisibility(0);
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                String string = ticketCheckoutFragment.getString(2132018024);
                j1.a.n(string, "getString(...)");
                Object[] formatArgs = new Object[2];
                formatArgs[0] = points;
                Object labelText = null;
                // The label is reworked as in case 3; a null label leaves null as the second
                // format argument.
                String label = (String) labelValue;
                if (label != null) {
                    String lowerCase = label.toLowerCase(Locale.ROOT);
                    j1.a.n(lowerCase, "toLowerCase(...)");
                    if (lowerCase.length() > 0) {
                        char charAt = lowerCase.charAt(0);
                        Locale locale = Locale.getDefault();
                        j1.a.n(locale, "getDefault(...)");
                        String first = String.valueOf(C1.f_2.R(charAt, locale));
                        String rest = lowerCase.substring(1);
                        j1.a.n(rest, "substring(...)");
                        labelText = first + rest;
                    } else {
                        labelText = lowerCase;
                    }
                }
                formatArgs[1] = labelText;
                // Points fill format argument 0 and the reworked label fills argument 1, e.g. 50
                // and "gold" (after its first character is replaced).
                String format = String.format(string, Arrays.copyOf(formatArgs, 2));
                // binding was read again before getString, so the caption is set on the current
                // binding.
                binding.captionText.setText(format);
                return unit;
            }
            case 5: {
                Event event = (Event) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(ticketCheckoutFragment, "this$0");
                Object content = null;
                // Content is taken only the first time this Event is seen. A second delivery finds
                // it handled, leaves content null, matches neither Result type and returns.
                if (!event.handled) {
                    event.handled = true;
                    content = event.content;
                }
                Result result = (Result) content;
                if (result instanceof ErrorResult) {
                    ticketCheckoutFragment.handleResult(((ErrorResult) result).message, false);
                    return unit;
                }
                if (!(result instanceof Success)) {
                    return unit;
                }
                // The amount is the checkout view model's tickets value, or 0 when it holds none,
                // and NavToLoyaltyAction carries it to the next screen.
                Long tickets = (Long) ticketCheckoutFragment.getCheckoutViewModel().tickets.getValue();
                long amount = tickets != null ? tickets.longValue() : 0L;
                ticketCheckoutFragment.navigateTo(new NavToLoyaltyAction(amount));
                return unit;
            }
            case 6: {
                String str = (String) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(ticketCheckoutFragment, "this$0");
                // A null or empty string shows lblInstructions and hides the instructions layout.
                // Otherwise the string is written into that layout, which is shown while
                // lblInstructions is hidden.
                if (str == null || str.length() == 0) {
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    View lblInstructions = (TextView) ((y1_2) binding.indicatorHolder).d;
                    j1.a.n(lblInstructions, "lblInstructions");
                    lblInstructions.setVisibility(0);
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    View layoutInstructions = (RelativeLayout) ((y1_2) binding.indicatorHolder).e;
                    j1.a.n(layoutInstructions, "layoutInstructions");
                    layoutInstructions.setVisibility(8);
                    return unit;
                }
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                ((TextView) ((y1_2) binding.indicatorHolder).h).setText(str);
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                View lblInstructions = (TextView) ((y1_2) binding.indicatorHolder).d;
                j1.a.n(lblInstructions, "lblInstructions");
                lblInstructions.setVisibility(8);
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                View layoutInstructions = (RelativeLayout) ((y1_2) binding.indicatorHolder).e;
                j1.a.n(layoutInstructions, "layoutInstructions");
                layoutInstructions.setVisibility(0);
                return unit;
            }
            // Reached with caseId 7, which case 0 registers on the cards view model, or with any
            // other unlisted caseId; obj must be a non-null Resource.
            default: {
                Resource resource = (Resource) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(ticketCheckoutFragment, "this$0");
                j1.a.o(resource, "it");
                int ordinal = resource.status.ordinal();
                // Unlike case 0, ordinal 0 ends the placeholder state first, before checking
                // whether a card arrived.
                if (ordinal == 0) {
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    relativeLayout = (RelativeLayout) binding.fifthView;
                    j1.a.n(relativeLayout, "layoutCardInfo");
                    relativeLayout.setVisibility(0);
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                    j1.a.n(shimmerFrameLayout, "cardShimmerContainer");
                    shimmerFrameLayout.setVisibility(8);
                    Object data = resource.data;
                    // A loaded card is shown and set as the checkout's selected card, and the icon
                    // gets caseId 12, which falls to TicketCheckoutClickListener's default and
                    // opens card change.
                    if (data != null) {
                        SavedCard savedCard = (SavedCard) data;
                        ticketCheckoutFragment.showSavedCard(savedCard);
                        ticketCheckoutFragment.getCheckoutViewModel().setSelectedCard(savedCard);
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        ((ImageView) binding.firstImage).setImageResource(2131231425);
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        ((ImageView) binding.firstImage).setOnClickListener(new TicketCheckoutClickListener(ticketCheckoutFragment, 12));
                    } else {
                        // Without a card, the large pay-method label shows, while the small label,
                        // payment text and card-type image hide. The icon changes drawable and
                        // loses its click listener.
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        View lblPayMethod = binding.subtitleText;
                        j1.a.n(lblPayMethod, "lblPayMethod");
                        lblPayMethod.setVisibility(0);
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        View lblPayMethodSmall = binding.hintText;
                        j1.a.n(lblPayMethodSmall, "lblPayMethodSmall");
                        lblPayMethodSmall.setVisibility(8);
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        View tvPaymentMethod = (MaterialTextView) binding.listView;
                        j1.a.n(tvPaymentMethod, "tvPaymentMethod");
                        tvPaymentMethod.setVisibility(8);
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        View imgCardType = (ImageView) binding.secondImage;
                        j1.a.n(imgCardType, "imgCardType");
                        imgCardType.setVisibility(8);
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        ((ImageView) binding.firstImage).setImageResource(2131231372);
                        binding = ticketCheckoutFragment.binding;
                        j1.a.l(binding);
                        ((ImageView) binding.firstImage).setOnClickListener(null);
                    }
                    // handleResult gets a null message whether or not a card arrived, after the
                    // views are set.
                    ticketCheckoutFragment.handleResult(null, false);
                    return unit;
                }
                // Ordinal 1 clears the placeholder and passes the resource message to
                // handleResult, as in case 0.
                if (ordinal == 1) {
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    relativeLayout = (RelativeLayout) binding.fifthView;
                    j1.a.n(relativeLayout, "layoutCardInfo");
                    relativeLayout.setVisibility(0);
                    binding = ticketCheckoutFragment.binding;
                    j1.a.l(binding);
                    shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                    j1.a.n(shimmerFrameLayout, "cardShimmerContainer");
                    shimmerFrameLayout.setVisibility(8);
                    ticketCheckoutFragment.handleResult(resource.message, false);
                    return unit;
                }
                if (ordinal != 2) {
                    return unit;
                }
                // Ordinal 2 hides the card info and shows the shimmer placeholder.
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                relativeLayout = (RelativeLayout) binding.fifthView;
                j1.a.n(relativeLayout, "layoutCardInfo");
                relativeLayout.setVisibility(8);
                binding = ticketCheckoutFragment.binding;
                j1.a.l(binding);
                shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                j1.a.n(shimmerFrameLayout, "cardShimmerContainer");
                shimmerFrameLayout.setVisibility(0);
                return unit;
            }
        }
    }
}

package app.tickets.checkout;



import app.event.Event;
import app.resource.Resource;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.A_2;
import androidx.appcompat.widget.y1_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.B0_2;

import app.binding.MultiLayoutViews;
import app.cardcheckout.CardsViewModel;
import logging.AppLogger;
import app.payment.model.SavedCard;
import app.result.ErrorResult;
import app.result.Result;
import app.result.Success;
import app.util2.AppUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.braronia.app.tickets.TicketCheckoutFragment;

import java.util.Arrays;
import java.util.Locale;

public final class TicketCheckoutObserver implements kotlin.jvm.functions.Function1 {
    // Selects which handler body invoke() runs.
    public final int caseId;
    public final TicketCheckoutFragment fragment;

    public TicketCheckoutObserver(TicketCheckoutFragment ticketCheckoutFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = ticketCheckoutFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MultiLayoutViews binding;
        RelativeLayout relativeLayout;
        ShimmerFrameLayout shimmerFrameLayout;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final TicketCheckoutFragment ticketCheckoutFragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                Resource resource = (Resource) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCheckoutFragment, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    Object data = resource.data;
                    if (data != null) {
                        ticketCheckoutFragment.showSavedCard((SavedCard) data);
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.firstImage).setImageResource(2131231425);
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.firstImage).setOnClickListener(new TicketCheckoutClickListener(ticketCheckoutFragment, 11));
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        relativeLayout = (RelativeLayout) binding.fifthView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "layoutCardInfo");
                        relativeLayout.setVisibility(0);
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "cardShimmerContainer");
                        shimmerFrameLayout.setVisibility(8);
                        return unit;
                    }
                    B0_2 cardsViewModel = ticketCheckoutFragment.cardsViewModel;
                    ((CardsViewModel) cardsViewModel.getValue()).eventData.e(ticketCheckoutFragment.getViewLifecycleOwner(), new p.C_2(new TicketCheckoutObserver(ticketCheckoutFragment, 7)));
                    ((CardsViewModel) cardsViewModel.getValue()).loadCards();
                    return unit;
                }
                if (ordinal == 1) {
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    relativeLayout = (RelativeLayout) binding.fifthView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "layoutCardInfo");
                    relativeLayout.setVisibility(0);
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "cardShimmerContainer");
                    shimmerFrameLayout.setVisibility(8);
                    ticketCheckoutFragment.handleResult(resource.message, false);
                    return unit;
                }
                if (ordinal != 2) {
                    return unit;
                }
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                relativeLayout = (RelativeLayout) binding.fifthView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "layoutCardInfo");
                relativeLayout.setVisibility(8);
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "cardShimmerContainer");
                shimmerFrameLayout.setVisibility(0);
                return unit;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCheckoutFragment, "this$0");
                AppLogger.INSTANCE.log("Loyalty Enabled " + bool);
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                RelativeLayout layoutLoyalty = (RelativeLayout) binding.innerLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoyalty, "layoutLoyalty");
                layoutLoyalty.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCheckoutFragment, "this$0");
                AppLogger.INSTANCE.log("ptsToEarnActive " + bool);
                if (!bool.booleanValue()) {
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    View layoutEarnedPtsForUser = (ConstraintLayout) ((A_2) binding.stubView).d;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEarnedPtsForUser, "layoutEarnedPtsForUser");
                    layoutEarnedPtsForUser.setVisibility(8);
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    View layoutEarnedPtsForGuest = (CardView) binding.sixthView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEarnedPtsForGuest, "layoutEarnedPtsForGuest");
                    layoutEarnedPtsForGuest.setVisibility(8);
                }
                return unit;
            }
            case 3: {
                String str = (String) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCheckoutFragment, "this$0");
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                TextView textView = (TextView) ((A_2) binding.stubView).f;
                String text = null;
                if (str != null) {
                    text = str.toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toLowerCase(...)");
                    if (text.length() > 0) {
                        char charAt = text.charAt(0);
                        Locale locale = Locale.getDefault();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String first = String.valueOf(coroutines.CoroutineUtils.uppercaseChar(charAt, locale));
                        String rest = text.substring(1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        text = first + rest;
                    }
                }
                textView.setText(text);
                return unit;
            }
            case 4: {
                kotlin.Triple triple = (kotlin.Triple) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCheckoutFragment, "this$0");
                if (triple == null) {
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((ConstraintLayout) ((A_2) binding.stubView).d).setVisibility(8);
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((CardView) binding.sixthView).setVisibility(8);
                    return unit;
                }
                boolean booleanValue = ((Boolean) triple.b).booleanValue();
                Object points = triple.a_2;
                Object labelValue = triple.c;
                if (booleanValue) {
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((ConstraintLayout) ((A_2) binding.stubView).d).setVisibility(0);
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((CardView) binding.sixthView).setVisibility(8);
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((Button) binding.confirmButton).setVisibility(8);
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((TextView) ((A_2) binding.stubView).e).setText(ticketCheckoutFragment.getString(2132018007));
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((TextView) ((A_2) binding.stubView).g).setText("+" + points);
                    String label = (String) labelValue;
                    if (AppUtils.isNonEmpty(label) && label != null) {
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        TextView textView = (TextView) ((A_2) binding.stubView).f;
                        if (!kotlin.text.StringsKt.equals(label, textView.getText().toString(), true)) {
                            binding = ticketCheckoutFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            ((ImageView) ((A_2) binding.stubView).c).setVisibility(0);
                            binding = ticketCheckoutFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                            ((ImageView) ((A_2) binding.stubView).c).setOnClickListener(new com.google.android.material.snackbar.a(15, ticketCheckoutFragment, triple));
                            return unit;
                        }
                    }
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((ImageView) ((A_2) binding.stubView).c).setVisibility(8);
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((ImageView) ((A_2) binding.stubView).c).setOnClickListener(null);
                    return unit;
                }
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                ((ConstraintLayout) ((A_2) binding.stubView).d).setVisibility(8);
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                ((CardView) binding.sixthView).setVisibility(0);
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                ((Button) binding.confirmButton).setVisibility(0);
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                String string = ticketCheckoutFragment.getString(2132018024);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Object[] formatArgs = new Object[2];
                formatArgs[0] = points;
                Object labelText = null;
                String label = (String) labelValue;
                if (label != null) {
                    String lowerCase = label.toLowerCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (lowerCase.length() > 0) {
                        char charAt = lowerCase.charAt(0);
                        Locale locale = Locale.getDefault();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String first = String.valueOf(coroutines.CoroutineUtils.uppercaseChar(charAt, locale));
                        String rest = lowerCase.substring(1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        labelText = first + rest;
                    } else {
                        labelText = lowerCase;
                    }
                }
                formatArgs[1] = labelText;
                String format = String.format(string, Arrays.copyOf(formatArgs, 2));
                binding.captionText.setText(format);
                return unit;
            }
            case 5: {
                Event event = (Event) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCheckoutFragment, "this$0");
                Object content = null;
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
                Long tickets = (Long) ticketCheckoutFragment.getCheckoutViewModel().tickets.d();
                long amount = tickets != null ? tickets.longValue() : 0L;
                ticketCheckoutFragment.navigateTo(new NavToLoyaltyAction(amount));
                return unit;
            }
            case 6: {
                String str = (String) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCheckoutFragment, "this$0");
                if (str == null || str.length() == 0) {
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    View lblInstructions = (TextView) ((y1_2) binding.indicatorHolder).d;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lblInstructions, "lblInstructions");
                    lblInstructions.setVisibility(0);
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    View layoutInstructions = (RelativeLayout) ((y1_2) binding.indicatorHolder).e;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInstructions, "layoutInstructions");
                    layoutInstructions.setVisibility(8);
                    return unit;
                }
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                ((TextView) ((y1_2) binding.indicatorHolder).h).setText(str);
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                View lblInstructions = (TextView) ((y1_2) binding.indicatorHolder).d;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lblInstructions, "lblInstructions");
                lblInstructions.setVisibility(8);
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                View layoutInstructions = (RelativeLayout) ((y1_2) binding.indicatorHolder).e;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInstructions, "layoutInstructions");
                layoutInstructions.setVisibility(0);
                return unit;
            }
            default: {
                Resource resource = (Resource) obj;
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCheckoutFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "it");
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    relativeLayout = (RelativeLayout) binding.fifthView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "layoutCardInfo");
                    relativeLayout.setVisibility(0);
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "cardShimmerContainer");
                    shimmerFrameLayout.setVisibility(8);
                    Object data = resource.data;
                    if (data != null) {
                        SavedCard savedCard = (SavedCard) data;
                        ticketCheckoutFragment.showSavedCard(savedCard);
                        ticketCheckoutFragment.getCheckoutViewModel().setSelectedCard(savedCard);
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.firstImage).setImageResource(2131231425);
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.firstImage).setOnClickListener(new TicketCheckoutClickListener(ticketCheckoutFragment, 12));
                    } else {
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        View lblPayMethod = binding.subtitleText;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lblPayMethod, "lblPayMethod");
                        lblPayMethod.setVisibility(0);
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        View lblPayMethodSmall = binding.hintText;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lblPayMethodSmall, "lblPayMethodSmall");
                        lblPayMethodSmall.setVisibility(8);
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        View tvPaymentMethod = (MaterialTextView) binding.listView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvPaymentMethod, "tvPaymentMethod");
                        tvPaymentMethod.setVisibility(8);
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        View imgCardType = (ImageView) binding.secondImage;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imgCardType, "imgCardType");
                        imgCardType.setVisibility(8);
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.firstImage).setImageResource(2131231372);
                        binding = ticketCheckoutFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.firstImage).setOnClickListener(null);
                    }
                    ticketCheckoutFragment.handleResult(null, false);
                    return unit;
                }
                if (ordinal == 1) {
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    relativeLayout = (RelativeLayout) binding.fifthView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "layoutCardInfo");
                    relativeLayout.setVisibility(0);
                    binding = ticketCheckoutFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "cardShimmerContainer");
                    shimmerFrameLayout.setVisibility(8);
                    ticketCheckoutFragment.handleResult(resource.message, false);
                    return unit;
                }
                if (ordinal != 2) {
                    return unit;
                }
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                relativeLayout = (RelativeLayout) binding.fifthView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "layoutCardInfo");
                relativeLayout.setVisibility(8);
                binding = ticketCheckoutFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                shimmerFrameLayout = (ShimmerFrameLayout) binding.mediaView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "cardShimmerContainer");
                shimmerFrameLayout.setVisibility(0);
                return unit;
            }
        }
    }
}

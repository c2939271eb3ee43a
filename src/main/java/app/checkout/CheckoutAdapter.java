/*
 * Shows three different RecyclerView lists with one adapter class. The adapterType fixed at
 * construction picks the list: 0 shows FAQ entries, 1 shows order line items, and any other value
 * shows payment records. setItems, getItemCount, onCreateViewHolder and onBindViewHolder all
 * switch on that value. The items list must therefore hold the matching model (Faq, LineItem or
 * Payment), and the holders must be the matching FaqViewHolder, LineItemViewHolder or
 * TicketViewHolder, or the casts during binding fail. onCreateViewHolder inflates a layout and
 * gathers its child views into a binding stored on the holder. onBindViewHolder fills those views
 * from one item; the line-item and payment branches set both states of every view they show or
 * hide, because holders are recycled between rows.
 */
package app.checkout;

import kotlin.text.StringsKt;

import app.order.checkout.LineItemViewHolder;
import app.order.checkout.TicketViewHolder;

import app.util2.AppUtils;

import app.cart.ModifierAdapter;

import collections.ListUtils;

import app.data.ViewBindings;

import listeners.ClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.A_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.braronia.app.core.models.Elements;
import com.braronia.app.core.models.Faq;
import com.braronia.app.core.models.LineItem;
import com.braronia.app.core.models.LineModifier;
import com.braronia.app.core.models.Payment;

import app.settings.MoneyUtils;

import app.binding.SummaryTableViews;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class CheckoutAdapter extends RecyclerView.Adapter {
    /**
     * Chosen once and never changed, so every row of one adapter uses the same layout and bind
     * logic. Any value other than 0 or 1 falls through to the payment branch in each switch.
     */
    public final int adapterType;
    /**
     * Elements are cast to the model type that matches adapterType when a row is bound. setItems
     * swaps in a whole new list and never leaves this field null.
     */
    public List items;

    /**
     * Defaults to the FAQ type with an empty list, so getItemCount reports 0 until setItems
     * supplies data.
     */
    public CheckoutAdapter() {
        this.adapterType = 0;
        this.items = new ArrayList();
    }

    /**
     * Stores the given list as it is, without the null substitution that setItems applies. A null
     * passed here stays null, and getItemCount would then throw when it calls size.
     */
    public CheckoutAdapter(ArrayList arrayList, int i) {
        this.adapterType = i;
        this.items = arrayList;
    }

    /**
     * All three branches do the same thing. A null list becomes a new empty list, then
     * notifyDataSetChanged tells the RecyclerView to rebind every visible row, because no per-item
     * change is worked out.
     */
    public final void setItems(ArrayList arrayList) {
        switch (this.adapterType) {
            case 0:
                this.items = arrayList == null ? new ArrayList() : arrayList;
                notifyDataSetChanged();
                return;
            case 1:
                this.items = arrayList == null ? new ArrayList() : arrayList;
                notifyDataSetChanged();
                return;
            default:
                this.items = arrayList == null ? new ArrayList() : arrayList;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * The count is the list size for every adapterType; the switch has no branch that differs.
     */
    @Override
    public final int getItemCount() {
        switch (this.adapterType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Binds position i by taking items.get(i) and filling the holder's binding for the current
     * adapterType. The holder and the item are cast without checks, so a list or holder of the
     * wrong kind fails with ClassCastException. The Kotlin parameter checks throw
     * NullPointerException if either one is null.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.adapterType) {
            case 0:
                FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
                Intrinsics.checkNotNullParameter(faqViewHolder, "holder");
                // A list element that is not a Faq fails this cast.
                Faq faq = (Faq) this.items.get(i);
                Intrinsics.checkNotNullParameter(faq, "faq");
                A_2 faqBinding = faqViewHolder.binding;
                ((TextView) faqBinding.g).setText(faq.getQuestion());
                // The question text is set plainly, but the answer goes through HTML parsing
                // before it reaches this second text view.
                TextView textView = (TextView) faqBinding.f;
                String answer = faq.getAnswer();
                // A null answer is treated as empty text, so the replace and parse below always
                // get a string.
                if (answer == null) {
                    answer = "";
                }
                // Newlines are replaced by <br /> before parsing because HTML treats a bare
                // newline as whitespace. For example, "Yes\nNo" becomes "Yes<br />No" and shows on
                // two lines instead of "Yes No".
                CharSequence fromHtml;
                // From API 24 the HtmlCompat call is used with flag 0. Older releases take the
                // one-argument Html.fromHtml. Both branches receive the same converted string.
                if (Build.VERSION.SDK_INT >= 24) {
                    fromHtml = androidx.core.text.HtmlCompat.fromHtml(StringsKt.replace(answer, "\n", "<br />", false), 0);
                } else {
                    fromHtml = Html.fromHtml(StringsKt.replace(answer, "\n", "<br />", false));
                }
                // Right after the text is set, LinkMovementMethod is attached to the answer view
                // so that links in the parsed HTML respond to taps instead of being plain styled
                // text.
                textView.setText(fromHtml);
                ((TextView) faqBinding.f).setMovementMethod(LinkMovementMethod.getInstance());
                // One of two drawables is chosen by whether the LinearLayout in the binding is
                // currently visible (visibility 0). The icon therefore follows whatever visibility
                // that layout already has on this holder, and this method does not change it.
                int iconRes = ((LinearLayout) faqBinding.d).getVisibility() == 0 ? 2131231408 : 2131231435;
                ImageView imageView = (ImageView) faqBinding.c;
                imageView.setImageResource(iconRes);
                // One listener instance, built around the holder, is attached to both the icon and
                // the question text, so a tap on either runs the same handler.
                ClickListener clickListener = new ClickListener(faqViewHolder, 12);
                imageView.setOnClickListener(clickListener);
                ((TextView) faqBinding.g).setOnClickListener(clickListener);
                return;
            case 1:
                LineItemViewHolder lineItemViewHolder = (LineItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(lineItemViewHolder, "holder");
                // A list element that is not a LineItem fails this cast.
                LineItem lineItem = (LineItem) this.items.get(i);
                Intrinsics.checkNotNullParameter(lineItem, "lineItem");
                Integer quantity = lineItem.getQuantity();
                // A missing quantity counts as 1, and the prefix is added only above 1. Quantity 3
                // with name "Soup" shows "3x Soup", while quantity 1 or null shows just "Soup".
                int intValue = quantity != null ? quantity.intValue() : 1;
                String str = intValue > 1 ? intValue + "x " : "";
                android.support.v4.media.b_2 lineItemBinding = lineItemViewHolder.binding;
                ((TextView) lineItemBinding.i).setText(str + lineItem.getName());
                Integer quantity2 = lineItem.getQuantity();
                Long price = lineItem.getPrice();
                // The fallback 1L makes the conditional a long, so the multiplication is done in
                // long arithmetic rather than int. A missing price counts as 0. For example,
                // quantity 2 and price 450 give 900, which formatCurrency turns into display text;
                // a null price shows the formatted 0.
                long totalPrice = (quantity2 != null ? quantity2.intValue() : 1L) * (price != null ? price.longValue() : 0L);
                BigDecimal bigDecimal = MoneyUtils.HUNDRED;
                ((TextView) lineItemBinding.h).setText(MoneyUtils.formatCurrency(totalPrice));
                String note = lineItem.getNote();
                // The note text and its icon are hidden together when the note is null or empty,
                // and shown together otherwise. Both branches set visibility explicitly, so a
                // recycled row never keeps an earlier item's note.
                if (note == null || note.length() == 0) {
                    ((MaterialTextView) lineItemBinding.g).setVisibility(8);
                    ((ImageView) lineItemBinding.c).setVisibility(8);
                } else {
                    ((ImageView) lineItemBinding.c).setVisibility(View.VISIBLE);
                    ((MaterialTextView) lineItemBinding.g).setVisibility(View.VISIBLE);
                    ((MaterialTextView) lineItemBinding.g).setText(lineItem.getNote());
                }
                // The modifier section appears only when the modifiers wrapper exists and its
                // element list is non-null and non-empty. Otherwise the container is set to GONE
                // below, and again both states are written for recycled rows.
                Elements<LineModifier> modifiers = lineItem.getModifiers();
                List<LineModifier> elements = modifiers != null ? modifiers.getElements() : null;
                if (elements != null && !elements.isEmpty()) {
                    Elements<LineModifier> modifiers2 = lineItem.getModifiers();
                    ArrayList modifierElements = modifiers2 != null ? modifiers2.getElements() : null;
                    // The elements were just found to be non-null, so this check only guards the
                    // value read again from getModifiers.
                    Intrinsics.checkNotNull(modifierElements);
                    ArrayList modifierList = ListUtils.toArrayList(modifierElements);
                    Integer quantity3 = lineItem.getQuantity();
                    // A new ModifierAdapter is built on every bind and placed on the nested
                    // RecyclerView. It gets the list, the constant 1 and the line's quantity,
                    // which defaults to 1 as in the title and price.
                    ModifierAdapter modifierAdapter = new ModifierAdapter(modifierList, 1, quantity3 != null ? quantity3.intValue() : 1);
                    ((RecyclerView) lineItemBinding.e).setAdapter(modifierAdapter);
                    ((LinearLayoutCompat) lineItemBinding.d).setVisibility(View.VISIBLE);
                    return;
                }
                ((LinearLayoutCompat) lineItemBinding.d).setVisibility(View.GONE);
                return;
            default:
                TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;
                Intrinsics.checkNotNullParameter(ticketViewHolder, "holder");
                // A list element that is not a Payment fails this cast.
                Payment payment = (Payment) this.items.get(i);
                Intrinsics.checkNotNullParameter(payment, "payment");
                // The result and creation time are copied into their text views as the strings the
                // model returns.
                SummaryTableViews summaryTableViews = ticketViewHolder.binding;
                ((TextView) summaryTableViews.resultText).setText(payment.getResult());
                ((TextView) summaryTableViews.createdAtText).setText(payment.getCreatedAt());
                // With a non-empty last4, the card line shows a masked number: last4 "1234"
                // becomes "**** **** **** 1234". Otherwise the line is hidden, so a recycled row
                // does not keep an earlier card number.
                if (AppUtils.isNonEmpty(payment.getLast4())) {
                    ((TextView) summaryTableViews.cardNumberText).setVisibility(View.VISIBLE);
                    ((TextView) summaryTableViews.cardNumberText).setText("**** **** **** " + payment.getLast4());
                } else {
                    ((TextView) summaryTableViews.cardNumberText).setVisibility(View.GONE);
                }
                // Only a result equal to "Approved", ignoring case, takes this path, so "APPROVED"
                // matches as well. A null or any other result falls through to the failure layout
                // further down. Approved payments hide the failure row and show the amount and tax
                // rows.
                if (StringsKt.equals(payment.getResult(), "Approved", true)) {
                    ((TableRow) summaryTableViews.failureRow).setVisibility(View.GONE);
                    ((TableRow) summaryTableViews.amountRow).setVisibility(View.VISIBLE);
                    TextView textView2 = (TextView) summaryTableViews.amountText;
                    BigDecimal bigDecimal2 = MoneyUtils.HUNDRED;
                    // The amount and the tax are each formatted by MoneyUtils.formatCurrency in
                    // the same way as line-item totals.
                    textView2.setText(MoneyUtils.formatCurrency(payment.getAmount()));
                    ((TableRow) summaryTableViews.taxRow).setVisibility(View.VISIBLE);
                    ((TextView) summaryTableViews.taxText).setText(MoneyUtils.formatCurrency(payment.getTaxAmount()));
                    // The tip row is shown only when AppUtils.isPositive accepts the tip amount.
                    // It is set to GONE otherwise, so an earlier tip never stays visible on a
                    // reused holder.
                    if (AppUtils.isPositive(payment.getTipAmount())) {
                        ((TableRow) summaryTableViews.tipRow).setVisibility(View.VISIBLE);
                        ((TextView) summaryTableViews.tipText).setText(MoneyUtils.formatCurrency(payment.getTipAmount()));
                        return;
                    } else {
                        ((TableRow) summaryTableViews.tipRow).setVisibility(View.GONE);
                        return;
                    }
                }
                ((TableRow) summaryTableViews.amountRow).setVisibility(View.GONE);
                ((TableRow) summaryTableViews.taxRow).setVisibility(View.GONE);
                ((TableRow) summaryTableViews.tipRow).setVisibility(View.GONE);
                // Non-approved payments have already hidden the amount, tax and tip rows. Here the
                // failure row is shown only when the message is non-empty. Across this path and
                // the approved one, each of the four rows gets an explicit visibility on every
                // bind.
                if (AppUtils.isNonEmpty(payment.getFailureMessage())) {
                    ((TableRow) summaryTableViews.failureRow).setVisibility(View.VISIBLE);
                    ((TextView) summaryTableViews.failureMessageText).setText(payment.getFailureMessage());
                    return;
                } else {
                    ((TableRow) summaryTableViews.failureRow).setVisibility(View.GONE);
                    return;
                }
        }
    }

    /**
     * Inflates the layout for the current adapterType with attachToRoot false, because
     * RecyclerView attaches item views itself. Each required child is then looked up by ID in a
     * fixed order, and the first one missing aborts creation with an exception.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        FaqViewHolder faqViewHolder;
        LineItemViewHolder lineItemViewHolder;
        TicketViewHolder ticketViewHolder;
        switch (this.adapterType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558604, parent, false);
                // Holds the ID about to be looked up and is overwritten just before each lookup.
                // If any lookup returns null, the exception below names exactly that first absent
                // view.
                int faqMissingId = 2131362117;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(2131362117, inflate);
                if (imageView != null) {
                    faqMissingId = 2131362501;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(2131362501, inflate);
                    if (linearLayout != null) {
                        faqMissingId = 2131363100;
                        View faqInnerView = ViewBindings.findChildViewById(2131363100, inflate);
                        if (faqInnerView != null) {
                            faqMissingId = 2131363289;
                            TextView textView = (TextView) ViewBindings.findChildViewById(2131363289, inflate);
                            if (textView != null) {
                                faqMissingId = 2131363348;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(2131363348, inflate);
                                if (textView2 != null) {
                                    // Once all five children are found, the inflated root is cast
                                    // to a LinearLayout. It becomes both the binding's root and
                                    // the holder's item view. The binding is assigned straight
                                    // after the holder is built, so it is set before any bind.
                                    LinearLayout rootLayout = (LinearLayout) inflate;
                                    A_2 faqBinding = new A_2(rootLayout, imageView, linearLayout, faqInnerView, textView, textView2, 13);
                                    faqViewHolder = new FaqViewHolder(rootLayout);
                                    faqViewHolder.binding = faqBinding;
                                    return faqViewHolder;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the recorded ID
                // into its resource name, so the message says which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(faqMissingId)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131558638, parent, false);
                // The line-item layout uses the same lookup chain with seven required children.
                // Its root is a NestedScrollView.
                int lineItemMissingId = 2131362380;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(2131362380, inflate2);
                if (imageView2 != null) {
                    lineItemMissingId = 2131362586;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(2131362586, inflate2);
                    if (linearLayoutCompat != null) {
                        lineItemMissingId = 2131363026;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(2131363026, inflate2);
                        if (recyclerView != null) {
                            lineItemMissingId = 2131363100;
                            View lineItemInnerView = ViewBindings.findChildViewById(2131363100, inflate2);
                            if (lineItemInnerView != null) {
                                lineItemMissingId = 2131363246;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(2131363246, inflate2);
                                if (materialTextView != null) {
                                    lineItemMissingId = 2131363247;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(2131363247, inflate2);
                                    if (textView3 != null) {
                                        lineItemMissingId = 2131363253;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(2131363253, inflate2);
                                        if (textView4 != null) {
                                            NestedScrollView nestedScrollView = (NestedScrollView) inflate2;
                                            android.support.v4.media.b_2 lineItemBinding = new android.support.v4.media.b_2(nestedScrollView, imageView2, linearLayoutCompat, recyclerView, lineItemInnerView, materialTextView, textView3, textView4, 8);
                                            lineItemViewHolder = new LineItemViewHolder((NestedScrollView) lineItemBinding.b);
                                            // The holder is built on the view read back from the
                                            // binding, and the binding is stored on it before the
                                            // holder is returned.
                                            lineItemViewHolder.binding = lineItemBinding;
                                            return lineItemViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(lineItemMissingId)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(2131558642, parent, false);
                // The payment layout needs seven table rows followed by a run of text views, all
                // checked in this order with the same missing-ID tracking.
                int paymentMissingId = 2131362541;
                TableRow tableRow = (TableRow) ViewBindings.findChildViewById(2131362541, inflate3);
                if (tableRow != null) {
                    paymentMissingId = 2131362585;
                    TableRow tableRow2 = (TableRow) ViewBindings.findChildViewById(2131362585, inflate3);
                    if (tableRow2 != null) {
                        paymentMissingId = 2131362609;
                        TableRow tableRow3 = (TableRow) ViewBindings.findChildViewById(2131362609, inflate3);
                        if (tableRow3 != null) {
                            paymentMissingId = 2131362489;
                            TableRow tableRow4 = (TableRow) ViewBindings.findChildViewById(2131362489, inflate3);
                            if (tableRow4 != null) {
                                paymentMissingId = 2131362626;
                                TableRow tableRow5 = (TableRow) ViewBindings.findChildViewById(2131362626, inflate3);
                                if (tableRow5 != null) {
                                    paymentMissingId = 2131362491;
                                    TableRow tableRow6 = (TableRow) ViewBindings.findChildViewById(2131362491, inflate3);
                                    if (tableRow6 != null) {
                                        paymentMissingId = 2131362492;
                                        TableRow tableRow7 = (TableRow) ViewBindings.findChildViewById(2131362492, inflate3);
                                        if (tableRow7 != null) {
                                            paymentMissingId = 2131362698;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(2131362698, inflate3);
                                            if (textView5 != null) {
                                                paymentMissingId = 2131362719;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(2131362719, inflate3);
                                                if (textView6 != null) {
                                                    paymentMissingId = 2131362741;
                                                    if ((TextView) ViewBindings.findChildViewById(2131362741, inflate3) != null) {
                                                        paymentMissingId = 2131362662;
                                                        if ((TextView) ViewBindings.findChildViewById(2131362662, inflate3) != null) {
                                                            paymentMissingId = 2131362747;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(2131362747, inflate3);
                                                            if (textView9 != null) {
                                                                paymentMissingId = 2131362665;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(2131362665, inflate3);
                                                                if (textView10 != null) {
                                                                    paymentMissingId = 2131362666;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(2131362666, inflate3);
                                                                    if (textView11 != null) {
                                                                        paymentMissingId = 2131363308;
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(2131363308, inflate3);
                                                                        if (textView12 != null) {
                                                                            paymentMissingId = 2131363332;
                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(2131363332, inflate3);
                                                                            if (textView13 != null) {
                                                                                paymentMissingId = 2131363350;
                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(2131363350, inflate3);
                                                                                if (textView14 != null) {
                                                                                    paymentMissingId = 2131363276;
                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(2131363276, inflate3);
                                                                                    if (textView15 != null) {
                                                                                        paymentMissingId = 2131363358;
                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(2131363358, inflate3);
                                                                                        if (textView16 != null) {
                                                                                            paymentMissingId = 2131363280;
                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(2131363280, inflate3);
                                                                                            if (textView17 != null) {
                                                                                                paymentMissingId = 2131363282;
                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(2131363282, inflate3);
                                                                                                if (textView18 != null) {
                                                                                                    NestedScrollView nestedScrollView2 = (NestedScrollView) inflate3;
                                                                                                    // The root NestedScrollView is passed as the
                                                                                                    // binding's first argument and is also used directly
                                                                                                    // as the holder's item view.
                                                                                                    SummaryTableViews summaryTableViews = new SummaryTableViews(nestedScrollView2, tableRow, tableRow2, tableRow3, tableRow4, tableRow5, tableRow6, tableRow7, textView5, textView6, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18);
                                                                                                    ticketViewHolder = new TicketViewHolder(nestedScrollView2);
                                                                                                    ticketViewHolder.binding = summaryTableViews;
                                                                                                    return ticketViewHolder;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same failure report as the other branches, naming the first payment view that
                // could not be found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(paymentMissingId)));
        }
    }
}

package com.google.android.material.snackbar;

import android.view.View;

import com.braronia.app.core.models.OrderV2;

import app.order.checkout.OrderListAdapter;

/**
 * The app's click listeners that R8 merged into one class under this name; {@code kind} picks the handler. Only the
 * kinds whose callers build are here: 3, an order type's row of the checkout's first step tells the step; 2, a saved card of the checkout's cards step tells the step (CardsStateProvider); 12, a row of the orders list tells the adapter's listener its order; 5, a tip of
 * the summary step tells the TipAdapter's listener its tip; 13, a reward row's action tells the RewardsAdapter's listener its reward; 8, a row of the menus sheet tells its host the menu; 15, the ticket checkout's earned points label; 1, the cart's; 4, the checkout's first step's; 16, a saved card's delete button asks its merchant's row to remove it.
 */
public final class a implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public a(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 12:
                OrderListAdapter adapter = (OrderListAdapter) first;
                adapter.listener.onOrderClicked((OrderV2) second);
                return;
            case 2:
                // a saved card of the checkout's cards step (MultiTypeAdapter type 0): its host picks it
                app.account.MultiTypeAdapter checkoutCards = (app.account.MultiTypeAdapter) first;
                ((app.account.CardsStateProvider) checkoutCards.callback).onCardSelected((app.payment.model.SavedCard) second);
                return;
            case 3:
                // an order type's row of the checkout's first step (MultiTypeAdapter type 1): its host picks it
                app.account.MultiTypeAdapter orderTypes = (app.account.MultiTypeAdapter) first;
                ((ordertype.AccountSyncListener) orderTypes.callback).onOrderTypeSelected((app.model.OrderType) second);
                return;
            case 5:
                app.dashboard.TipAdapter tips = (app.dashboard.TipAdapter) first;
                tips.listener.onTipClicked((kotlin.Pair) second);
                return;
            case 13:
                // a reward row's action button (RewardsAdapter): its listener acts on the reward
                app.rewards.RewardsAdapter rewards = (app.rewards.RewardsAdapter) first;
                rewards.listener.onRewardAction((app.model.Discount2) second);
                return;
            case 8:
                // a row of the menus sheet (MultiTypeAdapter type 2): its host opens the menu
                app.account.MultiTypeAdapter menus = (app.account.MultiTypeAdapter) first;
                ((app.checkout2.MenuHost) menus.callback).onMenuClick((com.braronia.app.core.models.AppNavMenu) second);
                return;
            case 16:
                // a saved card's delete button (SavedCardsAdapter): its merchant's row passes it on to the page
                app.cardcheckout.SavedCardsAdapter cards = (app.cardcheckout.SavedCardsAdapter) first;
                cards.host.onRemoveCard((app.payment.model.SavedCard) second);
                return;
            case 15: {
                // the ticket checkout's earned points row (TicketCheckoutObserver): its icon puts the program's label (the triple's third) in the row
                com.braronia.app.tickets.TicketCheckoutFragment ticketCheckout = (com.braronia.app.tickets.TicketCheckoutFragment) first;
                if (ticketCheckout.binding != null) {
                    ((android.widget.TextView) ((androidx.appcompat.widget.A_2) ticketCheckout.binding.stubView).f).setText((String) ((l4.k_2) second).c);
                }
                return;
            }
            case 1: {
                // the cart's earned points row (CartStateObserver's default kind), as kind 15 for the ticket checkout: its icon puts the program's label (the triple's third) in the row
                app.cart.EditProfileFragment cart = (app.cart.EditProfileFragment) first;
                if (cart.binding != null) {
                    ((android.widget.TextView) ((androidx.appcompat.widget.A_2) cart.binding.cardContainer).f).setText((String) ((kotlin.Triple) second).getThird());
                }
                return;
            }
            case 4: {
                // step one's earned points row (StepOneCallback kind 4), as kinds 1 and 15: its icon puts the program's label in the row
                com.braronia.app.checkout.step_one.StepOneFragment stepOne = (com.braronia.app.checkout.step_one.StepOneFragment) first;
                if (stepOne.binding != null) {
                    ((android.widget.TextView) stepOne.binding.layoutCouponBalance.tvTitle).setText((String) ((kotlin.Triple) second).getThird());
                }
                return;
            }
            default:
                throw new IllegalStateException("click kind " + kind + " is not built");
        }
    }
}

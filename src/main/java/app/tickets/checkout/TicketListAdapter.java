/*
 * Binds a paged list of ticket bookings to rows in one of two layouts, fixed per adapter by
 * viewType. onCreateViewHolder inflates the layout, checks each child view it needs and wraps them
 * in a TicketItemViewHolder. onBindViewHolder fills those views from the booking and attaches
 * click listeners that report the ticket to the listener given here. The two bind branches set the
 * same fields and differ only in the action codes they give the listeners.
 */
package app.tickets.checkout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import app.articles.ItemDiffCallback;
import app.binding.TicketItemBinding;
import app.data.ViewBindings;
import app.model.EventBooking;
import app.purchases.DateTimeHelper;
import app.settings.MoneyUtils;
import app.util2.AppUtils;
import paging.ArticlesAdapter;
import text.LayoutInflaters;

public final class TicketListAdapter extends ArticlesAdapter {
   /**
    * A shared diff callback passed to the base adapter to compare old and new lists.
    */
   public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(8);
   /**
    * May be null; TicketClickListener checks it on each click, so rows still bind without one.
    */
   public final TicketActionListener listener;
   /**
    * 0 selects the first row layout and the two-argument holder; any other value selects the
    * second layout. The type passed to onCreateViewHolder is not consulted.
    */
   public final int viewType;

   public TicketListAdapter(TicketActionListener listener, int viewType) {
      super(DIFF_CALLBACK);
      this.listener = listener;
      this.viewType = viewType;
   }

   /**
    * Fills one row from the booking at position. The holder's layoutType, not viewType, picks the
    * branch, and for holders made here the two always agree.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // 0 is View.VISIBLE, and the 8 used below is View.GONE.
      byte visible = 0;
      EventBooking item = (EventBooking)this.getItem(position);
      // A null item leaves the holder showing whatever it was last bound to.
      if (item != null) {
         // The cast holds because onCreateViewHolder only creates TicketItemViewHolder.
         TicketItemViewHolder ticketHolder = (TicketItemViewHolder)holder;
         switch(ticketHolder.layoutType) {
            case 0: {
               ticketHolder.binding.tvTitle.setText((CharSequence)item.getEventTitle());
               TextView codeView = ticketHolder.binding.tvCode;
               String code = item.getUuid();
               String codeText = code;
               // A booking without a uuid shows an empty code instead of null text.
               if (code == null) {
                  codeText = "";
               }

               codeView.setText((CharSequence)codeText);
               BigDecimal hundred = MoneyUtils.HUNDRED;
               ticketHolder.binding.tvAmount.setText((CharSequence)MoneyUtils.formatCurrency(item.getAmount()));
               View amountView = ticketHolder.binding.tvAmount;
               byte amountVisibility;
               // The amount text is always set, but the view is hidden unless AppUtils.isPositive
               // accepts the amount.
               if (AppUtils.isPositive(item.getAmount())) {
                  amountVisibility = 0;
               } else {
                  amountVisibility = 8;
               }

               amountView.setVisibility(amountVisibility);
               // The date and people text come straight from the booking's helpers, with no null
               // handling here.
               ticketHolder.binding.tvDate.setText((CharSequence)DateTimeHelper.formatDateTime(item.getCreatedAt()));
               ticketHolder.binding.tvPeople.setText((CharSequence)item.getPeopleText());
               View expandView = ticketHolder.binding.expandImg;
               byte expandVisibility;
               // The expand icon shows when isChecked is null or false and hides only for
               // Boolean.TRUE.
               if (!Boolean.TRUE.equals(item.getIsChecked())) {
                  expandVisibility = 0;
               } else {
                  expandVisibility = 8;
               }

               expandView.setVisibility(expandVisibility);
               // New listeners are set on every bind, replacing those left on a recycled row, so
               // clicks report this position's booking.
               ticketHolder.binding.root.setOnClickListener(new TicketClickListener(ticketHolder.adapter, item, 0));
               ticketHolder.binding.expandImg.setOnClickListener(new TicketClickListener(ticketHolder.adapter, item, 1));
               break;
            }
            // Same binding as above; only the listener action codes 2 and 3 differ.
            default: {
               ticketHolder.binding.tvTitle.setText((CharSequence)item.getEventTitle());
               TextView codeView = ticketHolder.binding.tvCode;
               String code = item.getUuid();
               String codeText = code;
               if (code == null) {
                  codeText = "";
               }

               codeView.setText((CharSequence)codeText);
               BigDecimal hundred = MoneyUtils.HUNDRED;
               ticketHolder.binding.tvAmount.setText((CharSequence)MoneyUtils.formatCurrency(item.getAmount()));
               View amountView = ticketHolder.binding.tvAmount;
               byte amountVisibility;
               if (AppUtils.isPositive(item.getAmount())) {
                  amountVisibility = visible;
               } else {
                  amountVisibility = 8;
               }

               amountView.setVisibility(amountVisibility);
               ticketHolder.binding.tvDate.setText((CharSequence)DateTimeHelper.formatDateTime(item.getCreatedAt()));
               ticketHolder.binding.tvPeople.setText((CharSequence)item.getPeopleText());
               View expandView = ticketHolder.binding.expandImg;
               int expandVisibility;
               if (!Boolean.TRUE.equals(item.getIsChecked())) {
                  expandVisibility = visible;
               } else {
                  expandVisibility = 8;
               }

               expandView.setVisibility(expandVisibility);
               ticketHolder.binding.root.setOnClickListener(new TicketClickListener(ticketHolder.adapter, item, 2));
               ticketHolder.binding.expandImg.setOnClickListener(new TicketClickListener(ticketHolder.adapter, item, 3));
            }
         }
      }

   }

   /**
    * Inflates without attaching to the parent, because RecyclerView adds the row itself.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      // id of the child view whose lookup failed, reported in the exception
      int missingId;
      String resourceName;
      switch(this.viewType) {
         case 0: {
            View view = LayoutInflaters.inflate(parent, 2131558687, parent, false);
            // Children are checked in a fixed order: expand image, container, amount, code,
            // people, date, title. Any missing one stops the chain.
            missingId = 2131362312;
            ImageView expandImg = (ImageView)ViewBindings.findChildViewById(2131362312, view);
            if (expandImg != null) {
               missingId = 2131362518;
               LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(2131362518, view);
               if (container != null) {
                  missingId = 2131363288;
                  TextView tvAmount = (TextView)ViewBindings.findChildViewById(2131363288, view);
                  if (tvAmount != null) {
                     missingId = 2131363293;
                     TextView tvCode = (TextView)ViewBindings.findChildViewById(2131363293, view);
                     if (tvCode != null) {
                        missingId = 2131363345;
                        TextView tvPeople = (TextView)ViewBindings.findChildViewById(2131363345, view);
                        if (tvPeople != null) {
                           missingId = 2131363358;
                           TextView tvDate = (TextView)ViewBindings.findChildViewById(2131363358, view);
                           if (tvDate != null) {
                              missingId = 2131363360;
                              TextView tvTitle = (TextView)ViewBindings.findChildViewById(2131363360, view);
                              if (tvTitle != null) {
                                 // The root must be a ConstraintLayout for this cast to succeed.
                                 TicketItemBinding binding = new TicketItemBinding((ConstraintLayout)view, expandImg, tvAmount, tvCode, tvPeople, tvDate, tvTitle, 1);
                                 return new TicketItemViewHolder(this, binding);
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only when a lookup returned null. getResourceName turns the recorded id into
            // its resource name for the message.
            resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
         }
         // Any viewType other than 0 builds the second layout and uses the three-argument holder,
         // which gives layoutType 1.
         default: {
            View view = LayoutInflaters.inflate(parent, 2131558622, parent, false);
            missingId = 2131362312;
            ImageView expandImg = (ImageView)ViewBindings.findChildViewById(2131362312, view);
            if (expandImg != null) {
               missingId = 2131362518;
               LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(2131362518, view);
               if (container != null) {
                  missingId = 2131363288;
                  TextView tvAmount = (TextView)ViewBindings.findChildViewById(2131363288, view);
                  if (tvAmount != null) {
                     missingId = 2131363293;
                     TextView tvCode = (TextView)ViewBindings.findChildViewById(2131363293, view);
                     if (tvCode != null) {
                        missingId = 2131363345;
                        TextView tvPeople = (TextView)ViewBindings.findChildViewById(2131363345, view);
                        if (tvPeople != null) {
                           missingId = 2131363358;
                           TextView tvDate = (TextView)ViewBindings.findChildViewById(2131363358, view);
                           if (tvDate != null) {
                              missingId = 2131363360;
                              TextView tvTitle = (TextView)ViewBindings.findChildViewById(2131363360, view);
                              if (tvTitle != null) {
                                 // This holder is bound by the default branch of onBindViewHolder.
                                 TicketItemBinding binding = new TicketItemBinding((ConstraintLayout)view, expandImg, tvAmount, tvCode, tvPeople, tvDate, tvTitle, 0);
                                 return new TicketItemViewHolder(this, binding, 0);
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Same failure path as the first layout, with the same check order.
            resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
         }
      }
   }
}

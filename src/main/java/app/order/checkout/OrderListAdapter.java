/*
 * Binds paged OrderV2 items to list rows. onCreateViewHolder inflates a row layout, looks up six
 * child views and wraps them in a binding held by an OrderViewHolder. onBindViewHolder fills that
 * row with the order's date, number, total including tip, payment status and payment method. The
 * status badge gets one of three colour schemes depending on the status text. Each bind also sets
 * a click listener on the row built from the holder's adapter and the order.
 */
package app.order.checkout;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.y1_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.articles.ItemDiffCallback;
import app.settings.MoneyUtils;
import app.util2.AppUtils;

import androidx.core.content.res.ResourcesCompat;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import com.braronia.app.core.models.OrderV2;

import paging.ArticlesAdapter;

public final class OrderListAdapter extends ArticlesAdapter {
   /**
    * Static, so one instance is shared by all adapters; the constructor does not read it and uses
    * whatever callback it is given.
    */
   public static final ItemDiffCallback diffCallback = new ItemDiffCallback(5);
   public OrderClickListener listener;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      OrderViewHolder orderHolder = (OrderViewHolder)holder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderHolder, "holder");
      // A null item leaves every view as it was, so a recycled row keeps the content of the order
      // it showed before.
      OrderV2 order = (OrderV2)this.getItem(position);
      if (order != null) {
         // A null or empty createdAtHf hides the date label with GONE, so rows without a date take
         // no space for it.
         if (order.getCreatedAtHf() != null && order.getCreatedAtHf().length() != 0) {
            ((TextView)orderHolder.binding.f).setText(order.getCreatedAtHf());
            ((TextView)orderHolder.binding.f).setVisibility(View.VISIBLE);
         } else {
            ((TextView)orderHolder.binding.f).setVisibility(View.GONE);
         }

         // When the cleaned title is empty the uuid is shown instead; for example, an empty title
         // gives "#" followed by the order's uuid.
         String title = AppUtils.cleanOrderTitle(order);
         ((TextView)orderHolder.binding.g).setText("#" + (!AppUtils.isNonEmpty(title) ? order.getUuid() : title));
         // Null amounts count as zero, so the total is amount plus tip; for example, amount 1500
         // with a null tip passes 1500 to formatCurrency.
         long amount = order.getAmount() != null ? (Long)order.getAmount() : 0L;
         long tip = order.getTipAmount() != null ? (Long)order.getTipAmount() : 0L;
         ((TextView)orderHolder.binding.h).setText(MoneyUtils.formatCurrency(Long.valueOf(amount + tip)));
         // A null, empty or "open" status (any case) shows "Pending". Any other status is shown
         // as-is, and its colours are picked by substring: "paid" is tested first, then "refund",
         // else the same colours as Pending. For example, "Refunded" takes the second scheme.
         if (order.getPaymentStatus() != null && order.getPaymentStatus().length() != 0 && !StringsKt.equals(order.getPaymentStatus(), "open", true)) {
            if (order.getPaymentStatus() != null && StringsKt.contains(order.getPaymentStatus(), "paid", true)) {
               ((TextView)orderHolder.binding.e).setText(order.getPaymentStatus());
               ((TextView)orderHolder.binding.e).setTextColor(ResourcesCompat.getColor(orderHolder.itemView.getResources(), 2131099789, (Resources.Theme)null));
               ((TextView)orderHolder.binding.e).setBackgroundTintList(orderHolder.itemView.getResources().getColorStateList(2131099753, (Resources.Theme)null));
            } else if (order.getPaymentStatus() != null && StringsKt.contains(order.getPaymentStatus(), "refund", true)) {
               ((TextView)orderHolder.binding.e).setText(order.getPaymentStatus());
               ((TextView)orderHolder.binding.e).setTextColor(ResourcesCompat.getColor(orderHolder.itemView.getResources(), 2131099791, (Resources.Theme)null));
               ((TextView)orderHolder.binding.e).setBackgroundTintList(orderHolder.itemView.getResources().getColorStateList(2131099755, (Resources.Theme)null));
            } else {
               ((TextView)orderHolder.binding.e).setText(order.getPaymentStatus());
               ((TextView)orderHolder.binding.e).setTextColor(ResourcesCompat.getColor(orderHolder.itemView.getResources(), 2131099790, (Resources.Theme)null));
               ((TextView)orderHolder.binding.e).setBackgroundTintList(orderHolder.itemView.getResources().getColorStateList(2131099754, (Resources.Theme)null));
            }
         } else {
            ((TextView)orderHolder.binding.e).setText("Pending");
            ((TextView)orderHolder.binding.e).setTextColor(ResourcesCompat.getColor(orderHolder.itemView.getResources(), 2131099790, (Resources.Theme)null));
            ((TextView)orderHolder.binding.e).setBackgroundTintList(orderHolder.itemView.getResources().getColorStateList(2131099754, (Resources.Theme)null));
         }

         // Label priority: a non-empty paymentMethod, then "Credit card" when
         // originalPaymentMethod exactly matches the single listed value (case-sensitive), then
         // "Cash" for "cash" in any case. If none applies the text is not set and a recycled row
         // keeps its old label.
         if (AppUtils.isNonEmpty(order.getPaymentMethod())) {
            ((TextView)orderHolder.binding.d).setText(order.getPaymentMethod());
         } else if (ArraysKt.contains(new String[]{"clover"}, order.getOriginalPaymentMethod())) {
            ((TextView)orderHolder.binding.d).setText("Credit card");
         } else if (order.getOriginalPaymentMethod() != null && StringsKt.equals(order.getOriginalPaymentMethod(), "cash", true)) {
            ((TextView)orderHolder.binding.d).setText("Cash");
         }

         // A new listener is made on each bind, so it always carries the order now shown in this
         // row.
         orderHolder.binding.getRoot().setOnClickListener(new com.google.android.material.snackbar.a(12, orderHolder.adapter, order));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
      View root = LayoutInflater.from(parent.getContext()).inflate(2131558637, parent, false);
      // missingId is updated before each lookup, so if any lookup returns null the exception below
      // names the exact view that was not found.
      int missingId = 2131362371;
      ImageView imageStatus = (ImageView)app.data.ViewBindings.findChildViewById(missingId, root);
      if (imageStatus != null) {
         missingId = 2131363344;
         TextView status = (TextView)app.data.ViewBindings.findChildViewById(missingId, root);
         if (status != null) {
            missingId = 2131363273;
            TextView orderNo = (TextView)app.data.ViewBindings.findChildViewById(missingId, root);
            if (orderNo != null) {
               missingId = 2131363278;
               TextView paymentMethod = (TextView)app.data.ViewBindings.findChildViewById(missingId, root);
               if (paymentMethod != null) {
                  missingId = 2131363360;
                  TextView tvAmount = (TextView)app.data.ViewBindings.findChildViewById(missingId, root);
                  if (tvAmount != null) {
                     missingId = 2131363282;
                     TextView paymentStatus = (TextView)app.data.ViewBindings.findChildViewById(missingId, root);
                     if (paymentStatus != null) {
                        // The root is cast to LinearLayout, so the layout's root view must be one
                        // or this cast throws.
                        y1_2 binding = new y1_2((LinearLayout)root, imageStatus, status, orderNo, paymentMethod, tvAmount, paymentStatus);
                        return new OrderViewHolder(this, binding);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed; getResourceName turns missingId into a readable name
      // for the exception message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The callback is passed unchanged to ArticlesAdapter.
    */
   public OrderListAdapter(DiffUtil.ItemCallback diffCallback) {
      super(diffCallback);
   }
}

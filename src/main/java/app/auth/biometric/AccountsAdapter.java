/*
 * Adapter for the saved-account list. It keeps the current users list, builds one
 * AccountViewHolder per row from an inflated layout, and on bind fills the row from a User and
 * wires the row's swipe layout and two click targets. Those clicks go through
 * AccountRowClickListener, which reaches back to this adapter's listener field, so that field
 * decides whether any row action does anything. The list starts empty and changes only through
 * submitList.
 */
package app.auth.biometric;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.y1_2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;


import app.cardcheckout.SwipeStateListener;

import com.daimajia.swipe.SwipeLayout;
import com.braronia.app.core.models.User;

import swipeadapter.SwipeAdapterContract;
import swipeitems.SwipeItemManager;
import swipemodes.SwipeShowMode;
import swipemodes.SwipeStatus;

import java.util.List;

public final class AccountsAdapter extends BiometricSwipeHolder implements SwipeAdapterContract {
    /**
     * Read by getItemCount and onBindViewHolder; if a null list is ever assigned, getItemCount
     * throws NullPointerException.
     */
    public List users;
    public FragmentQuickSignUpBinding listener;
    public SwipeItemManager swipeHelper = swipeListener;

    /** The saved accounts' page's list: none until the page hands them over (submitList). */
    public AccountsAdapter(FragmentQuickSignUpBinding listener) {
        this.listener = listener;
        this.users = java.util.Collections.emptyList();
    }

    /** The customers kept for biometric sign-in, as the page observes them. */
    public final void submitList(List users) {
        // The caller's list is kept by reference, not copied, so changing it later without another
        // submitList leaves the rows out of date until something else triggers a redraw.
        this.users = users;
        notifyDataSetChanged();
    }

    @Override 
    public final int getItemCount() {
        return this.users.size();
    }

    @Override 
    public final void onBindViewHolder(ViewHolder h0, int position) {
        final AccountViewHolder holder = (AccountViewHolder) h0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // position comes from RecyclerView and stays below getItemCount, that is users.size(). The
        // cast throws ClassCastException if the list holds anything other than User.
        final User user = (User) this.users.get(position);
        final AccountsAdapter adapter = holder.adapter;
        final y1_2 rowBinding = holder.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        try {
            adapter.getClass();
            // Holders are recycled, so a row may arrive with its swipe layout left in another
            // state by an earlier user. When its status isn't Close, c(false, false) is called
            // before the new data is written.
            if (((SwipeLayout) rowBinding.g).getOpenStatus() != SwipeStatus.Close) {
                ((SwipeLayout) rowBinding.g).c(false, false);
            }
            ((TextView) rowBinding.h).setText(user.displayName());
            ((TextView) rowBinding.d).setText(user.emailMask());
            ((SwipeLayout) rowBinding.g).setShowMode(SwipeShowMode.LayDown);
 
            ((SwipeLayout) rowBinding.g).a((LinearLayout) rowBinding.c);
            
            ((SwipeLayout) rowBinding.g).setLeftSwipeEnabled(false);
               
            ((SwipeLayout) rowBinding.g).i.add(new SwipeStateListener(1, adapter));
            
            ((ImageView) rowBinding.e).setOnClickListener(new AccountRowClickListener(adapter, user, 0));

            adapter.swipeHelper.bindView(position, h0.itemView);
  
            ((LinearLayout) rowBinding.f).setOnClickListener(new AccountRowClickListener(adapter, user, 1));
        } catch (Exception e) {
            // Any exception while binding is logged at debug level and swallowed, leaving the row
            // bound only up to the step that failed.
            timber.log.Timber.Forest.d(e);
        }
    }

    @Override 
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558571, parent, false);
        // i always holds the id of the view currently being looked up, so the first null lookup
        // drops out of the nested checks with that id still in i. For example, if the first
        // LinearLayout is found but the ImageView is not, i holds the ImageView's id.
        int i = 2131362009;
        LinearLayout linearLayout = (LinearLayout) app.data.ViewBindings.findChildViewById(2131362009, inflate);
        if (linearLayout != null) {
            i = 2131362111;
            ImageView imageView = (ImageView) app.data.ViewBindings.findChildViewById(2131362111, inflate);
            if (imageView != null) {
                i = 2131362469;
                LinearLayout linearLayout2 = (LinearLayout) app.data.ViewBindings.findChildViewById(2131362469, inflate);
                if (linearLayout2 != null) {
                    i = 2131362624;
                    SwipeLayout swipeLayout = (SwipeLayout) app.data.ViewBindings.findChildViewById(2131362624, inflate);
                    if (swipeLayout != null) {
                        i = 2131363239;
                        TextView textView = (TextView) app.data.ViewBindings.findChildViewById(2131363239, inflate);
                        if (textView != null) {
                            i = 2131363253;
                            TextView textView2 = (TextView) app.data.ViewBindings.findChildViewById(2131363253, inflate);
                            if (textView2 != null) {
                                y1_2 binding = new y1_2((LinearLayout) inflate, linearLayout, textView, imageView, linearLayout2, swipeLayout, textView2, 10); // the row as onBindViewHolder reads it: c under the surface, d the e-mail, e delete, f the surface, g the swipe, h the name
                                return new AccountViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message, and the
        // inflated view is discarded with the exception.
        String strResourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}

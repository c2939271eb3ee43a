/*
 * One listener class serves several screens: target holds the screen, and kind picks which cast
 * and call the scroll and refresh callbacks perform. onApplyWindowInsets ignores kind and always
 * treats target as MainActivity. e forwards scroll events to HomeFragment2, AddressesFragment,
 * LocationCardsFragment, LoginFragment, ProfileFragment or, for every other kind, SignUpFragment.
 * c forwards refreshes to the list adapters of NotificationsFragment, OrdersFragment or, for every
 * other kind, NotificationListFragment. The target's type must match the kind and the callback it
 * is registered for, or the cast throws.
 */
package app.checkout2;

import app.tickets.checkout.NotificationListFragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.braronia.app.main.MainActivity;
import com.braronia.app.user.address.list.AddressesFragment;
import com.braronia.app.user.login.LoginFragment;
import com.braronia.app.user.signup.SignUpFragment;

import app.notifications.NotificationsFragment;
import app.notifications.NotificationTypeAdapter;
import app.home2.HomeFragment2;
import app.order.checkout.OrdersFragment;
import app.cardcheckout.LocationCardsFragment;
import app.account2.ProfileFragment;
import app.binding.ListScreenBinding;
import app.binding.MultiLayoutViews;
import app.binding.ProfileBinding;

import paging.ArticlesAdapter;

import kotlin.jvm.internal.Intrinsics;

// Refresh, scroll and window-insets callbacks; kind selects the target screen.
public final class UiEventListener implements androidx.core.view.y_2, G0.j_2, R.j_2 {
    public final int kind;
    /**
     * Typed as Object because one class serves activities and fragments; each callback casts it.
     */
    public final Object target;

    public UiEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Object object = this.target;
        MainActivity mainActivity = (MainActivity) object;
        int i = MainActivity.INIT_STATE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        // Reads the insets for type mask 135 and logs them together with the nav-bar flag.
        androidx.core.graphics.Insets insets = windowInsets.getInsets(135);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        logging.AppLogger.c("setNavBarSystemInsets isNavBarVisible " + mainActivity.isNavBarVisible + ", bottom= " + insets.bottom);
        // The bottom padding is dropped whenever the activity reports its nav bar visible. For
        // example, an inset bottom of 48 gives a padding of 48 while the flag is false and 0 while
        // it is true. The top padding always follows insets.top, and left and right are kept.
        int bottomInset = mainActivity.isNavBarVisible ? 0 : insets.bottom;
        view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), bottomInset);
        // The insets are returned as received, without being consumed.
        return windowInsets;
    }

    @Override
    public final void e(NestedScrollView nestedScrollView) {
        // Kinds 0, 1, 3 and 4, and any kind not listed, fall into the SignUpFragment default.
        int i = this.kind;
        Object object = this.target;
        int state;
        switch (i) {
            case 2:
                state = HomeFragment2.INIT_STATE;
                HomeFragment2 homeFragment = (HomeFragment2) object;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                logging.AppLogger.c("layout scrolled");
                homeFragment.onLayoutScrolled();
                break;
            case 5:
                state = AddressesFragment.INITIAL_STATE;
                AddressesFragment addressesFragment = (AddressesFragment) object;
                Intrinsics.checkNotNullParameter(addressesFragment, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");

                // Reads the title view's current text, then passes that text with the same title
                // view and scroll view to updateTitleOnScroll. checkNotNull throws if the
                // fragment's binding has already been cleared.
                ListScreenBinding binding1 = addressesFragment.binding;
                Intrinsics.checkNotNull(binding1);
                String title = binding1.titleView.getText().toString();
                ListScreenBinding binding2 = addressesFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ListScreenBinding binding3 = addressesFragment.binding;
                Intrinsics.checkNotNull(binding3);
                addressesFragment.updateTitleOnScroll(binding2.titleView, binding3.scrollView, title);
                break;
            case 6:
                state = LocationCardsFragment.DEFAULT_STATE;
                LocationCardsFragment locationCardsFragment = (LocationCardsFragment) object;
                Intrinsics.checkNotNullParameter(locationCardsFragment, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");

                // Same title-on-scroll pattern as the addresses screen, using the location cards
                // binding.
                ListScreenBinding binding4 = locationCardsFragment.binding;
                Intrinsics.checkNotNull(binding4);
                String title1 = binding4.titleView.getText().toString();
                ListScreenBinding binding5 = locationCardsFragment.binding;
                Intrinsics.checkNotNull(binding5);
                ListScreenBinding binding6 = locationCardsFragment.binding;
                Intrinsics.checkNotNull(binding6);
                locationCardsFragment.updateTitleOnScroll(binding5.titleView, binding6.scrollView, title1);
                break;
            case 7:
                state = LoginFragment.DEFAULT_CODE;
                LoginFragment loginFragment = (LoginFragment) object;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                // Login passes the fixed password string rather than the view's current text. It
                // uses labelHolder as the title view and casts actionButton to the
                // NestedScrollView.
                String string = loginFragment.getString(com.braronia.app.R.string.password);
                MultiLayoutViews binding7 = loginFragment.binding;
                Intrinsics.checkNotNull(binding7);
                TextView labelHolder = (TextView) binding7.labelHolder;
                MultiLayoutViews binding8 = loginFragment.binding;
                Intrinsics.checkNotNull(binding8);
                loginFragment.updateTitleOnScroll(labelHolder, (NestedScrollView) binding8.actionButton, string);
                break;
            case 8:
                state = ProfileFragment.MODE_DEFAULT;
                ProfileFragment profileFragment = (ProfileFragment) object;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                // Same title-on-scroll pattern, using the profile binding.
                ProfileBinding binding9 = profileFragment.binding;
                Intrinsics.checkNotNull(binding9);
                String title4 = binding9.titleView.getText().toString();
                ProfileBinding binding10 = profileFragment.binding;
                Intrinsics.checkNotNull(binding10);
                ProfileBinding binding11 = profileFragment.binding;
                Intrinsics.checkNotNull(binding11);
                profileFragment.updateTitleOnScroll(binding10.titleView, binding11.scrollView, title4);
                break;
            default:
                // Reached by every kind without its own case.
                state = SignUpFragment.VISIBLE;
                SignUpFragment signUpFragment = (SignUpFragment) object;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                signUpFragment.onFormScrolled();
        }
    }


    @Override
    public final void c() {
        int state;
        // Kinds other than 1 and 3 go to the NotificationListFragment default.
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 1:
                state = NotificationsFragment.INIT_STATE;
                NotificationsFragment notificationsFragment = (NotificationsFragment) object;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");

                NotificationTypeAdapter notifTypeAdapter = notificationsFragment.notifTypeAdapter;
                // If notifTypeAdapter is unset, the helper throws
                // UninitializedPropertyAccessException before selectedType is read.
                if (notifTypeAdapter == null) Intrinsics.throwUninitializedPropertyAccessException("notifTypeAdapter");
                ArticlesAdapter adapter = null;
                // selectedType 0 refreshes the broadcast list and any other value the notification
                // list; only the list of the selected type is refreshed.
                if (notifTypeAdapter.selectedType == 0) {
                    adapter = notificationsFragment.broadcastAdapter;
                    if (adapter != null)
                        adapter.c();
                    else Intrinsics.throwUninitializedPropertyAccessException("broadcastAdapter");
                }
                else {
                    adapter = notificationsFragment.notificationAdapter;
                    if (adapter != null)
                        adapter.c();
                    else Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                }
                break;
            case 3:
                state = OrdersFragment.defaultSection;
                OrdersFragment ordersFragment = (OrdersFragment) object;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                // An unset orderAdapter throws UninitializedPropertyAccessException instead of
                // refreshing.
                ArticlesAdapter orderAdapter = ordersFragment.orderAdapter;
                if (orderAdapter != null)
                    orderAdapter.c();
                else Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
                break;
            default:
                state = NotificationListFragment.DEFAULT_STATE;
                NotificationListFragment notificationListFragment = (NotificationListFragment) object;
                Intrinsics.checkNotNullParameter(notificationListFragment, "this$0");

                // Unlike the other branches, the adapter is called directly with no unset-property
                // check.
                notificationListFragment.adapter.c();
        }
    }
}

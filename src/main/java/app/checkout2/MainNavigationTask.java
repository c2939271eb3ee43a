/*
 * Runs one navigation step for a given id. Kind 0 brings the chrome in line with a destination:
 * bottom bar visibility, toolbar, navigation icon and title. Any other kind treats the id as a
 * ViewPager2 page index: it moves the pager to that page, or launches FlagLauncher when the pager
 * is already there.
 */
package app.checkout2;

import app.base.FlagLauncher;
import app.base.ShopViewModel;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braronia.app.R;
import com.braronia.app.main.MainActivity;

import app.ui.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

// Navigation steps run on the main thread; kind selects the step.
public final class MainNavigationTask implements java.lang.Runnable {
    public final int kind;
    public final MainActivity activity;
    /**
     * For kind 0 this is a menu or destination resource id. For other kinds it is compared with
     * and used as a pager page index.
     */
    public final int menuItemId;

    public MainNavigationTask(MainActivity activity, int menuItemId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.menuItemId = menuItemId;
    }

    @Override
    public final void run() {
        int i = this.kind;
        final int itemId = this.menuItemId;
        MainActivity mainActivity = this.activity;
        if (i == 0) {
            int i2 = MainActivity.INIT_STATE;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            mainActivity.updateBottomBarVisibility(itemId);
            // The flag passed to updateToolbar is true only for a_item8.
            boolean z = itemId == R.id.a_item8;
            mainActivity.updateToolbar(itemId, z);
            h.b_2 supportActionBar = mainActivity.p();
            if (supportActionBar != null) {
                supportActionBar.m();
            }
            BottomNavigationView bottomNavViews1 = (BottomNavigationView) mainActivity.getBinding().secondaryView;
            // findItem returns null when the id is not part of the bottom menu. Destinations that
            // are in the bottom menu get no navigation icon.
            MenuItem item1 = bottomNavViews1.getMenu().findItem(itemId);
            if (item1 != null && itemId == item1.getItemId()) {
                Toolbar toolbars2 = (Toolbar) mainActivity.getBinding().bottomView;
                toolbars2.setNavigationIcon((Drawable) null);
            } else if (itemId == R.id.settings_fragment) {
                Toolbar toolbars6 = (Toolbar) mainActivity.getBinding().bottomView;
                toolbars6.setNavigationIcon(mainActivity.isSettingsClosable ? ResourceUtils.getDrawable(mainActivity, R.drawable.close) : null);
            } else if (itemId == R.id.user_fragment) {
                Toolbar toolbars5 = (Toolbar) mainActivity.getBinding().bottomView;
                toolbars5.setNavigationIcon(ResourceUtils.getDrawable(mainActivity, R.drawable.logout));
            } else if (itemId == 2131362386 ||
                    itemId == R.id.menu_fragment) {
                Toolbar toolbars3 = (Toolbar) mainActivity.getBinding().bottomView;
                toolbars3.setNavigationIcon(ResourceUtils.getDrawable(mainActivity, R.drawable.live_icon));
            } else {
                Toolbar toolbars4 = (Toolbar) mainActivity.getBinding().bottomView;
                toolbars4.setNavigationIcon(ResourceUtils.getDrawable(mainActivity, R.drawable.close));
            }

            // The title is blanked for bottom-menu destinations and for settings when it cannot be
            // closed. Every other destination keeps the title already set on the toolbar.
            if (item1 != null || (R.id.settings_fragment == itemId && !mainActivity.isSettingsClosable)) {
                Toolbar toolbars1 = (Toolbar) mainActivity.getBinding().bottomView;
                toolbars1.setTitle((CharSequence) "");
            }
            return;
        }
        int i3 = MainActivity.INIT_STATE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ViewPager2 viewPager2 = (ViewPager2) mainActivity.getBinding().pagerView;
        // Re-selecting the page already shown does not move the pager; it launches FlagLauncher
        // with true in the shop view model's scope. For example, current item 2 with id 2 launches
        // the job, while id 3 switches pages with the false argument.
        if (viewPager2.getCurrentItem() == itemId) {
            ShopViewModel viewModel = mainActivity.getViewModel();
            coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new FlagLauncher(viewModel, true, null), 3);
        }
        else {
            ((ViewPager2) mainActivity.getBinding().pagerView).b(itemId, false);
        }
    }
}

package app.home2;

import app.base.BaseFragment;
import app.base.ShopViewModel;
import app.binding.ListStateViews;

/**
 * The original category page (MainObserver case 5 opened it on a tapped category; ProviderThunk case 22 makes its
 * ItemsViewModel with app.cart.ViewModelFactory kind 24). The built menu page HomeFragment, whose view model is that
 * ItemsViewModel and which shows the tapped category's items under its categories, is this page: it extends it. Only
 * the members ItemsObserver uses: the items list's views and adapter, the page's ItemsViewModel and the activity's.
 */
public abstract class HomeFragment2 extends BaseFragment implements ItemActionListener {
    public static int initialIndex;
    /** The page's first state, as its scroll listener (UiEventListener kind 2) reads it. */
    public static final int INIT_STATE = 0;

    /** The items list's views as ItemsObserver reads them; the built page lists the items in its own rows. */
    public ListStateViews binding;
    public FeaturedItemsAdapter adapter;

    /** The page's view model (ItemsViewModel, factory kind 24). */
    public abstract ItemsViewModel getHomeViewModel();

    /**
     * What the page's scroll listener (UiEventListener kind 2) calls when the page's layout scrolls. Nothing registers
     * that listener: the built page scrolls its rows in their own lists, and the original page's reaction is not in the
     * sources.
     */
    public void onLayoutScrolled() {
    }

    /** The activity's shared view model, which opens a loaded item. */
    public final ShopViewModel getViewModel() {
        return getShopViewModel();
    }
}

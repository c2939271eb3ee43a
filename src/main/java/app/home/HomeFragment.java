package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.base.SettingsViewModel;
import app.base.ShopViewModel;
import app.binding.HomeScreenViews;
import app.model.Discount2;
import app.rewards.RewardActionListener;
import app.rewards.RewardsAdapter;
import app.tickets.checkout.FunctionObserver;
import app.tickets.checkout.HostDialogFragment;
import app.tickets.checkout.TicketActionListener;
import app.tickets.checkout.TicketListAdapter;
import app.tickets.checkout.TicketSheetFragment;
import app.articles.ItemAdapter;
import app.articles.WebViewFragment;
import app.base.ItemLoadLauncher;
import app.binding.HomeCardViews;
import app.events.ItemListAdapter;
import app.model.Coupon;
import app.model.Event2;
import app.model.EventBooking;
import app.model.Promotion;
import app.rewards.CategoryAdapter;
import app.home2.FeaturedItemsAdapter;
import com.braronia.app.core.models.Item;
import app.rewards.DiscountAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q0.ArticlesAdapter;

import com.braronia.app.R;

import events.EventObserver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The home dashboard (the bottom menu's "home" page): one card per element of the configuration's home settings
 * (greeting, balance, rewards, discounted items, last order, cart, featured items, articles, events, tickets), which
 * HomeSectionObserver fills from the home view model (app.home.CartViewModel) and orders by their positions.
 * Its compiled class is missing; this keeps the members its handlers use.
 */
public final class HomeFragment extends BaseFragment implements RewardActionListener, app.events.ItemActionListener,
        app.articles.ItemActionListener, TicketActionListener, CategoryAdapter, app.home2.ItemActionListener {
    public static int initialValue;

    public HomeScreenViews binding;
    /** The rewards card's rows, whose action (review us, confirm e-mail or phone) claims the reward. */
    public final RewardsAdapter reviewAdapter = new RewardsAdapter(this);
    private CartViewModel homeViewModel;
    /** The last order card's reorder (OrderClickListener), as the order's details page runs it (its factory: ActionClickListener kind 6). */
    public final kotlin.Lazy articleViewModel = kotlin.LazyKt.lazy(() -> new ViewModelProvider(this,
            (ViewModelProvider.Factory) new ActionClickListener(this, 6).invoke()).get(app.order.checkout.OrderDetailViewModel.class));

    /** The chosen store and its menu the home was loaded for (a change loads it again). */
    private boolean storeSeen, menuSeen, followed;
    private String store, menu;

    private void followStore(String store, String menu) {
        if (followed && !(java.util.Objects.equals(store, this.store) && java.util.Objects.equals(menu, this.menu))) {
            HomeRepositoriesKt.refresh(getHomeViewModel());
        }
        followed = storeSeen && menuSeen;
        this.store = store;
        this.menu = menu;
    }
    /** The home's lists, with the rows of the pages that list the same things (articles, events, tickets pages). */
    public final ArticlesAdapter featuredArticleAdapter = new ArticlesAdapter(new ItemAdapter(1, this));
    public final ArticlesAdapter moreArticleAdapter = new ArticlesAdapter(new ItemAdapter(0, this));
    public final ArticlesAdapter eventAdapter = new ArticlesAdapter(new ItemListAdapter(1, this));
    public final ArticlesAdapter ticketAdapter = new ArticlesAdapter(new TicketListAdapter(this, 0));
    /** The featured items card's rows (the menu page's). */
    public final FeaturedItemsAdapter featuredItemAdapter = new FeaturedItemsAdapter(0, this, true);
    /** The cart card's rows (the cart's summary rows, CartAdapter type 1). */
    public final app.cart.CartAdapter relatedAdapter = new app.cart.CartAdapter(1, null);
    /** The discounted items card's rows (the rewards sheet's). */
    public final DiscountAdapter headerAdapter = new DiscountAdapter(this);
    /** Each list's card follows its load: its list shows once loaded with rows (ArticlesStateConsumer's cases, left out). */
    public final Function1<CombinedLoadStates, Unit> featuredArticleObserver =
            states -> loaded(states, binding.firstCard, binding.firstCard.layoutFeaturedArticles, featuredArticleAdapter);
    public final Function1<CombinedLoadStates, Unit> moreArticleObserver =
            states -> loaded(states, binding.fourthCard, binding.fourthCard.layoutArticles, moreArticleAdapter);
    public final Function1<CombinedLoadStates, Unit> eventObserver =
            states -> loaded(states, binding.secondCard, binding.secondCard.layoutEvents, eventAdapter);
    public final Function1<CombinedLoadStates, Unit> ticketObserver =
            states -> loaded(states, binding.bottomCard, binding.bottomCard.layoutTickets, ticketAdapter);

    private Unit loaded(CombinedLoadStates states, HomeCardViews card, View list, ArticlesAdapter adapter) {
        boolean loading = states.getRefresh() instanceof LoadState.Loading;
        card.layoutShimmer.setVisibility(loading ? View.VISIBLE : View.GONE);
        list.setVisibility(!loading && adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.swipeLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }

    @Override
    public SettingsViewModel getController() {
        return getHomeViewModel();
    }

    /** The home's view model, made by its factory (ActionClickListener kind 4: app.cart.ViewModelFactory kind 20). */
    public final CartViewModel getHomeViewModel() {
        if (homeViewModel == null) {
            homeViewModel = new ViewModelProvider(this, (ViewModelProvider.Factory) new ActionClickListener(this, 4).invoke())
                    .get(CartViewModel.class);
        }
        return homeViewModel;
    }

    /** The cart's items and total, which the last order and cart cards check. */
    public final CartViewModel getRewardViewModel() {
        return getHomeViewModel();
    }

    public final ShopViewModel getViewModel() {
        return getShopViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) root;
        binding = new HomeScreenViews(refresh, null, null, null, card(root, R.id.balanceCard),
                (ConstraintLayout) root.findViewById(R.id.contentLayout), null, card(root, R.id.discountedItemsCard),
                card(root, R.id.featuredArticlesCard), card(root, R.id.eventsCard), card(root, R.id.featuredItemsCard),
                card(root, R.id.greetingCard), card(root, R.id.lastOrderCard), card(root, R.id.moreArticlesCard),
                card(root, R.id.rewardsCard), card(root, R.id.ticketsCard), null, refresh, root.findViewById(R.id.statusText));
        binding.sideCard.rvItems.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.sideCard.rvItems.setAdapter(reviewAdapter);
        list(binding.thirdCard.rvItems, featuredItemAdapter);
        list(binding.topCard.rvItems, headerAdapter);
        list(root.findViewById(R.id.rvCartItems), relatedAdapter);
        list(binding.firstCard.rvFeaturedArticles, featuredArticleAdapter.adapter);
        list(binding.fourthCard.rvItems, moreArticleAdapter.adapter);
        list(binding.secondCard.rvItems, eventAdapter.adapter);
        list(binding.bottomCard.rvItems, ticketAdapter.adapter);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void list(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setLayoutManager(new LinearLayoutManager(requireContext()));
        view.setAdapter(adapter);
    }

    private static HomeCardViews card(View root, int id) {
        return new HomeCardViews(root.findViewById(id));
    }

    @Override
    public View createRootView() {
        return binding.refreshLayout;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(false);
            HomeRepositoriesKt.refresh(getHomeViewModel());
        });
        // the customer as the back end has her now (her points, spent elsewhere meanwhile): the balance and rewards cards
        // follow her (the view model's activeItems), as they do after a pull
        BuildersKt.launch(ViewModelKt.getViewModelScope(getHomeViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> getHomeViewModel().repository.refreshUser((kotlin.coroutines.Continuation) continuation));
        // another store, or its menu stored (the Order page): its last order, its favorites
        getHomeViewModel().repository.getPreferences().observe(getViewLifecycleOwner(), location -> {
            storeSeen = true;
            followStore(location != null ? location.getUuid() : null, menu);
        });
        getHomeViewModel().repository.observeCurrentMenu().observe(getViewLifecycleOwner(), uuid -> {
            menuSeen = true;
            followStore(store, uuid);
        });
        ((app.order.checkout.OrderDetailViewModel) articleViewModel.getValue()).resource.observe(getViewLifecycleOwner(),
                new FunctionObserver(7, new HomeSectionObserver(this, 0)));
        getHomeViewModel().cartTotal.observe(getViewLifecycleOwner(), new FunctionObserver(5, new HomeSectionObserver(this, 5)));
        getHomeViewModel().cartStateView.observe(getViewLifecycleOwner(), new EventObserver(new HomeSectionObserver(this, 1)));
    }

    /** A reward row's action: the reward of its type is claimed (searchRequest), and the claim's answer shown (HomeSectionObserver kind 1). */
    @Override
    public void onRewardAction(Discount2 reward) {
        CartViewModel viewModel = getHomeViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SearchRequestKt.searchRequest(reward.getType(), viewModel, continuation));
    }

    /** A tapped event opens its page, as on the events page. */
    @Override
    public void onItemClicked(Event2 item) {
        ShopViewModel sharedViewModel = getShopViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ItemLoadLauncher(sharedViewModel, item));
    }

    /** A tapped featured item opens its page, as on the menu page. */
    @Override
    public void onItemClicked(Item item) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(getHomeViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> HomeRepositoriesKt.openItem(getHomeViewModel(), item.getUuid(), getShopViewModel(), continuation));
    }

    @Override
    public void onBuyClicked(Event2 item) {
        HostDialogFragment sheet = new HostDialogFragment();
        sheet.event = item;
        sheet.show(getChildFragmentManager());
    }

    @Override
    public void onCopyClicked(View view, String image) {
    }

    @Override
    public void onTimerFinished() {
    }

    /** A tapped article opens its page, as on the articles page. */
    @Override
    public void onItemClick(Promotion promotion) {
        WebViewFragment page = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString(WebViewFragment.ARG_URL, promotion != null ? promotion.getUrl() : null);
        arguments.putString(WebViewFragment.ARG_TITLE, promotion != null ? promotion.getTitle() : null);
        page.setArguments(arguments);
        requireActivity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).addToBackStack(null).commit();
    }

    @Override
    public void onActionClick(View view, String str) {
    }

    @Override
    public void onTicketClicked(EventBooking ticket) {
    }

    /** A tapped ticket shows its code, as on the tickets page. */
    @Override
    public void onTicketExpandClicked(EventBooking ticket) {
        TicketSheetFragment sheet = new TicketSheetFragment();
        sheet.ticket = ticket;
        sheet.showOnce(getChildFragmentManager());
    }

    @Override
    public void onRewardClicked(String rewardUuid) {
    }

    @Override
    public boolean isRewardSelected(String rewardUuid) {
        return false;
    }

    @Override
    public void onCouponClicked(Coupon coupon) {
    }

    @Override
    public void onRewardsLoaded() {
    }

    /** Puts a card at its element's position among the home cards. */
    public final void moveChildView(int position, View view) {
        ViewGroup container = (ViewGroup) view.getParent();
        if (container == null || container.indexOfChild(view) == position) {
            return;
        }
        container.removeView(view);
        container.addView(view, Math.min(position, container.getChildCount()));
    }

    /**
     * The reorder's last step (HomeSectionObserver kind 0 on its success, or its refusal dialog's button: ActionClickListener
     * case 9), as the order's details page's showConfirmDialog: the items the check kept go into the cart with the
     * order's special instructions (SpecialInstructionsLoader), and the dialog says so.
     */
    public final void showRetryDialog() {
        app.order.checkout.OrderDetailViewModel orderViewModel = (app.order.checkout.OrderDetailViewModel) articleViewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new app.order.checkout.SpecialInstructionsLoader(orderViewModel).load(continuation));
        BaseFragment.showErrorDialog(this, getString(R.string.title_dialog_ordersubmitted), getString(R.string.body_dialog_ordersubmitted),
                getString(R.string.label_ok), null, getString(R.string.label_cancel), null, null, null);
    }

    /**
     * The home's primary action (ActionClickListener case 8; no built view constructs that case and its body is lost):
     * an order is started, as the cart's Start order does (PrefetchEleven opens the Order page).
     */
    public final void onPrimaryAction() {
        ShopViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new app.base.PrefetchEleven(viewModel, null));
    }

    public final void showMessage(String message) {
        showSnackbar(message);
    }

    public final void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    public final void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }
}

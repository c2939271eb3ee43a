package app.home;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.base.SettingsViewModel;
import app.base.ShopViewModel;
import app.binding.HomeCardViews;
import app.binding.HomeScreenViews;
import app.model.Discount2;
import app.repository.EstimateRepository;
import app.rewards.RewardActionListener;
import app.rewards.RewardsAdapter;
import app.tickets.checkout.FunctionObserver;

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
public final class HomeFragment extends BaseFragment implements RewardActionListener {
    public static int initialValue;

    public HomeScreenViews binding;
    /** The rewards card's rows, whose action (review us, confirm e-mail or phone) claims the reward. */
    public final RewardsAdapter reviewAdapter = new RewardsAdapter(this);
    private CartViewModel homeViewModel;

    @Override
    public SettingsViewModel getController() {
        return getHomeViewModel();
    }

    public final CartViewModel getHomeViewModel() {
        if (homeViewModel == null) {
            Application app = requireActivity().getApplication();
            homeViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new CartViewModel(app, new EstimateRepository(app));
                }
            }).get(CartViewModel.class);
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
        return super.onCreateView(inflater, container, savedInstanceState);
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
        binding.refreshLayout.setOnRefreshListener(() -> binding.refreshLayout.setRefreshing(false));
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

    /** Puts a card at its element's position among the home cards. */
    public final void moveChildView(int position, View view) {
        ViewGroup container = (ViewGroup) view.getParent();
        if (container == null || container.indexOfChild(view) == position) {
            return;
        }
        container.removeView(view);
        container.addView(view, Math.min(position, container.getChildCount()));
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

package app.order.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braronia.app.R;
import com.braronia.app.core.models.Location;
import com.braronia.app.core.models.OrderV2;

import app.base.BaseFragment;
import app.base.SettingsViewModel;

/**
 * The orders page (the configuration's "history" menu): the current store's orders, newest first (OrdersViewModel), in
 * the compiled OrderListAdapter; a tapped order's details (OrderDetailFragment2) open over the list. Its compiled class
 * is missing; this keeps what its handlers use (ViewModelFactory kind 4, UiEventListener kind 3, ClickListener kind 16).
 */
public final class OrdersFragment extends BaseFragment implements OrderClickListener {
    public static int defaultSection;

    public OrderListAdapter orderAdapter;
    private OrdersViewModel viewModel;
    private View root;
    private View layoutLocation;
    private TextView tvLocation;
    private SwipeRefreshLayout swipeRefresh;
    /** The page's views as its compiled observers read them (LocationObserver): d the store's row, i its name. */
    public android.support.v4.media.b_2 binding;
    /** The page's view model as LocationObserver reads it (its saved state). */
    public final kotlin.Lazy salesViewModel = kotlin.LazyKt.lazy(this::getViewModel);
    /**
     * The back key and the toolbar's navigation close a tapped order's details: MainActivity.onBackPressed hands them to
     * the dispatcher's enabled callbacks, and this one is enabled while the page is shown with its details open.
     */
    private final OnBackPressedCallback closeDetails = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            getChildFragmentManager().popBackStack();
        }
    };

    @Override
    public SettingsViewModel getController() {
        return getViewModel();
    }

    /** The page's view model, as app.checkout2.ViewModelFactory kind 4 makes it (its order repository, the page's saved state). */
    public final OrdersViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, (ViewModelProvider.Factory) new ViewModelFactoryProvider(this, 0).invoke()).get(OrdersViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_orders, container, false);
        layoutLocation = root.findViewById(R.id.layoutOrdersLocation);
        tvLocation = root.findViewById(R.id.tvOrdersLocation);
        // the store row opens the store picker (ClickListener kind 16)
        layoutLocation.setOnClickListener(new app.login.ClickListener(this, 16));
        swipeRefresh = root.findViewById(R.id.swipeRefreshOrders);
        binding = new android.support.v4.media.b_2(root, root.findViewById(R.id.layoutOrdersError), layoutLocation, null, null,
                swipeRefresh, null, tvLocation, 0);
        orderAdapter = new OrderListAdapter(OrderListAdapter.diffCallback);
        orderAdapter.listener = this;
        RecyclerView recyclerOrders = root.findViewById(R.id.recyclerOrders);
        recyclerOrders.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerOrders.setAdapter(orderAdapter);
        swipeRefresh.setOnRefreshListener(() -> {
            orderAdapter.refresh();
            swipeRefresh.setRefreshing(false);
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View createRootView() {
        return root;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OrdersViewModel model = getViewModel();
        // the current store's row shows its name (LocationObserver 0 and 2; 2 also keeps its uuids in the saved state)
        model.location.observe(getViewLifecycleOwner(), location -> {
            new LocationObserver(this, 0).invoke(location != null);
            if (location != null) {
                new LocationObserver(this, 2).invoke(location);
            }
        });
        model.orders.observe(getViewLifecycleOwner(),
                orders -> orderAdapter.submitData(getViewLifecycleOwner().getLifecycle(), (PagingData<OrderV2>) orders));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), closeDetails);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChildFragmentManager().addOnBackStackChangedListener(this::followDetails);
    }

    @Override
    public void onResume() {
        super.onResume();
        followDetails();
    }

    @Override
    public void onPause() {
        super.onPause();
        closeDetails.setEnabled(false);
    }

    private void followDetails() {
        closeDetails.setEnabled(isResumed() && getChildFragmentManager().getBackStackEntryCount() > 0);
    }

    /** Opens the order's details over the list; the detail's view model reads the order's uuid from its arguments. */
    @Override
    public void onOrderClicked(OrderV2 order) {
        OrderDetailFragment2 detail = new OrderDetailFragment2();
        Bundle args = new Bundle();
        args.putString("order_uuid", order.getUuid());
        detail.setArguments(args);
        getChildFragmentManager().beginTransaction().add(R.id.ordersContainer, detail).addToBackStack(null).commit();
    }
}

package app.cart;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.braronia.app.R;

import app.base.BaseFragment;
import app.base.SettingsViewModel;
import app.repository.StoreRepository;
import app.state.CartManager;
import app.status.StockStatusManager;
import app.tickets.checkout.FunctionObserver;
import databinding.CartBinding;

/**
 * The cart page (the configuration's "cart" menu, R.id.cart): the cart's rows in the compiled CartAdapter (quantity,
 * minus and plus, delete with the clear-item dialog), the count and total, or the empty-cart message. The compiled
 * class is missing (its callers name it EditProfileFragment); this keeps the members CartStateObserver, CartAdapter,
 * ItemClickListener, ItemRemoveListener and ClearCartAction use. The order button is the checkout's (OrderButtonListener).
 */
public final class EditProfileFragment extends BaseFragment implements CartActionListener {
    public static int flags;
    public static int REQUEST_CODE;

    public CartAdapter itemAdapter;
    public CartBinding binding;
    private CartViewModel cartViewModel;
    private View root;

    @Override
    public SettingsViewModel getController() {
        return getCartViewModel();
    }

    /** The cart's view model, made with the fields the cart page reads (app.cart.ViewModelFactory kind 1 sets its fields under other names). */
    public final CartViewModel getCartViewModel() {
        if (cartViewModel == null) {
            Application app = requireActivity().getApplication();
            cartViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    CartViewModel viewModel = new CartViewModel(app);
                    viewModel.cartRepository = new StoreRepository(app);
                    viewModel.cartItemsLiveData = new MutableLiveData();
                    viewModel.cartSummary = CartManager.Companion.getInstance(app);
                    viewModel.eventTracker = (StockStatusManager) StockStatusManager.dispatcher.getInstance(app);
                    viewModel.cartSummary.addListener(viewModel);
                    viewModel.onCartChanged(viewModel.cartSummary.getItems());
                    return (T) viewModel;
                }
            }).get(CartViewModel.class);
        }
        return cartViewModel;
    }

    /** The checkout's view model (LazyProviderFactory kind 1: app.cart.ViewModelFactory kind 0), whose points CartStateObserver refreshes as the cart's items change. */
    public final kotlin.Lazy<HomeViewModel> homeViewModel = kotlin.LazyKt.lazy(() ->
            new ViewModelProvider(this, (ViewModelProvider.Factory) new LazyProviderFactory(this, 1).invoke()).get(HomeViewModel.class));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_cart, container, false);
        binding = new CartBinding(root);
        itemAdapter = new CartAdapter(0, this);
        binding.countView.setAdapter(itemAdapter);
        binding.buttonAction.setOnClickListener(new OrderButtonListener(this, 0));
        // the count and total line opens the order's estimate (OrderButtonListener's other kind: the compiled fragment that set it is missing)
        binding.detailView.setOnClickListener(new OrderButtonListener(this, 1));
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
        CartViewModel viewModel = getCartViewModel();
        viewModel.appSettings.observe(getViewLifecycleOwner(), new FunctionObserver<Object>(0, new CartStateObserver(this, 0)));
        viewModel.cartItemsLiveData.observe(getViewLifecycleOwner(), new FunctionObserver<Object>(1, new CartStateObserver(this, 1)));
        // the order button's checks (CheckoutPipeline) go to the main screen, which opens the checkout (request 11)
        com.braronia.app.main.MainActivity main = (com.braronia.app.main.MainActivity) requireActivity();
        main.getMainViewModel().checkoutEvent.observe(getViewLifecycleOwner(), new events.EventObserver<Object>(
                new app.checkout2.MainObserver(main, 2)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

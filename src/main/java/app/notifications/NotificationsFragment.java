package app.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.A_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The notifications page (the configuration's "notifications" menu): the merchant's broadcasts and, for a signed-in
 * customer, the kinds to switch to her own notifications. Its compiled class is missing; this keeps what its handlers
 * (NotificationUserObserver, LoadStateObserver) use: the binding {@code A_2} (c the error layout, d the kinds, e the
 * list, f the swipe refresh, g the error text), the kinds' adapter and the two lists' adapters.
 */
public final class NotificationsFragment extends Fragment {
    public static int FRAGMENT_ID;
    /** The page's first state, as its refresh listener (UiEventListener kind 1) reads it. */
    public static final int INIT_STATE = 0;
    /** The same, as ProviderThunk kind 20 reads it. */
    public static final int DEFAULT_FLAGS = 0;

    public A_2 binding;
    public NotificationTypeAdapter notifTypeAdapter;
    public NotificationsAdapter broadcastAdapter;
    public NotificationsAdapter notificationAdapter;
    private NotificationsViewModel viewModel;
    private View progress;

    /** The page's view model (app.checkout2.ViewModelFactory kind 2 makes it with a UserRepository). */
    public final NotificationsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, new app.checkout2.ViewModelFactory(this)).get(NotificationsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        binding = new A_2(root, root.findViewById(R.id.layoutError), root.findViewById(R.id.recyclerNotifType),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.swipeRefresh), root.findViewById(R.id.tvError),
                R.layout.fragment_notifications);
        progress = root.findViewById(R.id.progress);
        notifTypeAdapter = new NotificationTypeAdapter(this);
        notifTypeAdapter.items = new ArrayList(Arrays.asList(getString(R.string.notifications_type_broadcasts), getString(R.string.notifications_type_mine)));
        RecyclerView types = (RecyclerView) binding.d;
        types.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        types.setAdapter(notifTypeAdapter);
        broadcastAdapter = new NotificationsAdapter();
        notificationAdapter = new NotificationsAdapter();
        broadcastAdapter.addLoadStateListener(new LoadStateObserver(this, 0));
        notificationAdapter.addLoadStateListener(new LoadStateObserver(this, 1));
        RecyclerView list = (RecyclerView) binding.e;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(broadcastAdapter);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.f).setOnRefreshListener(() -> currentAdapter().refresh());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NotificationsViewModel model = getViewModel();
        NotificationUserObserver userObserver = new NotificationUserObserver(this, 0);
        model.pagingFlow.observe(getViewLifecycleOwner(), userObserver::invoke);
        FlowLiveDataConversions.asLiveData(model.queryResults).observe(getViewLifecycleOwner(),
                data -> broadcastAdapter.submitData(getViewLifecycleOwner().getLifecycle(), (PagingData) data));
        FlowLiveDataConversions.asLiveData(model.userResults).observe(getViewLifecycleOwner(),
                data -> notificationAdapter.submitData(getViewLifecycleOwner().getLifecycle(), (PagingData) data));
    }

    /** Shows the list of the tapped kind (0: broadcasts, 1: the customer's notifications), loaded again. */
    public final void showType(int type) {
        ((RecyclerView) binding.e).setAdapter(currentAdapter());
        currentAdapter().refresh();
    }

    private NotificationsAdapter currentAdapter() {
        return notifTypeAdapter.selectedType == 1 ? notificationAdapter : broadcastAdapter;
    }

    public final void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        progress.setVisibility(View.GONE);
    }
}

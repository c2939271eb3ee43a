package app.checkout2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.account.MultiTypeAdapter;
import app.articles.CallbackDispatcher;
import app.base.PrefetchMenu;
import app.base.BaseBottomSheetFragment;
import app.base.SettingsViewModel;
import app.binding.SimpleBinding;
import app.tickets.checkout.FunctionObserver;
import com.braronia.app.core.models.AppNavMenu;
import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that shows a list in a RecyclerView with a divider decoration.
 */
public final class MenuFragment extends BaseBottomSheetFragment implements MenuHost{

    public static final int DEFAULT_INDEX = 0;
    public MultiTypeAdapter menuAdapter;
    public SimpleBinding binding;

    /**
     * Inflates the layout for this fragment and sets up the RecyclerView and observers.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(2131558520, container, false);
        int i = 2131363014;
        RecyclerView recyclerView = (RecyclerView) app.data.ViewBindings.findChildViewById(i, v);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
        }

        this.binding = new SimpleBinding((LinearLayout) v, recyclerView);
        this.menuAdapter = new MultiTypeAdapter(new ArrayList(), this);
        SimpleBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView2 = (RecyclerView) binding.content;
        MultiTypeAdapter adapter = this.menuAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
            throw null;
        }
        recyclerView2.setAdapter(adapter);

        androidx.recyclerview.widget.DividerItemDecoration decoration = new androidx.recyclerview.widget.DividerItemDecoration(requireContext(),
                1);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(requireContext(),
                2131231744);
        if (drawable != null) {
            decoration.setDrawable(drawable);
            SimpleBinding recyclerView2Binding = this.binding;
            Intrinsics.checkNotNull(recyclerView2Binding);
            ((RecyclerView) recyclerView2Binding.content).addItemDecoration(decoration);
        }

        // Observe menuItems LiveData
        getVm().menuItems.observe(getViewLifecycleOwner(), new FunctionObserver(17, new CallbackDispatcher(this, 17)));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** A tapped row: the sheet closes and the main screen opens the menu's page (PrefetchMenu). */
    @Override
    public void onMenuClick(AppNavMenu menu) {
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(getVm()), null, 0, new PrefetchMenu(getVm(), menu, null), 3);
        dismiss();
    }

    /**
     * Clears the binding variable when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Returns the root layout of the binding.
     *
     * @return The root view of the fragment's UI.
     */
    @Override
    public View getContentView() {
        SimpleBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return (LinearLayout) binding.root;
    }

    @Override
    public int getTheme() {
        return 2132082987;
    }

    @Override
    public SettingsViewModel getState() {
        return null;
    }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;

/** The FAQ page's views (R.layout.fragment_faqs): the list of questions in its scroll view. The binding class is missing. */
public final class SyncSettingsFragmentBinding {
    public final View root;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    private SyncSettingsFragmentBinding(View root) {
        this.root = root;
        scrollView = root.findViewById(R.id.faqsScroll);
        recyclerView = root.findViewById(R.id.faqsList);
    }

    public static SyncSettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new SyncSettingsFragmentBinding(inflater.inflate(R.layout.fragment_faqs, parent, attach));
    }
}

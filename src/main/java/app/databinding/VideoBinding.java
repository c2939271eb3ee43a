package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braronia.app.R;

/**
 * The tickets' web page's views (R.layout.video, TicketWebFragment): the web view, its swipe refresh and the button that
 * scrolls it back to the top. The binding class is missing from the sources.
 */
public final class VideoBinding {
    public final View root;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView web;
    public final View upBtn;
    /** The swipe refresh under the name PageLoadClient kind 2 reads. */
    public final SwipeRefreshLayout refreshLayout;

    private VideoBinding(View root) {
        this.root = root;
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        web = root.findViewById(R.id.web);
        upBtn = root.findViewById(R.id.upBtn);
        refreshLayout = swipeRefresh;
    }

    public static VideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new VideoBinding(inflater.inflate(R.layout.video, parent, attach));
    }
}

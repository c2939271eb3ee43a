package app.binding

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braronia.app.R

/**
 * The articles page's views (layout 2131558481, fragment_gallery.xml) under the names GalleryFragment reads (the
 * binding class is missing): the featured row, the other articles, the swipe refresh, the loading placeholder's stub,
 * the large picture and its container.
 */
class FormScreenBinding(
    @JvmField val root: FrameLayout,
    @JvmField val edgeSwipeView: RecyclerView,
    @JvmField val stateView: RecyclerView,
    @JvmField val emailField: SwipeRefreshLayout,
    @JvmField val progressView: ViewStub,
    @JvmField val expandedImage: ImageView,
    @JvmField val container: FrameLayout
) {
    /** The view that refreshes the page (the swipe refresh). */
    @JvmField val submitButton: View = emailField

    companion object {
        @JvmStatic
        fun bind(view: View): FormScreenBinding {
            val root = view as FrameLayout
            return FormScreenBinding(root, view.findViewById(R.id.edgeSwipeView), view.findViewById(R.id.stateView),
                view.findViewById(R.id.emailField), view.findViewById(R.id.progressView),
                view.findViewById(R.id.expandedImage), view.findViewById(R.id.container))
        }
    }
}

package app.notifications;

import androidx.fragment.app.Fragment;

/**
 * A notifications tab, app.checkout2.ViewModelFactory's owner of kind 1 (a NotificationsViewModel, as the
 * notifications page's kind 2). The tab is missing from the sources and nothing opens it; this keeps the type the
 * factory is made over.
 */
public abstract class NotificationsTabFragment extends Fragment {
}

package app.userinfo;

import androidx.fragment.app.Fragment;

/**
 * The page editing the customer's info, app.checkout2.ViewModelFactory's owner of kind 6 (a UserInfoViewModel). The
 * page is missing from the sources and nothing opens it; this keeps the type the factory is made over.
 */
public abstract class UserInfoEditFragment extends Fragment {
}

package app.userinfo;

import androidx.fragment.app.Fragment;

/**
 * The customer's info page, app.checkout2.ViewModelFactory's owner of kind 5 (a UserInfoViewModel). The page is
 * missing from the sources and nothing opens it; this keeps the type the factory is made over.
 */
public abstract class UserInfoFragment extends Fragment {
}

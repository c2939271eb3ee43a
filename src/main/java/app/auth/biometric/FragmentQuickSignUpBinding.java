package app.auth.biometric;

/** The saved accounts' adapter's listener (AccountsAdapter.listener), as its rows read it: the saved accounts' page. */
public interface FragmentQuickSignUpBinding {
}

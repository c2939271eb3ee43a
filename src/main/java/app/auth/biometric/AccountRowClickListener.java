/*
 * Click handler shared by two tappable parts of a saved-account row, with caseIndex choosing the
 * action. AccountsAdapter attaches index 0 to the row's ImageView and index 1 to its LinearLayout
 * click target. Both paths reach the BiometricLoginViewModel by casting the adapter's listener to
 * AccountsFragment. Each then hands a job for the row's user to CoroutineUtils.launch with that
 * view model's scope: index 0 gets a DeleteUserJob, and any other index gets a LogoutFlow followed
 * by dismissing the fragment.
 */
package app.auth.biometric;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.braronia.app.core.models.User;
import com.braronia.app.user.login.AccountsFragment;

public final class AccountRowClickListener implements View.OnClickListener {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ AccountsAdapter adapter;
    public final /* synthetic */ User user;

    public AccountRowClickListener(AccountsAdapter accountsAdapter, User user, int i) {
        this.caseIndex = i;
        this.adapter = accountsAdapter;
        this.user = user;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.caseIndex;
        User user = this.user;
        AccountsAdapter accountsAdapter = this.adapter;
        switch(i) {
          case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "$user");
                FragmentQuickSignUpBinding onItemClickListener = accountsAdapter.listener;
                // When the adapter was built with a null listener the tap does nothing. A listener
                // that is not an AccountsFragment makes the cast below throw ClassCastException.
                if (onItemClickListener != null) {
                    BiometricLoginViewModel accountsViewModel = (BiometricLoginViewModel) ((AccountsFragment) onItemClickListener).viewModel30.getValue();
                    coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(accountsViewModel), null, 0, new DeleteUserJob(user, accountsViewModel, null), 3);
                }
                break;
          default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountsAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "$user");
                FragmentQuickSignUpBinding onItemClickListener2 = accountsAdapter.listener;
                if (onItemClickListener2 != null) {
                    AccountsFragment fragment = (AccountsFragment) onItemClickListener2;
                    BiometricLoginViewModel accountsViewModel2 = (BiometricLoginViewModel) fragment.viewModel30.getValue();
                    coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(accountsViewModel2), null, 0, new LogoutFlow(user, accountsViewModel2, null), 3);
                    // The fragment is dismissed as soon as the LogoutFlow job is handed to launch,
                    // without waiting for the job to finish.
                    fragment.dismiss();
                }
                break;
        }
    }
}

/*
 * Builds the security settings page, a list of rows whose biometric row is a switch mirroring the
 * user's useBiometric flag. onCreateView looks up the rows, gets ProfileViewModel from a
 * ViewModelFactory, and binds rows 0 to 3 to ProfileClickListener. A tap on the switch arrives as
 * shopViewModel.biometricSwitchEvent. Turning the switch on opens PasswordFragment to confirm the
 * password, and turning it off runs DisableBiometricJob for the current user. When the biometric
 * title string is empty, the row and its divider are hidden. Each resume sets the toolbar title
 * again.
 */
package app.account2

import com.braronia.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.viewmodel.ViewModelFactory
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth.biometric.BiometricLoginViewModel
import app.auth.biometric.DisableBiometricJob
import app.repository.UserRepository
import com.braronia.app.core.models.User
import kotlinx.coroutines.launch

// Looks up a required child view and fails the same way generated view bindings do.
private fun <T : View> View.requireChild(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class SecurityFragment : BaseFragment() {
    // This screen gives the base class no SettingsViewModel.
    override val controller: SettingsViewModel? get() {
        return null
    }

    // These lateinit views are assigned in onCreateView; reading one earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var btnThird: TextView
    private lateinit var btnBiometric: TextView
    private lateinit var btnSecond: TextView
    private lateinit var btnFirst: TextView
    private var root: NestedScrollView? = null
    private lateinit var viewLine3: View
    // This is reassigned on every view creation, but ViewModelProvider scoped to this fragment
    // returns the same instance each time.
    lateinit var viewModel: ProfileViewModel
    // turns biometric sign-in off (the switch's other way, DisableBiometricJob)
    private val biometricViewModel: BiometricLoginViewModel by viewModels { viewModelFactory { initializer { BiometricLoginViewModel(requireActivity().application, UserRepository(requireActivity().application)) } } }

    override fun setupViews() {
    }

    companion object {
        const val MODE_DEFAULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This opts the fragment into the host's options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.view_profile_item, container, false)
        btnBiometric = view.requireChild<TextView>(R.id.btnBiometric)
        // The fields are named by position: btnSecond holds the forgot row and btnThird the
        // sign-out row, matching ProfileClickListener indexes 1 and 3.
        btnSecond = view.requireChild<TextView>(R.id.btnForgot)
        btnThird = view.requireChild<TextView>(R.id.btnSignout)
        btnFirst = view.requireChild<TextView>(R.id.btnPassword)
        root = view as NestedScrollView
        // The two divider lookups only make the page fail early if a divider is missing; their
        // results are discarded.
        view.requireChild<View>(R.id.viewLine1)
        view.requireChild<View>(R.id.viewLine2)
        viewLine3 = view.requireChild<View>(R.id.viewLine3)
        val activity = requireActivity()
        val factory = ViewModelFactory(
            activity.application,
            15
        )
        this.viewModel = ViewModelProvider(this, factory).get<ProfileViewModel>(
            ProfileViewModel::class.java
        )
        // btnBiometric must be a SwitchCompat in the layout. A null user, or useBiometric not
        // true, leaves it unchecked.
        this.viewModel.userLiveData.observe(getViewLifecycleOwner()) {
            (btnBiometric as SwitchCompat).isChecked = (it as User?)?.useBiometric == true // the switch shows the customer's biometric sign-in
        }
        // the switch tapped (ProfileClickListener case 2, PrefetchTwo): on asks for the password (PasswordFragment), off turns it off
        shopViewModel.biometricSwitchEvent.observe(getViewLifecycleOwner(), events.EventObserver<Boolean> {
            // The user is read when the event arrives. isChecked already holds the state the tap
            // produced, so it decides whether to enable or disable.
            val user = this.viewModel.userLiveData.value as User?
            if ((btnBiometric as SwitchCompat).isChecked) {
                PasswordFragment().showOnce(childFragmentManager)
            } else if (user != null) {
                // lifecycleScope follows the fragment rather than its view, so the job can outlive
                // a view teardown but not the fragment.
                lifecycleScope.launch { DisableBiometricJob(biometricViewModel, user.uuid).run() }
            }
        })
        // val messageCallback = app.auth.biometric.AccountFragmentCallback(this, 2) // missing, as is the view model's message
        // this.viewModel.message.observe(getViewLifecycleOwner()) { messageCallback.invoke(it) }
        btnFirst.setOnClickListener(ProfileClickListener(this, 0))
        btnSecond.setOnClickListener(ProfileClickListener(this, 1))
        btnBiometric.setOnClickListener(ProfileClickListener(this, 2))
        btnThird.setOnClickListener(ProfileClickListener(this, 3))

        val biometricLabel: String? =
            this.viewModel.application.getString(R.string.biometric_login_title)
        // For example, an empty biometric_login_title hides both the switch and viewLine3. Any
        // other text shows them, with that text as the label.
        if (biometricLabel != null && !biometricLabel.isEmpty()) {
            btnBiometric.visibility = View.VISIBLE
            viewLine3.visibility = View.VISIBLE
            btnBiometric.setText(biometricLabel)
        } else {
            btnBiometric.visibility = View.GONE
            viewLine3.visibility = View.GONE
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    // Setting the title on every resume restores it when the user returns from another page.
    override fun onResume() {
        super.onResume()
        getHostActivity().setToolbarTitle(getString(R.string.security_title))
    }

    // This throws outside the window between onCreateView and onDestroyView, because root is null
    // then.
    override fun createRootView(): View {
        return this.root!!
    }

    /** The hosting activity, whose toolbar shows the page's title. */
    private fun getHostActivity(): app.base.BaseActivity = requireActivity() as app.base.BaseActivity

    /** The host's toolbar title: BaseActivity.showMessage (the activities set their toolbar's title with it). */
    private fun app.base.BaseActivity.setToolbarTitle(title: String) = showMessage(title)
}

/*
 * Builds the profile screen: it inflates and binds the layout, then obtains ProfileViewModel
 * through ViewModelFactory. Each LiveData update, text edit and click is routed to an
 * AccountStateObserver (imported as ProfileCallback) or a MenuClickListener, and an integer kind
 * picks the handler. Observers are tied to viewLifecycleOwner, so they stop when the view is
 * destroyed. Binding is set in onCreateView and nulled in onDestroyView, so the binding!! reads
 * only hold in between.
 */
package app.account2

import com.braronia.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.ProfileBinding
import app.checkout2.UiEventListener
import app.tickets.checkout.FunctionObserver
import app.util2.bindTextViewWatcher
import app.viewmodel.ViewModelFactory
import app.account2.AccountStateObserver as ProfileCallback

class ProfileFragment : BaseFragment() {

/**
 * Null before onCreateView and after onDestroyView; any binding!! read at those times throws
 * NullPointerException.
 */
@JvmField var binding: ProfileBinding? = null
/**
 * Assigned in onCreateView; reading it earlier, including through controller, throws
 * UninitializedPropertyAccessException.
 */
lateinit var viewModel: ProfileViewModel

companion object {
const val MODE_DEFAULT = 0
}

override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
// Lets this fragment take part in options menu callbacks.
setHasOptionsMenu(true)
}

override fun onCreateView(
inflater: LayoutInflater,
container: ViewGroup?,
savedInstanceState: Bundle?
): View {
val root = inflater.inflate(R.layout.menu_iq, container, false)

// Bind views; fails with "Missing required view with ID" when a required view is absent
binding = ProfileBinding.bind(root)

// Initialize ViewModel
val app = requireActivity().application
val viewModelFactory = ViewModelFactory(app, 15)
// Scoped to this fragment, so the same ProfileViewModel instance is returned while the fragment
// lives, including across view recreation.
viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
// Bind LiveData to UI
viewModel.userLiveData.observe(
    viewLifecycleOwner,
    FunctionObserver(0, ProfileCallback(this, 0))
)

viewModel.appSettings.observe(
    viewLifecycleOwner,
    FunctionObserver(4, ProfileCallback(this, 4))
)

viewModel.formState.observe(
    viewLifecycleOwner,
    FunctionObserver(ProfileCallback(this, 5))
)

viewModel.loading.observe(
    viewLifecycleOwner,
    FunctionObserver(ProfileCallback(this, 6))
)

viewModel.profileUpdate.observe(
    viewLifecycleOwner,
    FunctionObserver(ProfileCallback(this, 7))
)

viewModel.snackbarMessage.observe(
    viewLifecycleOwner,
    FunctionObserver(ProfileCallback(this, 8))
)

// the view model posts the state as a one-shot Event (updatePhoneVerificationState); kind 9 takes the state
viewModel.phoneVerification.observe(
    viewLifecycleOwner,
    events.EventObserver<Any?> { ProfileCallback(this, 9).invoke(it) }
)

viewModel.loading4.observe(
    viewLifecycleOwner,
    FunctionObserver(10, ProfileCallback(this, 10))
)

viewModel.saved.observe(
    viewLifecycleOwner,
    FunctionObserver(11, ProfileCallback(this, 11))
)

viewModel.networkState.observe(
    viewLifecycleOwner,
    FunctionObserver(12, ProfileCallback(this, 12))
)

// a page the profile asks for ("My orders": History) is shown by MainActivity, as any page asks for one
viewModel.menuEvent.observe(viewLifecycleOwner) { shopViewModel.menuEvent.value = it }

// The name, phone and email fields get callback kinds 1, 2 and 3, so one handler class serves all
// three.
bindTextViewWatcher(
    binding!!.nameText,
    ProfileCallback(this, 1)
)
bindTextViewWatcher(
    binding!!.phoneText,
    ProfileCallback(this, 2)
)
bindTextViewWatcher(
    binding!!.emailText,
    ProfileCallback(this, 3)
)

// Kinds 0 to 8 choose the action for each of the nine menu entries.
binding!!.tvMyOrders.setOnClickListener(MenuClickListener(this, 0))
binding!!.btnCards.setOnClickListener(MenuClickListener(this, 1))
binding!!.btnThemeMode.setOnClickListener(MenuClickListener(this, 2))
binding!!.btnAddresses.setOnClickListener(MenuClickListener(this, 3))
binding!!.tvNotifications.setOnClickListener(MenuClickListener(this, 4))
binding!!.tvLanguage.setOnClickListener(MenuClickListener(this, 5))
binding!!.btnQrCode.setOnClickListener(MenuClickListener(this, 6))
binding!!.tvDeleteAccount.setOnClickListener(MenuClickListener(this, 7))
binding!!.btnLogout.setOnClickListener(MenuClickListener(this, 8))

binding!!.scrollView.setOnScrollChangeListener(
    UiEventListener(
        this,
        8
    )
)

return super.onCreateView(inflater, container, savedInstanceState)
}

override fun onDestroyView() {
super.onDestroyView()
// Drops the reference so the fragment does not hold the destroyed view hierarchy.
binding = null
}

override fun setupViews() {
}

/**
 * Exposes the profile view model to BaseFragment as its SettingsViewModel.
 */
override val controller: SettingsViewModel
get() {
 return viewModel
}

override fun createRootView(): View {
 // Needs binding to be set, so it only works between onCreateView and onDestroyView.
 return binding!!.root
}

// The progress the compiled observer shows and hides: the activity's progress dialog.
fun showLoading() { (activity as? BaseActivity)?.showProgress() }

/**
 * hideLoading and hideProgress do the same thing; like showLoading, they do nothing when the
 * activity is not a BaseActivity.
 */
fun hideLoading() { (activity as? BaseActivity)?.hideProgress() }

fun hideProgress() { (activity as? BaseActivity)?.hideProgress() }

override fun onResume() {
super.onResume()
}
}

package app.account2

import com.braronia.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.ProfileBinding
import app.checkout2.UiEventListener
import app.tickets.checkout.FunctionObserver
import app.util2.bindTextViewWatcher
import app.cart.ViewModelFactory

class ProfileFragment : BaseFragment() {

private var binding: ProfileBinding? = null
private lateinit var viewModel: ProfileViewModel

companion object {
const val MODE_DEFAULT = 0
}

override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
setHasOptionsMenu(true)
}

override fun onCreateView(
inflater: LayoutInflater,
container: ViewGroup?,
savedInstanceState: Bundle?
): View? {
val root = inflater.inflate(R.layout.menu_iq, container, false)

// Bind views; fails with "Missing required view with ID" when a required view is absent
binding = ProfileBinding.bind(root)

// Initialize ViewModel
val app = requireActivity().application
val viewModelFactory = ViewModelFactory(app, 15)
viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
// Bind LiveData to UI
viewModel.userLiveData.observe(
    viewLifecycleOwner,
    Observer<Any?>(ProfileCallback(this, 0))
)

viewModel.appSettings.observe(
    viewLifecycleOwner,
    Observer<Any?>(ProfileCallback(this, 4))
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

viewModel.phoneVerification.observe(
    viewLifecycleOwner,
    FunctionObserver(ProfileCallback(this, 9))
)

viewModel.loading4.observe(
    viewLifecycleOwner,
    Observer<Any?>(ProfileCallback(this, 10))
)

viewModel.saved.observe(
    viewLifecycleOwner,
    Observer<Any?>(ProfileCallback(this, 11))
)

getViewModel().networkState.observe(
    viewLifecycleOwner,
    Observer<Any?>(ProfileCallback(this, 12))
)

bindTextViewWatcher(
    binding!!.tvName,
    ProfileCallback(this, 1)
)
bindTextViewWatcher(
    binding!!.tvPhone,
    ProfileCallback(this, 2)
)
bindTextViewWatcher(
    binding!!.tvEmail,
    ProfileCallback(this, 3)
)

binding!!.tvMyOrders.setOnClickListener(MenuClickListener(this, 0))
binding!!.tvAddresses.setOnClickListener(MenuClickListener(this, 1))
binding!!.ivEditProfile.setOnClickListener(MenuClickListener(this, 2))
binding!!.tvPaymentMethods.setOnClickListener(MenuClickListener(this, 3))
binding!!.tvNotifications.setOnClickListener(MenuClickListener(this, 4))
binding!!.tvLanguage.setOnClickListener(MenuClickListener(this, 5))
binding!!.tvAbout.setOnClickListener(MenuClickListener(this, 6))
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
binding = null
}

override fun setupViews() {
}

override val controller: SettingsViewModel
get() {
 return viewModel
}

override fun getRootView(): View {
 return binding!!.root
}

override fun onResume() {
super.onResume()
}
}

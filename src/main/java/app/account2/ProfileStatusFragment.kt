/*
 * Shows the stored phone number. onCreateView inflates fragment_profile_status, looks up each
 * required child view and wraps them in A_2, failing fast with a NullPointerException that names
 * any missing id. It then builds a ProfileViewModel scoped to this fragment, observes profileState
 * through FragmentCallback, and reads the phone from preferences. If that phone is missing or
 * empty, a database load runs instead of filling in the phone and welcome texts. onResume reads
 * the preference again and forwards any non-null value to updatePhone.
 */
package app.account2

import com.braronia.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.A_2
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.callback.FragmentCallback
import app.data.ViewBindings
import app.tickets.checkout.FunctionObserver
import app.cart.ViewModelFactory

class ProfileStatusFragment : BaseFragment() {

    private var _binding: A_2? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment to take part in the host's options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_profile_status, container, false)
        val switchView = ViewBindings.findChildViewById(R.id.switch_profile, view) as SwitchCompat?
            ?: throw missingView(view, R.id.switch_profile)
        val layout = ViewBindings.findChildViewById(R.id.layout_profile, view) as ConstraintLayout?
            ?: throw missingView(view, R.id.layout_profile)
        // The layout's root must be a NestedScrollView, otherwise this cast throws
        // ClassCastException.
        val scrollView = view as NestedScrollView
        val welcomeView = ViewBindings.findChildViewById(R.id.txt_welcome, view) as TextView?
            ?: throw missingView(view, R.id.txt_welcome)
        val phoneView = ViewBindings.findChildViewById(R.id.txt_phone, view) as TextView?
            ?: throw missingView(view, R.id.txt_phone)
        _binding = A_2(scrollView, switchView, layout, scrollView, welcomeView, phoneView, 3)

        val factory = ViewModelFactory(requireActivity().application, 15)
        // Kept in this fragment's own viewModelStore, so the instance survives configuration
        // changes but is not shared with other fragments.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[ProfileViewModel::class]

        viewModel.profileState.observe(viewLifecycleOwner, FunctionObserver(0xB, FragmentCallback(this, 1)))

        val model = viewModel
        val phone = model.preferences.store.getString(R.string.prefs_phone)
        // Null and empty are treated alike: both fall back to loading the profile from the
        // database and leave the texts unset.
        if (phone == null || phone.isEmpty()) {
            getViewModel().loadUserProfileFromDatabase()
        } else {
            val tvPhone = binding.g as TextView
            tvPhone.text = phone

            val tvWelcome = binding.f as TextView
            // The welcome string must hold a format placeholder for the phone; format uses the
            // default locale.
            tvWelcome.text = String.format(getString(R.string.welcome_with_phone), *arrayOf(phone))
        }

        (binding.d as ConstraintLayout).setOnClickListener(
            com.google.android.material.snackbar.a(17, this, phone)
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * getResourceName gives the full resource name, in the form package:id/txt_phone, so the
     * message shows exactly which view is missing.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreateView; unlike the check
        // there, an empty string is still forwarded and only null is skipped.
        val phone = viewModel.preferences.store.getString(R.string.prefs_phone)
        if (phone != null) {
            getViewModel().updatePhone(phone)
        }
    }

    override fun setupViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getController(): SettingsViewModel? = null

    override fun getRootView(): View = binding.b as NestedScrollView

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

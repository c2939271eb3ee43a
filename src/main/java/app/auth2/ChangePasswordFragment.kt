/*
 * A bottom sheet for changing the password. onCreateView inflates its layout, checks that every
 * required child view is present, builds the binding and gets SaveUserViewModel from this
 * fragment's own view model store. onViewCreated attaches observers to the view model's result and
 * error, a text watcher to each password field and click listeners to the button and image view.
 * validateInputs posts to mutableResult whether all three fields are filled. The binding exists
 * only between onCreateView and onDestroyView.
 */
package app.auth2

import com.braronia.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.auth2.FormStateObserver as o_2
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.viewmodel.KeyedViewModelProvider as DaoProvider
import app.binding.ChangePasswordBinding as LocationMenuDao
import app.data.ViewBindings as ViewBindingHelper
import app.points3.AddressFormState
import app.tickets.checkout.FunctionObserver
import app.util2.bindEditTextWatcher
import app.viewmodel.ViewModelFactory
import com.google.android.material.textfield.TextInputEditText

class ChangePasswordFragment : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView; reading it earlier, including through `state`, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SaveUserViewModel
    /**
     * Non-null only from onCreateView until onDestroyView; every `!!` read in this class throws
     * NullPointerException outside that window.
     */
    var binding: LocationMenuDao? = null

    override val state: SettingsViewModel get() {
        return viewModel
    }

    /**
     * Any character counts as filled, whitespace included, since only isEmpty is checked. For
     * example "abc", "", "xyz" posts isDataValid = false, and three non-empty values post true.
     * postValue hands the value over asynchronously, so observers see it on a later main-thread
     * pass rather than during this call.
     */
    fun validateInputs() {
        val oldPassword = (binding!!.edtOldPassword as TextInputEditText).text.toString()
        val newPassword = (binding!!.edtNewPassword as TextInputEditText).text.toString()
        val rePassword = (binding!!.edtRePassword as TextInputEditText).text.toString()

        // `or` on Booleans evaluates all three operands; the result is true when any one field is
        // empty.
        val isEmpty = oldPassword.isEmpty() or newPassword.isEmpty() or rePassword.isEmpty()
        val state = viewModel.mutableResult
        if (isEmpty) {
            state.postValue(AddressFormState(isDataValid = false))
        } else {
            state.postValue(AddressFormState(isDataValid = true))
        }
    }

    override fun getTheme(): Int {
        return 2132082987
    }

    /**
     * Both branches return the binding's root cast to LinearLayout, so the sheet's content is the
     * whole inflated layout; binding must be set.
     */
    override val contentView: View get() {
        val binding = binding!!
        return when (binding.kind) {
            1 -> binding.root as LinearLayout
            else -> binding.root as LinearLayout
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_change_password,
            container,
            false
        )
        // missingId always holds the ID of the view looked up last, so when a lookup returns null
        // the exception below names that view. For example, if image_view and button are found but
        // pass_new_password is not, the message ends with pass_new_password's resource name.
        var missingId = R.id.image_view
        val imageView = ViewBindingHelper.findChildViewById(R.id.image_view, view) as ImageView?
        if (imageView != null) {
            missingId = R.id.button
            val button = ViewBindingHelper.findChildViewById(R.id.button, view) as Button?
            if (button != null) {
                missingId = R.id.pass_new_password
                val passNewPassword = ViewBindingHelper.findChildViewById(R.id.pass_new_password, view) as TextInputEditText?
                if (passNewPassword != null) {
                    missingId = R.id.pass_old_password
                    val passOldPassword = ViewBindingHelper.findChildViewById(R.id.pass_old_password, view) as TextInputEditText?
                    if (passOldPassword != null) {
                        missingId = R.id.pass_re_password
                        val passRePassword = ViewBindingHelper.findChildViewById(R.id.pass_re_password, view) as TextInputEditText?
                        if (passRePassword != null) {
                            missingId = R.id.tv_error
                            val tvError = ViewBindingHelper.findChildViewById(R.id.tv_error, view) as TextView?
                            if (tvError != null) {
                                missingId = R.id.tv_new_password
                                val tvNewPassword = ViewBindingHelper.findChildViewById(R.id.tv_new_password, view) as TextView?
                                if (tvNewPassword != null) {
                                    missingId = R.id.tv_re_password
                                    val tvRePassword = ViewBindingHelper.findChildViewById(R.id.tv_re_password, view) as TextView?
                                    if (tvRePassword != null) {
                                        // All eight children were found; the trailing 1 passed to
                                        // the binding is the kind that contentView switches on.
                                        val root = view as LinearLayout
                                        binding = LocationMenuDao(root, imageView, button, passNewPassword, passOldPassword, passRePassword, tvError, tvNewPassword, tvRePassword, 1)
                                        val app = requireActivity().application
                                        val factory = ViewModelFactory(app, 10)
                                        // The view model is looked up in this fragment's own
                                        // viewModelStore, with the application-backed factory and
                                        // the fragment's default creation extras.
                                        val owner = viewModelStore
                                        val extras = defaultViewModelCreationExtras
                                        val provider = DaoProvider()
                                        provider.store = owner
                                        provider.factory = factory
                                        provider.extras = extras
                                        val modelClass = SaveUserViewModel::class
                                        val canonicalName = modelClass.java.canonicalName
                                        // canonicalName is null for local and anonymous classes,
                                        // which have no stable name to build the key from.
                                        requireNotNull(canonicalName) { "Local and anonymous classes can not be ViewModels" }
                                        // The key is androidx's default key prefix plus the class
                                        // name, so repeated lookups in the same store name the
                                        // same entry.
                                        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
                                        viewModel = provider.get(modelClass, key) as SaveUserViewModel
                                        // binding and viewModel are both assigned before this
                                        // call, because contentView and state read them and throw
                                        // if they are unset.
                                        return super.onCreateView(inflater, container, savedInstanceState)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the ID into its
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding keeps it from holding views
        // that have been destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on the next onViewCreated.
        viewModel.result.observe(viewLifecycleOwner, o_2(this, 2))
        viewModel.error.observe(viewLifecycleOwner, FunctionObserver(7, AdditionalRequirements(this, 0)))

        // Each password field gets its own watcher, told apart by the second argument 1, 2 or 3.
        bindEditTextWatcher(binding!!.edtOldPassword as TextInputEditText, AdditionalRequirements(this, 1))
        bindEditTextWatcher(binding!!.edtNewPassword as TextInputEditText, AdditionalRequirements(this, 2))
        bindEditTextWatcher(binding!!.edtRePassword as TextInputEditText, AdditionalRequirements(this, 3))

        (binding!!.button as Button).setOnClickListener(AndroidConfig(this, 0))
        (binding!!.imageView as ImageView).setOnClickListener(AndroidConfig(this, 1))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/*
 * Shows a bottom sheet that asks for the password, backed by one lazily created
 * BiometricLoginViewModel that the base class also reads as its state. onCreateView inflates the
 * layout, looks up each required view and packs them into binding. onViewCreated then feeds the
 * view model's formState and loading2, and the password's text changes, to PasswordFieldCallback
 * with modes 0, 1 and 2, and sends button taps to PasswordSubmitClickListener. It must follow
 * onCreateView, whose fields it dereferences, and onDestroyView drops root and binding again.
 */
package app.account2

import com.braronia.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.appcompat.widget.y1_2
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.repository.UserRepository
import app.auth.biometric.BiometricLoginViewModel
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.account3.PasswordSubmitClickListener
import app.util2.bindEditTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// Looks up a required child view and fails the same way generated view bindings do.
private fun <T : View> View.requireChild(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class PasswordFragment : BaseBottomSheetFragment() {
    // The first read builds the view model through the factory below, which calls requireActivity,
    // so this throws before the fragment is attached.
    override val state: SettingsViewModel get() {
        return viewModel10.value
    }

    public override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    // the sheet's view model, as its compiled listeners read it (viewModel10, viewModel: the same lazy one)
    @JvmField val viewModel10: Lazy<BiometricLoginViewModel> = viewModels<BiometricLoginViewModel> { viewModelFactory { initializer { BiometricLoginViewModel(requireActivity().application, UserRepository(requireActivity().application)) } } } // Hilt injected these
    // Both fields hold the same Lazy, so reading either name yields one shared instance.
    @JvmField val viewModel: Lazy<BiometricLoginViewModel> = viewModel10

    // the sheet's views as PasswordFieldCallback and PasswordSubmitClickListener read them: e the password, f its layout
    @JvmField var binding: y1_2? = null

    companion object {
        const val MODE_DEFAULT = 0
        const val initialValue = 0
    }

    // These are set only in onCreateView; the !! in onViewCreated and contentView depend on that
    // order.
    private var edtPassword: TextInputEditText? = null
    private var button: Button? = null
    private var root: NestedScrollView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.view_biometric_bottomsheet, container, false)
        button = view.requireChild<Button>(R.id.btnLogin)
        edtPassword = view.requireChild<TextInputEditText>(R.id.edtPassword)
        val layoutInputPassword = view.requireChild<TextInputLayout>(R.id.piv_edit_text_container)
        // The layout's root must be a NestedScrollView, or this cast throws ClassCastException.
        root = view as NestedScrollView?
        val txtViewPasword = view.requireChild<TextView>(R.id.txtViewPasword)
        val tvTitle = view.requireChild<TextView>(R.id.tvTitle)
        binding = y1_2(view, button, txtViewPasword, edtPassword, layoutInputPassword, tvTitle, null)

        // root and binding are already assigned before control passes to the base class.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // After this, contentView throws, and the callbacks find binding null.
    override fun onDestroyView() {
        super.onDestroyView()
        root = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ends each observer at onDestroyView, so a recreated
        // view registers fresh observers rather than piling up duplicates.
        val formStateCallback = app.account2.PasswordFieldCallback(this, 0)
        viewModel10.value.formState.observe(
            viewLifecycleOwner
        ) { formStateCallback.invoke(it) }

        val loadingCallback = app.account2.PasswordFieldCallback(this, 1)
        viewModel10.value.loading2.observe(
            viewLifecycleOwner
        ) { loadingCallback.invoke(it) }

        // Mode 2 of the same callback class handles each text change in the password field.
        bindEditTextWatcher(
            edtPassword!!,
            app.account2.PasswordFieldCallback(this, 2)
        )

        button!!.setOnClickListener(
            PasswordSubmitClickListener(
                this,
                1
            )
        )
    }

    // This throws NullPointerException when read before onCreateView or after onDestroyView.
    override val contentView: View get() {
        return root!!
    }
}

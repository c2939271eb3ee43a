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
    public override fun getState(): SettingsViewModel {
        return viewModel10
    }

    public override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    private val viewModel10: BiometricLoginViewModel by viewModels<BiometricLoginViewModel>()

    private var edtPassword: TextInputEditText? = null
    private var button: Button? = null
    private var root: NestedScrollView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.view_biometric_bottomsheet, container, false)
        button = view.requireChild<Button>(R.id.btnLogin)
        edtPassword = view.requireChild<TextInputEditText>(R.id.edtPassword)
        view.requireChild<TextInputLayout>(R.id.piv_edit_text_container)
        root = view as NestedScrollView?
        view.requireChild<TextView>(R.id.txtViewPasword)
        view.requireChild<TextView>(R.id.tvTitle)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val formStateCallback = app.account2.PasswordFieldCallback(this, 0)
        viewModel10.formState.observe(
            viewLifecycleOwner
        ) { formStateCallback.invoke(it) }

        val loadingCallback = app.account2.PasswordFieldCallback(this, 1)
        viewModel10.loading2.observe(
            viewLifecycleOwner
        ) { loadingCallback.invoke(it) }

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

    public override fun getContentView(): View? {
        return root!!
    }
}

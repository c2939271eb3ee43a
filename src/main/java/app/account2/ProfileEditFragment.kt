package app.account2

import com.braronia.app.R

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.binding.InputFormViews
import app.input.LayoutTextWatcher
import app.mask.DateTextWatcher
import app.tickets.checkout.FunctionObserver
import app.util2.bindEditTextWatcher
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class ProfileEditFragment : BaseBottomSheetFragment(), DatePickerDialog.OnDateSetListener {

    val profileViewModel: ProfileViewModel2 by viewModels(factoryProducer = EditProfileFactory(this, 0x0))
    private var binding: InputFormViews? = null

    override fun getState(): SettingsViewModel = profileViewModel

    override fun getTheme(): Int {
        return R.style.ProfileBottomSheetDialogTheme
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = GregorianCalendar(year, month, dayOfMonth)
        val selectedDate = calendar.time
        val dob = try {
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(selectedDate) ?: ""
        } catch (e: Exception) {
            ""
        }
        binding!!.edtBirthday.setText(dob)
    }

    fun showFieldError(layout: TextInputLayout, messageRes: Int) {
        layout.error = getString(messageRes)
        layout.isActivated = true

        layout.editText?.addTextChangedListener(
            LayoutTextWatcher(layout, 5)
        )
        layout.requestFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = InputFormViews.inflate(inflater, container, false)

        val shouldShowBirthdayField = getResources().getBoolean(R.bool.show_advanced_options)
        binding!!.layoutInputBirthday.setVisibility(if (shouldShowBirthdayField) View.VISIBLE else View.GONE)
        binding!!.lblBirthDay.setVisibility(if (shouldShowBirthdayField) View.VISIBLE else View.GONE)

        profileViewModel.fieldError.observe(viewLifecycleOwner, FunctionObserver(0xC, EditProfileObserver(this, 0)))
        profileViewModel.errorMessage.observe(viewLifecycleOwner, FunctionObserver(EditProfileObserver(this, 1)))
        profileViewModel.saving.observe(viewLifecycleOwner, FunctionObserver(EditProfileObserver(this, 2)))
        profileViewModel.selectedFile.observe(viewLifecycleOwner, FunctionObserver(EditProfileObserver(this, 3)))
        profileViewModel.messageEvent.observe(viewLifecycleOwner, FunctionObserver(EditProfileObserver(this, 4)))
        profileViewModel.logoUri.observe(viewLifecycleOwner, FunctionObserver(EditProfileObserver(this, 5)))
        getViewModel().stateFlow3.observe(viewLifecycleOwner, FunctionObserver(0xC, EditProfileObserver(this, 6)))

        binding!!.submitButton.setOnClickListener(
            EditProfileClickListener(
                this,
                1
            )
        )
        binding!!.logoImage.setOnClickListener(
            EditProfileClickListener(
                this,
                2
            )
        )
        bindEditTextWatcher(
            binding!!.edtPhone,
            EditProfileObserver(this, 0x7)
        )
        binding!!.layoutInputBirthday.setEndIconOnClickListener(
            EditProfileClickListener(
                this,
                0
            )
        )
        binding!!.edtBirthday.addTextChangedListener(
            DateTextWatcher(binding!!.edtBirthday)
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getRootView(): View = binding!!.rootLayout

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

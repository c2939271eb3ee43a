/*
 * Bottom-sheet form for editing the profile. onCreateView inflates InputFormViews and shows or
 * hides the birthday inputs by a boolean resource. It then subscribes the view model's LiveData
 * streams and the shop view model's stateFlow3 to EditProfileObserver instances, and attaches
 * EditProfileClickListener and text watchers to the inputs. Each observer and listener gets this
 * fragment plus an index. Picking a date writes the day into the birthday field as MM/dd/yyyy. The
 * binding exists only between onCreateView and onDestroyView, and every binding!! access outside
 * that window throws.
 */
package app.account2

import com.braronia.app.R

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.base.ShopViewModel
import app.base.BaseActivity
import app.ui.SnackbarHelper
import com.google.android.material.snackbar.Snackbar
import app.binding.InputFormViews
import app.input.LayoutTextWatcher
import app.mask.DateTextWatcher
import app.observer.LambdaObserver
import app.tickets.checkout.FunctionObserver
import app.util2.bindEditTextWatcher
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class ProfileEditFragment : BaseBottomSheetFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Created lazily on first access and scoped to this fragment; the object returned by
     * EditProfileFactory(this, 0x0) must be a ViewModelProvider.Factory or the cast throws.
     */
    val profileViewModel: ProfileViewModel2 by viewModels(factoryProducer = { EditProfileFactory(this, 0x0).invoke() as ViewModelProvider.Factory })
    @JvmField var binding: InputFormViews? = null

    /**
     * Hands the base class the same instance, typed as SettingsViewModel.
     */
    override val state: SettingsViewModel get() = profileViewModel

    override fun getTheme(): Int {
        return R.style.ProfileBottomSheetDialogTheme
    }

    /**
     * DatePicker and GregorianCalendar both count months from zero, so month 0 is formatted as 01;
     * a formatting exception leaves the field empty rather than failing.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = GregorianCalendar(year, month, dayOfMonth)
        val selectedDate = calendar.time
        val dob = try {
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(selectedDate) ?: ""
        } catch (e: Exception) {
            ""
        }
        // Setting the text also runs the DateTextWatcher added in onCreateView, and binding!!
        // throws if the view was already destroyed.
        binding!!.edtBirthday.setText(dob)
    }

    /**
     * Puts the message on the layout, attaches a LayoutTextWatcher to its EditText (one more on
     * each call, none when the layout has no EditText), and moves focus to the layout.
     */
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
    ): View? {
        binding = InputFormViews.inflate(inflater, container, false)

        // The one resource flag decides for both the birthday input and its label whether they
        // show or are removed from layout.
        val shouldShowBirthdayField = getResources().getBoolean(R.bool.show_advanced_options)
        binding!!.layoutInputBirthday.setVisibility(if (shouldShowBirthdayField) View.VISIBLE else View.GONE)
        binding!!.lblBirthDay.setVisibility(if (shouldShowBirthdayField) View.VISIBLE else View.GONE)

        // Tied to viewLifecycleOwner, so these observers stop receiving once the view is destroyed
        // and are not doubled when the view is recreated.
        profileViewModel.fieldError.observe(viewLifecycleOwner, FunctionObserver(0xC, EditProfileObserver(this, 0)))
        profileViewModel.errorMessage.observe(viewLifecycleOwner, LambdaObserver(EditProfileObserver(this, 1)))
        profileViewModel.saving.observe(viewLifecycleOwner, LambdaObserver(EditProfileObserver(this, 2)))
        profileViewModel.selectedFile.observe(viewLifecycleOwner, LambdaObserver(EditProfileObserver(this, 3)))
        profileViewModel.messageEvent.observe(viewLifecycleOwner, LambdaObserver(EditProfileObserver(this, 4)))
        profileViewModel.logoUri.observe(viewLifecycleOwner, LambdaObserver(EditProfileObserver(this, 5)))
        getShopViewModel().stateFlow3.observe(viewLifecycleOwner, FunctionObserver(0xC, EditProfileObserver(this, 6)))

        // The index given to EditProfileClickListener is what tells apart the submit button (1),
        // the logo image (2) and the birthday end icon (0).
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
        // Releases the views; after this, contentView, getSnackbarAnchor and onDateSet throw until
        // onCreateView runs again.
        binding = null
    }

    override val contentView: View get() = binding!!.rootLayout

    /** The sheet's view model under the name its compiled listeners and observer call. */
    fun getViewModel(): EditProfileViewModel = profileViewModel as EditProfileViewModel

    /** The host activity's shared view model. */
    fun getShopViewModel(): ShopViewModel = vm

    /** Where the sheet's snackbars show: its form. */
    fun getSnackbarAnchor(): View = binding!!.rootLayout

    /** A message that outlives the sheet: a snackbar on the host's screen. */
    fun showMessage(message: String?) {
        // Returns without showing anything when the fragment is no longer attached to an activity.
        val screen = activity?.findViewById<View>(android.R.id.content) ?: return
        snackbar = SnackbarHelper.makeSnackbar(SnackbarHelper, screen, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    /**
     * Both progress calls do nothing when the host is not a BaseActivity.
     */
    fun showProgress() { (activity as? BaseActivity)?.showProgress() }

    fun hideProgress() { (activity as? BaseActivity)?.hideProgress() }

    /** The texted code's request went out (EditProfileObserver 3): the sheet closes. */
    fun onProfileSaved() = dismiss()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

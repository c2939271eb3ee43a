/*
 * Shows a sign-up form, hands its seven text fields to SessionViewModel.signUp and fills the
 * birthday from a date picker. onCreateView inflates the layout and looks up every required child
 * view in a fixed order. It builds SignUpBinding only if all of them are found; otherwise it
 * throws with the name of the first missing id. onViewCreated then ties the view model's events
 * and message to numbered SignUpCallback kinds and adds a text watcher per field and numbered
 * click and scroll listeners. The binding lives from onCreateView until onDestroyView clears it,
 * and every method that uses it needs that span.
 */
package com.braronia.app.user.signup

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
// import androidx.lifecycle.o_2 // an obfuscated observer that is not in the sources
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.SignUpBinding
import app.tickets.checkout.FunctionObserver
import app.data.ViewBindings
import app.events.TaskRunnable
import app.checkout2.UiEventListener
import app.signin.SessionViewModel
import app.signin.SignUpCallback
import app.signin.SignUpClickListener
import app.util2.bindTextViewWatcher // (was bindEditTextWatcher: SignUpCallback takes the text as a String, any value)
import app.account.viewmodel.NicheOtpViewModelInitializer
import watcher.DateTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class SignUpFragment
  : BaseFragment(), DatePickerDialog.OnDateSetListener {

  // Created lazily on first access and scoped to this fragment; NicheOtpViewModelInitializer kind
  // 16 supplies the factory.
  val viewModel: SessionViewModel by viewModels(factoryProducer = NicheOtpViewModelInitializer(this, 16))

  // Set only once every required view has been found in onCreateView.
  @JvmField var binding: SignUpBinding? = null

  override val controller: SettingsViewModel get() {
    return viewModel
  }

  override fun setupViews() {}

  // Values go in the order first name, last name, email, phone, birthday, password, repeated
  // password, taken as typed with no trimming; an empty field is passed as an empty string.
  fun submitSignUp() {
    viewModel.signUp(
        binding!!.edtFirstName.text.toString(),
        binding!!.edtLastName.text.toString(),
        binding!!.edtEmail.text.toString(),
        binding!!.edtPhone.text.toString(),
        binding!!.edtBirthday.text.toString(),
        binding!!.edtPassword.text.toString(),
        binding!!.edtRePassword.text.toString()
    )
  }

  // Needs onCreateView to have built the binding; earlier it throws a NullPointerException.
  public override fun createRootView(): View {
    return binding!!.root
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // With attachToRoot false the view is not added to container here, so the framework attaches
    // whatever onCreateView returns.
    val view = inflater.inflate(2131558551, container, false)
    // Before each lookup i is set to the id being looked up, so when a view is absent the nested
    // ifs fall through to the throw with i still naming it; a missing email field leaves i at the
    // id set just before the email lookup.
    var i = 2131362084
    val btnSignUp = ViewBindings.findChildViewById(2131362084, view) as Button?
    if (btnSignUp != null) {
      i = 2131362278
      val edtFirstName = ViewBindings.findChildViewById(2131362278, view) as TextInputEditText?
      if (edtFirstName != null) {
        i = 2131362280
        val edtLastName = ViewBindings.findChildViewById(2131362280, view) as TextInputEditText?
        if (edtLastName != null) {
          i = 2131362292
          val edtEmail = ViewBindings.findChildViewById(2131362292, view) as TextInputEditText?
          if (edtEmail != null) {
            i = 2131362294
            val edtPhone = ViewBindings.findChildViewById(2131362294, view) as TextInputEditText?
            if (edtPhone != null) {
              i = 2131362286
              val edtBirthday = ViewBindings.findChildViewById(2131362286, view) as TextInputEditText?
              if (edtBirthday != null) {
                i = 2131362287
                val edtPassword = ViewBindings.findChildViewById(2131362287, view) as TextInputEditText?
                if (edtPassword != null) {
                  i = 2131362298
                  val edtRePassword = ViewBindings.findChildViewById(2131362298, view) as TextInputEditText?
                  if (edtRePassword != null) {
                    i = 2131362556
                    val layoutInputFirstName = ViewBindings.findChildViewById(2131362556, view) as TextInputLayout?
                    if (layoutInputFirstName != null) {
                      i = 2131362558
                      val layoutInputLastName = ViewBindings.findChildViewById(2131362558, view) as TextInputLayout?
                      if (layoutInputLastName != null) {
                        i = 2131362559
                        val layoutInputEmail = ViewBindings.findChildViewById(2131362559, view) as TextInputLayout?
                        if (layoutInputEmail != null) {
                          i = 2131362560
                          val layoutInputPhone = ViewBindings.findChildViewById(2131362560, view) as TextInputLayout?
                          if (layoutInputPhone != null) {
                            i = 2131362561
                            val layoutInputBirthday = ViewBindings.findChildViewById(2131362561, view) as TextInputLayout?
                            if (layoutInputBirthday != null) {
                              i = 2131362562
                              val layoutInputPassword = ViewBindings.findChildViewById(2131362562, view) as TextInputLayout?
                              if (layoutInputPassword != null) {
                                i = 2131362563
                                val layoutInputRePassword = ViewBindings.findChildViewById(2131362563, view) as TextInputLayout?
                                if (layoutInputRePassword != null) {
                                  // The root must be a NestedScrollView or this cast throws
                                  // ClassCastException; after it the same view is passed as both
                                  // the binding's root and its scroll view.
                                  view as NestedScrollView
                                  i = 2131362636
                                  val lbImageUser = ViewBindings.findChildViewById(2131362636, view) as TextView?
                                  if (lbImageUser != null) {
                                    // This lookup only checks that the view exists; a null still
                                    // ends in the throw.
                                    i = 2131362642
                                    // Required in the layout, but not kept in the binding
                                    if (ViewBindings.findChildViewById(2131362642, view) as TextView? != null) {
                                      i = 2131362711
                                      val lblBirthDay = ViewBindings.findChildViewById(2131362711, view) as TextView?
                                      if (lblBirthDay != null) {
                                        i = 2131362648
                                        val lblUsername = ViewBindings.findChildViewById(2131362648, view) as TextView?
                                        if (lblUsername != null) {
                                          i = 2131362655
                                          val lblEmail = ViewBindings.findChildViewById(2131362655, view) as TextView?
                                          if (lblEmail != null) {
                                            i = 2131362656
                                            val lblPhone = ViewBindings.findChildViewById(2131362656, view) as TextView?
                                            if (lblPhone != null) {
                                              i = 2131362738
                                              val lblPassword = ViewBindings.findChildViewById(2131362738, view) as TextView?
                                              if (lblPassword != null) {
                                                i = 2131362661
                                                val lblRepeatPassword = ViewBindings.findChildViewById(2131362661, view) as TextView?
                                                if (lblRepeatPassword != null) {
                                                  i = 2131363269
                                                  val tvSignIn = ViewBindings.findChildViewById(2131363269, view) as TextView?
                                                  if (tvSignIn != null) {
                                                    // Arguments are positional and must follow
                                                    // SignUpBinding's constructor order exactly.
                                                    binding = SignUpBinding(
                                                        view, btnSignUp, edtFirstName, edtLastName,
                                                        edtEmail, edtPhone, edtBirthday, edtPassword,
                                                        edtRePassword, layoutInputFirstName, layoutInputLastName, layoutInputEmail,
                                                        layoutInputPhone, layoutInputBirthday, layoutInputPassword, layoutInputRePassword, view,
                                                        lbImageUser, lblBirthDay, lblUsername, lblEmail,
                                                        lblPhone, lblPassword, lblRepeatPassword, tvSignIn
                                                    )
                                                    // One boolean resource controls both the birthday
                                                    // input and its label, so they are always shown or
                                                    // hidden together.
                                                    val countryAllowsBirthday = this.resources.getBoolean(2131034118)
                                                    binding!!.layoutInputBirthday.visibility = if (countryAllowsBirthday) View.VISIBLE else View.GONE
                                                    binding!!.lblBirthDay.visibility = if (countryAllowsBirthday) View.VISIBLE else View.GONE
                                                    // Changes the soft input mode of the activity's
                                                    // window, not only this fragment's, and it stays in
                                                    // effect until something sets it again.
                                                    requireActivity().window.setSoftInputMode(32)
                                                    // The returned view comes from
                                                    // BaseFragment.onCreateView; the binding is assigned
                                                    // before this call, so createRootView works from
                                                    // here on.
                                                    return super.onCreateView(inflater, container, savedInstanceState)
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the exception carries the full resource name of
    // the id held in i.
    val missingId = view.resources.getResourceName(i)
    throw java.lang.NullPointerException("Missing required view with ID: " + missingId)
  }

  // DatePickerDialog and GregorianCalendar both count months from zero, so month goes through
  // unchanged: month 0, day 9 is formatted as 01/09 and then the four-digit year.
  override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    val cal = GregorianCalendar(year, month, dayOfMonth)
    var formatted = ""
    if (cal.time != null) {
      // If formatting throws, formatted stays empty and the birthday field is cleared.
      try {
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        formatted = sdf.format(cal.time).orEmpty()
      } catch (_: Exception) {
      }
    }
    // setText notifies the field's text watchers, including the DateTextWatcher added in
    // onViewCreated.
    binding!!.edtBirthday.setText(formatted)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this, every binding!! access throws, so late callbacks must not touch the views.
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // On each resume, the BaseFragment postDelayed call runs TaskRunnable kind 6 after a 30 ms
    // delay.
    postDelayed(TaskRunnable(this, 6), 30L)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The OR adds bit 8 and keeps the existing paint flags, so running it again changes nothing.
    binding!!.tvSignIn.paintFlags = binding!!.tvSignIn.paintFlags or 8
    // The observers are bound to viewLifecycleOwner, so they drop off in onDestroyView and a new
    // view gets a fresh set instead of an extra one.
    with(viewModel) {
      // uiState.observe(viewLifecycleOwner, o_2(this@SignUpFragment, 6)) // o_2 is not in the sources
      events.observe(viewLifecycleOwner, FunctionObserver(18, SignUpCallback(this@SignUpFragment, 1)))
      message.observe(viewLifecycleOwner, FunctionObserver(18, SignUpCallback(this@SignUpFragment, 2)))
    }
    // UiEventListener kind 9 gets every scroll change of the form.
    binding!!.scrollView.setOnScrollChangeListener(UiEventListener(this, 9))
    // Each field has its own SignUpCallback kind: 3 to 8 in form order, then 0 for the repeated
    // password.
    bindTextViewWatcher(binding!!.edtFirstName, SignUpCallback(this, 3))
    bindTextViewWatcher(binding!!.edtLastName, SignUpCallback(this, 4))
    bindTextViewWatcher(binding!!.edtEmail, SignUpCallback(this, 5))
    bindTextViewWatcher(binding!!.edtPhone, SignUpCallback(this, 6))
    bindTextViewWatcher(binding!!.edtBirthday, SignUpCallback(this, 7))
    bindTextViewWatcher(binding!!.edtPassword, SignUpCallback(this, 8))
    bindTextViewWatcher(binding!!.edtRePassword, SignUpCallback(this, 0))
    // Listener kinds: 0 for the birthday end icon, 1 for the sign-up button, 2 for the sign-in
    // text.
    binding!!.layoutInputBirthday.setEndIconOnClickListener(SignUpClickListener(this, 0))
    binding!!.btnSignUp.setOnClickListener(SignUpClickListener(this, 1))
    binding!!.tvSignIn.setOnClickListener(SignUpClickListener(this, 2))
    // A second watcher on the birthday field, added after the kind 7 callback watcher.
    binding!!.edtBirthday.addTextChangedListener(
        DateTextWatcher(binding!!.edtBirthday)
    )
  }

  // The form's scroll listener (UiEventListener kind 9) calls it: scrollToField's body (a view, its text and the
  // scroll view, handed to the title-on-scroll call) is the compiled listener's, which nothing else calls
  fun onFormScrolled() = scrollToField()

  // Reads the binding, so it throws if called while no view exists.
  fun scrollToField() {
    val fieldBirthday = binding!!.edtBirthday
    val text = fieldBirthday.text.toString()

    // with(binding!!.scrollView) { // scrollToView is not in the sources
    //   scrollToView(fieldBirthday, this, text)
    // }
  }

  // SignUpCallback: after each edit (the checks are not in the sources)
  fun validateInputs() {
  }

  // SignUpCallback case 2: after the sign-up's answer (what it re-enabled is not in the sources)
  fun enableInputs() {
  }

  companion object {

    const val VISIBLE: Int = 0
  }
}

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
import androidx.lifecycle.o_2
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.binding.CheckoutBinding
import app.tickets.checkout.FunctionObserver
import app.data.ViewBindings
import app.events.TaskRunnable
import app.checkout2.UiEventListener
import app.signin.SessionViewModel
import app.signin.SignUpCallback
import app.signin.SignUpClickListener
import app.util2.bindEditTextWatcher
import app.account.viewmodel.NicheOtpViewModelInitializer
import watcher.DateTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class SignUpFragment
  : BaseFragment(), DatePickerDialog.OnDateSetListener {

  val viewModel: SessionViewModel by viewModels(factoryProducer = NicheOtpViewModelInitializer(this, 16))

  private var binding: CheckoutBinding? = null

  override fun getController(): SettingsViewModel {
    return viewModel
  }

  override fun setupViews() {}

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

  public override fun createRootView(): View {
    return binding!!.root
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(2131558551, container, false)
    var i = 2131362084
    val btnSignUp = ViewBindings.findChildView<Button>(2131362084, view)
    if (btnSignUp != null) {
      i = 2131362278
      val edtFirstName = ViewBindings.findChildView<TextInputEditText>(2131362278, view)
      if (edtFirstName != null) {
        i = 2131362280
        val edtLastName = ViewBindings.findChildView<TextInputEditText>(2131362280, view)
        if (edtLastName != null) {
          i = 2131362292
          val edtEmail = ViewBindings.findChildView<TextInputEditText>(2131362292, view)
          if (edtEmail != null) {
            i = 2131362294
            val edtPhone = ViewBindings.findChildView<TextInputEditText>(2131362294, view)
            if (edtPhone != null) {
              i = 2131362286
              val edtBirthday = ViewBindings.findChildView<TextInputEditText>(2131362286, view)
              if (edtBirthday != null) {
                i = 2131362287
                val edtPassword = ViewBindings.findChildView<TextInputEditText>(2131362287, view)
                if (edtPassword != null) {
                  i = 2131362298
                  val edtRePassword = ViewBindings.findChildView<TextInputEditText>(2131362298, view)
                  if (edtRePassword != null) {
                    i = 2131362556
                    val layoutInputFirstName = ViewBindings.findChildView<TextInputLayout>(2131362556, view)
                    if (layoutInputFirstName != null) {
                      i = 2131362558
                      val layoutInputLastName = ViewBindings.findChildView<TextInputLayout>(2131362558, view)
                      if (layoutInputLastName != null) {
                        i = 2131362559
                        val layoutInputEmail = ViewBindings.findChildView<TextInputLayout>(2131362559, view)
                        if (layoutInputEmail != null) {
                          i = 2131362560
                          val layoutInputPhone = ViewBindings.findChildView<TextInputLayout>(2131362560, view)
                          if (layoutInputPhone != null) {
                            i = 2131362561
                            val layoutInputBirthday = ViewBindings.findChildView<TextInputLayout>(2131362561, view)
                            if (layoutInputBirthday != null) {
                              i = 2131362562
                              val layoutInputPassword = ViewBindings.findChildView<TextInputLayout>(2131362562, view)
                              if (layoutInputPassword != null) {
                                i = 2131362563
                                val layoutInputRePassword = ViewBindings.findChildView<TextInputLayout>(2131362563, view)
                                if (layoutInputRePassword != null) {
                                  view as NestedScrollView
                                  i = 2131362636
                                  val lbImageUser = ViewBindings.findChildView<TextView>(2131362636, view)
                                  if (lbImageUser != null) {
                                    i = 2131362642
                                    // Required in the layout, but not kept in the binding
                                    if (ViewBindings.findChildView<TextView>(2131362642, view) != null) {
                                      i = 2131362711
                                      val lblBirthDay = ViewBindings.findChildView<TextView>(2131362711, view)
                                      if (lblBirthDay != null) {
                                        i = 2131362648
                                        val lblUsername = ViewBindings.findChildView<TextView>(2131362648, view)
                                        if (lblUsername != null) {
                                          i = 2131362655
                                          val lblEmail = ViewBindings.findChildView<TextView>(2131362655, view)
                                          if (lblEmail != null) {
                                            i = 2131362656
                                            val lblPhone = ViewBindings.findChildView<TextView>(2131362656, view)
                                            if (lblPhone != null) {
                                              i = 2131362738
                                              val lblPassword = ViewBindings.findChildView<TextView>(2131362738, view)
                                              if (lblPassword != null) {
                                                i = 2131362661
                                                val lblRepeatPassword = ViewBindings.findChildView<TextView>(2131362661, view)
                                                if (lblRepeatPassword != null) {
                                                  i = 2131363269
                                                  val tvSignIn = ViewBindings.findChildView<TextView>(2131363269, view)
                                                  if (tvSignIn != null) {
                                                    binding = CheckoutBinding(
                                                        view, btnSignUp, edtFirstName, edtLastName,
                                                        edtEmail, edtPhone, edtBirthday, edtPassword,
                                                        edtRePassword, layoutInputFirstName, layoutInputLastName, layoutInputEmail,
                                                        layoutInputPhone, layoutInputBirthday, layoutInputPassword, layoutInputRePassword, view,
                                                        lbImageUser, lblBirthDay, lblUsername, lblEmail,
                                                        lblPhone, lblPassword, lblRepeatPassword, tvSignIn
                                                    )
                                                    val countryAllowsBirthday = this.resources.getBoolean(2131034118)
                                                    binding!!.layoutInputBirthday.visibility = if (countryAllowsBirthday) View.VISIBLE else View.GONE
                                                    binding!!.lblBirthDay.visibility = if (countryAllowsBirthday) View.VISIBLE else View.GONE
                                                    requireActivity().window.setSoftInputMode(32)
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
    val missingId = view.resources.getResourceName(i)
    throw java.lang.NullPointerException("Missing required view with ID: " + missingId)
  }

  override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    val cal = GregorianCalendar(year, month, dayOfMonth)
    var formatted = ""
    if (cal.time != null) {
      try {
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        formatted = sdf.format(cal.time).orEmpty()
      } catch (_: Exception) {
      }
    }
    binding!!.edtBirthday.setText(formatted)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    postDelayed(TaskRunnable(this, 6), 30L)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.tvSignIn.paintFlags = binding!!.tvSignIn.paintFlags or 8
    with(viewModel) {
      uiState.observe(viewLifecycleOwner, o_2(this@SignUpFragment, 6))
      events.observe(viewLifecycleOwner, FunctionObserver(18, SignUpCallback(this@SignUpFragment, 1)))
      message.observe(viewLifecycleOwner, FunctionObserver(18, SignUpCallback(this@SignUpFragment, 2)))
    }
    binding!!.scrollView.setOnScrollChangeListener(UiEventListener(this, 9))
    bindEditTextWatcher(binding!!.edtFirstName, SignUpCallback(this, 3))
    bindEditTextWatcher(binding!!.edtLastName, SignUpCallback(this, 4))
    bindEditTextWatcher(binding!!.edtEmail, SignUpCallback(this, 5))
    bindEditTextWatcher(binding!!.edtPhone, SignUpCallback(this, 6))
    bindEditTextWatcher(binding!!.edtBirthday, SignUpCallback(this, 7))
    bindEditTextWatcher(binding!!.edtPassword, SignUpCallback(this, 8))
    bindEditTextWatcher(binding!!.edtRePassword, SignUpCallback(this, 0))
    binding!!.layoutInputBirthday.setEndIconOnClickListener(SignUpClickListener(this, 0))
    binding!!.btnSignUp.setOnClickListener(SignUpClickListener(this, 1))
    binding!!.tvSignIn.setOnClickListener(SignUpClickListener(this, 2))
    binding!!.edtBirthday.addTextChangedListener(
        DateTextWatcher(binding!!.edtBirthday)
    )
  }

  fun scrollToField() {
    val fieldBirthday = binding!!.edtBirthdayText
    val text = fieldBirthday.text.toString()

    with(binding!!.scrollView) {
      scrollToView(fieldBirthday, this, text)
    }
  }

  companion object {

    const val VISIBLE: Int = 0
  }
}

package ui

import android.view.View
import app.address.AddressGeocodeJob
import com.braronia.app.user.address.add.NewAddressFragment
import android.widget.EditText
import android.widget.RadioGroup
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import com.braronia.app.user.address.list.AddressesFragment
import com.braronia.app.user.delete.DeleteAccountActivity
import com.braronia.app.user.delete.DisableFragment
import com.braronia.app.user.delete.ReasonFragment
import deleteaccount.DisableAccountJob
import kotlinx.coroutines.launch
import navigation.NavAction

/**
 * The click kinds of `app.login.ClickListener` (left out) that the built screens use; kind 21: the address list's add
 * button; 23: the saved cards' add button; 12: a FAQ row's question or arrow (CheckoutAdapter); 20: the address form's save; 17: the rewards sheet's order button; 18: the forced update's continue button; 15: a paged list's Retry row; 24-26: the delete-account screens (back, delete, the reason's button).
 */
open class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            15 -> {
                // a paged list's load-state row's Retry (LoadStateViewHolder): the list loads again
                (target as app.order.checkout.LoadStateViewHolder).listener.invoke()
            }
            20 -> {
                // the address form's save: checks the fields, finds the address's coordinates, then (checkout) its delivery
                val fragment = target as NewAddressFragment
                val binding = fragment.binding!!
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    AddressGeocodeJob(binding.edtAddress.text.toString(), viewModel, binding.edtCity.text.toString(),
                        binding.edtState.text.toString(), binding.edtZipCode.text.toString(), fragment.args.argCheckout,
                        binding.edtAddress2.text.toString()).run()
                }
            }
            17 -> {
                // the rewards sheet's order button: from the order button's prompt it goes on to the checkout (request 11)
                val fragment = target as app.rewards.RewardsFragment
                if (fragment.isActive) {
                    val activity = fragment.callbacks as com.braronia.app.main.MainActivity?
                    if (activity != null) {
                        val intent = when (com.braronia.app.checkout.CheckoutActivity.Companion.kind) {
                            27 -> android.content.Intent(activity, com.braronia.app.checkout.CheckoutActivity::class.java)
                            else -> android.content.Intent().setClassName(activity, "com.braronia.app.checkout.InfoActivity")
                        }
                        activity.startActivityForResult(intent, 11)
                    }
                }
                fragment.dismiss()
            }
            18 -> {
                // the forced update's continue button: the app's store page (the market app, else the web page)
                val fragment = target as com.braronia.app.splash.UpdateFragment
                try {
                    fragment.startActivity(android.content.Intent("android.intent.action.VIEW",
                        android.net.Uri.parse("market://details?id=com.example.app")))
                } catch (e: android.content.ActivityNotFoundException) {
                    fragment.startActivity(android.content.Intent("android.intent.action.VIEW",
                        android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")))
                }
            }
            12 -> {
                // a FAQ row's question or arrow: its answer opens or closes, and the arrow follows
                val binding = (target as app.checkout.FaqViewHolder).binding
                val content = binding.d as android.widget.LinearLayout
                content.visibility = if (content.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                (binding.c as android.widget.ImageView).setImageResource(if (content.visibility == View.VISIBLE) 2131231408 else 2131231435)
            }
            21 -> (target as AddressesFragment).openAddressForm(null)
            // the saved cards' add button: the merchant's card is looked up (CardsViewModel.loadLocation), then the card
            // form opens (LocationCardsObserver kind 2). The original first asked to confirm when the view model's
            // cardState said so; no file holds that state.
            23 -> (target as app.cardcheckout.LocationCardsFragment).viewModel.loadLocation()
            24 -> (target as DeleteAccountActivity).onBackPressed()
            25 -> {
                val fragment = target as DisableFragment
                val viewModel = fragment.viewModel.value
                viewModel.viewModelScope.launch(block = DisableAccountJob(viewModel, null))
                BaseFragment.showErrorDialog(fragment, fragment.getString(2132018121), fragment.getString(2132017391),
                    fragment.getString(2132017968))
            }
            26 -> {
                val fragment = target as ReasonFragment
                val binding = fragment.binding!!
                // Each radio button maps to a reason text; the last one takes free text.
                val reason = when ((binding.reasonGroup as RadioGroup).checkedRadioButtonId) {
                    2131363004 -> fragment.getString(2132018192)
                    2131363003 -> fragment.getString(2132018191)
                    2131363007 -> fragment.getString(2132018197)
                    2131363005 -> (binding.otherReasonInput as EditText).text.toString()
                    else -> null
                }
                if (!reason.isNullOrEmpty()) {
                    fragment.viewModel.value.reason = reason
                    fragment.navigateTo(NavAction(2131361952))
                } else {
                    BaseFragment.showErrorDialog(fragment, fragment.getString(2132017465))
                }
            }
        }
    }
}

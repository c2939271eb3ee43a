/*
 * Routes one-argument callbacks from many screens, dialogs, adapters and view models to the
 * handling for each, chosen by the integer kind fixed when the dispatcher is built. Because the
 * class is itself a function from Any? to Any?, one instance can be passed wherever such a
 * callback is expected, with receiver supplying the object it acts on. UI kinds read a value or a
 * Resource, switch views between loading, success and error states, and return Unit. Data kinds
 * return LiveData built from a repository in the view model's viewModelScope. Kind 11 returns a
 * Boolean, and a few kinds return null.
 */
package app.articles

import app.account.AccountViewModel
import addresses.AddressViewModel
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.i_2
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.showAlertDialog
// import cart.HomeLoad
// import cart.HomeViewModel
// import checkout.CheckoutLoad
// import checkout.CheckoutViewModel
import com.bumptech.glide.c_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.review.ReviewManagerFactory
import com.braronia.app.checkout.InfoActivity
import com.braronia.app.checkout.cardInfo.CheckoutGiftCardInfoFragment
import com.braronia.app.core.models.AppSettings
import com.braronia.app.core.models.User
import com.braronia.app.core.models.isUnderMaintenance
import com.braronia.app.core.models.maintenanceContent
import com.braronia.app.core.models.maintenanceTitle
import com.braronia.app.splash.MaintenanceFragment
import com.braronia.app.tickets.TicketCheckoutCardsFragment
import com.braronia.app.tickets.TicketInstructionsFragment
import com.braronia.app.user.delete.DeleteAccountActivity
import com.braronia.app.user.delete.ReasonFragment
import com.braronia.app.user.login.AccountsFragment
import events.EventDetailFragment
import app.events.EventsFragment
import extensions.isTipEnabled
import extensions.tipOptions
import feedback.FeedbackDialog
import feedback.ReviewDialog
import feedback.ReviewHolder
import fetch.ErrorResult
import fetch.Pagination
import fetch.Resource
import fetch.Status
import kotlinx.coroutines.launch
// import location.LocationLoad
import app.location.ui.LocationViewModel
import logging.Logger
import app.checkout2.MenuFragment
import app.model.ApiNavMenu
import model.Article
import model.Event
import app.model.Tips
import app.settings.MoneyUtils
import nearby.LocationListFragment
import nearby.NearbyLocationsViewModel
import app.payment.model.SavedCard
import app.checkout3.RegisterFirstInstall
import registration.RegistrationViewModel
import repository.NearbyLocationsResource
import repository.UuidResource
import app.checkout.SyncSettingsFragment
import app.dashboard.PageLoader
import app.dashboard.TipAdapter
import app.tickets.checkout.NotificationListFragment
// import ticket.PointsLoad
// import ticket.PointsViewModel
import app.tickets.checkout.TicketSheetFragment
import ui.UiUtils
import app.util2.AppUtils

// Handles the callbacks of several screens; [kind] selects which one and [receiver] is its owner.
class CallbackDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * Casts receiver and p to the types the chosen kind expects. A mismatched pair fails with a
     * ClassCastException before any work is done, and so does a null p where the target type is
     * non-null, such as Boolean or Resource. Kinds 2, 7, 8 and 23 cast nothing and always return
     * null.
     */
    override fun invoke(p: Any?): Any? {
        // One shared empty list is the fallback for adapter items and for kind 5's empty success
        // result, so no new list is made per call.
        val EMPTY = emptyList<Nothing>()
        
        val UNIT = Unit
        val EMPTY_STRING = ""
        
        // Any kind not matched below, including negative values and values above 28, falls to the
        // else branch and is handled as an AccountsFragment callback.
        when (kind) {
            0 -> {
                val fragment = receiver as WebViewFragment
                val article = p as Article?
                
                val url = article?.url
                Logger.log("Article ${article?.title} url $url")
                
                // A null article and an article with a null or empty url both take this path, so
                // the web view is left as it was and the fragment decides what to show.
                if (url.isNullOrEmpty()) {
                    fragment.handleMissingUrl()
                } else {
                    fragment.requireBinding().webView.loadUrl(url)
                    // The title falls back to an empty string only when the title itself is null;
                    // the article is known to be non-null here because its url was non-empty.
                    fragment.host().setScreenTitle(article?.title ?: EMPTY_STRING)
                }
                return UNIT
            }
            1 -> {
                val fragment = receiver as GalleryFragment
                val fromBottom = p as Boolean
                // fromBottom is only logged and does not change behaviour.
                Logger.log("quickRefreshFragment $fromBottom")
                val binding = fragment.binding!!
                // Refresh works in two steps: a scrolled list is first brought back to the top,
                // and only a call made at the top reloads. For example, a call at scrollY 340 only
                // scrolls, and the next call at scrollY 0 reloads both loaders.
                if (binding.scrollView.getScrollY() != 0) {
                    val nsv = binding.scrollView
                    nsv.smoothScrollTo(0, 0)
                } else {
                    fragment.listLoader.reload()
                    fragment.headerLoader.reload()
                }
                return UNIT
            }
            // Returns null whatever receiver and p are, so callers get no LiveData for this kind.
            2 -> {
                // its liveData block HomeLoad is in no file, and nothing shows what it loads
                // val viewModel = receiver as HomeViewModel
                // val pair = p as Pair<*, *>?
                // return c_2.z(HomeLoad(viewModel, pair, null))
                return null
            }
            3 -> {
                // Builds a RegisterFirstInstall from the view model, the possibly null user and a
                // trailing null, and returns what c_2.z gives for it unchanged.
                val viewModel = receiver as RegistrationViewModel
                val user = p as User?
                return c_2.z(RegisterFirstInstall(viewModel, user, null))
            }
            4 -> {
                val activity = receiver as InfoActivity
                val user = p as User?
                if (user != null) {
                    val intent = Intent()
                    intent.putExtra("extra_user", user)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                return UNIT
            }
            5 -> {
                val viewModel = receiver as AccountViewModel
                val user = p as User?
                val userUuid = user?.uuid
                // A null and an empty uuid both skip the repository; the caller gets a LiveData
                // already holding a success resource with an empty list, so observers see an empty
                // result at once.
                return if (!userUuid.isNullOrEmpty()) {
                    // Otherwise UuidResource runs in viewModelScope, so its work ends with the
                    // view model, and its result is returned as LiveData.
                    UuidResource(viewModel.viewModelScope, viewModel.userRepository, userUuid).result as LiveData<*>
                } else {
                    MutableLiveData(Resource.success(EMPTY))
                }
            }
            6 -> {
                val fragment = receiver as CheckoutGiftCardInfoFragment
                val resource = p as Resource<*>

                // Loading shows the spinner. Success hides it, refreshes the shared view model and
                // then dismisses. Error hides it and opens an alert only when the message has
                // text, so an error with an empty message just closes the spinner.
                when (resource.status) {
                    Status.SUCCESS -> {
                        fragment.hideLoading()
                        fragment.sharedViewModel().refresh()
                        fragment.dismiss()
                    }
                    Status.ERROR -> {
                        fragment.hideLoading()
                        if (AppUtils.hasText(resource.message)) {
                            showAlertDialog(fragment, fragment.getString(2132018123), resource.message)
                        }
                    }
                    Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
                return UNIT
            }
            // Like kind 2, always returns null.
            7 -> {
                // its liveData block CheckoutLoad is in no file, and nothing shows what it loads
                // val viewModel = receiver as CheckoutViewModel
                // val pair = p as Pair<*, *>?
                // return c_2.z(CheckoutLoad(viewModel, pair, null))
                return null
            }
            // Like kind 2, always returns null.
            8 -> {
                // its liveData block LocationLoad is in no file, and nothing shows what it loads
                // val viewModel = receiver as LocationViewModel
                // val pair = p as Pair<*, *>?
                // return c_2.z(LocationLoad(pair, viewModel, null))
                return null
            }
            9 -> {
                val adapter = receiver as TipAdapter
                val position = p as Int?
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                return UNIT
            }
            10 -> {
                val pageLoader = receiver as PageLoader
                val tips = p as Tips?
                return if (!isTipEnabled(tips)) {
                    MutableLiveData(ErrorResult(null))
                } else {
                    val cart = pageLoader.cart
                    // A cart total of zero or less yields an ErrorResult carrying a string
                    // resource instead of tip options.
                    if (cart.total() > 0L) {
                        val list = ArrayList<Pair<Double, Long>>()
                        // The current amount comes from tipValue when present and otherwise from
                        // parsing tipText. If it is null or not positive, no option is replaced
                        // below.
                        val amount = tips?.tipValue?.toDouble() ?: MoneyUtils.parseAmount(tips?.tipText)
                        // Only the first four options are kept: options 10, 15, 20, 25, 30 become
                        // 10, 15, 20, 25.
                        val defaultTips = if (tipOptions(tips).size > 4) {
                            tipOptions(tips).subList(0, 4)
                        } else if (tips != null) {
                            tipOptions(tips)
                        } else {
                            null
                        }
                        // A positive amount that is not among the options replaces the first one,
                        // so the current value is still offered. With amount 12, the list 10, 15,
                        // 20, 25 becomes 12, 15, 20, 25.
                        if (AppUtils.isPositive(amount) && defaultTips != null && !defaultTips.contains(amount)) {
                            defaultTips.removeAt(0)
                            defaultTips.add(0, amount)
                        }
                        if (defaultTips != null) {
                            // Each option is paired with what MoneyUtils.percentOf returns for
                            // that option and the cart subtotal. Options of zero or less are
                            // dropped, so the list can end up shorter than four or empty.
                            for (value in defaultTips) {
                                val tipAmount = MoneyUtils.percentOf(
                                    MoneyUtils.toDecimal(value),
                                    cart.prices.subtotal()
                                )
                                if (value > 0) {
                                    list.add(Pair(value, tipAmount))
                                }
                            }
                        }
                        if (list.size > 1) {
                            // Sorting with i_2(6) happens only when there are at least two pairs.
                            // Positions used below refer to this sorted order.
                            list.sortWith(i_2(6))
                        }
                        // Preselect a tip only when exactly one option matches the current amount.
                        var selectedTipPair: Pair<Double, Long>? = null
                        run {
                            var count = 0
                            // The loop stops at a second match and clears the choice, so two pairs
                            // whose first value equals the amount select nothing; a null amount
                            // matches no pair.
                            for (pair in list) {
                                if (pair.first == amount) {
                                    count++
                                    if (count == 1) {
                                        selectedTipPair = pair
                                    } else {
                                        selectedTipPair = null
                                        break
                                    }
                                }
                            }
                        }
                        val selected = selectedTipPair
                        if (selected != null) {
                            val position = list.indexOf(selected)
                            // The index of the chosen pair is passed to scrollToTip in a coroutine
                            // launched in the page loader's viewModelScope, so the scroll is
                            // cancelled along with that scope.
                            pageLoader.viewModelScope.launch {
                                pageLoader.scrollToTip(position)
                            }
                        }
                        // The pairs are returned wrapped in a Pagination even when the list is
                        // empty.
                        MutableLiveData(Pagination(list))
                    } else {
                        MutableLiveData(ErrorResult(pageLoader.context.getString(2132017398)))
                    }
                }
            }
            11 -> {
                val menuIds = receiver as Array<String>
                val item = p as ApiNavMenu
                // Returns true only when the item's menuId appears in the receiver array, so the
                // dispatcher works as a membership test on ApiNavMenu items.
                return menuIds.let { item.menuId in it }
            }
            12 -> {
                val fragment = receiver as EventDetailFragment
                val event = p as Event?
                val url = event?.url
                Logger.log("Event ${event?.title} url $url")
                // As in kind 0, a null event or a null or empty url leaves the web view untouched.
                if (url.isNullOrEmpty()) {
                    fragment.handleMissingUrl()
                } else {
                    fragment.binding!!.webView.loadUrl(url)
                    fragment.host().setScreenTitle(event?.title ?: EMPTY_STRING)
                    // event!! cannot fail here, because a non-empty url implies a non-null event.
                    // The buy button is shown only when the event both has tickets and is on sale;
                    // otherwise it is GONE and takes no space.
                    fragment.binding!!.btnBuy.visibility =
                        if (event!!.hasTickets && event.isOnSale) View.VISIBLE else View.GONE
                }
                return UNIT
            }
            13 -> {
                val fragment = receiver as EventsFragment
                val fromBottom = p as Boolean
                Logger.log("quickRefreshFragment $fromBottom")
                val binding = fragment.binding!!
                // Uses the same two-step refresh as kind 1, but a reload here also refreshes the
                // footer loader.
                if (binding.scrollView.getScrollY() != 0) {
                    val nsv = binding.scrollView
                    nsv.smoothScrollTo(0, 0)
                } else {
                    fragment.listLoader.reload()
                    fragment.headerLoader.reload()
                    fragment.footerLoader.reload()
                }
                return UNIT
            }
            14 -> {
                val fragment = receiver as SyncSettingsFragment
                val list = p as List<Nothing>?
                if (AppUtils.hasItems(list)) {
                    fragment.binding!!.contentView.visibility = View.VISIBLE
                    fragment.adapter.items = list ?: EMPTY
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    fragment.binding!!.contentView.visibility = View.GONE
                }
                return UNIT
            }
            15 -> {
                val viewModel = receiver as NearbyLocationsViewModel
                val latLng = p as LatLng?
                return NearbyLocationsResource(
                    viewModel.viewModelScope, viewModel.locationRepository, latLng, null
                ).result as LiveData<*>
            }
            16 -> {
                val fragment = receiver as LocationListFragment
                val resource = p as Resource<*>
                // Each state leaves one of f, g and d visible. Loading shows f and starts its
                // shimmer. Success shows g with the items, or d with the fallback text when there
                // are none. Error shows d with the message or that same fallback.
                when (resource.status) {
                    Status.SUCCESS -> {
                        fragment.binding!!.f.visibility = View.GONE
                        (fragment.binding!!.f as ShimmerFrameLayout).stopShimmer()
                        val list = resource.data as List<Nothing>?
                        if (AppUtils.hasItems(list)) {
                            fragment.binding!!.g.visibility = View.VISIBLE
                            fragment.binding!!.d.visibility = View.GONE
                            // New items replace the adapter's items through setItems only in the
                            // non-empty case; an empty result leaves the old items in the adapter
                            // while g is hidden.
                            fragment.locationAdapter.setItems(list!!)
                        } else {
                            fragment.binding!!.d.visibility = View.VISIBLE
                            (fragment.binding!!.d as TextView).text = fragment.getString(2132018232)
                            fragment.binding!!.g.visibility = View.GONE
                        }
                    }
                    Status.ERROR -> {
                        fragment.binding!!.f.visibility = View.GONE
                        (fragment.binding!!.f as ShimmerFrameLayout).stopShimmer()
                        fragment.binding!!.d.visibility = View.VISIBLE
                        (fragment.binding!!.d as TextView).text =
                            resource.message ?: fragment.getString(2132018232)
                        fragment.binding!!.g.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        fragment.binding!!.f.visibility = View.VISIBLE
                        fragment.binding!!.g.visibility = View.GONE
                        fragment.binding!!.d.visibility = View.GONE
                        (fragment.binding!!.f as ShimmerFrameLayout).startShimmer()
                    }
                    else -> {}
                }
                return UNIT
            }
            17 -> {
                val fragment = receiver as MenuFragment
                val list = p as ArrayList<ApiNavMenu>
                // The received list becomes the adapter's items directly, and notifyDataSetChanged
                // redraws every row.
                fragment.menuAdapter.items = list
                fragment.menuAdapter.notifyDataSetChanged()
                return UNIT
            }
            18 -> {
                val dialog = receiver as FeedbackDialog
                val resource = p as Resource<*>
                // Loading goes through dialog.host.showLoading, while success and error call
                // hideLoading on the dialog itself. Success shows a fixed thank-you toast and
                // dismisses. An error with a null message only hides loading and leaves the dialog
                // open.
                when (resource.status) {
                    Status.SUCCESS -> {
                        dialog.hideLoading()
                        Toast.makeText(
                            dialog.getActivity(),
                            "Thank you for your feedback.",
                            Toast.LENGTH_LONG
                        ).show()
                        dialog.dismiss()
                    }
                    Status.ERROR -> {
                        dialog.hideLoading()
                        val message = resource.message
                        if (message != null) {
                            Toast.makeText(dialog.getActivity(), message, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                    Status.LOADING -> dialog.host.showLoading()
                    else -> {}
                }
                return UNIT
            }
            19 -> {
                val dialog = receiver as ReviewDialog
                val resource = p as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        dialog.hideLoading()
                        // On success, a Play in-app review flow is requested, and its completion
                        // is handed to a ReviewHolder built from the manager and the dialog.
                        val manager = ReviewManagerFactory.create(dialog.requireActivity())
                        val request = manager.requestReviewFlow()
                        request.addOnCompleteListener(ReviewHolder(manager, dialog))
                    }
                    Status.ERROR -> {
                        dialog.hideLoading()
                        val message = resource.message
                        // An error with a null message only hides loading; otherwise the message
                        // appears in an ok-only dialog.
                        if (message != null) {
                            val okText = dialog.getString(android.R.string.ok)
                            dialog.hideLoading()
                            UiUtils.showDialog(
                                dialog.requireActivity(), null, message, null, null, okText,
                                true, null, null, false, null, null
                            )
                        }
                    }
                    Status.LOADING -> dialog.host.showLoading()
                    else -> {}
                }
                return UNIT
            }
            20 -> {
                val fragment = receiver as MaintenanceFragment
                val maintenance = p as AppSettings?
                if (maintenance.isUnderMaintenance()) {
                    val title = maintenance?.maintenanceTitle()
                    title?.let {
                        (fragment.binding.mainView as TextView).text = title
                    }
                    val content = maintenance?.maintenanceContent()
                    content?.let {
                        (fragment.binding.contentView as TextView).text = it
                    }
                }
                return UNIT
            }
            21 -> {
                val fragment = receiver as TicketCheckoutCardsFragment
                val resource = p as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        fragment.binding!!.cardShimmerContainer.visibility = View.GONE
                        val cardInfo = resource.data
                        // Null data on a success means there is no saved card, and the no-card
                        // layout is shown, just as on error.
                        if (cardInfo != null) {
                            fragment.binding!!.layoutNoCard.visibility = View.GONE
                            fragment.binding!!.layoutCard.visibility = View.VISIBLE
                            val card = cardInfo as SavedCard
                            try {
                                fragment.binding!!.cardNumberText.text =
                                    "${fragment.getString(2132017611)} ${card.lastFour}"
                                // Expiry is read as four characters, month first: "0927" shows as
                                // 09/27. An expiry shorter than four characters makes substring
                                // throw; the catch logs it, and the icon and click listener below
                                // are then left unset.
                                val cardsMonth = card.expiry?.substring(0, 2)
                                val cardsYear = card.expiry?.substring(2, 4)
                                fragment.binding!!.expiryText.text = "$cardsMonth/$cardsYear"
                                (fragment.binding!!.mainView as ImageView)
                                    .setImageResource(UiUtils.cardBrandIcon(card.brand).first)
                                fragment.binding!!.layoutCard.setOnClickListener(
                                    com.google.android.material.snackbar.a(14, fragment, card)
                                )
                            } catch (e: Exception) {
                                Logger.logError(e)
                            }
                        } else {
                            fragment.binding!!.layoutNoCard.visibility = View.VISIBLE
                            fragment.binding!!.layoutCard.visibility = View.GONE
                        }
                    }
                    // Error shows the no-card layout and hides both the card and the shimmer
                    // container.
                    Status.ERROR -> {
                        fragment.binding!!.layoutCard.visibility = View.GONE
                        fragment.binding!!.layoutNoCard.visibility = View.VISIBLE
                        fragment.binding!!.cardShimmerContainer.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        fragment.binding!!.layoutCard.visibility = View.GONE
                        fragment.binding!!.layoutNoCard.visibility = View.GONE
                        fragment.binding!!.cardShimmerContainer.visibility = View.VISIBLE
                    }
                    else -> {}
                }
                return UNIT
            }
            22 -> {
                val fragment = receiver as TicketInstructionsFragment
                val instructions = p as String?
                fragment.binding!!.instructionsInput.setText(instructions ?: EMPTY_STRING)
                return UNIT
            }
            23 -> {
                // its liveData block PointsLoad is in no file, and nothing shows what it loads
                // val viewModel = receiver as PointsViewModel
                // val pair = p as Pair<*, *>?
                // return c_2.z(PointsLoad(pair, viewModel, null))
                return null
            }
            24 -> {
                val fragment = receiver as TicketSheetFragment
                val resource = p as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // Success shows the fragment's ticket name and the bitmap carried in data;
                        // a null bitmap leaves the image view empty while it is still made
                        // visible.
                        fragment.binding!!.titleText.text = fragment.ticket.name
                        fragment.binding!!.progressBar.visibility = View.GONE
                        fragment.binding!!.errorText.visibility = View.GONE
                        fragment.binding!!.retryText.visibility = View.GONE
                        fragment.binding!!.codeImage.visibility = View.VISIBLE
                        fragment.binding!!.codeImage.setImageBitmap(resource.data as Bitmap?)
                    }
                    Status.ERROR -> {
                        fragment.binding!!.codeImage.visibility = View.GONE
                        fragment.binding!!.progressBar.visibility = View.GONE
                        fragment.binding!!.errorText.visibility = View.VISIBLE
                        fragment.binding!!.retryText.visibility = View.VISIBLE
                        // The error text falls back to a string resource when the message is null,
                        // and the retry text is shown next to it.
                        fragment.binding!!.errorText.text = resource.message ?: fragment.getString(2132017584)
                    }
                    Status.LOADING -> {
                        fragment.binding!!.progressBar.visibility = View.VISIBLE
                        fragment.binding!!.codeImage.visibility = View.GONE
                        fragment.binding!!.errorText.visibility = View.GONE
                        fragment.binding!!.retryText.visibility = View.GONE
                    }
                    else -> {}
                }
                return UNIT
            }
            25 -> {
                val fragment = receiver as NotificationListFragment
                val fromBottom = p as Boolean
                Logger.log("quickRefreshFragment $fromBottom")
                val binding = fragment.binding!!
                // Uses the same two-step refresh, with mainView read as a NestedScrollView for
                // scrolling. Only the list loader reloads.
                if (binding.mainView.getScrollY() != 0) {
                    val nsv = binding.mainView as NestedScrollView
                    nsv.smoothScrollTo(0, 0)
                } else {
                    fragment.listLoader.reload()
                }
                return UNIT
            }
            26 -> {
                val viewModel = receiver as AddressViewModel
                val user = p as User?
                val uuid = user?.uuid
                // Unlike kind 5, only a null uuid is rejected here, and it yields null rather than
                // a LiveData. An empty uuid still starts UuidResource with the address repository.
                return if (uuid != null) {
                    UuidResource(
                        viewModel.viewModelScope,
                        viewModel.addressRepository, uuid
                    ).result as LiveData<*>
                } else {
                    null
                }
            }
            27 -> {
                val activity = receiver as DeleteAccountActivity
                val isApproved = p as Boolean
                // A declined approval leaves the activity open with no result set.
                if (isApproved) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                return UNIT
            }
            28 -> {
                val fragment = receiver as ReasonFragment
                val reason = p as String
                // The submit button follows the reason on every call, so clearing the text
                // disables it again.
                fragment.binding!!.submitButton.isEnabled = AppUtils.hasText(reason)
                return UNIT
            }
            else -> {
                // Handles every other kind. It is gated by hasItems like kind 14, and
                // closeAllItems is called on the adapter after the new items are set and before
                // the redraw.
                val fragment = receiver as AccountsFragment
                val list = p as List<Nothing>?
                if (AppUtils.hasItems(list)) {
                    fragment.binding!!.mainView.visibility = View.VISIBLE
                    fragment.adapter.items = list ?: EMPTY
                    fragment.adapter.closeAllItems()
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    fragment.binding!!.mainView.visibility = View.GONE
                }
                return UNIT
            }
        }
    }
}

package app.articles

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveDataScope
import app.auth.biometric.AccountsAdapter
import app.base.BaseActivity
import app.base.ShopViewModel
import app.binding.FormScreenBinding
import app.binding.ListStateViews
import app.binding.OtpScreenViews
import app.binding.SummaryTableViews
import app.checkout3.CheckoutViewModel2
import app.checkout3.RewardResponse
import app.dashboard.TipViewModel
import app.dashboard.selectTipIndexCoroutine
import app.data.DataHolderViews
import app.data.LocationMenuDao
import app.databinding.SyncSettingsFragmentBinding
import app.events.EventsFragment
import app.location.ui.LocationAdapter
import app.location.ui.LocationViewModel
import app.model.ApiNavMenu
import app.model.Event2
import app.model.EventBooking
import app.model.Tips
import app.payment.model.SavedCard
import app.repository.StoreRepository
import app.repository.UserRepository
import app.resource.Resource
import app.state.CartManager
import app.tickets.checkout.NotificationListFragment
import com.braronia.app.checkout.cardInfo.CheckoutGiftCardInfoFragment
import com.braronia.app.core.models.Location
import com.braronia.app.core.models.User
import com.braronia.app.user.login.AccountsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import paging.ArticlesAdapter
import unnamed.ReceiverViewModel

// The members CallbackDispatcher's kinds read, joined to what the screens have under other names.

/** Kind 0: the article page's binding (its base's [app.base.WebViewFragment.getBinding]). */
fun WebViewFragment.requireBinding() = getBinding()

/** Kind 0: no url to show: back, as the event page does (events.EventDetailFragment.handleMissingUrl). */
fun WebViewFragment.handleMissingUrl() {
    parentFragmentManager.popBackStack()
}

/** Kinds 0 and 12: the activity the page is in. */
fun Fragment.host(): FragmentActivity = requireActivity()

/** Kinds 0 and 12: the page's title on its activity. */
fun FragmentActivity.setScreenTitle(title: String) {
    this.title = title
}

/** Kind 3: the first-install request as a liveData block (RegisterFirstInstall's invoke, whose emitter the block is). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun RegisterFirstInstall(
    viewModel: CheckoutViewModel2,
    user: User?,
    continuation: Continuation<*>?
): suspend LiveDataScope<Resource<RewardResponse>?>.() -> Unit = { app.checkout3.RegisterFirstInstall(viewModel, user)(this) }

/** Kind 11: the menu row's id ([ApiNavMenu.getId]). */
val ApiNavMenu.menuId: String? get() = id

/** Kind 13: the events page's NestedScrollView (2131362363), kept as [SummaryTableViews.scrollContainer]. */
val SummaryTableViews.scrollView: NestedScrollView get() = scrollContainer

/** Kind 14: the FAQ page's content, its scroll view. */
val SyncSettingsFragmentBinding.contentView get() = scrollView

/** Kind 15: the stores page's repository ([LocationViewModel.repository]). */
val LocationViewModel.locationRepository: StoreRepository get() = repository

/** Kind 22: the instructions page's field ([DataHolderViews.input]). */
val DataHolderViews.instructionsInput: EditText get() = input as EditText

/** Kinds 1 and 13: a page's list loads again ([ArticlesAdapter] is a paging adapter: its refresh). */
fun ArticlesAdapter<*, *>.reload() = refresh()

/**
 * Kind 1: the articles page's NestedScrollView, the binding's `dividerView` in the page's form (FormScreenBinding.bind);
 * the page's layout, written without one, leaves it null.
 */
val FormScreenBinding.scrollView: NestedScrollView get() = dividerView as NestedScrollView

/** Kind 1: the articles page's lists, the featured one above the others. */
val GalleryFragment.listLoader get() = suggestionAdapter
val GalleryFragment.headerLoader get() = thumbnailAdapter

/** Kind 13: the events page's lists, the featured events first and the upcoming ones last. */
val EventsFragment.listLoader get() = tabAdapter
val EventsFragment.headerLoader get() = featuredAdapter
val EventsFragment.footerLoader get() = upcomingAdapter

/** Kind 6: the gift card sheet's progress ([com.braronia.app.base.BaseBottomSheetFragment.observeLoading]). */
fun CheckoutGiftCardInfoFragment.hideLoading() = observeLoading(false)
fun CheckoutGiftCardInfoFragment.showLoading() = observeLoading(true)

/** Kind 6: the view model the sheet shares with its page, whose refresh the sheet's own does (vm.clearLoadingState). */
fun CheckoutGiftCardInfoFragment.sharedViewModel(): ShopViewModel = vm
fun ShopViewModel.refresh() = clearLoadingState()

/** Kinds 18 and 19: a dialog's host (Fragment.getHost(), its activity) shows its progress ([BaseActivity.showProgress]). */
fun Any?.showLoading() {
    (this as? BaseActivity)?.showProgress()
}

/** Kind 10: the tip page's cart ([TipViewModel.tipSource]); its total and its prices' subtotal are the subtotal it tips on. */
val TipViewModel.cart: CartManager get() = tipSource
fun CartManager.total(): Long = calculateSubtotal()
val CartManager.prices: CartManager get() = this
fun CartManager.subtotal(): Long = calculateSubtotal()

/** Kind 10: the store's default tip ([Tips.getDefaultAmount], or as text [Tips.getDefaultValue]). */
val Tips.tipValue: Double? get() = defaultAmount
val Tips.tipText: String? get() = defaultValue

/**
 * Kind 10: the default tip is selected as a tapped one is ([selectTipIndexCoroutine], which reads the options), on the
 * main thread once the options are out (the kind's launch runs at once, before it returns them).
 */
suspend fun TipViewModel.scrollToTip(position: Int) = withContext(Dispatchers.Main) {
    selectTipIndexCoroutine(position)
}

/** Kinds 5 and 26: a network-bound resource's data ([ReceiverViewModel.asLiveData]). */
val ReceiverViewModel.result get() = asLiveData()

/** Kind 26: the addresses' repository, the view model's own (an EstimateRepository is a UserRepository). */
val app.checkout4.CheckoutViewModel.addressRepository: UserRepository get() = repository

/** Kind 12: whether the event sells tickets ([Event2.hasAvailablePlaces]) and is open for sale ([Event2.isSellingOpen]). */
val Event2.hasTickets: Boolean get() = hasAvailablePlaces()
val Event2.isOnSale: Boolean get() = isSellingOpen()

/** Kind 16: the stores page's views, as its sheet observer (LocationsSheetObserver kind 0) reads them: the error text, the shimmer and the list. */
val OtpScreenViews.d: View get() = tvError
val OtpScreenViews.f: View get() = locationsShimmerContainer
val OtpScreenViews.g: View get() = recyclerLocations

/** Kind 16: the stores list's rows ([LocationAdapter.submitList]). */
fun LocationAdapter.setItems(list: List<Location>) = submitList(list)

/**
 * Kind 21: the one-card views of the ticket checkout's cards page, in the binding's third form (a shimmer, the card's
 * number and expiry texts, the brand's image, the card's layout, and the note that there is none, which the page's
 * present form keeps as `container`).
 */
val ListStateViews.cardShimmerContainer: View get() = shimmerContainer
val ListStateViews.layoutCard: View get() = listView
val ListStateViews.layoutNoCard: View get() = container
val ListStateViews.cardNumberText: TextView get() = titleText
val ListStateViews.expiryText: TextView get() = subtitleText

/** Kinds 21 and 25: the binding's main view ([ListStateViews.scrollView]): the brand's image on the card, the tickets page's NestedScrollView. */
val ListStateViews.mainView: View get() = scrollView

/** Kind 21: a saved card's last digits, expiry (MMYY) and brand ([SavedCard.getLast4], [SavedCard.getExpirationDate], [SavedCard.getCardType]). */
val SavedCard.lastFour: String? get() = last4
val SavedCard.expiry: String? get() = expirationDate
val SavedCard.brand: String? get() = cardType

/** Kind 24: the ticket sheet's views (LocationMenuDao's sheet getters): the title, the progress, the code and, under it, the error and the text that draws the code again (its click does). */
val LocationMenuDao.titleText: TextView get() = deleteLocations as TextView
val LocationMenuDao.progressBar: View get() = loadingIndicator
val LocationMenuDao.codeImage: ImageView get() = ticketImage
val LocationMenuDao.errorText: TextView get() = deleteMenusForLocation as TextView
val LocationMenuDao.retryText: TextView get() = itemCountText

/** Kind 24: the ticket's name, its event's title ([EventBooking.getEventTitle]). */
val EventBooking.name: String? get() = eventTitle

/** Kind 25: the tickets page's list ([NotificationListFragment.adapter], a paging adapter). */
val NotificationListFragment.listLoader get() = adapter

/** Kind 29: the saved accounts sheet's list, its main view. */
val AccountsFragment.Binding.mainView: View get() = recycler

/** Kind 29: the saved accounts ([AccountsAdapter.users]) and closing their swiped rows (its swipe manager's, none kept open). */
var AccountsAdapter.items: List<*>
    get() = users
    set(value) {
        users = value
    }
fun AccountsAdapter.closeAllItems() = swipeHelper.closeAllExcept(null)

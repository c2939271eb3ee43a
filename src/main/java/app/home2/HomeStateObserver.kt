/*
 * Routes each observed value to one of ten view updates, chosen by the integer kind given at
 * construction. Each branch casts the untyped value to the type it expects and then writes to the
 * fragment's binding, its adapters and its selection view model. Kinds 0 to 4 unwrap a Resource
 * and switch between a shimmer placeholder while loading and content or an error once it finishes.
 * Kinds 5 to 8 apply app settings, the location chooser style, the yellow bar toggle and the
 * chosen location, and any other kind is read as the store status. Kinds 6 and 7 read the feed
 * view model's current status and location, so their result depends on what those already hold.
 */
package app.home2


import app.resource.Resource
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.braronia.app.R
import com.braronia.app.core.models.AppSettings
import com.braronia.app.core.models.CategoryLayout
import com.braronia.app.core.models.Location
import com.braronia.app.core.models.LocationChooser
import com.braronia.app.core.models.categoryLayout
import com.braronia.app.core.models.placeHolderEnabled
import com.braronia.app.widgets.SpanningLinearLayoutManager
import app.account.StoreStatusHelper
import app.checkout5.AcceptOrderWhenClosed
import app.checkout5.MessageState
import app.checkout5.NoCheckout
import app.checkout5.NotFound
import app.checkout5.Open
import app.resource.ResourceStatus as Status
import app.dialogs.showAlertDialog
import app.dialogs.showDialog
import app.dialogs.showErrorDialog
import app.model.CartItem
import com.braronia.app.core.models.Category
import app.model.StoreMenu
import logging.AppLogger
import app.util2.isNonEmpty
import app.util2.SnackbarHelper

/**
 * Holds no state of its own, so a separate instance is needed per kind; every branch dereferences
 * fragment.binding with !!, so values must only arrive while the fragment's view binding is set.
 */
class HomeStateObserver(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {

            // Store menus
            0 -> {
                val result = value as Resource<List<StoreMenu>?>
                when (result.status) {
                    Status.SUCCESS -> {
                        val menus = result.data
                        fragment.binding!!.menusShimmerContainer.visibility = View.GONE
                        fragment.binding!!.menusShimmerContainer.stopShimmer()
                        // A single menu is treated like none and hides the row, so the row appears
                        // only for two or more menus.
                        if (!menus.isNullOrEmpty() && menus.size != 1) {
                            // Two menus share the row; more menus scroll horizontally
                            val twoMenus = menus.size == 2
                            fragment.binding!!.layoutMenus.visibility = View.VISIBLE
                            // Example: with 2 menus scrolling is turned off and the pair fills a
                            // fixed background strip; with 5 menus scrolling stays on and the
                            // background is cleared.
                            fragment.menuAdapter.setScrollable(!twoMenus)
                            // Passing 0 to setBackgroundResource removes any background left by an
                            // earlier two-menu result.
                            fragment.binding!!.layoutMenus.setBackgroundResource(
                                if (twoMenus) R.drawable.bg_menus else 0
                            )
                            if (twoMenus) {
                                val params = fragment.binding!!.layoutMenus.layoutParams as LinearLayout.LayoutParams
                                // setMargins takes pixels, and the margins are changed in place on
                                // the existing params object rather than a new one.
                                params.setMargins(10, 15, 10, 7)
                                // The layout manager and adapter are replaced on every success, so
                                // switching between two and more menus swaps the manager each
                                // time.
                                fragment.binding!!.recyclerMenus.layoutManager = SpanningLinearLayoutManager(
                                    fragment.requireContext(),
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            } else {
                                val params = fragment.binding!!.layoutMenus.layoutParams as LinearLayout.LayoutParams
                                params.setMargins(0, 15, 0, 7)
                                fragment.binding!!.recyclerMenus.layoutManager = LinearLayoutManager(
                                    fragment.requireContext(),
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            }
                            fragment.binding!!.recyclerMenus.adapter = fragment.menuAdapter
                            fragment.menuAdapter.setItems(menus)
                            // Reads the adapter's items after setItems, so the index refers to the
                            // list just set; indexOfFirst gives -1 when no menu is selected, which
                            // skips the scroll.
                            val selectedIndex = fragment.menuAdapter.items.indexOfFirst { it.selected }
                            if (selectedIndex >= 0) {
                                fragment.binding!!.recyclerMenus.smoothScrollToPosition(selectedIndex)
                            }
                        } else {
                            fragment.binding!!.layoutMenus.visibility = View.GONE
                        }
                    }

                    // Only the shimmer is stopped; the menu row keeps the GONE state set while
                    // loading, so an error leaves no menu row.
                    Status.ERROR -> {
                        fragment.binding!!.menusShimmerContainer.visibility = View.GONE
                        fragment.binding!!.menusShimmerContainer.stopShimmer()
                    }

                    Status.LOADING -> {
                        fragment.binding!!.layoutMenus.visibility = View.GONE
                        fragment.binding!!.menusShimmerContainer.visibility = View.VISIBLE
                        fragment.binding!!.menusShimmerContainer.startShimmer()
                    }

                    else -> {}
                }
            }

            // Store settings
            1 -> {
                // Uses a star projection because this branch only logs the data and reads the
                // message.
                val result = value as Resource<*>
                val error = result.message
                AppLogger.logger.log("storeSettings status " + result.status + " data " + result.data + " error " + error)
                // The alert is shown only for an error that carries a message; an error without
                // one is only logged.
                if (result.status == Status.ERROR && error != null) {
                    fragment.showAlertDialog(
                        fragment.getString(R.string.error),
                        error,
                        fragment.getString(R.string.ok)
                    )
                }
            }

            // Categories
            2 -> {
                val result1 = value as Resource<List<Category>?>
                // Logs the size, or null when the data is null, without reading the list's items.
                AppLogger.logger.log("categories status " + result1.status + " data size " + (if (result1.data != null) result1.data!!.size else null))
                when (result1.status) {
                    Status.SUCCESS -> {
                        fragment.binding!!.recyclerCategories.visibility = View.VISIBLE
                        fragment.binding!!.categoriesShimmerContainer.visibility = View.GONE
                        fragment.binding!!.categoriesShimmerContainer.stopShimmer()
                        // A null list is passed on as empty so the adapter is always cleared
                        // rather than keeping old categories.
                        fragment.categoryAdapter.setCategories(
                            result1.data ?: emptyList()
                        )
                        // The label is only ever made visible here; on an empty result it stays
                        // GONE from the loading step.
                        if (!result1.data.isNullOrEmpty()) {
                            fragment.binding!!.lblChooseCategory.visibility = View.VISIBLE
                        }
                    }

                    Status.ERROR -> {
                        val snackbarContainer: View = fragment.binding!!.root
                        val errorMessage1 =
                            if (result1.message != null) result1.message else fragment.getString(R.string.something_went_wrong)
                        SnackbarHelper.showSnackbar(
                            snackbarContainer,
                            errorMessage1!!,
                            Snackbar.LENGTH_LONG
                        )
                    }

                    Status.LOADING -> {
                        fragment.binding!!.lblChooseCategory.visibility = View.GONE
                        fragment.binding!!.recyclerCategories.visibility = View.GONE
                        fragment.binding!!.categoriesShimmerContainer.visibility = View.VISIBLE
                        fragment.binding!!.categoriesShimmerContainer.startShimmer()
                    }

                    else -> {}
                }
            }

            // Featured items
            3 -> {
                val result2 = value as Resource<List<CartItem>?>
                when (result2.status) {
                    Status.SUCCESS -> {
                        fragment.binding!!.featuredShimmerContainer.stopShimmer()
                        fragment.binding!!.featuredShimmerContainer.visibility =
                            View.GONE
                        // The tag holder is shown only for a non-empty list; null or empty results
                        // hide it and leave the adapter untouched.
                        if (result2.data != null && !result2.data!!.isEmpty()) {
                            fragment.binding!!.tagHolder.visibility = View.VISIBLE
                            fragment.featuredItemsAdapter.setItems(
                                result2.data ?: emptyList()
                            )
                        } else {
                            fragment.binding!!.tagHolder.visibility = View.GONE
                        }
                    }

                    // Like the menus, an error only stops the shimmer and leaves the tag holder
                    // hidden from the loading step.
                    Status.ERROR -> {
                        fragment.binding!!.featuredShimmerContainer.stopShimmer()
                        fragment.binding!!.featuredShimmerContainer.visibility =
                            View.GONE
                    }

                    Status.LOADING -> {
                        fragment.binding!!.tagHolder.visibility = View.GONE
                        fragment.binding!!.featuredShimmerContainer.visibility =
                            View.VISIBLE
                        fragment.binding!!.featuredShimmerContainer.startShimmer()
                    }

                    else -> {}
                }
            }

            // Full item
            4 -> {
                // Success passes the loaded item on to the selection view model; null data and
                // errors instead hide the loading indicator and show an error dialog.
                val result = value as Resource<CartItem?>
                when (result.status) {
                    Status.SUCCESS -> {
                        val itemEntity = result.data
                        if (itemEntity != null) {
                            fragment.selectionViewModel.setSelectedItem(itemEntity)
                        } else {
                            fragment.hideLoading()
                            fragment.showErrorDialog(
                                fragment.getString(
                                    R.string.something_went_wrong
                                )
                            )
                        }
                    }

                    Status.ERROR -> {
                        fragment.hideLoading()
                        fragment.showErrorDialog(
                            result.message ?: fragment.getString(
                                R.string.something_went_wrong
                            )
                        )
                    }

                    Status.LOADING -> {
                        // The LOADING state is what starts the fragment's full-item load, so this
                        // branch triggers work rather than just drawing a placeholder.
                        AppLogger.logger.log("Loading from fullItem")
                        fragment.loadFullItem()
                    }

                    else -> {}
                }
            }

            // App settings
            5 -> {
                // The settings may be null; both categoryLayout and placeHolderEnabled are given
                // the nullable value directly.
                val result4 = value as AppSettings?
                AppLogger.logger.log("AppSettings: " + result4)
                val layout = categoryLayout(result4)
                fragment.categoryAdapter.setLayout(layout)
                // The when covers both layout values, and each picks a layout by screen width in
                // dp; for example 700 dp is below 768 but at least 600, so the 600 to 767 layout
                // is used.
                val resId = when (layout) {
                    CategoryLayout.grid -> {
                        val width = SnackbarHelper.screenWidthDp(fragment.requireContext())
                        when {
                            width >= 768.0f -> R.layout.layout_grid_768
                            width >= 600.0f -> R.layout.layout_grid_600_767
                            else -> R.layout.layout_grid_320_599
                        }
                    }

                    CategoryLayout.vertical -> {
                        val width = SnackbarHelper.screenWidthDp(fragment.requireContext())
                        when {
                            width >= 768.0f -> R.layout.layout_vertical_768
                            width >= 600.0f -> R.layout.layout_vertical_600_767
                            else -> R.layout.layout_vertical_320_599
                        }
                    }
                }
                // The layout resource has to be set before inflate, since the stub inflates
                // whatever resource it holds at that moment.
                fragment.binding!!.categoriesStub.layoutResource = resId

                // A ViewStub leaves its parent once inflated, so a null parent means it already
                // ran; later settings change the resource field but do not re-inflate the
                // categories view.
                if (fragment.binding!!.categoriesStub.parent != null) fragment.binding!!.categoriesStub.inflate()

                // Both adapters get the same placeholder flag and custom placeholder, which is
                // null when no settings were given.
                fragment.featuredItemsAdapter.setPlaceHolder(
                    placeHolderEnabled(result4),
                    result4?.customPlaceHolder
                )
                fragment.categoryAdapter.setPlaceHolder(
                    placeHolderEnabled(result4),
                    result4?.customPlaceHolder
                )
            }

            // Location chooser type
            6 -> {
                // Only the second element of the pair, the chooser type, is used here.
                val pair = value as Pair<*, *>
                // When the current store status is NotFound both location bars stay hidden
                // whatever chooser type arrives.
                if (fragment.feedViewModel.storeStatus.value is NotFound) {
                    fragment.binding!!.layoutLocationYellow.visibility = View.GONE
                    fragment.binding!!.layoutLocationDefault.visibility = View.GONE
                } else {
                    val typeGUI = pair.second as LocationChooser
                    when (typeGUI) {
                        // The orange type shows the default bar, so exactly one of the two bars is
                        // visible after either case.
                        LocationChooser.orange -> {
                            fragment.binding!!.layoutLocationDefault.visibility =
                                View.VISIBLE
                            fragment.binding!!.layoutLocationYellow.visibility = View.GONE
                        }

                        LocationChooser.yellow -> {
                            fragment.binding!!.layoutLocationYellow.visibility =
                                View.VISIBLE
                            fragment.binding!!.layoutLocationDefault.visibility = View.GONE
                        }
                    }
                }
            }

            // Yellow location bar visibility
            7 -> {
                // The toggle applies only while the current chooser is yellow; for any other type,
                // or no location yet, the value is ignored.
                val showYellow = value as Boolean
                val pair = fragment.feedViewModel.location.value
                val type = pair?.second
                if (type == LocationChooser.yellow) fragment.binding!!.layoutLocationYellow.visibility =
                    if (showYellow) View.VISIBLE else View.GONE
            }

            // Selected location
            8 -> {
                // The same name and address are written to both the default and the yellow bar so
                // switching bars never shows stale text.
                val location = value as Location?
                AppLogger.logger.log("observe location " + (if (location != null) location.name else null))
                if (location != null) {
                    AppLogger.logger.log("Location change " + location.name)
                    fragment.binding!!.tvLocationName.text = location.name.toString()
                    fragment.binding!!.tvLocationName.visibility = View.VISIBLE
                    fragment.binding!!.tvLocationNameYellow.text = location.name
                    fragment.binding!!.tvLocationNameYellow.visibility = View.VISIBLE
                    val address = location.address
                    // Both address views are shown only when isNonEmpty accepts the address,
                    // otherwise both are hidden.
                    if (address.isNonEmpty()) {
                        fragment.binding!!.txtStoreAddress.text = address
                        fragment.binding!!.txtStoreAddressYellow.text = address
                        fragment.binding!!.txtStoreAddress.visibility = View.VISIBLE
                        fragment.binding!!.txtStoreAddressYellow.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.txtStoreAddress.visibility = View.GONE
                        fragment.binding!!.txtStoreAddressYellow.visibility = View.GONE
                    }
                } else {
                    // No location: clear the selection
                    fragment.selectionViewModel.clearSelection()
                }
            }

            // Store status
            else -> {
                // The status is ignored entirely while the fragment is not visible, including the
                // layout changes after the dialogs.
                val storeStatus = value as MessageState?
                if (fragment.isVisible) {
                    // An open store with an announcement shows it as a dialog; the location
                    // tutorial runs only when there is no announcement.
                    if (storeStatus is Open) {
                        val announcement = storeStatus.announcement
                        if (announcement != null) {
                            // The dialog's dismissal is handed to a CheckoutSession built with the
                            // fragment and 3.
                            fragment.showErrorDialog(
                                announcement.title,
                                announcement.content,
                                onDismiss = CheckoutSession(fragment, 3)
                            )
                        } else {
                            fragment.showLocationTutorial()
                        }
                    } else if (storeStatus is AcceptOrderWhenClosed) {
                        // Uses the status's own message when isNonEmpty accepts it, otherwise a
                        // default string, and the listener is built with code 0 for this case.
                        fragment.showDialog(
                            if (storeStatus.msg.isNonEmpty()) storeStatus.msg!! else fragment.getString(
                                R.string.orders_not_added_when_closed
                            ),
                            StatusActionListener(
                                storeStatus,
                                fragment,
                                0
                            )
                        )
                    } else if (storeStatus is NoCheckout) {
                        // Same as the previous case but with the no-checkout default text and
                        // listener code 1.
                        fragment.showDialog(
                            if (storeStatus.msg.isNonEmpty()) storeStatus.msg!! else fragment.getString(
                                R.string.orders_not_added_when_closed_noCheckout
                            ),
                            StatusActionListener(
                                storeStatus,
                                fragment,
                                1
                            )
                        )
                    } else if (storeStatus is NotFound) {
                        //handle not Found then change the layout
                        fragment.binding!!.layoutLocationDefault.visibility = View.GONE
                        // NotFound hides both location bars here, matching the check in the
                        // chooser-type branch.
                        fragment.binding!!.layoutLocationYellow.visibility = View.GONE
                    }
                    AppLogger.logger.log("storeStatus $storeStatus")
                    // The store content and the hidden-menu overlay are set as opposites, so
                    // exactly one of them is visible.
                    val isOpen = StoreStatusHelper.isOpen(storeStatus)
                    fragment.binding!!.layoutContent.visibility = if (isOpen) View.VISIBLE else View.GONE
                    fragment.binding!!.hideMenu.layoutHideMenu.visibility = if (!isOpen) View.VISIBLE else View.GONE
                    var msg = storeStatus?.msg
                    // A null or empty message falls back to the default not-taking-orders text, so
                    // the !! calls below always have a value.
                    if (msg == null || msg!!.isEmpty()) msg = fragment.getString(R.string.this_store_is_currently_not_taking_orders)
                    // Newlines become <br /> because HTML rendering collapses them; for example
                    // "Closed\nBack soon" shows on two lines, and FROM_HTML_MODE_LEGACY is passed
                    // only on API 24 and above where that overload exists.
                    fragment.binding!!.hideMenu.description.setText(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                            msg!!.replace("\n", "<br />", false),
                            Html.FROM_HTML_MODE_LEGACY
                        ) else Html.fromHtml(msg!!.replace("\n", "<br />", false))
                    )
                }
            }
        }
    }
}

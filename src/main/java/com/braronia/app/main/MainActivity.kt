/*
 * Runs the app's main screen: a ViewPager2 whose pages are keyed by menu ids, a bottom navigation
 * bar, and a toolbar whose action items are built from the top menus in mainViewModel's UI
 * settings. Selections from the bottom bar, the toolbar, shared view-model events and activity
 * results all end in handleMenuSelection or showFragment. showFragment maps a menu id to a pager
 * position through pagerAdapter.itemCounts, moves that position to the top of backStack, turns the
 * pager, and then refreshes the bottom bar and its selected item. onBackPressed walks backStack in
 * reverse, and onSaveInstanceState and onCreate carry it across recreation. Detail screens such as
 * orders, events, bookings and the code screen are added over android.R.id.content with fragment
 * back-stack entries rather than shown as pager pages.
 */
package com.braronia.app.main

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.braronia.app.R
import com.braronia.app.core.data.serverData.OrderSummary
import com.braronia.app.core.eventbus.AccountDeletedEvent
import com.braronia.app.core.eventbus.SyncNotificationEvent
import com.braronia.app.core.eventbus.SyncSettingsEvent
import com.braronia.app.core.eventbus.TokenExpiredEvent
import com.braronia.app.core.models.AppNavMenu
import com.braronia.app.core.models.guestModeEnabled
import com.braronia.app.core.models.navBarHidden
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.binding.VariantBinding
import app.checkout2.MainObserver
import com.google.android.material.appbar.AppBarLayout
import android.widget.EditText
// import drawables.toolbarBackground
import extensions.applyInsetsWhenAttached
import extensions.setWindowBackground
// import extensions.showAlert
import home.HomeViewModel
import java.util.ArrayList
import java.util.Stack
import logging.AppLogger
import app.rewards.LoginIntents
import login.createLoginIntent
import app.checkout2.MainViewModel
import app.checkout2.MenuAdapter
import app.base.TaskListLauncher
import app.checkout2.MenuFragment
import observers.LambdaObserver
import app.notifications.NotificationsViewModel
import app.tickets.checkout.FunctionObserver
import app.checkout3.OrderConfirmationFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.PointsBottomSheetDialog
import push.BroadcastDataHolder
import app.model.OrderNotification
import utils.hasText
import utils.onTextChanged

class MainActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener, app.rewards.ActivityViewModel {
    /**
     * The three view models are created lazily by viewModels on first access and live in this
     * activity's ViewModelStore. Each factory comes from MainActivityProvider, and the second
     * argument (0, 1 or 2) picks which factory is built.
     */
    val mainViewModel: MainViewModel by viewModels {
        app.checkout2.MainActivityProvider(this, 0).invoke() as androidx.lifecycle.ViewModelProvider.Factory
    }
    private val homeViewModel: HomeViewModel by viewModels {
        app.checkout2.MainActivityProvider(this, 1).invoke() as androidx.lifecycle.ViewModelProvider.Factory
    }
    private val notificationsViewModel: NotificationsViewModel by viewModels {
        app.checkout2.MainActivityProvider(this, 2).invoke() as androidx.lifecycle.ViewModelProvider.Factory
    }

    companion object {
        /**
         * Serves as the zero badge count in addMenuItemWithBadge and getBadgeCount, and as pager
         * position 0 in showMainFragment.
         */
        const val DEFAULT_VALUE = 0
        /** The same compiled static (R8's `\$stable`) under the name the app.checkout2 listeners read. */
        const val INIT_STATE = DEFAULT_VALUE

        /**
         * A null id gives false, so callers can pass the nullable result of getPageForMenu or
         * selectedIndex straight in.
         */
        @JvmStatic
        fun isCartMenu(menuId: Int?): Boolean {
            return menuId == R.id.cart // the cart page's menu id (MenuHelper, MenuAdapter)
        }
    }

    /**
     * Assigned first thing in onCreate. Every helper below reads views through it, and recreate
     * checks isInitialized before touching it.
     */
    lateinit var binding: VariantBinding
    /**
     * Its itemCounts map is used as menu id to pager position (showFragment,
     * containsMenuInBackStack). findKeyByValue does the reverse lookup for getPageForMenu.
     */
    lateinit var pagerAdapter: MenuAdapter
    @JvmField
    var backStack = Stack<Int>()
    @JvmField
    var simpleToolbar: Boolean = false
    /**
     * Remembers the menu asked for while login runs under request 111. It is consumed and cleared
     * only when that result is RESULT_OK.
     */
    private var pendingMenuId: Int? = null
    /**
     * Written only by updateBottomBarVisibility and read by updateToolbar to choose the window
     * background. The background therefore follows the last visibility computed.
     */
    @JvmField
    var isNavBarVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.debug("MenuStatus from Main on Create")
        binding = VariantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The listener hands the insets on unchanged instead of letting the root apply them
        // itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            insets
        }
        binding.root.applyInsetsWhenAttached()
        pagerAdapter = MenuAdapter(this)
        // Starts empty. Until it holds an entry for a menu id, showFragment finds no page for that
        // id and only updates the bottom bar's selection.
        pagerAdapter.itemCounts = hashMapOf<Int, Int>()
        binding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through setCurrentItem in showFragment and
        // onBackPressed, which keeps backStack in step with the pager.
        binding.viewPager.isUserInputEnabled = false
        AppLogger.debug("viewPager pos on create = ${binding.viewPager.currentItem}")
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Converts the new position back to a menu id. Positions with no key are ignored,
                // leaving selectedIndex and the bottom bar as they were.
                getPageForMenu(position)?.let { menuId ->
                    mainViewModel.selectedIndex = menuId // the page shown, as the toolbar's menus and MainObserver read it
                    updateBottomBarVisibility(menuId)
                }
            }
        })
        mainViewModel.subtitleLive.observe(this, FunctionObserver(0, MainObserver(this, 0)))
        if (savedInstanceState != null) {
            // Reads the list that onSaveInstanceState wrote under "stacks"; a missing list
            // restores an empty stack. The pager itself is not turned here.
            val data = savedInstanceState.getIntegerArrayList("stacks") ?: arrayListOf()
            backStack = Stack()
            backStack.addAll(data)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val extras = intent?.extras
        AppLogger.debug("Intent action ${intent?.action}")
        // Logs every launch extra, one level into extras that are themselves Bundles.
        if (extras != null) {
            for (key in extras.keySet()) {
                val value = extras.get(key)
                if (value is Bundle) {
                    AppLogger.debug("Intent extra $key value is bundle")
                    value.keySet().forEach { valueKey ->
                        AppLogger.debug("Intent extra $valueKey value ${value.get(valueKey)}")
                    }
                } else AppLogger.debug("Intent extra $key value $value")
            }
        }
        val title = extras?.getString("title", null)
        val body = extras?.getString("body", null)
        val image = extras?.getString("image", null)
        // The sheet opens only when both title and body have text; a null or blank value for
        // either skips it.
        if (title.hasText() && body.hasText()) {
            showBottomSheetOnce(this, title, body)
        }
        mainViewModel.countLive.observe(this, FunctionObserver(20, MainObserver(this, 20)))
        mainViewModel.deliveryState.observe(this, FunctionObserver(10, app.checkout2.MainActivityObserver(this, 10))) // the store's status at the cart's Checkout
        viewModel.selectedItem.observe(this, FunctionObserver(6, MainObserver(this, 6)))
        // an event tapped on the events page (ItemLoadLauncher) opens its page over the main screen
        viewModel.valueEvent.observe(this, events.EventObserver<app.model.Event2> {
            // Each detail screen is added over android.R.id.content rather than into the pager and
            // is put on the fragment back stack. Back therefore dismisses it through the
            // dispatcher before onBackPressed consults backStack.
            supportFragmentManager.beginTransaction().add(android.R.id.content, events.EventDetailFragment()).addToBackStack(null).commit()
        })
        // a code was texted to the customer's new phone (PrefetchKeyed): the code screen opens over the main screen
        viewModel.phoneCodeEvent.observe(this, events.EventObserver<String> {
            val codeScreen = app.otp.OtpVerifyFragment()
            // The code screen reads the phone number from its arguments under the key "phone".
            codeScreen.arguments = android.os.Bundle().apply { putString("phone", it) }
            supportFragmentManager.beginTransaction().add(android.R.id.content, codeScreen).addToBackStack(null).commit()
        })
        // a ticket tapped on my tickets (openTicket) opens its booking's detail over the main screen
        viewModel.bookingEvent.observe(this, events.EventObserver<Pair<app.model.EventBooking, Boolean>> {
            supportFragmentManager.beginTransaction().add(android.R.id.content, app.tickets.checkout.DetailFragment()).addToBackStack(null).commit()
        })
        viewModel.stateFlow4.observe(this, events.EventObserver<Boolean> { MainObserver(this, 23).invoke(it) })
        viewModel.mutableFlagThree.observe(this, events.EventObserver<Boolean> { MainObserver(this, 11).invoke(it) })
        viewModel.savedCardsPage.observe(this, events.EventObserver<Boolean> { MainObserver(this, 14).invoke(it) })
        viewModel.mutableFlagTwo.observe(this, events.EventObserver<Boolean> { MainObserver(this, 13).invoke(it) }) // a page's navigateUp: back, off a page that is not a bottom menu
        viewModel.viewState.observe(this, events.EventObserver<app.base.TourStep> { MainObserver(this, 19).invoke(it) }) // an item added to the cart
        // Any change to the profile or to the notification state rebuilds the toolbar menu through
        // onCreateOptionsMenu.
        mainViewModel.userProfile.observe(this) { invalidateOptionsMenu() }
        notificationsViewModel.uiState.observe(this) { invalidateOptionsMenu() }
        // uiState is read as the unread count. Any positive value stores 1 and anything else,
        // including null, stores 0; for example, 3 unread gives 1. onCreateOptionsMenu and
        // handleMenuSelection compare this flag with 1.
        notificationsViewModel.uiState.observe(this) { sharedViewModel().hasNotifications.value = if ((it as Int? ?: 0) > 0) 1 else 0 } // Mark All Read is offered while some are unread
        binding.bottomNavView.setOnNavigationItemSelectedListener(this)
        // homeViewModel.selectedState.observe(this) { invalidateOptionsMenu() }
        mainViewModel.firstInstall.observe(this) { }
        // mainViewModel.menuBadges.observe(this) { invalidateOptionsMenu() }
        // mainViewModel.syncState.observe(this) { }
        // mainViewModel.loginState.observe(this) { invalidateOptionsMenu() }
        // mainViewModel.showFragmentEvent.observe(this, FunctionObserver { menuId -> showFragment(menuId) })
        // mainViewModel.messageEvent.observe(this, FunctionObserver { message -> showMessage(message) })
        // mainViewModel.configState.observe(this) { }
        binding.edtSearch.onTextChanged(sharedViewModel().searchQuery::setValue)
        // Returning false leaves the editor action to the field's default handling.
        binding.edtSearch.setOnEditorActionListener { _, _, _ ->
            false
        }
        // The shared model's events below route into this activity's navigation methods:
        // showFragment, onBackPressed, openNotificationSettings and markAllRead.
        val sharedModel = sharedViewModel()
        sharedModel.menuEvent.observe(this, LambdaObserver { menuId -> showFragment(menuId) })
        // sharedModel.titleEvent.observe(this, FunctionObserver { text -> showMessage(text) })
        // sharedModel.intentEvent.observe(this, FunctionObserver { target -> startActivity(target) })
        // sharedModel.mainPageEvent.observe(this, FunctionObserver { showMainFragment() })
        sharedModel.notificationSettingsEvent.observe(this, LambdaObserver { openNotificationSettings() })
        // sharedModel.optionsMenuEvent.observe(this, FunctionObserver { invalidateOptionsMenu() })
        // sharedModel.recreateEvent.observe(this, FunctionObserver { recreate() })
        // sharedModel.loginRequiredEvent.observe(this, FunctionObserver { menuId -> keepMenu(menuId) })
        sharedModel.backEvent.observe(this, LambdaObserver { onBackPressed() })
        // sharedModel.bottomBarEvent.observe(this, FunctionObserver { menuId -> updateBottomBarVisibility(menuId) })
        // sharedModel.selectMenuEvent.observe(this, FunctionObserver { menuId -> setSelectedMenuItem(menuId) })
        sharedModel.markAllReadEvent.observe(this, LambdaObserver { notificationsViewModel.markAllRead() })
        // sharedModel.syncNotificationsEvent.observe(this, FunctionObserver { notificationsViewModel.refresh() })
        // sharedModel.syncSettingsEvent.observe(this, FunctionObserver { mainViewModel.syncSettings() })
        // sharedModel.ordersEvent.observe(this, FunctionObserver { mainViewModel.loadOrders() })
        // sharedModel.refreshEvent.observe(this, FunctionObserver { mainViewModel.refreshAll() })
        // sharedModel.searchQuery.observe(this) { query -> binding.edtSearch.setText(query) }
        sharedModel.searchVisible.observe(this) { visible ->
            binding.edtSearch.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
        // Hands the uuid to the shared model's openOrder, the same call the order_uuid launch
        // extra uses below.
        sharedModel.orderEvent.observe(this, LambdaObserver { orderUuid -> sharedViewModel().openOrder(orderUuid) })
        // the order asked for opens its details over the main screen (the page History's tap opens)
        sharedModel.openedOrder.observe(this, LambdaObserver { orderUuid ->
            val detail = app.order.checkout.OrderDetailFragment2()
            // The detail fragment reads the order under the key "order_uuid".
            detail.arguments = Bundle().apply { putString("order_uuid", orderUuid) }
            supportFragmentManager.beginTransaction().add(android.R.id.content, detail).addToBackStack(null).commit()
        })
        // Goes through showFragment, which answers navigation_points with PointsBottomSheetDialog
        // instead of a pager page.
        sharedModel.pointsEvent.observe(this, LambdaObserver { showFragment(R.id.navigation_points) })
        // sharedModel.moreMenuEvent.observe(this, FunctionObserver { handleMenuSelection(R.id.action_more) })
        // sharedModel.bottomMoreEvent.observe(this, FunctionObserver { handleMenuSelection(R.id.navigation_menu) })
        // sharedModel.cartEvent.observe(this, FunctionObserver { showFragment(R.id.navigation_cart) })
        sharedModel.notificationsEvent.observe(this, LambdaObserver { showFragment(R.id.appMenuNotifications) })
        // sharedModel.clearTitleEvent.observe(this, FunctionObserver { showMessage(null) })
        // sharedModel.navBarEvent.observe(this, FunctionObserver {
            // updateBottomBarVisibility(mainViewModel.selectedIndex)
        // })
        // sharedModel.insetsEvent.observe(this, FunctionObserver { binding.root.requestApplyInsets() })
        // sharedModel.sessionState.observe(this) { }
        // sharedModel.checkoutEvent.observe(this, FunctionObserver { checkoutIntent ->
            // startActivityForResult(checkoutIntent, 11)
        // })
        sharedModel.hasNotifications.observe(this) { invalidateOptionsMenu() }
        // sharedModel.notificationCount.observe(this) { invalidateOptionsMenu() }
        // sharedModel.orderCount.observe(this) { invalidateOptionsMenu() }
        // sharedModel.wishlistCount.observe(this) { invalidateOptionsMenu() }
        // sharedModel.pointsBalance.observe(this) { invalidateOptionsMenu() }
        if (intent.hasExtra("order_uuid")) {
            intent.getStringExtra("order_uuid")?.let { orderId ->
                sharedViewModel().openOrder(orderId)
            }
        } else if (intent.hasExtra("soo_notification")) {
            val notification = intent.getParcelableExtra<BroadcastDataHolder>("soo_notification")
            AppLogger.debug("Main Activity Notification ${Gson().toJson(notification)}")
            // A notification extra shows only its title and body, through the same sheet used for
            // plain title/body extras.
            notification?.also { data ->
                // val dialogFragment = MenuFragment()
                // val orderNotification = OrderNotification(null, null, null)
                // orderNotification.setTitle(data.title)
                // orderNotification.setBody(data.body)
                // orderNotification.setTimestamp(data.timestamp)
                // orderNotification.setImageUrl(data.imageUrl)
                // orderNotification.setAction(data.action)
                // orderNotification.setActionData(data.actionData)
                // orderNotification.setOrderUuid(data.orderUuid)
                // dialogFragment.notification = orderNotification
                // val tag = MenuFragment::class.java.simpleName
                // dialogFragment.show(supportFragmentManager, tag)
                showBottomSheetOnce(this, data.title, data.body)
            }
        }
    }

    /**
     * Returns null because the layout is set from binding in onCreate.
     */
    override fun getContentView(): View? {
        return null
    }

    /**
     * Builds toolbar actions from the settings' top menus. Two or fewer get one item each. With
     * three or more, the first keeps its own item and the rest fold into a More item whose badge
     * sums theirs; for example, [A, B, C] gives A plus More covering B and C. With no top menus,
     * any existing items are only hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val settings = mainViewModel.uiSettings.value
        // Copied so that appending the notifications menus does not change the list held in the
        // settings.
        val topMenus = ArrayList(settings?.topMenus ?: arrayListOf())
        if (topMenus.isEmpty()) {
            for (index in 0 until menu.size()) {
                val menuItem = menu.getItem(index)
                menuItem.isVisible = false
            }
            return true
        }
        menuInflater.inflate(R.menu.main, menu)
        // Cleared right after inflating, so only the items added below remain.
        menu.clear()
        AppLogger.debug("onCreateOptionsMenu called menu Size: ${menu.size()}")
        val selectedItem = mainViewModel.selectedIndex
        if (selectedItem == R.id.appMenuNotifications) {
            // On the notifications page, its extra menus are appended after the configured ones,
            // starting at the current list size.
            val insertAtIndex = topMenus.size
            val hasNotifications = sharedViewModel().hasNotifications.value == 1
            topMenus.addAll(AppNavMenu.notificationsTopMenus(insertAtIndex, hasNotifications))
        }
        if (topMenus.size <= 2) {
            for (topMenu in topMenus) {
                addMenuItemWithBadge(
                    menu,
                    topMenu,
                    arrayListOf(topMenu.menuId)
                )
            }
        } else {
            val firstItem = topMenus[0]
            addMenuItemWithBadge(
                menu,
                firstItem,
                arrayListOf(firstItem.menuId)
            )
            // Everything after the first entry is folded into More, and the ids collected here
            // drive More's combined badge.
            val subMenus = topMenus.subList(1, topMenus.size)
            val ids = arrayListOf<Int>()
            subMenus.forEach { submenu ->
                ids.add(submenu.menuId)
            }
            // R.id.action_more is answered by handleMenuSelection, which rebuilds this same list
            // and shows it in MenuFragment.
            addMenuItemWithBadge(
                menu,
                AppNavMenu(
                    "more",
                    "More",
                    1,
                    AppNavMenu.MenuPosition.top,
                    R.drawable.more,
                    R.id.action_more
                ),
                ids
            ) // Add the "More" item
        }
        val menuId = getPageForMenu(binding.viewPager.currentItem)
        // True only when the current page is one of these three ids. It alone decides the
        // visibility of the item with id 2131362413.
        val notificationActions = arrayOf(2131362401, 2131362402, 2131362389).contains(menuId)
        for (index in 0 until menu.size()) {
            val menuItem = menu.getItem(index)
            // Every other item is shown on bottom-menu pages except the cart, and on the four
            // listed page ids.
            menuItem.isVisible =
                if (menuItem.itemId == 2131362413) {
                    notificationActions
                } else {
                    (hasBottomMenuItem(menuId) && !isCartMenu(menuId)) ||
                            arrayOf(2131362401, 2131362402, 2131362396, 2131362400).contains(menuId)
                }
        }
        return true
    }

    fun hasBottomMenuItem(menuId: Int?): Boolean {
        // A null id, or an id that is not in the bottom bar, gives false.
        return menuId?.let { binding.bottomNavView.menu.findItem(it) } != null
    }

    private fun getBottomMenuIds(): ArrayList<Int> {
        // Collects the bottom bar's item ids in bar order.
        val menuIds = arrayListOf<Int>()
        val menu = binding.bottomNavView.menu
        val size = menu.size()
        for (pos in 0 until size) {
            val item = menu.getItem(pos)
            menuIds.add(item.itemId)
        }
        return menuIds
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        handleMenuSelection(item.itemId)
        // Returning false stops the bar from marking the tapped item itself. showFragment marks it
        // through setSelectedMenuItem.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        AppLogger.debug("onOptionsItemSelected ${item.title}")
        handleMenuSelection(item.itemId)
        // Returns true to mark every toolbar item as handled here.
        return true
    }

    /**
     * Dispatches a menu id. Settings and mark-all-read act directly; points and the two listed ids
     * are gated behind login by keepMenu; the More ids open a sheet; every other id goes to
     * showFragment.
     */
    fun handleMenuSelection(menuId: Int) {
        when (menuId) {
            R.id.action_show_notification_setting -> openNotificationSettings()
            R.id.action_mark_all_read -> {
                notificationsViewModel.markAllRead()
            }

            R.id.navigation_points,
            2131362404,
            2131362403 -> {
                keepMenu(menuId)
            }

            R.id.action_more,
            R.id.navigation_menu -> {
                // For navigation_menu, the sheet gets only bottom menus past index 3, and only
                // when there are more than five. Seven bottom menus give indices 4 to 6, while
                // five or fewer open nothing.
                var subMenus: List<AppNavMenu> = emptyList()
                if (menuId == R.id.navigation_menu) {
                    val settings = mainViewModel.uiSettings.value
                    val menus = ArrayList(settings?.bottomMenus ?: arrayListOf())
                    if (menus.size > 5)
                        subMenus = menus.subList(4, menus.size)
                } else if (menuId == R.id.action_more) {
                    // Rebuilds the list exactly as onCreateOptionsMenu does, so the sheet lists
                    // the same entries that the More badge counted.
                    val settings = mainViewModel.uiSettings.value
                    val topMenus = ArrayList(settings?.topMenus ?: arrayListOf())
                    if (mainViewModel.selectedIndex == R.id.appMenuNotifications) {
                        val insertAtIndex = topMenus.size
                        val hasNotifications = sharedViewModel().hasNotifications.value == 1
                        topMenus.addAll(
                            AppNavMenu.notificationsTopMenus(
                                insertAtIndex,
                                hasNotifications
                            )
                        )
                    }
                    if (topMenus.size > 2)
                        subMenus =
                            topMenus.subList(1, topMenus.size)
                }
                if (subMenus.isNotEmpty()) {
                    // No sheet opens when every entry is the mark-all-read action.
                    if (subMenus.all { it.menuId == R.id.action_mark_all_read }) return
                    // Each entry is handed to the shared model with its current badge count before
                    // the sheet is shown.
                    sharedViewModel().updateMenus(subMenus.map { menu ->
                        Pair(menu, getBadgeCount(menu.menuId))
                    })
                    // the sheet of menus is MenuFragment (app.base.TaskListLauncher is a coroutine that hands on a list)
                    val tag = MenuFragment::class.java.simpleName
                    // A new MenuFragment is shown each time, tagged with its class's simple name.
                    MenuFragment().show(supportFragmentManager, tag)
                }
            }

            else -> {
                showFragment(menuId)
            }
        }
    }

    /**
     * Adds an always-shown item with a custom action view. Its badge is the sum of getBadgeCount
     * over badgeItems: counts 4 and 7 give 11, shown as "9+", and a sum of 0 hides the badge.
     */
    private fun addMenuItemWithBadge(
        menu: Menu,
        menuItem: AppNavMenu,
        badgeItems: ArrayList<Int>
    ) {
        val item = menu.add(
            0, menuItem.menuId, 0, menuItem.name
        ).setActionView(R.layout.menu_item_layout)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.actionView?.let { view ->
            val iconView = view.findViewById<ImageView>(R.id.menu_icon)
            iconView?.setImageResource(menuItem.iconId)
            // The tint follows the page currently selected, not the item: gray on the cart page,
            // white elsewhere.
            val iconColor = if (isCartMenu(mainViewModel.selectedIndex))
                R.color.colorGray else R.color.white
            val colorStateList = ResourcesCompat.getColor(
                resources,
                iconColor,
                null
            )
            (view.findViewById<View>(R.id.menu_icon) as ImageView).imageTintList =
                ColorStateList.valueOf(colorStateList)
            val badgeTextView = view.findViewById<View>(R.id.badge_text_view) as TextView
            var totalBadgesCount = DEFAULT_VALUE
            badgeItems.forEach { mId ->
                totalBadgesCount += getBadgeCount(mId)
            }
            if (totalBadgesCount > 0) {
                badgeTextView.visibility = View.VISIBLE
                val badgeText = if (totalBadgesCount > 9) "9+" else totalBadgesCount.toString()
                badgeTextView.text = badgeText
            } else {
                badgeTextView.visibility = View.GONE
            }
            // A custom action view does not pass taps to onOptionsItemSelected, so the view's own
            // listener routes them to onNavigationItemSelected.
            view.setOnClickListener {
                onNavigationItemSelected(item)
            }
        }
    }

    /**
     * Only notifications and the cart have counts, taken from uiState and countLive; a null value
     * or any other id counts 0.
     */
    private fun getBadgeCount(menuId: Int): Int {
        return when (menuId) {
            R.id.appMenuNotifications -> notificationsViewModel.uiState.value as Int? ?: DEFAULT_VALUE
            R.id.cart -> mainViewModel.countLive.value as Int? ?: DEFAULT_VALUE
            else -> DEFAULT_VALUE
        }
    }

    fun loadInitialData() {
        // When onUpdate has no value (the same check keepMenu uses to ask for login), the six
        // listed pages are dropped from backStack. Each removal runs only after
        // containsMenuInBackStack confirms the page is there.
        if (mainViewModel.onUpdate.value == null) {
            if (containsMenuInBackStack(2131362403))
                removeFromStack(2131362403)
            if (containsMenuInBackStack(2131362395))
                removeFromStack(2131362395)
            if (containsMenuInBackStack(2131362387))
                removeFromStack(2131362387)
            if (containsMenuInBackStack(2131362404))
                removeFromStack(2131362404)
            if (containsMenuInBackStack(2131362415))
                removeFromStack(2131362415)
            if (containsMenuInBackStack(2131362399))
                removeFromStack(2131362399)
            // sharedViewModel().loadData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-runs the backStack cleanup and refreshes notifications, which feeds the
        // badge and hasNotifications through uiState.
        loadInitialData()
        // mainViewModel.refreshAll()
        notificationsViewModel.refresh()
    }

    fun openNotificationSettings() {
        // Opens the system notification settings for this package. Any failure to start it is
        // logged rather than thrown.
        try {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the login started by keepMenu. On success the remembered page opens; on
            // any other result pendingMenuId is kept.
            111 -> {
                if (resultCode == RESULT_OK) {
                    pendingMenuId?.also { showFragment(it) }
                    pendingMenuId = null
                }
            }

            11 -> {
                // Without an extra_action extra nothing happens. "action_show_order" builds an
                // OrderSummary from the extras, with missing times and totals read as 0L; any
                // other action returns to the first page.
                if (data != null && data.hasExtra("extra_action")) {
                    val action = data.getStringExtra("extra_action")
                    AppLogger.debug("onActivityResult action $action")
                    when (action) {
                        "action_show_order" -> {
                            val order = OrderSummary()
                            order.setCreatedTime(data.getLongExtra("extra_time", 0L))
                            order.setTotal(data.getLongExtra("extra_total", 0L))
                            order.setId(data.getStringExtra("extra_order"))
                            order.isFailed =
                                data.getBooleanExtra("extra_on_demand_delivery", false)
                            AppLogger.debug("Order $order")
                            val orderFragment = OrderConfirmationFragment().apply {
                                this.order = order
                            }
                            // The confirmation is shown as a dialog over the current page rather
                            // than as a pager page.
                            orderFragment.show(supportFragmentManager, orderFragment.tag)
                            // mainViewModel.loadOrders()
                        }

                        else -> {
                            AppLogger.debug("showMainFragment REQUEST_CHECKOUT")
                            showMainFragment()
                        }
                    }
                }
            }

            100 -> {
                if (resultCode == RESULT_OK) {
                    // All required changes were successfully made
                    AppLogger.debug("onActivityResult: GPS Enabled by user")
                } else if (resultCode == RESULT_CANCELED) {
                    // The user was asked to change settings, but chose not to
                    AppLogger.debug("onActivityResult: User rejected GPS request")
                }
            }
        }

        // Runs for every request code, including unknown ones, so the bottom bar always matches
        // selectedIndex after a result.
        updateBottomBarVisibility(mainViewModel.selectedIndex)
    }

    /**
     * Opens the page for a menu id; points opens its bottom sheet instead. For example, with
     * backStack [0, 3, 1] and the menu at position 3, the stack becomes [0, 1, 3]. The bottom
     * bar's selection is synced even when no page is found.
     */
    fun showFragment(menuId: Int) {
        AppLogger.debug("showFragment menuId $menuId")
        if (menuId == R.id.navigation_points) {
            PointsBottomSheetDialog().showOnce(supportFragmentManager)
            return
        }
        val targetPos = pagerAdapter.itemCounts[menuId] as Int?
        AppLogger.debug("Fragment pos $targetPos")
        targetPos?.also { pos ->
            backStack.remove(pos) // the pages shown, the latest last, for the back key (onBackPressed)
            backStack.push(pos)
            mainViewModel.selectedIndex = menuId // chosen now: a settings reload before the pager turns keeps it
            // Passing an empty string clears the toolbar title on every page switch.
            showMessage("")
            // The turn is posted to run after the current message, without animation.
            // onPageSelected then stores the same menu id in selectedIndex again.
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(pos, false)
            }
            updateBottomBarVisibility(menuId)
        }
        setSelectedMenuItem(menuId)
    }

    // Returns the menu id shown at the given pager position
    fun getPageForMenu(position: Int): Int? {
        // Gives null when no menu id maps to the position.
        return pagerAdapter.findKeyByValue(position)
    }

    fun setSelectedMenuItem(menuId: Int) {
        // Remove the listener temporarily
        binding.bottomNavView.setOnItemSelectedListener(null)
        if (hasBottomMenuItem(menuId))
            binding.bottomNavView.selectedItemId = menuId
        else {
            // If the menu ID is not found, deselect all items
            val menu = binding.bottomNavView.menu
            for (index in 0 until menu.size()) {
                val item = menu.getItem(index)
                // Checked is cleared while the item is not checkable, and checkability is restored
                // afterwards so the item can be selected later.
                item.isCheckable = false
                item.isChecked = false
                item.isCheckable = true
            }
        }
        // Reattach the listener
        binding.bottomNavView.setOnItemSelectedListener(this)
    }

    override fun showMessage(message: String) {
        // A null-free message without text leaves an empty title. The toolbar is then restyled for
        // the page the pager currently shows.
        if (message.hasText())
            binding.toolbar.title = message
        else
            binding.toolbar.title = ""
        getPageForMenu(binding.viewPager.currentItem)?.let {
            updateToolbar(it, message.hasText())
        }
    }

    fun showMainFragment() {
        val guestModeEnabled = mainViewModel.appSettings.value.guestModeEnabled()
        AppLogger.debug("showMainFragment guestModeEnabled $guestModeEnabled")
        // Shows whichever menu maps to pager position 0. If none does, nothing happens.
        pagerAdapter.findKeyByValue(DEFAULT_VALUE)?.also { item ->
            showFragment(item)
        }
    }

    fun updateBottomBarVisibility(menuId: Int) {
        val settingsStore = mainViewModel.settingsStore
        // Visible only when the settings have bottom menus, the bar is not set hidden, and the
        // page is a bottom item, one of the listed ids, or the barcode page without simpleToolbar.
        isNavBarVisible = settingsStore.get().bottomNavMenu.isNotEmpty() &&
                !settingsStore.get().navBarHidden() &&
                (hasBottomMenuItem(menuId) ||
                        arrayOf(
                            2131362401, 2131362402, 2131362400, 2131362396, 2131362403,
                            2131362395, 2131362387, 2131362404, 2131362389
                        ).contains(menuId) ||
                        (menuId == R.id.navigation_barcode && !simpleToolbar))
        binding.bottomNavView.visibility = if (isNavBarVisible) View.VISIBLE else View.GONE
        AppLogger.debug("setBottomBarVisibility isNavBarVisible $isNavBarVisible")
        // Insets are reapplied because showing or hiding the bar changes the space the content
        // needs.
        binding.root.applyInsetsWhenAttached()
    }

    /**
     * Always shows the toolbar. Bottom pages other than the cart, when they have no title, get the
     * back collapse icon. The barcode page depends on simpleToolbar, the cart gets no title and a
     * white background, and everything else gets the rounded border.
     */
    private fun updateToolbar(menuId: Int, hasTitle: Boolean) {
        binding.toolbar.visibility = View.VISIBLE
        val isBottomMenu = getBottomMenuIds().contains(menuId)
        val isCart = isCartMenu(menuId)
        if (isBottomMenu && !isCart && !hasTitle) {
            // binding.toolbar.background = toolbarBackground()
            binding.toolbar.collapseIcon = ResourcesCompat.getDrawable(resources, R.drawable.back, null)
        } else {
            if (menuId == R.id.navigation_barcode) {
                if (simpleToolbar) {
                    binding.toolbar.setBackgroundResource(R.drawable.rounded_button_border)
                } else {
                    binding.toolbar.title = ""
                    // binding.toolbar.background = toolbarBackground()
                    binding.toolbar.collapseIcon =
                        ResourcesCompat.getDrawable(resources, R.drawable.back, null)
                }
            } else if (isCart) {
                binding.toolbar.title = null
                binding.toolbar.setBackgroundResource(R.drawable.white_rectangle_rectangular)
            } else {
                binding.toolbar.setBackgroundResource(R.drawable.rounded_button_border)
            }
        }
        // The cart's toolbar is flat; every other page gets 4f of elevation.
        val elevation = if (isCart) 0f else 4f
        AppLogger.debug("isCartMenu $isCart elevation $elevation")
        ViewCompat.setElevation(binding.appBar, elevation)
        if (isCart) {
            val window = this.window
            window.setWindowBackground(2131231049)
        } else {
            val window = this.window
            // Depends on isNavBarVisible, so updateBottomBarVisibility must run before this for
            // the background to match the bar.
            val topBackgroundDrawableResource =
                if (isNavBarVisible) R.drawable.bottom_nav_radius else R.drawable.app_main_background
            window.setWindowBackground(topBackgroundDrawableResource)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the positions under "stacks", the key onCreate restores from.
        outState.putIntegerArrayList("stacks", ArrayList(backStack))
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onAccountDeletedEvent(event: AccountDeletedEvent) {
        AppLogger.debug("AccountDeletedEvent called")
        super.onAccountDeletedEvent(event)
        // After the base handling, back is pressed 100 ms later through runDelayed.
        runDelayed({ onBackPressed() }, 100L)
    }

    override fun onTokenExpiredEvent(event: TokenExpiredEvent) {
        super.onTokenExpiredEvent(event)
        // Handled the same way as account deletion: base handling first, then back after 100 ms.
        runDelayed({ onBackPressed() }, 100L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSyncSettingsEvent(event: SyncSettingsEvent) {
        AppLogger.debug("Event SyncSettings")
        // mainViewModel.syncSettings()
        mainViewModel.loadingState.value = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSyncNotificationEvent(event: SyncNotificationEvent) {
        AppLogger.debug("SyncNotificationEvent received")
        // Also runs on the main thread; it refreshes the notifications that drive the badge.
        notificationsViewModel.refresh()
    }


    override fun onBackPressed() {
        // Enabled callbacks, such as an added detail fragment's back-stack entry, are served
        // first. Only without them does back walk backStack.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            if (backStack.size > 1) {
                // With [0, 2, 5] the top is dropped and position 2 is shown, leaving [0, 2]. The
                // bottom bar's selection changes only when the page is one of its items. With one
                // entry or none, default back handling runs.
                backStack.pop()
                val position = backStack.lastElement()
                binding.viewPager.setCurrentItem(position, false)
                val menuId = getPageForMenu(position)
                if (getBottomMenuIds().contains(menuId)) {
                    menuId?.also {
                        setSelectedMenuItem(it)
                    }
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun keepMenu(menuId: Int) {
        // No value in onUpdate means the user must log in first. The menu is remembered and opened
        // from onActivityResult under request 111.
        if (mainViewModel.onUpdate.value == null) {
            pendingMenuId = menuId
            startActivityForResult(
                createLoginIntent(this, true, 4),
                111
            )
        } else {
            showFragment(menuId)
        }
    }

    fun removeFromStack(menuId: Int?): Int? {
        // Removes the first occurrence of the menu's pager position and returns it.
        // loadInitialData calls it only after containsMenuInBackStack confirms the position is
        // present.
        val index = if (menuId != null) backStack.indexOf(pagerAdapter.itemCounts[menuId]) else -1
        return backStack.removeAt(index)
    }

    private fun containsMenuInBackStack(menuId: Int?): Boolean {
        // A null id, or an id with no pager position, gives false.
        return menuId != null && backStack.contains(pagerAdapter.itemCounts[menuId])
    }

    /** [containsMenuInBackStack] as the compiled observers call it (MainActivityObserver). */
    fun isInStack(menuId: Int?): Boolean = containsMenuInBackStack(menuId)

    override fun recreate() {
        super.recreate()
        AppLogger.debug("recreate called")
        // After recreation, insets are requested again, but only once binding has been assigned.
        if (::binding.isInitialized) binding.root.requestApplyInsets()
    }
}

/**
 * Each property casts one of VariantBinding's views to the widget type this activity uses. A view
 * of another type throws ClassCastException on first access.
 */
private val VariantBinding.root get() = rootView
private val VariantBinding.toolbar get() = bottomView as Toolbar
private val VariantBinding.viewPager get() = pagerView as ViewPager2
private val VariantBinding.bottomNavView get() = secondaryView as BottomNavigationView
private val VariantBinding.edtSearch get() = contentView as EditText
private val VariantBinding.appBar get() = actionView as AppBarLayout

/*
 * Hosts the card form's navigation graph and relays view model events to the toolbar and the back
 * stack. onCreate inflates the binding, installs the toolbar, and starts the card_info_navigation
 * graph with CardInfoFragmentArgs built from two boolean intent extras, so the start destination
 * receives them as arguments. The view model drives the rest: title emissions become the toolbar
 * title through showMessage, finishEvent is handed to CardInfoActivityCallback, and
 * addressListEvent pops the back stack to cardInfoFragment.
 */
package com.braronia.app.checkout.cardInfo

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.account.AccountViewModel
import app.account.CardInfoFragmentArgs
import com.braronia.app.R
import app.cart.ViewModelFactory
import logging.AppLogger
import support.CardInfoActivityBinding
import app.data.DaoProvider
import app.account.CardInfoActivityCallback
import app.tickets.checkout.FunctionObserver
import unnamed.ObserverWrapper
import app.util2.isNonEmpty
class CardInfoActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
        /** The constant the compiled CardInfoActivityCallback reads. */
        const val FLAG_NONE = 0
    }

    /**
     * Assigned at the top of onCreate before any observer is registered, so showMessage and
     * getContentView can dereference it.
     */
    lateinit var binding: CardInfoActivityBinding

    /** The activity's shared view model (its title, the form's end). */
    private val baseViewModel get() = viewModel

    override fun getContentView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CardInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewModelProvider(this, ViewModelFactory(application, 6))[AccountViewModel::class.java]
        setSupportActionBar(binding.toolbar)
        // supportActionBar?.m()
        binding.toolbar.navigationIcon = DaoProvider.getDrawable(this, R.drawable.ic_arrow_back)

        // Every title emission is routed through showMessage, which here sets the toolbar title
        // rather than showing a message.
        baseViewModel.title.observe(this, ObserverWrapper(13) { title -> showMessage(title as String) })

        // the card is saved (CardInfoFragment.onSuccess): the result for the caller (request 35), and the form closes
        baseViewModel.finishEvent.observe(this, FunctionObserver(CardInfoActivityCallback(this, 1)))

        // The navigation icon closes the activity outright instead of popping the nav back stack,
        // so from any destination it leaves the whole form.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        val navController = navHostFragment.navController
        // Both extras default to false when the caller omits them. For example, an intent with
        // only extra_is_save_card=true gives canSaveCard=true and forceSaveCard=false, which
        // leaves the fragment's save checkbox visible.
        val canSaveCard = intent.getBooleanExtra("extra_is_save_card", false)
        val forceSaveCard = intent.getBooleanExtra("extra_is_force_save", false)
        AppLogger.log("forceSave $forceSaveCard")
        val args = CardInfoFragmentArgs.Builder()
            .setCanSaveCard(canSaveCard)
            .setForceSaveCard(forceSaveCard)
            .build()
            .toBundle()
        // Setting the graph together with the bundle hands these arguments to the graph's start
        // destination.
        navController.setGraph(navController.navInflater.inflate(R.navigation.card_info_navigation), args)
        // the address form has checked the billing address (AddressLoadLauncher): back to the card form, which fills it in
        baseViewModel.addressListEvent.observe(this) { navController.popBackStack(R.id.cardInfoFragment, false) }
    }

    /**
     * An empty message clears the title instead of leaving the previous one in place; any message
     * for which isNonEmpty holds replaces it.
     */
    override fun showMessage(message: String) {
        if (message.isNonEmpty()) {
            binding.toolbar.title = message
        } else {
            binding.toolbar.title = ""
        }
    }
}

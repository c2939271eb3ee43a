/*
 * Lists the saved payment cards of the current entry, lets the user pick one or open the new card
 * page, and returns to the checkout by popping the back stack. onCreateView inflates the views,
 * hands a MultiTypeAdapter this page, observes the activity-scoped CardsViewModel and only
 * afterwards asks it to load cards. A picked card arrives in onCardSelected, which stores it in
 * the checkout view model and in the shared cards model before leaving, so the page below can read
 * it from either.
 */
package com.braronia.app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavDirections
import androidx.fragment.app.Fragment
import app.resource.Resource
import app.tickets.checkout.CheckoutClickListener
import events.Event2
import androidx.recyclerview.widget.RecyclerView
import app.account.CardsStateProvider
import app.account.MultiTypeAdapter
import app.base.SettingsViewModel
import app.binding.ListStateViews
import app.cardcheckout.CardsViewModel
import app.tickets.checkout.BaseViewModelFragment
import app.tickets.checkout.TicketCheckoutCardsFragmentArgs
import com.braronia.app.R
import app.model.EventBooking
import app.payment.model.SavedCard

class TicketCheckoutCardsFragment : BaseViewModelFragment(), CardsStateProvider {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView; every binding!! here,
     * and getRootView, throws outside that window.
     */
    var binding: ListStateViews? = null

    private val navArgs: TicketCheckoutCardsFragmentArgs by navArgs()

    override fun onPaymentStarted() {
    }

    /**
     * Scoped to the activity, so this is the same CardsViewModel instance, with its card list and
     * selection, that other fragments of the activity get, and it outlives this page.
     */
    private val sharedViewModel: CardsViewModel by activityViewModels()

    /** The cards' model and the page's arguments under the names the add card button's listener reads (CheckoutClickListener). */
    @JvmField
    val `cardsViewModel$delegate`: Lazy<CardsViewModel> = activityViewModels()

    @JvmField
    val `args$delegate`: Lazy<TicketCheckoutCardsFragmentArgs> = navArgs()

    /** The add card button: the new card's page (NavToNewCardArgs, the nav graph's newCard). */
    fun navigate(directions: NavDirections) = navigateTo(directions)

    /** Continue: back to the checkout. */
    fun proceed() {
        findNavController().popBackStack()
    }

    /** The page that the top bar's navigation acts on (TicketNavigation). */
    fun requireScreen(): Fragment = this

    override fun handleResult(message: String?, success: Boolean) {
    }

    override fun onBookingResult(booking: EventBooking?) {
    }

    override fun handleError(message: String?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListStateViews.inflateCards(inflater, container, false)

        val cardsAdapter = MultiTypeAdapter(this)
        binding!!.root.findViewById<RecyclerView>(R.id.ticketCardsList).adapter = cardsAdapter
        // Registered before loadCards is called below, so that load's result reaches this
        // observer. Only the entry flagged current supplies cards; with no current entry, or a
        // null response or data, cards is null.
        sharedViewModel.cards.observe(viewLifecycleOwner, Observer { pricing ->
            val cards = pricing?.data?.firstOrNull { it.current }?.cards
            // Example: no current entry, or a current one with zero cards, shows the empty
            // container; two cards hide it, and the adapter gets whatever list or null came out.
            binding!!.container.visibility = if (cards.isNullOrEmpty()) View.VISIBLE else View.GONE
            cardsAdapter.setItems(cards)
        })

        binding!!.root.findViewById<View>(R.id.btnNewTicketCard).setOnClickListener(CheckoutClickListener(this, 0))

        binding!!.btnContinue.setOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.toolbar.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.toolbar.btnClose.setOnClickListener {
        }

        binding!!.toolbar.tvTitle.text = getString(R.string.card_title)


        sharedViewModel.loadCards()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** A card tapped: the checkout's card (CheckoutViewModel.setSelectedCard); back to the checkout, which shows it. */
    override fun onCardSelected(card: SavedCard) {
        getCheckoutViewModel().setSelectedCard(card)
        // Wrapped as a successful Resource inside Event2 and set before popping, so the value is
        // already in the shared model when the checkout's view returns.
        sharedViewModel.selectedCard.value = Event2(Resource.success(card))
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getRootView(): View {
        return binding!!.root
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

}

/*
 * A bottom sheet that lists the user's saved cards for checkout. A fragment-scoped
 * CardInfoViewModel publishes the cards as a Resource, and showCards switches between the list and
 * an empty note. MultiTypeAdapter gets this fragment as its CardsStateProvider, so a tap on a card
 * comes back through onCardSelected, which passes the card to viewModel.selectCard. When
 * cardSelected then emits true, the sheet dismisses itself.
 */
package com.braronia.app.checkout.cardInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.account.CardInfoViewModel
import app.account.CardsStateProvider
import app.account.MultiTypeAdapter
import app.binding.CheckoutCardsBinding
import app.cart.ViewModelFactory
import com.braronia.app.R
import app.payment.model.SavedCard
import app.resource.Resource
import app.resource.ResourceStatus

class CheckoutCardsFragment : BaseBottomSheetFragment(), CardsStateProvider {
    private var binding: CheckoutCardsBinding? = null
    private  lateinit var viewModel: CardInfoViewModel
    private lateinit var checkoutCardAdapter: MultiTypeAdapter

    override val contentView: View?
        get() = binding!!.root

    /**
     * viewModel is lateinit, so reading state before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override val state: SettingsViewModel?
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CheckoutCardsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this, ViewModelFactory(requireActivity().application, 7)).get(CardInfoViewModel::class.java)

        // The adapter is created before the cards observer is attached, because showCards calls
        // setItems on it.
        checkoutCardAdapter = MultiTypeAdapter(this)

        val checkoutCardsRecycler =  binding!!.cardRecycler
        checkoutCardsRecycler.adapter = checkoutCardAdapter
        viewModel.cards.observe(viewLifecycleOwner) { showCards(it) }

        // Only a true value closes the sheet; false is ignored.
        viewModel.cardSelected.observe(this) { if (it) dismiss() }

        binding!!.manageCards.setOnClickListener { }

        binding!!.actionButton.root.setOnClickListener(app.account.CheckoutCardsClickListener(this, 0))

        binding!!.actionButton.titleView.text = getString(R.string.add_card)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** The cards, or the note that there are none (CheckoutCardsResultHandler kind 0, left out). */
    private fun showCards(resource: Resource<List<SavedCard>>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val cards = resource.data
                // For example, a SUCCESS with an empty list or null data hides the recycler and
                // shows emptyCards, and the adapter still receives that value.
                binding!!.cardRecycler.visibility = if (cards.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding!!.emptyCards.visibility = if (cards.isNullOrEmpty()) View.VISIBLE else View.GONE
                checkoutCardAdapter.setItems(cards)
            }
            ResourceStatus.ERROR -> {
                // An ERROR without a message falls back to the no_internet text. LOADING and other
                // statuses change nothing.
                showSnackbarMessage(resource.message ?: getString(R.string.no_internet))
            }
            else -> {}
        }
    }

    /** A card tapped: the checkout's card (CardInfoViewModel.selectCard); the step then closes. */
    override fun onCardSelected(card: SavedCard) = viewModel.selectCard(card)

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view; the fragment may live on without it.
        binding = null
    }
    companion object{
        const val FLAG_NONE = 0
    }

}

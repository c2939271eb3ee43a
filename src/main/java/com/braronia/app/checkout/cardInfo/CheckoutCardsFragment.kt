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
import androidx.lifecycle.viewmodel.initializer
import com.braronia.app.R
import androidx.lifecycle.viewModelScope
import app.account.CardInfoLoader
import app.checkout5.CheckoutManager
import app.payment.model.SavedCard
import app.repository.StoreRepository
import app.resource.Resource
import app.resource.ResourceStatus
import kotlinx.coroutines.launch

class CheckoutCardsFragment : BaseBottomSheetFragment(), CardsStateProvider {
    private var binding: CheckoutCardsBinding? = null
    private  lateinit var viewModel: CardInfoViewModel
    private lateinit var checkoutCardAdapter: MultiTypeAdapter

    override val contentView: View?
        get() = binding!!.root

    override val state: SettingsViewModel?
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CheckoutCardsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this, androidx.lifecycle.viewmodel.viewModelFactory { initializer { cardInfoViewModel() } }).get(CardInfoViewModel::class.java)

        checkoutCardAdapter = MultiTypeAdapter(this)

        val checkoutCardsRecycler =  binding!!.cardRecycler
        checkoutCardsRecycler.adapter = checkoutCardAdapter
        viewModel.cards.observe(viewLifecycleOwner) { showCards(it) }

        viewModel.cardSelected.observe(this) { if (it) dismiss() }

        binding!!.manageCards.setOnClickListener { }

        binding!!.actionButton.root.setOnClickListener(app.account.CheckoutCardsClickListener(this, 0))

        binding!!.actionButton.titleView.text = getString(R.string.add_card)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** What ViewModelFactory 7 makes: the cards of the current store's merchant (CardInfoLoader), the checkout's state. */
    private fun cardInfoViewModel(): CardInfoViewModel {
        val app = requireActivity().application
        val model = CardInfoViewModel(app)
        model.repository = StoreRepository(app)
        model.sessionManager = CheckoutManager.getInstance(app) as app.session.SessionManager
        model.sessionManager.addListener(model)
        model.viewModelScope.launch { CardInfoLoader(model, null)(this) }
        return model
    }

    /** The cards, or the note that there are none (CheckoutCardsResultHandler kind 0, left out). */
    private fun showCards(resource: Resource<List<SavedCard>>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val cards = resource.data
                binding!!.cardRecycler.visibility = if (cards.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding!!.emptyCards.visibility = if (cards.isNullOrEmpty()) View.VISIBLE else View.GONE
                checkoutCardAdapter.setItems(cards)
            }
            ResourceStatus.ERROR -> {
                showSnackbarMessage(resource.message ?: getString(R.string.no_internet))
            }
            else -> {}
        }
    }

    /** A card tapped: the checkout's card (CardInfoViewModel.selectCard); the step then closes. */
    override fun onCardSelected(card: SavedCard) = viewModel.selectCard(card)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    companion object{
        const val FLAG_NONE = 0
    }

}

/*
 * Shows the saved cards grouped by location on a list screen. onCreateView inflates the binding
 * and attaches a MultiTypeAdapter. It also observes the view model's location cards, cards result,
 * cards event and status event for the view's lifetime. onResume asks the view model to fetch
 * location data again. Removing a row asks for confirmation first and then deletes the card.
 */
package app.cardcheckout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.braronia.app.checkout.cardInfo.CardInfoActivity
import app.base.BaseFragment
import app.base.SettingsViewModel
import app.account.MultiTypeAdapter
import app.binding.ListScreenBinding
import app.tickets.checkout.FunctionObserver
import app.ui.scroll.ClickListener
import app.checkout2.UiEventListener
import app.rewards.ResultCallback
import app.observers.LambdaObserver
import kotlinx.coroutines.launch

class LocationCardsFragment : BaseFragment(), locationcards.LocationCardsListener {
    /**
     * This is non-null only between onCreateView and onDestroyView, and the !! uses below rely on
     * that window.
     */
    @JvmField var binding: ListScreenBinding? = null
    // CardsViewModelInit kind 0 makes its factory: the account screens' ViewModelFactory kind 8
    @Suppress("UNCHECKED_CAST")
    val viewModel: CardsViewModel by viewModels(factoryProducer = CardsViewModelInit(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory)
    lateinit var locationCardsAdapter: MultiTypeAdapter

    override val controller: SettingsViewModel
        get() = viewModel

    /**
     * Assumes onCreateView has already set binding; if called earlier, the !! throws.
     */
    override fun createRootView(): View {
        val binding = this.binding
        val rootView = binding!!.root
        return rootView
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated before super.onCreateView, so a createRootView call made from
        // the base class finds it set.
        binding = ListScreenBinding.inflate(inflater, parent, false)
        locationCardsAdapter = MultiTypeAdapter(this)
        val binding = binding!!
        binding.recyclerView.setAdapter(locationCardsAdapter)
        // viewLifecycleOwner ties each observer to the view, so they stop when the view is
        // destroyed, and a fresh set is added on the next onCreateView.
        viewModel.locationCards.observe(viewLifecycleOwner, FunctionObserver(4, LocationCardsObserver(this, 0)))
        viewModel.cardsResult.observe(viewLifecycleOwner, FunctionObserver(4, LocationCardsObserver(this, 1)))
        viewModel.cardsEvent.observe(viewLifecycleOwner, LambdaObserver(LocationCardsObserver(this, 2)))
        viewModel.statusEvent.observe(viewLifecycleOwner, LambdaObserver(ResultCallback(7)))
        val binding2 = this.binding!!
        binding2.actionButton.setOnClickListener(ClickListener(this, 23))
        val binding3 = this.binding!!

        binding3.scrollView.setOnScrollChangeListener(UiEventListener(this, 6))

        return super.onCreateView(inflater, parent, savedInstanceState)
    }

    /**
     * Opens the card entry screen with both save extras set to true; its result returns to this
     * fragment under request code 35.
     */
    fun openCardInfo() {
        val intent = Intent(requireContext(), CardInfoActivity::class.java)
        intent.putExtra("extra_is_save_card", true)
        intent.putExtra("extra_is_force_save", true)
        startActivityForResult(intent, 35)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // Runs on every resume, so coming back from the card screen or another app reloads the
        // data in the view model's scope.
        viewModel.viewModelScope.launch { viewModel.LaunchFetchLocationData() }
    }

    override fun setupViews() {
    }

    /**
     * A card's remove action (its row's delete button, shown by swiping the row): asks to confirm, then the back end
     * deletes the card and the device forgets it (NavigationLambda kind 7 → LaunchLoadServerData).
     */
    override fun onRemoveCard(savedCard: app.payment.model.SavedCard) {
        BaseFragment.showErrorDialog(this, getString(com.braronia.app.R.string.remove_card_title), getString(com.braronia.app.R.string.remove_card_message),
            getString(com.braronia.app.R.string.remove_card_confirm), null, getString(com.braronia.app.R.string.remove_card_cancel),
            app.repository.NavigationLambda(7, this, savedCard) as () -> Unit, null, null)
    }


    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}

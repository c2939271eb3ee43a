/*
 * Shows a bottom sheet summarising a BalanceViewModel's figures, creating that view model through
 * ViewModelFactory with kind 3. Each observed LiveData value goes to SummaryTextUpdater with its
 * own number from 0 to 7. The binding exists only between onCreateView and onDestroyView.
 */
package app.checkout3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.cart.ViewModelFactory
import com.braronia.app.R

open class EstimateFragment : BaseBottomSheetFragment() {

    /**
     * Assigned in onViewCreated; reading state earlier throws, because the property is lateinit.
     */
    private lateinit var viewModel: BalanceViewModel
    @JvmField var binding: CheckoutBinding? = null

    override val state: SettingsViewModel get() {
        return viewModel
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the view is attached by whatever receives it from onCreateView.
        val inflate = layoutInflater.inflate(R.layout.fragment_full_summary, null, false)
        binding = CheckoutBinding.bind(inflate)

        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val application = requireActivity().application
        // Uses the fragment's own viewModelStore, so the view model lives only as long as this
        // fragment.
        viewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory(application, 3),
            defaultViewModelCreationExtras
        )[BalanceViewModel::class.java]
        // Every observer passes the fragment itself and a number distinct from the other
        // observers' numbers; the same pairing must be kept when adding another observer.
        viewModel.balance.observe(this) { balance ->
            SummaryTextUpdater(this, 0).invoke(balance)
        }
        viewModel.discountState.observe(this) { group ->
            binding?.apply {
                SummaryTextUpdater(this@EstimateFragment, 4).invoke(group)
            }
        }
        viewModel.lossPenaltyState.observe(this) { group->
            SummaryTextUpdater(this, 6).invoke(group)
        }
        viewModel.serviceFeeState.observe(this) { group->
            SummaryTextUpdater(this, 2).invoke(group)
        }
        viewModel.transactionFeeState.observe(this) { group->
            SummaryTextUpdater(this, 5).invoke(group)
        }
        viewModel.lossPenaltyText.observe(this) { s->
            SummaryTextUpdater(this, 7).invoke(s)
        }
        viewModel.taxVisible.observe(this) { visible->
            SummaryTextUpdater(this, 3).invoke(visible)
        }
        viewModel.taxDetails.observe(this) { ds->
            binding?.run {
                SummaryTextUpdater(this@EstimateFragment, 1).invoke(ds)
            }
        }
        // Allowing state loss lets the sheet close even after its state has been saved.
        binding!!.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override val contentView: View get() {
        // Throws if read while the binding is null, that is, before onCreateView or after
        // onDestroyView.
        return binding?.contentView!!
    }

    companion object {
        /** What the compiled observers (SummaryTextUpdater) read first, as the compiled class's static field. */
        @JvmField var lastMissingId = 0
    }
}

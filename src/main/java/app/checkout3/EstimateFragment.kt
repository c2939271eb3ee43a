package app.checkout3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.binding.CheckoutBinding
import app.cart.ViewModelFactory
import com.braronia.app.R

open class EstimateFragment : BaseBottomSheetFragment() {

    private lateinit var viewModel: BalanceViewModel
    private var binding: CheckoutBinding? = null

    override fun getState(): SettingsViewModel {
        return viewModel
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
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
        viewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory(application, 3),
            defaultViewModelCreationExtras
        )[BalanceViewModel::class.java]
        viewModel.balance.observe(this) { balance ->
            binding?.run { subtotal.text = balance.subtotalText }
        }
        viewModel.discountState.observe(this) { group ->
            binding?.apply {
                separator.setVisibility(group.separatorVisibility)
                discountText.setVisibility(group.visibility)
                discount.setVisibility(group.visibility)
                discount.setText(group.discountText)
            }
        }
        viewModel.lossPenaltyState.observe(this) { group->
            binding?.run { lossPenaltyGroup.setVisibility(group.visibility) }
        }
        viewModel.serviceFeeState.observe(this) { group->
            binding?.run { serviceFeeView.setVisibility(group.visibility) }
        }
        viewModel.transactionFeeState.observe(this) { group->
            binding?.run { transactionFeeView.setVisibility(group.visibility) }
        }
        viewModel.lossPenaltyText.observe(this) { s->
            binding?.run { lossPenalty.setText(s?.text) }
        }
        viewModel.taxVisible.observe(this) { visible->
            binding?.run { taxView.setVisibility(visible) }
        }
        viewModel.taxDetails.observe(this) { ds->
            binding?.run {
                tax.text = ds["tax"]
                taxDiv.text = ds["taxDiv"]
                rate.text = ds["rate"]
            }
        }
        binding!!.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun getContentView(): View {
        return binding?.contentView!!
    }
}

/*
 * Bottom sheet that lists rewards and discounts and lets the user toggle rewards and apply
 * coupons. Reward selection is held in the activity-scoped cart view model, which isRewardSelected
 * queries, and any change to selectedRewards redraws the whole list. The binding exists only
 * between onCreateView and onDestroyView, and onViewCreated relies on it being set.
 */
package app.rewards

import com.braronia.app.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.base.BaseBottomSheetFragment
import app.cart.CartViewModel as CartViewModel2
import app.home.CartViewModel
import app.home2.HomeViewModel
import app.model.Coupon
import app.order.checkout.OrderDetailViewModel
import app.rewards.databinding.LiveItemsBinding

class RewardsFragment :
    BaseBottomSheetFragment(),
    CategoryAdapter {
    /**
     * The adapter gets this fragment, whose CategoryAdapter overrides below read and change the
     * cart's reward selection.
     */
    @JvmField val adapter = DiscountAdapter(this)

    // Inflated view instance available between onCreateView() and onDestroyView() calls.
    @JvmField var binding: LiveItemsBinding? = null
    /**
     * Activity-scoped, so fragments of the same activity share this instance; it also backs the
     * state property.
     */
    val viewModel: CartViewModel by activityViewModels { homeViewModelFactory(requireActivity().application) }

    private val homeViewModel: HomeViewModel by viewModels({ requireParentFragment() }) { defaultViewModelProviderFactory }
    private val cartViewModel2: CartViewModel2 by activityViewModels { cartViewModelFactory(requireActivity().application) }

    private val orderViewModel: OrderDetailViewModel by viewModels { defaultViewModelProviderFactory }

    @JvmField var isActive: Boolean = false

    @JvmField var callbacks: ActivityViewModel? = null

    override val contentView: View? get() = binding?.root

    /**
     * The list is not refreshed here; the selectedRewards observer in onViewCreated does that.
     */
    override fun onRewardClicked(rewardUuid: String) {
        cartViewModel2.toggleReward(rewardUuid)
    }

    override fun isRewardSelected(rewardUuid: String): Boolean = cartViewModel2.hasReward(rewardUuid)

    override fun onCouponClicked(coupon: Coupon?) {
        cartViewModel2.applyCoupon(coupon)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        val rootView = LiveItemsBinding.inflate(inflater, container, false)
        // contentView reads binding, so binding is assigned before super.onCreateView below.
        binding = rootView
        binding!!.rewardsList.adapter = adapter
        val divider =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.line_divider,
        )
        // If the divider drawable cannot be loaded, no decoration is added and rows show no
        // separators.
        if (drawable != null) {
            divider.setDrawable(drawable)
            binding!!.rewardsList.addItemDecoration(divider)
        }

        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override val state: app.base.SettingsViewModel? get() = viewModel

    /** The discounted items load (HomeElementsObserver kind 1, LOADING); `refresh()` ends it. */
    fun showToast() = clearState()

    /**
     * Clearing binding after super.onDestroyView drops the view reference, because the fragment
     * can outlive its view; contentView then returns null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onRewardsLoaded() {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // isActive is read only here, so it must be set before the view is created; later changes
        // do not update the label.
        binding!!.actionButton.text =
            getString(
                if (isActive) R.string.order_action else R.string.return_to_cart,
            )
        // homeViewModel.customer.observe(viewLifecycleOwner) {
        // }

        // viewModel.rewardsError.observe(viewLifecycleOwner) {
        // }

        cartViewModel2.selectedRewards.observe(viewLifecycleOwner) {
            // Rebinds every row, whichever reward changed.
            adapter.notifyDataSetChanged()
        }
        viewModel.discountedItems.observe(viewLifecycleOwner) {
            HomeElementsObserver(this, 1).invoke(it)
        }
        cartViewModel2.loading.observe(viewLifecycleOwner) {
        }

        binding!!.actionButton.setOnClickListener {
            app.login.ClickListener(this, 17).onClick(it)
        }

        // hostViewModel.setTitle("")
    }
}

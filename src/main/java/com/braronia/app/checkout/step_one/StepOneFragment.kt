/*
 * Runs the first checkout step's screen, which shows the order types, the selected address, points
 * and payment rows, and sends the user on to the next activity. onCreateView inflates the binding,
 * gets the view model and ties each of its LiveData streams to a StepOneCallback and each
 * clickable view to a StepOneClickListener, then asks for a full refresh. handleEvent turns the
 * view model's Result events into navigation, and updateSelectedAddress renders the address block.
 * The fragment is registered on EventBus only between onResume and onPause, and a
 * SyncCustomerEvent during that window reloads everything. The binding exists only from
 * onCreateView to onDestroyView.
 */
package com.braronia.app.checkout.step_one

import app.account.MultiTypeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.base.BaseFragment
import app.base.SettingsViewModel
import com.braronia.app.R
import com.braronia.app.checkout.CheckoutActivity
import com.braronia.app.checkout.InfoActivity
import com.braronia.app.core.eventbus.SyncCustomerEvent
import com.braronia.app.core.models.Address
import unnamed.ObserverWrapper
// import common.ViewModelBoundCallback
import coroutines.CoroutineUtils
import app.binding.FragmentStepOneBinding
import app.decor.DividerDecoration
import app.checkout5.AddCardEvent
import app.checkout5.PhoneNumberEvent
import app.checkout5.Result
import app.checkout5.SaveCardOptionEvent
import app.checkout5.SelectCardEvent
import app.checkout5.Success
import app.cart.ViewModelFactory
import events.EventObserver
import navigation.NavAction
import app.tickets.checkout.FunctionObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.isNonEmpty
import app.data.ViewBindings
import wallet.AndroidConfig
import app.account.sync.NavToCardsAction
import app.account.sync.NavToConfirmPhoneAction
import app.account.sync.NavToNewCardAction
import app.account.sync.NavToNewGiftCardAction
import app.account.sync.StepOneCallback
import app.account.sync.StepOneClickListener
import app.account.sync.UserAddressLaunchCoroutine
import app.account.sync.CheckoutViewModel
import app.account.sync.WalletViewModel

class StepOneFragment : BaseFragment(), AndroidConfig {

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so updateSelectedAddress and
     * createRootView, which use !!, throw if they run while no view exists.
     */
    @JvmField var binding: FragmentStepOneBinding? = null
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderTypeAdapter: MultiTypeAdapter

    /**
     * Assigned in onCreateView. onResume, onActivityResult, navigateNext and the EventBus handler
     * all read it, so none of them may run before the view is created.
     */
    lateinit var viewModel: CheckoutViewModel

    override val controller: SettingsViewModel get() = viewModel

    override fun setupViews() {}

    /**
     * Each Result subtype maps to one navigation action, with its payload passed as the "phone" or
     * "can_save_card" argument. Any other Result falls through the when without effect.
     */
    fun handleEvent(event: Result) {
        when (event) {
            is PhoneNumberEvent -> navigateTo(NavToConfirmPhoneAction().apply {
                arguments.put("phone", event.phone)
            })
            is SaveCardOptionEvent -> navigateTo(NavToNewCardAction().apply {
                arguments.put("can_save_card", event.canSaveCard)
            })
            is SelectCardEvent -> navigateTo(NavToCardsAction())
            is AddCardEvent -> navigateTo(NavToNewGiftCardAction())
            is Success -> {
                // A Success opens the wallet graph only when it has no method. A Success that
                // carries a method leaves the screen where it is.
                if (event.method == null) {
                    navigateTo(NavAction(R.id.wallet_activity_nav_graph))
                }
            }
        }
    }

    /** An order type's row tapped: the checkout takes it (ResultFilterCoroutine). */
    override fun onOrderTypeSelected(orderType: app.model.OrderType) {
        // This runs in the view model's scope, so leaving the fragment does not stop it. It is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch { app.account.sync.resultFilterCoroutine(viewModel, orderType) }
    }

    fun navigateNext() {
        // This only starts the address coroutine and does not wait for it, so that work runs
        // alongside the activity launched below.
        CoroutineUtils.launch(
            this@StepOneFragment.viewModel.viewModelScope,
            null,
            0,
            UserAddressLaunchCoroutine(this@StepOneFragment.viewModel, null),
            3
        )

        // The shared factory's kind decides which screen follows this step
        val intent: Intent = when (InfoActivity.factory.kind) {
            // Only a kind of 27 leads to CheckoutActivity. Every other value, including the
            // default, opens InfoActivity.
            27 -> {
                Intent(requireContext(), CheckoutActivity::class.java)
            }
            else -> {
                Intent(requireContext(), InfoActivity::class.java)
            }
        }
        startActivityForResult(intent, 14)
    }

    /**
     * The Boolean decides whether the address block shows at all. A null pair or false hides the
     * whole container. When the block shows but the address is null, only the add-address prompt
     * appears.
     */
    fun updateSelectedAddress(data: Pair<Boolean, Address?>?) {
        val binding = binding!!
        if (data != null && data.component1()) {
            binding.addressContainer.visibility = View.VISIBLE
            if (data.component2() != null) {
                binding.addAddressText.visibility = View.GONE
                binding.addressLabelText.visibility = View.VISIBLE
                binding.addressText.visibility = View.VISIBLE

                // Parts are joined only when they are non-empty. For example, address "12 Main
                // St", line2 "Apt 4", city "Springfield", state "IL" and zip "62701" produce "12
                // Main St, Apt 4,\nSpringfield IL 62701".
                val addressBuilder = StringBuilder()
                data.component2()?.let { address ->
                    if (address.address.isNonEmpty()) {
                        addressBuilder.append(address.address)
                    }
                    if (address.line2.isNonEmpty()) {
                        // The separator is added only when earlier text exists, so a missing
                        // street does not leave a leading comma.
                        if (addressBuilder.isNotEmpty()) {
                            addressBuilder.append(", ")
                        }
                        addressBuilder.append(address.line2)
                    }
                    if (address.city.isNonEmpty()) {
                        if (addressBuilder.isNotEmpty()) {
                            addressBuilder.append(",\n")
                        }
                        addressBuilder.append(address.city)
                    }
                    if (address.state.isNonEmpty()) {
                        addressBuilder.append(" ").append(address.state)
                    }
                    if (address.zipCode.isNonEmpty()) {
                        addressBuilder.append(" ").append(address.zipCode)
                    }
                }
                binding.addressText.text = addressBuilder.toString()
                // The drop-off note is offered only to signed-in users.
                binding.tvDropOffNote.visibility =
                    if (viewModel.sessionManager.isSignedIn()) View.VISIBLE else View.GONE
            } else {
                binding.addAddressText.visibility = View.VISIBLE
                binding.addressLabelText.visibility = View.GONE
                binding.addressText.visibility = View.GONE
                binding.tvDropOffNote.visibility = View.GONE
            }
        } else {
            binding.addressContainer.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 16 returning RESULT_OK triggers a reload. A cancelled result or any other
        // request code is left to the base class.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            viewModel.refreshAll()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before any other step because later steps and createRootView read
        // the field rather than this local.
        val rootBinding = FragmentStepOneBinding.inflate(inflater, container, false).also {
            binding = it
        }

        val app = requireActivity().application
        // The provider is keyed to this fragment, so the same view model instance is returned
        // again after a configuration change.
        viewModel = ViewModelProvider(this, ViewModelFactory(app, 14)).get(WalletViewModel::class.java)

        // getDrawable can return null, and in that case the list gets no divider.
        androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            rootBinding.orderTypeList.addItemDecoration(DividerDecoration(it))
        }


        orderTypeAdapter = MultiTypeAdapter(this)
        rootBinding.orderTypeList.adapter = orderTypeAdapter

        viewModel.run {

            // Every stream is observed with viewLifecycleOwner, so its observer is removed when
            // the view is destroyed. Each StepOneCallback gets its own index, which tells it which
            // stream fired. ObserverWrapper, EventObserver and FunctionObserver differ per stream
            // and must match what each stream emits.
            merchantStatus.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 0)))
            errorMessage.observe(viewLifecycleOwner, EventObserver(StepOneCallback(this@StepOneFragment, 10)))
            userData.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 13)))
            phoneState.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 14)))
            error.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 15)))
            pointsState.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 16)))
            // merchantStatusLive.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 17)))
            merchantStatusUpdates.observe(viewLifecycleOwner, FunctionObserver(StepOneCallback(this@StepOneFragment, 18)))
            walletStatus.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 19)))
            feedback.observe(viewLifecycleOwner, FunctionObserver(StepOneCallback(this@StepOneFragment, 20)))
            hasPoints.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 1)))
            balanceVisible.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 2)))
            // cards.observe(viewLifecycleOwner, ObserverWrapper(26, ViewModelBoundCallback(2, this@StepOneFragment, viewModel)))
            pointsEarned.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 3)))
            pointsSummaryData.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 4)))
            payMethod.observe(viewLifecycleOwner, EventObserver(StepOneCallback(this@StepOneFragment, 5)))
            merchant.observe(viewLifecycleOwner, EventObserver(StepOneCallback(this@StepOneFragment, 6)))
            promo.observe(viewLifecycleOwner, ObserverWrapper(26, StepOneCallback(this@StepOneFragment, 7)))
            status.observe(viewLifecycleOwner, FunctionObserver(StepOneCallback(this@StepOneFragment, 8)))
            summary.observe(viewLifecycleOwner, EventObserver(StepOneCallback(this@StepOneFragment, 9)))

            // getViewModel().orderUpdates.observe(viewLifecycleOwner, FunctionObserver(StepOneCallback(this@StepOneFragment, 11)))
            // getViewModel().loadingState.observe(
                // viewLifecycleOwner,
                // FunctionObserver(StepOneCallback(this@StepOneFragment, 12))
            // )
        }

        rootBinding.run {
            // The index given to each StepOneClickListener tells it which view was tapped. Indices
            // 0 to 11 are each used once here.
            primaryActionText.setOnClickListener(StepOneClickListener(this@StepOneFragment, 0))
            secondaryActionText.setOnClickListener(StepOneClickListener(this@StepOneFragment, 1))
            addressContainer.setOnClickListener(StepOneClickListener(this@StepOneFragment, 2))
            tvDropOffNote.setOnClickListener(StepOneClickListener(this@StepOneFragment, 3))
            secondOptionRow.setOnClickListener(StepOneClickListener(this@StepOneFragment, 4))
            optionRow.setOnClickListener(StepOneClickListener(this@StepOneFragment, 5))
            firstPanel.panelRoot.setOnClickListener(StepOneClickListener(this@StepOneFragment, 6))
            firstPanel.panelButton.setOnClickListener(StepOneClickListener(this@StepOneFragment, 7))
            secondPanel.panelRoot.setOnClickListener(StepOneClickListener(this@StepOneFragment, 8))
            secondPanel.panelButton.setOnClickListener(StepOneClickListener(this@StepOneFragment, 9))
            primaryButton.setOnClickListener(StepOneClickListener(this@StepOneFragment, 10))
            secondaryButton.setOnClickListener(StepOneClickListener(this@StepOneFragment, 11))
            // the order-time row opens the ordering-time sheet (the compiled call site is lost)
            layoutNotice.setOnClickListener { navigateTo(androidx.navigation.ActionOnlyNavDirections(R.id.orderingTime)) }
        }
        // The refresh comes after every observer is attached, so the values it posts reach this
        // view.
        viewModel.refreshAll()
        // The view returned comes from BaseFragment, not from rootBinding directly.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the view tree while the fragment itself may stay alive. Any
        // later !! access throws.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here keeps EventBus from delivering to a paused fragment. Register and
        // unregister must stay paired, because registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering happens on every resume, matching the unregister in onPause.
        EventBus.getDefault().register(this)
        // startObservers runs on every resume, not only on the first one.
        viewModel.startObservers()
    }

    /**
     * MAIN delivery lets the handler touch the view model and views whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncSettingsEvent(event: SyncCustomerEvent) {
        viewModel.refreshAll()
    }

    /**
     * Throws if called before onCreateView stores the binding or after onDestroyView clears it.
     */
    override fun createRootView(): View = binding!!.root

    /** Shows [message] in the app's error sheet (StepOneCallback's failed loads). */
    fun showError(message: String) {
        // Routes through the static BaseFragment helper, passing this fragment as the host for the
        // dialog.
        BaseFragment.showErrorDialog(this, message = message)
    }

    /** Hides the activity's progress dialog (StepOneCallback, the order types loaded). */
    fun hideProgress() {
        (activity as? app.base.BaseActivity)?.hideProgress()
    }
}

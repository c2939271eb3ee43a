/*
 * Shows a ticket in a bottom sheet that opens fully expanded, and displays a bitmap from the view
 * model. The view model's ticketCodeLive drives the image and the progress indicator. Loading
 * starts in onResume, and both buttons launch a generation step keyed by the ticket's uuid. The
 * ticket must be assigned before the view is created, and it survives recreation through the saved
 * state bundle.
 */
package app.tickets.checkout

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.data.LocationMenuDao
import app.model.EventBooking
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import com.braronia.app.R
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class TicketSheetFragment : BaseBottomSheetFragment() {

    /**
     * Holds the views only between onCreateView and onDestroyView, so contentView's non-null
     * assertion throws outside that span.
     */
    var binding: LocationMenuDao? = null
    /**
     * Only onCreate restores this, so a fresh instance must have it assigned before onCreateView,
     * onResume or onSaveInstanceState read it.
     */
    lateinit var ticket: EventBooking

    /**
     * The factory builds the view model from the application, and the view model is scoped to this
     * fragment.
     */
    val checkoutViewModel: TicketCheckoutViewModel by viewModels { viewModelFactory { initializer { TicketCheckoutViewModel(requireActivity().application) } } }

    override val contentView: View
        get() = binding!!.root

    override val state: SettingsViewModel
        get() = checkoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // made anew by the system (rotation, process restore): the ticket it was shown with
        savedInstanceState?.getParcelable<EventBooking>("ticket")?.let { ticket = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate under the same "ticket" key.
        outState.putParcelable("ticket", ticket)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        // Uses the full display height of the system resources, so the peek height never stops the
        // sheet short of full expansion.
        val height = Resources.getSystem().displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = height
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.checkout, container, false)

        // Because the return type is Nothing, each elvis below yields a non-null view or throws
        // with the readable resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val submitBtn = root.findViewById<Button>(R.id.addToCartButton) ?: missingView(R.id.addToCartButton)
        val quantityInput = root.findViewById<TextView>(R.id.itemCountText) ?: missingView(R.id.itemCountText)
        val productImage = root.findViewById<ImageView>(R.id.ticketImage) ?: missingView(R.id.ticketImage)
        val productDescription = root.findViewById<TextView>(R.id.ticketTitle) ?: missingView(R.id.ticketTitle)
        val loadingProgress = root.findViewById<ProgressBar>(R.id.loadingIndicator) ?: missingView(R.id.loadingIndicator)
        val minusButton = root.findViewById<TextView>(R.id.decreaseQuantity) ?: missingView(R.id.decreaseQuantity)
        val currencyLabel = root.findViewById<TextView>(R.id.ticketNameText) ?: missingView(R.id.ticketNameText)
        val productTitle = root.findViewById<TextView>(R.id.plusSign) ?: missingView(R.id.plusSign)

        binding = LocationMenuDao(root as LinearLayout, submitBtn, quantityInput, productImage, productDescription, loadingProgress, minusButton, currencyLabel, productTitle, 3)

        // A null bitmap shows the spinner and clears the image, and a non-null bitmap hides the
        // spinner and shows the bitmap. The safe call skips updates once the binding is cleared.
        checkoutViewModel.ticketCodeLive.observe(viewLifecycleOwner) { res ->
            binding?.let { views ->
                views.loadingIndicator.visibility = if (res.data == null) View.VISIBLE else View.GONE
                views.ticketImage.setImageBitmap(res.data)
            }
        }

        binding!!.decreaseQuantity.text = ticket.getOwnerName()

        binding!!.addToCartButton.setOnClickListener {
            // The work runs in viewModelScope, so it outlives this view and continues until the
            // view model is cleared.
            checkoutViewModel.viewModelScope.launch {
                GenerateQrCodeCoroutine(checkoutViewModel, ticket.getUuid()).invoke()
            }
        }

        binding!!.itemCountText.setOnClickListener {
            checkoutViewModel.viewModelScope.launch {
                GenerateQrCodeCoroutine(checkoutViewModel, ticket.getUuid()).invoke()
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view tree.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val value = checkoutViewModel
        val code = ticket.getUuid()
        // Runs on every resume, so returning to the sheet starts another load for the same uuid.
        value.viewModelScope.launch { LoadQrCodeCoroutine(value, code).invoke() }
    }
}

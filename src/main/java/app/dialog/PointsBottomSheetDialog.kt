/*
 * Bottom-sheet fragment that inflates the points layout, gathers its views into a VariantBinding
 * and shows the sheet's view model state. It observes the page, loading and error LiveData for the
 * view's lifetime and wires the two click handlers. The binding exists only from onCreateView to
 * onDestroyView, so contentView must be read only within that window. Each resume asks the view
 * model to refresh.
 */
package app.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.R
import app.base.BaseBottomSheetFragment
import app.binding.VariantBinding
import app.viewmodel.ViewModelFactory
import app.tickets.checkout.FunctionObserver
import unnamed.ObserverWrapper as ObserverAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class PointsBottomSheetDialog : BaseBottomSheetFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the destroyed view
     * hierarchy isn't kept alive.
     */
    private var binding: VariantBinding? = null

    /**
     * Scoped to this fragment through viewModels and built by ViewModelFactory from the activity's
     * Application.
     */
    private val pointsViewModel: PointsBottomSheetViewModel by viewModels { ViewModelFactory(requireActivity().application, 16) }
    override val state: PointsBottomSheetViewModel get() = pointsViewModel

    /**
     * Uses binding!!, so reading this before onCreateView or after onDestroyView throws.
     */
    override val contentView: View get() {
        val variantBinding = binding!!
        return variantBinding.toLinearLayout()
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle) as BottomSheetDialog
        // Resources.getSystem() gives the whole display's metrics rather than this window's, so
        // the peek height equals the full screen height and the sheet stays at full height even
        // when collapsed.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

        val peekHeight = displayMetrics.heightPixels
        val behavior = dialog.getBehavior()
        behavior.setState(3)
        behavior.setPeekHeight(peekHeight)

        return dialog
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Inflated with attachToRoot false; every required child is then looked up, and
        // missingView throws if any is absent, so a layout lacking one of these IDs fails here.
        val inflatedView = layoutInflater.inflate(R.layout.fragment_points_boost, viewGroup, false)

        val buttonView = inflatedView.findViewById<Button>(R.id.btn_redeem)
            ?: missingView(inflatedView, R.id.btn_redeem)

        val errorView = inflatedView.findViewById<TextView>(R.id.btn_error)
            ?: missingView(inflatedView, R.id.btn_error)

        val logoImageView = inflatedView.findViewById<ImageView>(R.id.magazipyaLogo)
            ?: missingView(inflatedView, R.id.magazipyaLogo)

        val timerView = inflatedView.findViewById<TextView>(R.id.timer)
            ?: missingView(inflatedView, R.id.timer)

        val progressBarView = inflatedView.findViewById<ProgressBar>(R.id.progress_bar)
            ?: missingView(inflatedView, R.id.progress_bar)

        val subtitleView = inflatedView.findViewById<TextView>(R.id.subtitle)
            ?: missingView(inflatedView, R.id.subtitle)

        val termsView = inflatedView.findViewById<TextView>(R.id.tv_bottom_sheet_title)
            ?: missingView(inflatedView, R.id.tv_bottom_sheet_title)

        val tertiaryView = inflatedView.findViewById<TextView>(R.id.tv_sheet_label)
            ?: missingView(inflatedView, R.id.tv_sheet_label)

        val topBarTitleView = inflatedView.findViewById<TextView>(R.id.top_bar_title)
            ?: missingView(inflatedView, R.id.top_bar_title)

        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val variantBinding = VariantBinding(
            inflatedView as LinearLayout,
            buttonView,
            errorView,
            logoImageView,
            timerView,
            progressBarView,
            subtitleView,
            termsView,
            tertiaryView,
            topBarTitleView,
            4
        )

        binding = variantBinding

        // Observing with the view lifecycle owner detaches these observers at onDestroyView, so a
        // recreated view doesn't add duplicates.
        pointsViewModel.pageState.observe(
            getViewLifecycleOwner(),
            ObserverAdapter(16, onPageChanged(this, 0))
        )
        pointsViewModel.loadingState.observe(
            getViewLifecycleOwner(),
            ObserverAdapter(16, onPageChanged(this, 1))
        )
        pointsViewModel.errorLiveData.observe(
            getViewLifecycleOwner(),
            FunctionObserver(onPageChanged(this, 2))
        )

        val redeemButton = binding!!.button
        redeemButton.setOnClickListener(onActionClick(this, 0))

        val termsViewBinding = binding!!.primaryView
        termsViewBinding.setOnClickListener(onActionClick(this, 1))

        // The returned view comes from the base class; inflatedView reaches it only through
        // binding, which contentView exposes.
        return super.onCreateView(layoutInflater, viewGroup, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data reloads each time the sheet becomes visible again.
        pointsViewModel.refresh()
    }

    /**
     * Returning Nothing lets the elvis branches above type-check as the view type; getResourceName
     * gives a package-qualified name such as "app:id/timer" for the message.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

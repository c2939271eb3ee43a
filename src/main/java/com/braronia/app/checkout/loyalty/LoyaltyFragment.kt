/*
 * Shows a bottom sheet for loyalty points. onCreateView inflates the layout, resolves each
 * required child view into a FormViews binding, then wires eight PointsViewModel LiveData streams,
 * a text watcher on the input field and two click listeners. Each of those handlers is a
 * LoyaltyViewUpdater or LoyaltyClickListener built from this fragment plus a distinct index. The
 * binding exists only between onCreateView and onDestroyView, and contentView reads it with !!, so
 * nothing may use it outside that window. The view model belongs to the fragment rather than its
 * view, so it survives view recreation.
 */
package com.braronia.app.checkout.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.base.SettingsViewModel
import app.binding.FormViews
import unnamed.ObserverWrapper
import app.points.LoyaltyClickListener
import app.points.LoyaltyViewUpdater
import app.points.PointsViewModel
import app.providers.FragmentProviders
import app.ui.UiUtils
import app.util2.bindEditTextWatcher
import com.braronia.app.R

class LoyaltyFragment : BaseBottomSheetFragment() {

    /**
     * Created lazily on first access through the FragmentProviders factory and scoped to this
     * fragment, so the same instance is kept when the view is torn down and rebuilt.
     */
    private val pointsViewModel by viewModels<PointsViewModel>(factoryProducer = FragmentProviders(this, 8))
    /**
     * Set in onCreateView and set back to null in onDestroyView, so the fragment does not hold the
     * view tree after the view is gone.
     */
    @JvmField
    var binding: FormViews? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * binding is null at those times.
     */
    override val contentView: View? get() {
        return binding!!.rootLayout
    }

    /**
     * Hands the points view model to the base class under its SettingsViewModel type.
     */
    override val state: SettingsViewModel? get() {
        return pointsViewModel
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, someBundle: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_points, viewGroup, false)

        // Looks up a required child view and fails with its resource name when it is absent
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            return UiUtils.findChildView(id, view) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }

        // The root must be a LinearLayout or the cast throws, and any id missing from the layout
        // stops construction here with its resource name rather than leaving a null view for
        // later.
        binding = FormViews(
            view as LinearLayout,
            requireChild<Button>(R.id.codeView),
            requireChild<ImageView>(R.id.completeButton),
            requireChild<AppCompatEditText>(R.id.editTextView),
            requireChild<TextView>(R.id.errorText),
            requireChild<RelativeLayout>(R.id.inputView),
            requireChild<LinearLayoutCompat>(R.id.layout),
            requireChild<RelativeLayout>(R.id.backView),
            requireChild<TextView>(R.id.subtitleText),
            requireChild<TextView>(R.id.text1),
            requireChild<TextView>(R.id.text2),
            requireChild<TextView>(R.id.text3),
            requireChild<TextView>(R.id.text4),
            requireChild<TextView>(R.id.title),
            requireChild<TextView>(R.id.totalPoints),
            requireChild<TextView>(R.id.cashbackText))
        // Every stream is observed with viewLifecycleOwner, so updates stop when the view is
        // destroyed and are registered again on the next onCreateView; only the index argument
        // tells the eight updaters apart.
        pointsViewModel.historyLiveData.observe(viewLifecycleOwner, ObserverWrapper(22, LoyaltyViewUpdater(this, 0)))
        pointsViewModel.statusLiveData.observe(viewLifecycleOwner, ObserverWrapper(22, LoyaltyViewUpdater(this, 1)))
        pointsViewModel.messageLiveData.observe(viewLifecycleOwner, ObserverWrapper(22, LoyaltyViewUpdater(this, 2)))
        pointsViewModel.selectionLiveData.observe(viewLifecycleOwner, ObserverWrapper(22, LoyaltyViewUpdater(this, 3)))
        pointsViewModel.errorLiveData.observe(viewLifecycleOwner, ObserverWrapper(22, LoyaltyViewUpdater(this, 4)))
        pointsViewModel.dialogLiveData.observe(viewLifecycleOwner, ObserverWrapper(22, LoyaltyViewUpdater(this, 5)))
        pointsViewModel.bonusLiveData.observe(viewLifecycleOwner, ObserverWrapper(22, LoyaltyViewUpdater(this, 6)))
        pointsViewModel.progressLiveData.observe(viewLifecycleOwner, ObserverWrapper(22, LoyaltyViewUpdater(this, 7)))

        // Index 8 continues the updater numbering after the eight LiveData observers above.
        bindEditTextWatcher(binding!!.firstInput, LoyaltyViewUpdater(this, 8))

        binding!!.submitButton.setOnClickListener(LoyaltyClickListener(this, 1))
        binding!!.optionView.setOnClickListener(LoyaltyClickListener(this, 0))

        // The inflated layout is not returned directly; the base class's result is returned, and
        // the layout is exposed through contentView.
        return super.onCreateView(layoutInflater, viewGroup, someBundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this runs, contentView throws until onCreateView builds a new binding.
        binding = null
    }

    /**
     * Returns the same lazily created instance held by the viewModels delegate.
     */
    fun getViewModel(): PointsViewModel {
        return pointsViewModel
    }
    companion object {
        const val defaultIndex: Int = 0
        /** R8's class-init marker, which the compiled listeners read. */
        const val `$r8$clinit`: Int = 0
    }
}

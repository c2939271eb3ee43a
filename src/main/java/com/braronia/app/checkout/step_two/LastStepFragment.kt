/*
 * Builds the final checkout step by inflating a layout, looking up four required child views in
 * order and wrapping them in a LiveItemsBinding, then wiring them to a fragment-scoped
 * PointsViewModel. Clicking the first child calls submit. Each points emission hides the
 * activity's progress indicator, and each showCircuit emission shows an error snackbar. While
 * resumed, the fragment listens on the default EventBus and navigates up when the account is
 * deleted or the token expires. A successful return for request code 23 reloads the initial data
 * and then the points.
 */
package com.braronia.app.checkout.step_two

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import bindings.LiveItemsBinding
import com.google.android.material.textview.MaterialTextView
import com.braronia.app.R
import com.braronia.app.core.eventbus.AccountDeletedEvent
import com.braronia.app.core.eventbus.TokenExpiredEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.points2.PointsViewModel
import app.ui.ViewBindings
import app.base.BaseActivity
import app.base.SettingsViewModel
import app.base.ShopViewModel
import app.points2.points
import app.points2.reloadPoints
import app.points2.showCircuit
import app.points2.submit

class LastStepFragment : BaseFragment() {

    /**
     * Non-null only between a successful onCreateView and onDestroyView; createRootView and
     * getContentView assert it with a non-null assertion.
     */
    private var pointsContentBinding: LiveItemsBinding? = null

    private val state: PointsViewModel by viewModels { defaultViewModelProviderFactory }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, is ignored.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            state.loadInitialData()
            // loadInitialData runs first on the calling thread, and the reload then runs in the
            // view model's scope, so it keeps going if the view is destroyed and stops only when
            // the view model is cleared.
            state.viewModelScope.launch {
                state.reloadPoints()
            }
        }
    }

    /**
     * Delivered on the main thread, where navigation can run; either event takes the user off this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountDeletedEvent(event: AccountDeletedEvent) {
        navigateUp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenExpiredEvent(event: TokenExpiredEvent) {
        navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with onPause, so events arrive only while the fragment is resumed
        // and no registration outlives it.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun setupViews() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558512, container, false)
        // Id of the child view being looked up, reported if it is missing
        var viewId = 2131362050
        // As in the nested lookups below, the first missing view's id is reported; for example, a
        // missing text view leaves viewId at 2131363317.
        val button = ViewBindings.findChildViewById<Button>(2131362050, view)
        if (button != null) {
            viewId = 2131362293
            val editText: TextView? = ViewBindings.findChildViewById<AppCompatEditText>(2131362293, view)
            if (editText != null) {
                viewId = 2131363317
                val textView = ViewBindings.findChildViewById<TextView>(2131363317, view)
                if (textView != null) {
                    viewId = 2131363360
                    val materialTextView = ViewBindings.findChildViewById<MaterialTextView>(2131363360, view)
                    if (materialTextView != null) {
                        pointsContentBinding = LiveItemsBinding(view as LinearLayout, button, editText, textView, materialTextView, 9)
                        // Set on the edit text directly; the next line reaches the same view
                        // through the binding and changes its input type without changing its
                        // other state.
                        editText.imeOptions = 6
                        (pointsContentBinding!!.secondChild as AppCompatEditText).setRawInputType(524289)

                        // Any emission hides the progress indicator, whatever its value.
                        state.points.observe(viewLifecycleOwner, Observer {
                            hideLoading()
                        })

                        // Each emission shows the same snackbar; the emitted value is not read.
                        state.showCircuit.observe(viewLifecycleOwner) {
                            showSnackBar(getString(R.string.purchase_number_error))
                        }

                        pointsContentBinding!!.firstChild.setOnClickListener {
                            state.submit()
                        }

                        getSharedViewModel().eventChangePoints.observe(viewLifecycleOwner) {
                        }
                        return super.onCreateView(inflater, container, savedInstanceState)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    fun getViewModel() = state

    override val controller: SettingsViewModel get() = state

    override fun createRootView(): View = pointsContentBinding!!.layoutRoot

    /** The main screen's shared view model. */
    fun getSharedViewModel(): ShopViewModel = shopViewModel

    /**
     * Does nothing when the fragment is detached or its activity is not a BaseActivity.
     */
    fun hideLoading() { (activity as? BaseActivity)?.hideProgress() }

    fun showSnackBar(message: String) = showSnackbar(message)

    override fun getContentView(): View = pointsContentBinding!!.layoutRoot

    override fun onDestroyView() {
        super.onDestroyView()
        pointsContentBinding = null
    }

    companion object {

        const val DEFAULT_ID = 0
        /** The same, as ProviderThunk kind 9 reads it. */
        const val DEFAULT_STATE = 0
    }
}

/*
 * Base for plain dialog fragments with a transparent, title-less window that share a ShopViewModel
 * with the host activity and follow connectivity through a NetworkMonitor that each subclass
 * supplies. onCreateView styles the window, ties networkMonitor's network state, loading and user
 * LiveData to this dialog, and returns contentView. While loading is true the dialog can't be
 * cancelled. The lifecycle overrides register the receiver between onResume and onPause and add
 * this dialog as a listener in onStart.
 */
package app.base


import app.tickets.checkout.FunctionObserver
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseDialogFragment : DialogFragment(), NetworkStateListener {
    // Shared with the host activity
    private val viewModel by activityViewModels<ShopViewModel>()
    private var snackbar: Snackbar? = null

    /**
     * Unlike the bottom sheet's refresh, this requests the loading state rather than clearing it.
     */
    fun refresh() {
        viewModel.requestLoadingState()
    }

    final override fun onNetworkAvailable() {
        networkMonitor?.setNetworkState(true)
    }

    final override fun onNetworkLost() {
        networkMonitor?.setNetworkState(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to come before the window's content is set, which is why it runs
        // here, before contentView is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        networkMonitor?.networkState?.observe(viewLifecycleOwner, FunctionObserver {
            if (it == true) {
                onNetworkAvailable()
            } else {
                onNetworkLost()
            }
        })
        networkMonitor?.loading?.observe(viewLifecycleOwner, FunctionObserver {
            // null counts as not loading, so the dialog stays cancelable.
            isCancelable = it != true
        })
        networkMonitor?.user?.observe(viewLifecycleOwner) {
            refresh()
        }
        return contentView
    }

    final override fun onPause() {
        super.onPause()
        networkMonitor?.unregisterNetworkReceiver(requireContext())
    }

    final override fun onResume() {
        super.onResume()
        networkMonitor?.registerNetworkReceiver(requireContext())
    }

    final override fun onStart() {
        super.onStart()
        networkMonitor?.addNetworkListener(requireContext(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnLayoutChangeListener(LayoutChangeListener(view, this))
    }

    abstract val networkMonitor: NetworkMonitor?

    abstract val contentView: View?
}

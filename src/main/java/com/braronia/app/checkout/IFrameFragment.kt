/*
 * Shows the page named by the navigation argument url in the base web fragment, with its own
 * chrome client on the web view and a click handler on an image view.
 */
package com.braronia.app.checkout

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.navigation.fragment.navArgs
import base.BaseWebFragment
import base.ScreenState
import listeners.ClickHandler
import ordering.IFrameChromeClient
import ordering.IFrameFragmentArgs

class IFrameFragment : BaseWebFragment() {
    private val args: IFrameFragmentArgs by navArgs()

    /**
     * Returns null, so this fragment reports no screen state.
     */
    override fun getState(): ScreenState? {
        return null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (this.binding.f as WebView).webChromeClient = IFrameChromeClient(this)
        // The chrome client and pendingUrl are set before super.onViewCreated so they are already
        // in place for whatever the base class does there.
        pendingUrl = args.url()
        (this.binding.c as ImageView).setOnClickListener(ClickHandler(this, 6))
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val initialFlags: Int = 0
    }
}

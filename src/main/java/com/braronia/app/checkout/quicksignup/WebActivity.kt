package com.braronia.app.checkout.quicksignup

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** A web page on its own screen: the quick sign-up's terms link ([EXTRA_URL], `R.string.link_terms`). */
class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = WebView(this)
        setContentView(page)
        intent.getStringExtra(EXTRA_URL)?.let { page.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "extra_url"
    }
}

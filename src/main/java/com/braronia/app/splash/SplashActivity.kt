package com.braronia.app.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import com.braronia.app.R

/**
 * The launcher: hosts the splash graph, whose start is the splash screen: the brand's (R.navigation.splash) or, with the
 * system property `app.variant=niche`, the phone-number app's (R.navigation.splash_niche).
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_splash) as NavHostFragment
        host.navController.setGraph(if (System.getProperty("app.variant") == "niche") R.navigation.splash_niche else R.navigation.splash)
    }

    override fun getContentView(): View? = findViewById(R.id.nav_host_splash)

    override fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    companion object {
        /** This companion, as TaskRunnable kind 5 reads it (`SplashActivity.companion.createIntent`). */
        @JvmField
        val companion: Companion = this

        /** [newIntent] under the name TaskRunnable kind 5 calls. */
        fun createIntent(context: Context, extras: Bundle?): Intent = newIntent(context, extras)

        /** Starts the app again from the splash, as a new task; [extras] are handed on to it. */
        @JvmStatic
        fun newIntent(context: Context, extras: Bundle?): Intent =
            Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtras(extras ?: Bundle())
    }
}

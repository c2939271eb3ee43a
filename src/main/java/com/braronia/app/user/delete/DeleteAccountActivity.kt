package com.braronia.app.user.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.events.TaskRunnable
import com.braronia.app.R
import com.braronia.app.core.eventbus.AccountDeletedEvent
import app.login.ClickListener

/**
 * Deletes the customer's account (missing from the sources; the account page starts it, request 15): hosts the
 * reason and password screens (res/navigation/delete_account.xml). Once the account is deleted the app starts again
 * from the splash (`app.events.TaskRunnable` case 5).
 */
class DeleteAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)
        val toolbar = findViewById<Toolbar>(R.id.deleteToolbar)
        toolbar.navigationIcon = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.arrow_back)
        toolbar.setNavigationOnClickListener(ClickListener(this, 24))
    }

    override fun getContentView(): View? = findViewById(R.id.deleteNavHost)

    override fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    override fun onAccountDeletedEvent(event: AccountDeletedEvent) {
        runDelayed(TaskRunnable(this, 5), 100L) // the app starts again from the splash
    }

    companion object {
        /** The sign-in intents, as TaskRunnable kind 5 reads them off this class (R8 merged the two companions). */
        @JvmField
        val companion: app.rewards.LoginIntents = app.rewards.LoginIntents

        @JvmStatic
        fun newIntent(context: Context, extras: Bundle?): Intent =
            Intent(context, DeleteAccountActivity::class.java).putExtras(extras ?: Bundle())
    }
}

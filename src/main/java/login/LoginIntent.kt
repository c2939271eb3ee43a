package login

import android.content.Context
import android.content.Intent
import app.rewards.LoginIntents

/** The sign-in screen's intent as the main screen asks for it ([LoginIntents.createIntent]; the last number is the mask of its defaults). */
fun createLoginIntent(context: Context, requestResult: Boolean, mask: Int): Intent = LoginIntents.createIntent(context, requestResult, mask)

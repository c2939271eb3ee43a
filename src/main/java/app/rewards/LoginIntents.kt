package app.rewards

import android.content.Context
import android.content.Intent
import com.braronia.app.user.login.LoginActivity

/** The intent that opens the sign-in screen (LoginActivity); with [requestResult] it returns to its caller after. */
object LoginIntents {
    @JvmStatic
    @JvmOverloads
    fun createIntent(context: Context, requestResult: Boolean = false): Intent =
        Intent(context, LoginActivity::class.java)
            .setAction("action_login")
            .putExtra("extra_request_result", requestResult)

    /** [createIntent] with the mask of its defaults last, as the number-of-people page calls it (request 111). */
    @JvmStatic
    fun createIntent(context: Context, requestResult: Boolean, mask: Int): Intent = createIntent(context, requestResult)

    /** [createIntent] as the compiled callers call it (the last number is the mask of the defaults). */
    @JvmStatic
    fun newIntent(context: Context, requestResult: Boolean, mask: Int): Intent = createIntent(context, requestResult)
}

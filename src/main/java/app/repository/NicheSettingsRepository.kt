/*
 * Wraps calls to a per-niche backend API into Result values. Each suspend method builds a request
 * and waits on it with awaitCall. A success with a body becomes Success. An error response becomes
 * an ErrorResult carrying the server message from logErrorResponse, or a fallback resource string
 * when that is null. Any exception is logged and becomes the same fallback. loadSettings also
 * stores the received AppConfig through saveSettings before returning it.
 */
package app.repository

import android.app.Application
import app.model.AppConfig
import app.model.CheckPhoneBody
import app.model.ResetBody
import app.util2.logErrorResponse
import com.google.gson.Gson
import com.braronia.app.R
import coroutines.CoroutineUtils
import logging.AppLogger
import app.api.ApiFactory
import network.NicheApi
import app.result.ErrorResult
import app.result.Result
import app.result.Success

class NicheSettingsRepository(context: Application) : ApiConfig(context) {

    /**
     * Built once per repository instance; the niche path segment is read from the awa_niche string
     * resource.
     */
    val api: NicheApi = ApiFactory.create(
        context, NicheApi::class.java,
        "https://api.shop-backend.example/v2/niche-app/${context.getString(R.string.awa_niche)}/"
    )

    /**
     * Sends email and code in a ResetBody whose last two fields are null, and returns the response
     * message on success.
     */
    suspend fun registerUser(email: String, code: String): Result<String> {
        try {
            val c1 = api.register(ResetBody(email, code, null, null))
            val res = awaitCall(c1)
            return if (res.response.isSuccessful()) {
                if (res.body != null) {
                    // The non-null assertion is reached only after the null check above.
                    Success(res.body!!.message)
                } else {
                    ErrorResult(context.getString(R.string.error_has_occurred))
                }
            } else {
                // Prefers the server's error text; when logErrorResponse yields null, the generic
                // error string is used instead.
                val errorMessage = res.error.logErrorResponse()
                ErrorResult(errorMessage ?: context.getString(R.string.error_has_occurred))
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        // Reached only after a caught exception, since every branch inside the try returns.
        return ErrorResult(context.getString(R.string.error_has_occurred))
    }

    /**
     * Loads the current settings from the server
     */
    suspend fun loadSettings(): Result<AppConfig> {
        try {
            val c1 = api.getSettings()
            val res = awaitCall(c1)
            return if (res.response.isSuccessful()) {
                if (res.body != null) {
                    // Settings are cached before Success is returned; a failed save is only logged
                    // inside saveSettings and does not change the result.
                    saveSettings(res.body!!)
                    Success(res.body!!)
                } else {
                    // A successful response without a body gets the same no-internet message as
                    // error responses and exceptions.
                    ErrorResult(context.getString(R.string.labels_no_internet))
                }
            } else {
                val errorMessage = res.error.logErrorResponse()
                val finalErrorMsg =
                    errorMessage ?: context.getString(R.string.labels_no_internet)
                ErrorResult(finalErrorMsg)
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        return ErrorResult(context.getString(R.string.labels_no_internet))
    }

    /**
     * saves the settings on the device
     */
    fun saveSettings(settings: AppConfig) {
        AppLogger.logInfo(
            "insert NicheSettings ${Gson().toJson(settings)}"
        )
        try {
            // Mode 0 is MODE_PRIVATE; the JSON goes under niche_settings and is written
            // asynchronously by apply.
            context?.getSharedPreferences("secret_shared_prefs", 0)?.edit()
                ?.let {
                    it.putString("niche_settings", Gson().toJson(settings, AppConfig::class.java))
                }?.apply()
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Verifies the given phone number with the backend server.
     */
    suspend fun loadNiche(phone: String): Result<String?> {
        try {
            // The second CheckPhoneBody field is sent as null.
            val c1 = api.checkPhone(CheckPhoneBody(phone, null))
            val res = awaitCall(c1)
            return if (res.response.isSuccessful()) {
                // Success can wrap null when the body is absent; otherwise its string comes from
                // CoroutineUtils.extractString.
                Success(res.body?.let { CoroutineUtils.extractString(it) })
            } else {
                val statusCode = res.response.statusCode
                // The status code is logged only for failed responses, before the error body is
                // read.
                AppLogger.logInfo("statusCode $statusCode")
                val errorMessage = res.error.logErrorResponse()
                ErrorResult(errorMessage ?: context.getString(R.string.could_not_verify_phone))
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        // Only reached after a caught exception.
        return ErrorResult(context.getString(R.string.could_not_verify_phone))
    }

}

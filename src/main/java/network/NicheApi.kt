package network

import app.model.AppConfig
import app.model.CheckPhoneBody
import app.model.ResetBody
import com.braronia.app.core.data.serverData.BaseResponse
import com.braronia.app.core.data.serverData.VerifyPhoneResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The niche app's API: its settings, and signing in with a phone number and a texted code. */
interface NicheApi {

    @GET("settings")
    fun getSettings(): Call<AppConfig>

    @POST("check-phone")
    fun checkPhone(@Body body: CheckPhoneBody): Call<VerifyPhoneResponse>

    @POST("register")
    fun register(@Body body: ResetBody): Call<BaseResponse>
}

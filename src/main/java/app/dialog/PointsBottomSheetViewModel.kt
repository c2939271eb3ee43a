package app.dialog

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.event.Event
import app.repository.UserRepository
import app.resource.Resource
import app.result.Result
import kotlinx.coroutines.launch

/**
 * The member code sheet's state (missing from the sources; what LoadBitmapJob and the sheet use): the signed-in
 * customer's access code, its QR image and the seconds until it expires, after which a new code is loaded.
 */
class PointsBottomSheetViewModel(app: Application, @JvmField val userRepository: UserRepository) : SettingsViewModel(app) {
    var timer: CountDownTimer? = null

    val bitmapState = MutableLiveData<Resource<Bitmap?>>()
    val codeState = MutableLiveData<Result<String>>()
    val eventState = MutableLiveData<Event<Result<Any?>>>()
    private val secondsLeft = MutableLiveData<Long>()

    /** The code's image as it loads. */
    val pageState: LiveData<Resource<Bitmap?>> get() = bitmapState
    /** The seconds the shown code stays valid. */
    val loadingState: LiveData<Long> get() = secondsLeft
    /** A failed load, once. */
    val errorLiveData: LiveData<Event<Result<Any?>>> get() = eventState

    fun refresh() {
        viewModelScope.launch { startLoadJob() }
    }

    /** The image the back end draws for the code. */
    fun downloadBitmap(code: String): Bitmap? {
        val body = userRepository.siteService.getAccessCodeImage(code).execute().body() ?: return null
        return body.byteStream().use { BitmapFactory.decodeStream(it) }
    }

    /** Counts down the seconds the code is valid, then loads a new one. */
    fun startExpiryTimer(expiresIn: Int) {
        timer?.cancel()
        secondsLeft.value = expiresIn.toLong()
        timer = object : CountDownTimer(expiresIn * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                secondsLeft.value = (millisUntilFinished + 999) / 1000
            }

            override fun onFinish() {
                secondsLeft.value = 0
                refresh()
            }
        }.start()
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }
}

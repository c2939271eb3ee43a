package app.cardcheckout

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.SettingsViewModel
import app.result.ErrorResult
import app.result.Result
import app.result.Success
import logging.AppLogger
import app.payment.model.CardResponse
import app.repository.UserRepository
import app.util2.logErrorResponse
import cert.CertRepository
import com.braronia.app.R
import java.io.FileInputStream
import kotlinx.coroutines.launch

class CardInfoViewModel(app: Application, val repository: UserRepository, val keyProvider: CertRepository) : SettingsViewModel(app) {
    var loaded: Boolean = false

    val mutableCardInfo = MutableLiveData<Any?>()
    val cardInfo: MutableLiveData<Any?> = mutableCardInfo
    val mutableSaveResult = MutableLiveData<Any?>()
    val saveResult: MutableLiveData<Any?> = mutableSaveResult
    val mutableLocations = MutableLiveData<Any?>()
    val locations: MutableLiveData<Any?> = mutableLocations
    val mutableFormError = MutableLiveData<Any?>()
    val formError: MutableLiveData<Any?> = mutableFormError
    val mutablePaymentStatus = MutableLiveData<Any?>()
    val paymentStatus: MutableLiveData<Any?> = mutablePaymentStatus

    init {
        viewModelScope.launch { SignOutAction(this@CardInfoViewModel)() }
        viewModelScope.launch { StatusActionListener(this@CardInfoViewModel)() }
    }

    public override fun onCleared() {
        super.onCleared()
    }

    suspend fun validateCard(cardPin: String): Result<Boolean> = try {
        val request = repository.siteService.validateCard(cardPin)
        val response = repository.executeRequest(request)
        if(response.a.d())
            Success<Boolean>(true)
         else {
            val message = response.c.logErrorResponse() ?: application.getString(R.string.invalid_not_match)
            ErrorResult(message)
        }
    } catch(e: Exception) {
        AppLogger.d(e)
        ErrorResult<Boolean>(e.localizedMessage)
    }

    suspend fun uploadCardFile(request: CardResponse):Result<Boolean?> {
        val passResult = keyProvider.loadPassword()
        val pass = passResult.data
        if(pass == null) {
            return ErrorResult(passResult.message)
        }
        val certResult = keyProvider.loadCertificate()
        val certFile = certResult.data
        if(certFile == null) {
            return ErrorResult(certResult.message)
        }
        val stream = FileInputStream(certFile)
        return repository.uploadDocumentIfNeeded(request, pass, stream)
    }

}

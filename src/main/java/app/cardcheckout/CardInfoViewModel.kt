/*
 * Backs the card entry form with two calls that return Result values. validateCard asks the site
 * service whether a card PIN is accepted. uploadCardFile loads a password, then a certificate
 * file, from keyProvider, and hands the card request and certificate stream to the repository.
 * SaveCardCoroutine calls them in that order and sends the outcome to mutableCardInfo.
 */
package app.cardcheckout

import android.app.Application
import androidx.lifecycle.X_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.base.SettingsViewModel
import app.data.ErrorResult
import app.data.Result
import app.data.Success
import app.logging.AppLogger
import app.payment.model.CardResponse
import app.repository.UserRepository
import app.util2.logErrorResponse
import app.payment.model.SavedCard
import cert.CertRepository
import com.braronia.app.R
import java.io.FileInputStream
import kotlinx.coroutines.launch

class CardInfoViewModel(app: Application, val repository: UserRepository, val keyProvider: CertRepository) : SettingsViewModel(app) {
    var loaded: Boolean = false

    /**
     * Each public field below holds the same object as the mutable field above it, so callers that
     * use the public name can change it too.
     */
    val mutableCardInfo = X_2<Any?>()
    val cardInfo: X_2<Any?> = mutableCardInfo
    val mutableSaveResult = X_2<Any?>()
    val saveResult: X_2<Any?> = mutableSaveResult
    val mutableLocations = X_2<Any?>()
    val locations: X_2<Any?> = mutableLocations
    val mutableFormError = X_2<Any?>()
    val formError: X_2<Any?> = mutableFormError
    val mutablePaymentStatus = X_2<Any?>()
    val paymentStatus: X_2<Any?> = mutablePaymentStatus
    /** Whether the store's merchant checks the card's billing address (the ticket card form asks it then, TicketCardInfoObserver kind 1). */
    val cardFormState: LiveData<Boolean> = liveData { emit(repository.getCurrentLocation()?.billingAddressRequired() == true) }

    /** The ticket card form's model as the page's default factory makes it (TicketCardInfoFragment). */
    constructor(app: Application) : this(app, UserRepository(app), CertRepository())

    init {
        // viewModelScope.launch { SignOutAction(this@CardInfoViewModel)() } (missing, as is what it loads)
        // viewModelScope.launch { StatusActionListener(this@CardInfoViewModel)() } (missing, as is what it loads)
    }

    public override fun onCleared() {
        super.onCleared()
    }

    /**
     * A non-success HTTP response becomes ErrorResult with the server's logged error text, or the
     * invalid_not_match string when logErrorResponse gives null. An exception from building or
     * running the request is logged and turned into ErrorResult with its localized message, so no
     * Exception reaches the caller.
     */
    suspend fun validateCard(cardPin: String): Result<Boolean> = try {
        val request = repository.siteService.validateCard(cardPin)
        val response = repository.executeRequest(request)
        if(response.isSuccessful)
            Success<Boolean>(true)
         else {
            val message = response.errorBody().logErrorResponse() ?: application.getString(R.string.invalid_not_match)
            ErrorResult(message)
        }
    } catch(e: Exception) {
        AppLogger.d(e)
        ErrorResult(e.localizedMessage)
    }

    suspend fun uploadCardFile(request: CardResponse):Result<SavedCard?> {
        // The password is checked before the certificate is loaded, so a missing password returns
        // its own message without touching the certificate.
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
        // The stream is opened on the certificate file and passed to uploadDocumentIfNeeded, and
        // that Result is returned unchanged.
        val stream = FileInputStream(certFile)
        return repository.uploadDocumentIfNeeded(request, pass, stream)
    }

}

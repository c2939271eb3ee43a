package app.account2

import android.app.Application
import app.points3.AddressFormState
import app.repository.UserRepository
import com.braronia.app.core.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.cardcheckout.i
import app.event.Event
import app.resource.Resource
import app.result.Success
import app.settings.PhoneVerificationState

/**
 * The edit-profile sheet's view model (ProfileEditFragment; missing from the sources): the sheet declares it as
 * [ProfileViewModel2], its compiled listeners and jobs under this name (app.viewmodel.ViewModelFactory kind 14).
 */
class EditProfileViewModel(application: Application, repository: UserRepository) : ProfileViewModel2(application, repository)

/** The form's check (BuildFormStateJob) of the customer as the save edited it, as userSaveJob calls it. */
fun buildFormStateJob(viewModel: ProfileViewModel2, user: User): AddressFormState =
    BuildFormStateJob(viewModel as EditProfileViewModel, user, null).invokeSuspend(Unit) as AddressFormState

/** The sheet's save (EditProfileClickListener 1): the fields, checked, go to the back end ([userSaveJob]). */
class SaveProfileJob(
    private val viewModel: EditProfileViewModel, private val firstName: String, private val lastName: String,
    private val email: String, private val phone: String, private val birthday: String, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (viewModel.messageEvent.value?.peekContent() == PhoneVerificationState.MustVerify) phoneSaveJob(viewModel, firstName, lastName, email, phone, birthday)
        else userSaveJob(viewModel, firstName, lastName, email, phone, birthday)
}

/**
 * The save with a new phone (one not verified): the checked fields go to the back end, then a code is texted to the
 * phone; the answer goes to `selectedFile` (EditProfileObserver 3), whose phone opens the code screen (PrefetchKeyed).
 */
suspend fun phoneSaveJob(viewModel: EditProfileViewModel, firstName: String, lastName: String, email: String, phone: String, birthday: String) {
    val user = viewModel.saveProfile(firstName, lastName, email, phone, birthday)
    val form = withContext(Dispatchers.IO) { buildFormStateJob(viewModel, user) }
    if (!form.isValid) {
        viewModel.messageMutable.i(Event(form))
        return
    }
    viewModel.selectedFile.i(Event(Resource.loading()))
    val saved = withContext(Dispatchers.IO) { viewModel.repository.updateUser(user) }
    if (saved !is Success) {
        viewModel.selectedFile.i(Event(Resource.error(saved.error())))
        return
    }
    val sent = withContext(Dispatchers.IO) { viewModel.repository.sendVerificationCode(phone) }
    viewModel.selectedFile.i(Event(if (sent is Success) Resource.success(phone) else Resource.error(sent.error())))
}

/** The phone field's text (EditProfileObserver 7): whether it is still the verified phone ([storeTokenJob]). */
class VerifyCodeJob(private val viewModel: EditProfileViewModel, private val phone: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = storeTokenJob(viewModel, phone)
}

/** The host's word that the phone was verified by code (EditProfileObserver 6): it is kept as the verified one. */
class CheckPhoneJob(private val viewModel: EditProfileViewModel, private val phone: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveAndSyncLauncher(viewModel, phone)
}

/** The dialog's OK (EditProfileFactory 1): a code is texted to the phone; the answer goes to `selectedFile`. */
class SendPhoneCodeJob(private val viewModel: EditProfileViewModel, private val phone: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedFile.i(Event(Resource.loading()))
        val result = withContext(Dispatchers.IO) { viewModel.repository.sendVerificationCode(phone) }
        viewModel.selectedFile.i(Event(if (result is Success) Resource.success(phone) else Resource.error(result.error())))
    }
}

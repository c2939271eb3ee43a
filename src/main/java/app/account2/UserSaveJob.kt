/*
 * Builds a user from the form fields with saveProfile, checks it with buildFormStateJob on IO,
 * then posts the form state as a message event if it is invalid, or submits the user otherwise.
 */
package app.account2

import app.event.Event
import app.cardcheckout.i
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userSaveJob(viewModel: ProfileViewModel2,
                        email: String?,
                        password: String?,
                        firstName: String?,
                        lastName: String?,
                        phone: String?){
    val user = viewModel.saveProfile(email, password, firstName, lastName, phone)
    val form =withContext(Dispatchers.IO){
        buildFormStateJob(viewModel, user)
    }
    if(!form.isValid){
        viewModel.messageMutable.i(Event(form))
    }else{
        viewModel.submitUpdate(user )
    }
}

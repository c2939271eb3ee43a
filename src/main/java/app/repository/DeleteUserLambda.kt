package app.repository

import com.braronia.app.core.models.User

/**
 * Removes a saved account from the device (DeleteUserJob, on the IO dispatcher; not in the sources): the user's row
 * ("DELETE from user where uuid=?"), so the saved accounts no longer list it.
 */
@Suppress("FunctionName")
fun DeleteUserLambda(repository: UserRepository, user: User) = repository.userDao.deleteCardByUuid(user.uuid)

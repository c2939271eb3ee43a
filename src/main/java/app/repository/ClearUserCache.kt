package app.repository

/**
 * Leaves the user [uuid] the only active, default user on the device: the others lose both flags
 * (`UPDATE user SET active='0',default_user='0' WHERE uuid<>?`). `SaveUserViewModel.saveUser` runs it on the IO
 * dispatcher after keeping that user.
 */
fun ClearUserCache(repository: UserRepository, uuid: String) = repository.userDao.deleteCard(uuid)

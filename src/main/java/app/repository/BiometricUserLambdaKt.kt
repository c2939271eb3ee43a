@file:JvmName("BiometricUserLambdas")
package app.repository

import com.braronia.app.core.models.User

/** [BiometricUserLambda]'s query run where it is called (BiometricLoginViewModel.loadBiometricUsers, on the IO dispatcher). */
@Suppress("FunctionName")
fun BiometricUserLambda(repository: UserRepository): User? =
    BiometricUserLambda(repository, null).invokeSuspend(Unit) as User?

package app.ui.detail

class LocationLoadTask(private val vm: DetailViewModel) {
    /** As app.cart.ViewModelFactory kind 17 makes it (`new LocationLoadTask(viewModel, null)`). */
    constructor(vm: DetailViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(vm)

    /** The task as a launch block (helpers.CoroutineUtils launches it). */
    fun block(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { run() }

    suspend fun run() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        vm.loadLegalPages()
    }
}

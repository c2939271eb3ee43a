package app.ui.detail

class LocationLoadTask(private val vm: DetailViewModel) {
    suspend fun run() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        vm.loadLegalPages()
    }
}

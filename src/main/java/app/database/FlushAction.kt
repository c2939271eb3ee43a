/*
 * Wraps the repository's flush as a function with no arguments.
 */
package app.database

class FlushAction(private val repository: SyncRepository) : () -> Unit {
    override fun invoke() {
        repository.flush()
    }
}

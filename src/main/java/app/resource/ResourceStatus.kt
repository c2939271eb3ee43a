package app.resource

/** Where a [Resource] stands. */
enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
    NOT_FOUND;

    fun isSuccess() = this == SUCCESS
}

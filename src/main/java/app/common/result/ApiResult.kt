package app.common.result

/** The repositories' call result (app.result.Result) under the name the checkout's code screen jobs import. */
typealias ApiResult<T> = app.result.Result<T>

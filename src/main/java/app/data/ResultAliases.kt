package app.data

/** The project's outcomes under the names the card form's model imports (cardcheckout.CardInfoViewModel, SaveCardCoroutine). */
typealias Result<T> = app.result.Result<T>
typealias Success<T> = app.result.Success<T>
typealias ErrorResult = app.result.ErrorResult

package p

/** The about page's plain observer under the name its first commit imports (`p.LambdaObserver { loading -> ... }`): FunctionObserver. */
typealias LambdaObserver<T> = app.tickets.checkout.FunctionObserver<T>

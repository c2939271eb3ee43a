package app.repository

/** The observer LocationDetailFragment passes with a kind and a function: the same as [app.tickets.checkout.FunctionObserver]. */
typealias LocationObserver<T> = app.tickets.checkout.FunctionObserver<T>

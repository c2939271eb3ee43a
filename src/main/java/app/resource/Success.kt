package app.resource

/** The app's [app.result.Success] under the package the home's rewards card (RewardsElementRefresh) imports. */
typealias Success<T> = app.result.Success<T>

package resource

/** The app's [app.resource.Resource] and [app.result.Success] under the package the home's reward claim (SearchRequest) imports. */
typealias Resource<T> = app.resource.Resource<T>
typealias ResourceStatus = app.resource.ResourceStatus
typealias Success<T> = app.result.Success<T>

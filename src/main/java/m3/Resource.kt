package m3

/** The obfuscated names under which the app's Kotlin files import the project's Resource and its status. */
typealias Resource<T> = app.resource.Resource<T>
typealias ResourceStatus = app.resource.ResourceStatus

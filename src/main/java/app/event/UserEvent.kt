package app.event

import com.braronia.app.core.models.User

/** A user handed to the screens (`PublishUserLambda`, the shared view model's `updates`). */
class UserEvent(@JvmField val user: User?)

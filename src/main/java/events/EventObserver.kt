package events

import androidx.lifecycle.Observer
import app.event.Event

/** Observes one-shot [Event]s and hands on each content the first time only. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Any?) : Observer<Event<T>?> {
    override fun onChanged(value: Event<T>?) {
        value?.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}

package events;

/** The app's one-shot event (app.event.Event) under the name the ticket cards page's add button reads (CheckoutClickListener). */
public class Event2<T> extends app.event.Event<T> {
    public Event2(T content) {
        super(content);
    }
}

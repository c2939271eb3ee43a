/*
 * Keeps a notification row's root and its title, body and date text views, each looked up by id
 * once in the constructor, so callers set text without searching the tree again; inflate builds
 * the row without attaching it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braronia.app.R;

/** A notification's row (item_notification.xml): the title, the body and the date (the binding class is missing). */
public final class NotificationItemBinding {
    public final View root;
    public final TextView title;
    public final TextView body;
    public final TextView date;

    public NotificationItemBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.notificationTitle);
        this.body = root.findViewById(R.id.notificationBody);
        this.date = root.findViewById(R.id.notificationDate);
    }

    /**
     * Passing false lets parent supply only layout parameters; the caller must add the returned
     * root itself.
     */
    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new NotificationItemBinding(inflater.inflate(R.layout.item_notification, parent, false));
    }

    public View getRoot() {
        return root;
    }
}

/*
 * Abstract RecyclerView view holder base; each subclass fills its views from one Event2 through
 * bind(item, position).
 */
package app.events;



import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Event2;

public abstract class BaseItemHolder extends RecyclerView.ViewHolder {
    public abstract void bind(Event2 item, int position);

    public BaseItemHolder(View view) {
        super(view);
    }
}

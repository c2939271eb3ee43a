/*
 * Callbacks for promotion rows: a whole-row tap, or an image tap with its view.
 */
package app.articles;

import android.view.View;

import app.model.Promotion;

public interface ItemActionListener {
    void onActionClick(View view, String str);

    void onItemClick(Promotion promotion);
}

package app.handlers;

import android.view.View;

import app.base.WebPageFragment;

/** The click kinds of {@code app.login.ClickListener} (left out) that the built screens use; kind 3: the web page sheet's cancel. */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 3) {
            ((WebPageFragment) target).dismiss();
        }
    }
}

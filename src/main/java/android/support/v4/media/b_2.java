package android.support.v4.media;

import android.view.View;

/**
 * The app's own view bindings of a root and seven views, which R8 merged into one class under this name; {@code a} is
 * the layout the binding was made for (8: a line of an order, CheckoutAdapter kind 1). The password-reset form
 * ({@code com.braronia.app.databinding.FragmentResetBinding}) is one of them: its callers read only {@code e}, the
 * e-mail field.
 */
public class b_2 {
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public b_2(View root, View c, View d, View e, View f, View g, View h, View i, int layout) {
        this.a = layout;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public b_2(View e) {
        this(null, null, null, e, null, null, null, null, 0);
    }
}

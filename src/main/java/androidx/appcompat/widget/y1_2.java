package androidx.appcompat.widget;

import android.view.View;

/**
 * The app's own view bindings of a root and six views, which R8 merged into one class under this
 * name; {@code a} is the layout the binding was made for.
 */
public final class y1_2 {
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public y1_2(View root, View c, View d, View e, View f, View g, View h) {
        this(root, c, d, e, f, g, h, 0);
    }

    public y1_2(View root, View c, View d, View e, View f, View g, View h, int layout) {
        this.a = layout;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public final View getRoot() {
        return this.b;
    }

    /** The root, under the name the saved accounts' row reads it (AccountViewHolder). */
    public final View a() {
        return this.b;
    }
}

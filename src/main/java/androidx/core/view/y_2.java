package androidx.core.view;

/** OnApplyWindowInsetsListener under the R8 name app.checkout2.UiEventListener implements. */
public interface y_2 extends OnApplyWindowInsetsListener {
}

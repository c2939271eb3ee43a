package H1;

import com.daimajia.swipe.SwipeLayout;

/**
 * A swipe row's listener under its obfuscated name (AndroidSwipeLayout's SwipeLayout.SwipeListener): a, the row
 * opened; b, it starts to open; c, it starts to close; d, it closed; e, it moves; f, the finger is lifted.
 */
public interface i_2 {
    void a(SwipeLayout swipeLayout);
    void b(SwipeLayout swipeLayout);
    void c(SwipeLayout swipeLayout);
    void d(SwipeLayout swipeLayout);
    void e(SwipeLayout swipeLayout);
    void f(SwipeLayout swipeLayout);
}

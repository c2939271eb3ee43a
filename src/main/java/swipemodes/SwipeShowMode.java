package swipemodes;

/** How a swipe row shows its bottom view (AndroidSwipeLayout's SwipeLayout.ShowMode). */
public enum SwipeShowMode {
    LayDown, PullOut
}

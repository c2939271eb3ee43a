package swipemodes;

/** Where a swipe row stands (AndroidSwipeLayout's SwipeLayout.Status). */
public enum SwipeStatus {
    Middle, Open, Close
}

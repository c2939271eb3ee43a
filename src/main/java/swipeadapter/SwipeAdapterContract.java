package swipeadapter;

/** An adapter whose rows swipe (AndroidSwipeLayout's SwipeAdapterInterface). */
public interface SwipeAdapterContract {
}

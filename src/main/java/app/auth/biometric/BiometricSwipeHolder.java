package app.auth.biometric;

import androidx.recyclerview.widget.c0_2;

import swipeitems.SwipeItemManager;

/**
 * The saved accounts' adapter as SwipeStateListener kind 1 sees it (AccountsAdapter): its rows' swipe manager, so a
 * row swiped open closes the others.
 */
public abstract class BiometricSwipeHolder extends c0_2 {
    public final SwipeItemManager swipeListener = new SwipeItemManager();
}

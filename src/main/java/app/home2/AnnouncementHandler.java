/*
 * Runs one of two announcement actions, chosen by $switch_field each time invoke() is called. Each
 * action reads the announcement held by the MessageState subtype it expects. If an announcement is
 * present, it shows the announcement in an error-style dialog and passes a HomeCallback that opens
 * the location tutorial. If none is present, it opens the tutorial directly. Both branches return
 * Unit.
 */
package app.home2;

import com.braronia.app.core.models.Announcement;

import app.base.BaseFragment;
import app.checkout5.AcceptOrderWhenClosed;
import app.checkout5.MessageState;
import app.checkout5.NoCheckout;
import text.LayoutInflaters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import logging.AppLogger;
import kotlin.jvm.functions.Function0;

public final class AnnouncementHandler implements Function0 {
    public AnnouncementHandler(MessageState state, HomeFragment owner, int switch_field) {
        this.$switch_field = switch_field;
        this.state = state;
        this.owner = owner;
    }

    public final MessageState state;

    // selects which of the merged callbacks runs
    public final int $switch_field;
    public final HomeFragment owner;

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Only 0 is matched explicitly; every other value takes the default branch, which expects
        // a NoCheckout.
        switch ($switch_field) {
            case 0: {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The cast throws ClassCastException if state is not an AcceptOrderWhenClosed, so
                // callers must pair switch value 0 with that state type.
                Announcement ann = ((AcceptOrderWhenClosed) state).announcement;
                if (ann != null) {
                    AppLogger.INSTANCE.log(LayoutInflaters.concat("Announcement ", ann.getTitle()));
                    var title = ann.getTitle();
                    String msg = String.valueOf(ann.getContent());
                    // HomeCallback value 4 runs showLocationTutorial, so the dialog's callback
                    // leads to the same tutorial as the branch with no announcement.
                    BaseFragment.showErrorDialog(owner, title, msg, null, null, null, null, null, new HomeCallback(
                            owner, 4), 124);
                } else {
                    owner.showLocationTutorial();
                }

                return result;
            }
            default: {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Announcement ann = ((NoCheckout) state).announcement;
                if (ann != null) {
                    var title = ann.getTitle();
                    String msg = String.valueOf(ann.getContent());
                    // HomeCallback has no case for 5, so it falls to its default, which also calls
                    // showLocationTutorial.
                    BaseFragment.showErrorDialog(owner, title, msg, null, null, null, null, null, new HomeCallback(owner, 5), 124);
                } else {
                    owner.showLocationTutorial();
                }

                return result;
            }
        }
    }
}

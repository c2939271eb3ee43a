/*
 * Routes several activity reactions through one single-argument function, and kind picks which
 * reaction runs on the value received. Kind 0 reacts to a Resource status. Kind 1 shows or
 * dismisses a message bottom sheet. Kind 2 logs and shows a text message. Any other kind restarts
 * at the splash screen when given true. Every branch returns Unit and acts on the captured
 * BaseActivity.
 */
package app.base;

import text.LayoutInflaters;
import c.ActivityRunnable;
import com.braronia.app.splash.SplashActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import logging.AppLogger;
import app.resource.Resource;
import sheet.MessageBottomSheet;
import kotlin.jvm.functions.Function1;

// One observer class for several BaseActivity callbacks; kind selects which one.
public final class ActivityObserver implements Function1 {
    /**
     * Kinds 0, 1 and 2 have their own branches; any other value takes the default branch, which
     * casts the argument to Boolean.
     */
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final Object invoke(Object obj) {
        int i7 = this.kind;
        final BaseActivity baseActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i7) {
            case 0:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                // Status is matched by enum position: positions 0 and 1 hide the progress
                // indicator, position 2 schedules a runnable 400 ms later, and any other position
                // does nothing.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        baseActivity.getHandler().postDelayed(new ActivityRunnable(baseActivity, 27), 400L);
                    }
                    return unit;
                }
                baseActivity.hideProgress();
                return unit;
            case 1:
                ScreenState dialogConfig = (ScreenState) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // A null config closes whatever sheet is currently stored; each non-null config
                // builds a fresh sheet rather than reusing the old one.
                if (dialogConfig == null) {
                    MessageBottomSheet bottomSheetDialog3 = baseActivity.bottomSheet;
                    if (bottomSheetDialog3 != null) {
                        bottomSheetDialog3.dismiss();
                    }
                    return unit;
                } else {
                    MessageBottomSheet bottomSheetDialog4 = new MessageBottomSheet();
                    bottomSheetDialog4.setTitle(dialogConfig.title);
                    bottomSheetDialog4.setMessage(dialogConfig.message);
                    bottomSheetDialog4.setPositiveText(dialogConfig.positiveText);
                    bottomSheetDialog4.setPositiveListener(dialogConfig.onPositive);
                    // Dismiss-on-click is the inverse of cancelable, so cancelable true gives
                    // false.
                    bottomSheetDialog4.setDismissOnClick(!dialogConfig.cancelable);
                    bottomSheetDialog4.setNegativeText(dialogConfig.negativeText);
                    bottomSheetDialog4.setNegativeListener(dialogConfig.onNegative);
                    bottomSheetDialog4.setNeutralText(dialogConfig.neutralText);
                    bottomSheetDialog4.setNeutralListener(dialogConfig.onNeutral);
                    // The sheet is stored before it is shown so that a later null config can
                    // dismiss this same sheet.
                    baseActivity.bottomSheet = bottomSheetDialog4;
                    bottomSheetDialog4.show(baseActivity.getSupportFragmentManager(), MessageBottomSheet.class.getSimpleName());
                    return unit;
                }
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                AppLogger.companion.log(LayoutInflaters.concat("Title ", str));
                baseActivity.showMessage(str);
                return unit;
            default:
                if (!((Boolean) obj).booleanValue()) {
                    return unit;
                }
                // False is ignored; true starts the splash screen with a null extra and then
                // finishes this activity.
                baseActivity.startActivity(SplashActivity.Companion.newIntent(baseActivity, null));
                baseActivity.overridePendingTransition(2130772008, 2130772009);
                baseActivity.finish();
                return unit;
        }
    }

    public ActivityObserver(BaseActivity baseActivity, int i7) {
        this.kind = i7;
        this.activity = baseActivity;
    }
}

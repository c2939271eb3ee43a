package app.base;

import text.LayoutInflaters;
import c.ActivityRunnable;
import com.braronia.app.splash.SplashActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import logging.AppLogger;
import app.resource.Resource;
import N2.BottomSheetDialog;
import kotlin.jvm.functions.Function1;

// One observer class for several BaseActivity callbacks; kind selects which one.
public final class ActivityObserver implements Function1 {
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
                int ordinal = resource.status.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        baseActivity.handler.postDelayed(new ActivityRunnable(baseActivity, 27), 400L);
                    }
                    return unit;
                }
                baseActivity.hideProgress();
                return unit;
            case 1:
                DialogConfig dialogConfig = (DialogConfig) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                if (dialogConfig == null) {
                    BottomSheetDialog bottomSheetDialog3 = baseActivity.bottomSheet;
                    if (bottomSheetDialog3 != null) {
                        bottomSheetDialog3.dismiss();
                    }
                    return unit;
                } else {
                    BottomSheetDialog bottomSheetDialog4 = new BottomSheetDialog();
                    bottomSheetDialog4.title = dialogConfig.title;
                    bottomSheetDialog4.message = dialogConfig.message;
                    bottomSheetDialog4.positiveButton = dialogConfig.positiveButton;
                    bottomSheetDialog4.image = dialogConfig.image;
                    bottomSheetDialog4.cancelable = dialogConfig.cancelable;
                    bottomSheetDialog4.subtitle = dialogConfig.subtitle;
                    bottomSheetDialog4.dismissOnTouch = dialogConfig.dismissOnTouch;
                    bottomSheetDialog4.negativeButton = dialogConfig.negativeButton;
                    bottomSheetDialog4.extra = dialogConfig.extra;
                    baseActivity.bottomSheet = bottomSheetDialog4;
                    bottomSheetDialog4.show(baseActivity.fragmentManager.b(), BottomSheetDialog.class.getSimpleName());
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

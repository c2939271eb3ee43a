/*
 * Observer callback shared by a fragment for three kinds of input, chosen by the type given at
 * construction. Type 0 takes a connectivity Boolean and either restores content or shows a
 * persistent offline snackbar. Type 1 takes a Resource and maps its status to a snackbar. Any
 * other type takes a String and shows it as a snackbar. Every branch acts on the fragment's stored
 * snackbar through dismissSnackbar, setSnackbar and showSnackbar, and every branch returns Unit.
 */
package app.base;

import app.util2.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.braronia.app.R;
import app.resource.Resource;
import app.ui.SnackbarHelper;

public final class FragmentEventHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in invoke: 0 for Booleans, 1 for Resource values, any other number for
     * Strings. The object passed to invoke must match that branch, or the cast throws
     * ClassCastException.
     */
    public final int type;

    public final BaseFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        switch (this.type) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                int noFlags = BaseFragment.NO_FLAGS;
                // Fails fast if the handler was built with a null fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // When connected, this branch clears any snackbar and lets the fragment restore
                // its content.
                if (booleanValue) {
                    fragment.dismissSnackbar();
                    fragment.showContent();
                } else {
                    String string = fragment.getString(R.string.connection_internet_error);
                    // -2 is Snackbar.LENGTH_INDEFINITE, so the offline notice stays until it is
                    // dismissed. It is stored on the fragment so that a later dismissSnackbar can
                    // remove it.
                    fragment.setSnackbar(SnackbarHelper.makeSnackbar(snackbarHelper, fragment.getContentView(), string, -2));
                    Snackbar snackbar = fragment.getSnackbar();
                    if (snackbar != null) {
                        snackbar.show();
                    }
                    // onOfflineShown is called whether or not a snackbar was created.
                    fragment.onOfflineShown();
                }
                return unit;
            }
            case 1: {
                Resource resource = (Resource) obj;
                int noFlags = BaseFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "it");
                // Branches on the status ordinal. Ordinal 0 falls back to the success text, 1 to
                // the loading text and 2 to the error text, each only when resource.message is
                // null. Any other ordinal changes nothing.
                int indexOrThrow = resource.status.ordinal();
                String str = resource.message;
                if (indexOrThrow == 0) {
                    fragment.dismissSnackbar();
                    if (str == null) {
                        str = fragment.getString(R.string.snackbar_text_success);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    }
                    fragment.showSnackbar(str);
                } else if (indexOrThrow == 1) {
                    fragment.dismissSnackbar();
                    if (str == null) {
                        str = fragment.getString(R.string.snackbar_text_loading);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    }
                    fragment.showSnackbar(str);
                } else if (indexOrThrow == 2) {
                    // Unlike the other two statuses, this path calls no dismissSnackbar. It stores
                    // an indefinite snackbar, as the offline branch does.
                    if (str == null) {
                        str = fragment.getString(R.string.snackbar_text_error);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    }
                    fragment.setSnackbar(SnackbarHelper.makeSnackbar(snackbarHelper, fragment.getContentView(), str, -2));
                    Snackbar snackbar2 = fragment.getSnackbar();
                    if (snackbar2 != null) {
                        snackbar2.show();
                    }
                }
                return unit;
            }
            default: {
                String str2 = (String) obj;
                int noFlags = BaseFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Only strings that AppUtils.isNonEmpty accepts replace the current snackbar; any
                // other string leaves it as it is.
                if (AppUtils.isNonEmpty(str2)) {
                    fragment.dismissSnackbar();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
                    fragment.showSnackbar(str2);
                }
                return unit;
            }
        }
    }

    public FragmentEventHandler(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }
}

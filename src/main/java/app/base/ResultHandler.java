/*
 * Turns values that a bottom sheet observes into snackbar actions on that sheet. Which action runs
 * depends on the kind fixed at construction. invoke casts its argument to match that kind: a
 * Boolean for kind 0, a Resource for kind 1, and a String for any other kind, so the wrong type
 * throws ClassCastException. Each branch works through the owner fragment's snackbar helpers and
 * returns Unit.
 */
package app.base;

import android.view.View;
import app.resource.Resource;
import app.ui.SnackbarHelper;
import app.util2.AppUtils;
import com.google.android.material.snackbar.Snackbar;

public final class ResultHandler implements kotlin.jvm.functions.Function1 {
   /**
    * Set once in the constructor; values other than 0 and 1 all go to the String branch.
    */
   public final int kind;
   public final BaseBottomSheetFragment owner;

   public ResultHandler(BaseBottomSheetFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int kind = this.kind;
      BaseBottomSheetFragment owner = this.owner;
      switch(kind) {
         case 0:
            {
               boolean booleanValue = (Boolean) value;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
               // True dismisses the snackbar; false shows a fixed message that stays until
               // dismissed, because -2 is Snackbar.LENGTH_INDEFINITE.
               if (booleanValue) {
                  owner.dismissSnackbar();
               } else {
                  String message = owner.getString(2132017540);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                  View view = owner.getContentView();
                  Snackbar snackbar = SnackbarHelper.makeSnackbar(SnackbarHelper.INSTANCE, view, message, -2);
                  // Stored on the owner, replacing any earlier reference; if makeSnackbar returns
                  // null, the check below means nothing is shown.
                  owner.snackbar = snackbar;
                  if (snackbar != null) {
                     snackbar.show();
                  }
               }
               return unit;
            }
         case 1:
            {
               Resource resource = (Resource) value;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "it");
               // Branches on the status's position, not its name. Positions 0 and 1 both refresh
               // the owner and show the resource's message, or a fixed string when that message is
               // null. Position 2 only clears state, and any later position does nothing.
               int ordinal = resource.status.ordinal();
               String message = resource.message;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal == 2) {
                        owner.clearState();
                     }
                  } else {
                     owner.refresh();
                     if (message == null) {
                        message = owner.getString(2132018123);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                     }
                     owner.showSnackbarMessage(message);
                  }
               } else {
                  owner.refresh();
                  if (message == null) {
                     message = owner.getString(2132018136);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                  }
                  owner.showSnackbarMessage(message);
               }
               return unit;
            }
         default:
            {
               String text = (String) value;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
               // Text that AppUtils.isNonEmpty rejects is ignored and leaves the current snackbar
               // in place; otherwise the old snackbar is dismissed before the new text is shown.
               if (AppUtils.isNonEmpty(text)) {
                  owner.dismissSnackbar();
                  kotlin.jvm.internal.Intrinsics.checkNotNull(text);
                  owner.showSnackbarMessage(text);
               }

               return unit;
            }
      }
   }
}

/*
 * One Function1 type whose $r8$classId picks where an incoming value goes in a LoyaltyFragment.
 * This lets a single class serve several value callbacks. Cases 0 to 7 write strings, numbers,
 * pairs and results into the fragment's binding, or react to a Result. The default case starts
 * ApplyCodeLambda in the view model scope with the received string. Every case returns Unit and
 * reads binding afresh, so the binding must be set whenever the callback fires.
 */
package app.points;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.braronia.app.checkout.loyalty.LoyaltyFragment;

import app.binding.FormViews;
import coroutines.CoroutineUtils;
import app.decor.RangeInputFilter;
import app.result.ErrorResult;
import app.result.Result;
import app.result.Success;
import app.util2.AppUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyViewUpdater implements Function1 {
    public final int $r8$classId;
    public final LoyaltyFragment fragment;

    public LoyaltyViewUpdater(LoyaltyFragment loyaltyFragment, int i) {
        this.$r8$classId = i;
        this.fragment = loyaltyFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The ids given at construction must match the cases below. Any id above 7 reaches the
        // default branch and expects a String.
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        LoyaltyFragment loyaltyFragment = this.fragment;
        switch (i) {
            case 0:
                // Case 0 writes the same text into both label3 and label1.
                String text = (String) obj;
                int i2 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                FormViews formViews = loyaltyFragment.binding;
                // checkNotNull throws if the binding has been cleared, so this may only run while
                // the fragment's views exist.
                Intrinsics.checkNotNull(formViews);
                formViews.label3.setText(text);
                FormViews formViews2 = loyaltyFragment.binding;
                Intrinsics.checkNotNull(formViews2);
                formViews2.label1.setText(text);
                return unit;
            case 1:
                Pair pair = (Pair) obj;
                int i3 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                CharSequence charSequence = (CharSequence) pair.getSecond();
                // Case 1 hides secondInputLayout when the pair's second element is null or empty,
                // and otherwise shows it with that text. The first element is unused here.
                if (charSequence == null || charSequence.length() == 0) {
                    FormViews formViews3 = loyaltyFragment.binding;
                    Intrinsics.checkNotNull(formViews3);
                    ((TextView) formViews3.secondInputLayout).setVisibility(8);
                } else {
                    FormViews formViews4 = loyaltyFragment.binding;
                    Intrinsics.checkNotNull(formViews4);
                    ((TextView) formViews4.secondInputLayout).setVisibility(0);
                    FormViews formViews5 = loyaltyFragment.binding;
                    Intrinsics.checkNotNull(formViews5);
                    ((TextView) formViews5.secondInputLayout).setText((CharSequence) pair.getSecond());
                }
                return unit;
            case 2:
                Long l = (Long) obj;
                int i4 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                FormViews formViews6 = loyaltyFragment.binding;
                Intrinsics.checkNotNull(formViews6);
                // Case 2: a null Long is shown as the text "null", because String.valueOf prints
                // null that way.
                formViews6.label5.setText(String.valueOf(l));
                return unit;
            case 3:
                // Cases 3 and 4 copy the string unchanged into label4 and firstInputLayout
                // respectively.
                String text2 = (String) obj;
                int i5 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                FormViews formViews7 = loyaltyFragment.binding;
                Intrinsics.checkNotNull(formViews7);
                formViews7.label4.setText(text2);
                return unit;
            case 4:
                String text3 = (String) obj;
                int i6 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                FormViews formViews8 = loyaltyFragment.binding;
                Intrinsics.checkNotNull(formViews8);
                ((TextView) formViews8.firstInputLayout).setText(text3);
                return unit;
            case 5:
                Long l2 = (Long) obj;
                int i7 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                // Case 5 writes the number into firstInput only when AppUtils.isPositive accepts
                // it. Otherwise the field is set to an empty string.
                if (AppUtils.isPositive(l2)) {
                    FormViews formViews9 = loyaltyFragment.binding;
                    Intrinsics.checkNotNull(formViews9);
                    ((AppCompatEditText) formViews9.firstInput).setText(l2 != null ? l2.toString() : null);
                } else {
                    FormViews formViews10 = loyaltyFragment.binding;
                    Intrinsics.checkNotNull(formViews10);
                    ((AppCompatEditText) formViews10.firstInput).setText("");
                }
                return unit;
            case 6:
                Pair pair2 = (Pair) obj;
                int i8 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                CharSequence charSequence2 = (CharSequence) pair2.getSecond();
                // Case 6 uses the same empty-or-null test as case 1 to show or hide limitMessage.
                if (charSequence2 == null || charSequence2.length() == 0) {
                    FormViews formViews11 = loyaltyFragment.binding;
                    Intrinsics.checkNotNull(formViews11);
                    ((TextView) formViews11.limitMessage).setVisibility(8);
                } else {
                    FormViews formViews12 = loyaltyFragment.binding;
                    Intrinsics.checkNotNull(formViews12);
                    ((TextView) formViews12.limitMessage).setVisibility(0);
                    FormViews formViews13 = loyaltyFragment.binding;
                    Intrinsics.checkNotNull(formViews13);
                    ((TextView) formViews13.limitMessage).setText((CharSequence) pair2.getSecond());
                }
                FormViews formViews14 = loyaltyFragment.binding;
                Intrinsics.checkNotNull(formViews14);
                TextView textView = (AppCompatEditText) formViews14.firstInput;
                // The pair's first element becomes the max of a RangeInputFilter whose min is 0.
                // For example, a pair (500, text) sets min 0 and max 500. setFilters replaces any
                // filters already on firstInput.
                long longValue = ((Number) pair2.getFirst()).longValue();
                RangeInputFilter rangeInputFilter = new RangeInputFilter();
                rangeInputFilter.min = 0L;
                rangeInputFilter.max = longValue;
                textView.setFilters(new RangeInputFilter[]{rangeInputFilter});
                return unit;
            case 7:
                Result result = (Result) obj;
                int i9 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                // Case 7: an ErrorResult shows its message in a snackbar, a Success pauses
                // requests, and any other Result is ignored.
                if (result instanceof ErrorResult) {
                    loyaltyFragment.showSnackbarMessage(((ErrorResult) result).message);
                } else if (result instanceof Success) {
                    loyaltyFragment.pauseRequests();
                }
                return unit;
            default:
                String reason = (String) obj;
                int i10 = LoyaltyFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                // Default case: the string must be non-null. It is handed, with the view model, to
                // a new ApplyCodeLambda launched in the view model scope.
                Intrinsics.checkNotNullParameter(reason, "it");
                PointsViewModel viewModel = loyaltyFragment.getViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ApplyCodeLambda(reason, viewModel, null), 3);
                return unit;
        }
    }
}

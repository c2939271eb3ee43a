/*
 * Clears one cart entry: when invoked, it takes the fragment's cart view model and launches a
 * ClearItemCoroutine with the stored id in that view model's scope. It then returns Unit, so it
 * can serve as a Kotlin no-argument function.
 */
package app.cart;

import androidx.lifecycle.ViewModelKt;

public final class ClearCartAction implements kotlin.jvm.functions.Function0 {

    public final EditProfileFragment fragment;
    public final int itemId;

    public ClearCartAction(EditProfileFragment fragment, int itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke() {
        int i = EditProfileFragment.REQUEST_CODE;
        EditProfileFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        CartViewModel cartViewModel = fragment.getCartViewModel();
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(cartViewModel), null, 0, new ClearItemCoroutine(cartViewModel, this.itemId, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

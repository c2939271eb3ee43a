/*
 * Row holder for AccountsAdapter: it hands the binding's a() view to RecyclerView.ViewHolder, and
 * keeps the binding and the owning adapter for onBindViewHolder to read.
 */
package app.auth.biometric;

import androidx.appcompat.widget.y1_2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AccountViewHolder extends ViewHolder {
    public final y1_2 binding;
    public final AccountsAdapter adapter;

    public AccountViewHolder(AccountsAdapter accountsAdapter, y1_2 accountRowBinding) {
        super(accountRowBinding.a());
        this.adapter = accountsAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accountRowBinding.a(), "getRoot(...)");
        this.binding = accountRowBinding;
    }
}

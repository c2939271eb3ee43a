package app.dashboard;

public interface TipClickListener {
    /** A tip row tapped (TipAdapter's click, {@code com.google.android.material.snackbar.a} kind 5): its percentage and amount. */
    void onTipClicked(kotlin.Pair tip);
}

package androidx.recyclerview.widget;

/** RecyclerView.Adapter under its R8 name, the owner type SwipeStateListener takes (the saved cards' and the saved accounts' adapters). */
public abstract class c0_2 extends RecyclerView.Adapter {
}

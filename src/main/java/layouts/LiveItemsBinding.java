package layouts;

import android.view.View;

import com.braronia.app.R;

/** The ticket instructions page's top bar (enter_amount_view): its title, its back icon and its close icon. */
public final class LiveItemsBinding {
    public final View root;
    public final View labelView;
    public final View actionView;
    public final View iconView;

    public LiveItemsBinding(View root, View labelView, View actionView, View iconView) {
        this.root = root;
        this.labelView = labelView;
        this.actionView = actionView;
        this.iconView = iconView;
    }

    public static LiveItemsBinding bind(View view) {
        return new LiveItemsBinding(view, view.findViewById(R.id.tvInstructionsPageTitle), view.findViewById(R.id.btnInstructionsBack),
                view.findViewById(R.id.btnInstructionsClose));
    }
}

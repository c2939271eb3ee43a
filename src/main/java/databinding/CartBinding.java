package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.A_2;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;
import com.google.android.material.button.MaterialButton;

/** The cart page's views (fragment_cart.xml) under the names CartStateObserver reads; the binding class is missing. */
public final class CartBinding {
    public final LinearLayout root;
    public final RecyclerView countView;
    public final LinearLayout layoutError;
    public final TextView textErrorTitle;
    public final TextView textErrorMessage;
    public final MaterialButton buttonAction;
    public final TextView detailView;
    /** The rewards row: c its icon, d its card, e its title, f the reward's name, g the points. */
    public final A_2 cardContainer;
    public final LinearLayout rightLayout;

    public CartBinding(View view) {
        this.root = (LinearLayout) view;
        this.countView = view.findViewById(R.id.recyclerCartItem);
        this.layoutError = view.findViewById(R.id.layoutError);
        this.textErrorTitle = view.findViewById(R.id.textErrorTitle);
        this.textErrorMessage = view.findViewById(R.id.textErrorMessage);
        this.buttonAction = view.findViewById(R.id.buttonCartAction);
        this.detailView = view.findViewById(R.id.textCartTotal);
        this.rightLayout = view.findViewById(R.id.layoutCartRewards);
        this.cardContainer = new A_2(rightLayout, view.findViewById(R.id.cartRewardsIcon), view.findViewById(R.id.cartRewardsCard),
                view.findViewById(R.id.cartRewardsTitle), view.findViewById(R.id.cartRewardsName), view.findViewById(R.id.cartRewardsPoints), 0);
    }
}

package addresses;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The address list's navigation arguments (the graph's {@code checkout}, {@code pick_address}, {@code arg_on_demand_delivery}). */
public final class AddressFeatureState implements NavArgs {
    private final boolean isCheckout;
    private final boolean pickAddress;
    private final boolean onDemandDelivery;

    public AddressFeatureState(boolean isCheckout, boolean pickAddress, boolean onDemandDelivery) {
        this.isCheckout = isCheckout;
        this.pickAddress = pickAddress;
        this.onDemandDelivery = onDemandDelivery;
    }

    public static AddressFeatureState fromBundle(Bundle bundle) {
        return new AddressFeatureState(bundle.getBoolean("checkout", false), bundle.getBoolean("pick_address", false),
                bundle.getBoolean("arg_on_demand_delivery", false));
    }

    public boolean isCheckout() {
        return isCheckout;
    }

    public boolean getOnDemandDelivery() {
        return onDemandDelivery;
    }

    /** Whether a saved address is handed to the shop as the chosen one (AddressesResultObserver case 1). */
    public boolean shouldSelect() {
        return pickAddress;
    }
}

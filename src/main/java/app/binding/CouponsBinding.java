/*
 * Inflates fragment_coupons and hands the found views to the VariantBinding constructor in a fixed
 * positional order, then re-exposes five superclass fields under typed coupon names by casting
 * them. The casts hold only while each superclass field holds a view of the cast type, so
 * reordering the arguments passed to super can break construction at run time with
 * ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;

/**
 * The checkout's coupons page (fragment_coupons.xml): the merged binding's variant 3, whose views the Kotlin page reads
 * by the merged names and the compiled observers and listeners by the layout's.
 */
public final class CouponsBinding extends VariantBinding {
    public final Button btnApply;
    public final AppCompatEditText etCouponCode;
    public final LinearLayoutCompat layoutCodeInput;
    public final RecyclerView recyclerCoupons;
    public final TextView tvNoDiscount;

    private CouponsBinding(View root) {
        // Casting root to LinearLayout needs the inflated layout's root to be one; with
        // attachToParent true, inflate returns the parent instead, which must then be a
        // LinearLayout too.
        super((LinearLayout) root, root.findViewById(R.id.btnApply), root.findViewById(R.id.btnClose),
                root.findViewById(R.id.etCouponCode), root.findViewById(R.id.layoutCodeInput), root.findViewById(R.id.layoutCoupons),
                root.findViewById(R.id.tvCouponsTitle), root.findViewById(R.id.recyclerCoupons), root.findViewById(R.id.tvNoDiscount),
                root.findViewById(R.id.tvCouponsHint));
        // The typed fields are set from superclass fields, not new lookups, so they are the same
        // objects the superclass holds.
        btnApply = (Button) secondaryView;
        etCouponCode = (AppCompatEditText) actionView;
        layoutCodeInput = (LinearLayoutCompat) rootView;
        recyclerCoupons = (RecyclerView) toolbarView;
        tvNoDiscount = (TextView) bottomView;
    }

    public static CouponsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CouponsBinding(inflater.inflate(R.layout.fragment_coupons, parent, attachToParent));
    }
}

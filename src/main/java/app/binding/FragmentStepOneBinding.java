/*
 * Wraps the checkout's first step: inflate inflates fragment_step_one and the constructor resolves
 * every view from the scroll-view root once. Rows made of several views are grouped into small
 * nested holders, each searching the same root for its own ids. Some fields are aliases of one
 * view: scrollView is root, and buttonSubmit and btnContinue are secondaryButton, so hiding or
 * enabling any of those names affects the same button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.R;

/**
 * The checkout's first step (fragment_step_one.xml) under the names the compiled StepOneCallback and StepOneClickListener
 * read, and the reconstructed StepOneFragment's names for the same views (the submit button is secondaryButton,
 * buttonSubmit and btnContinue). The binding class is missing.
 */
public final class FragmentStepOneBinding {
    /** The coupon balance row: its container, title, message, amount and edit icon. */
    public static final class CouponBalance {
        /**
         * All five are typed View, so a caller needing TextView or ImageView methods must cast
         * them itself.
         */
        public final View container, tvTitle, tvMessage, tvAmount, imgEdit;

        /**
         * Package-private: only the outer constructor builds it, passing the whole step root, so
         * its ids are searched across the full step, not within the row.
         */
        CouponBalance(View root) {
            container = root.findViewById(R.id.couponBalance);
            tvTitle = root.findViewById(R.id.couponBalanceTitle);
            tvMessage = root.findViewById(R.id.couponBalanceMessage);
            tvAmount = root.findViewById(R.id.couponBalanceAmount);
            imgEdit = root.findViewById(R.id.couponBalanceEdit);
        }
    }

    /** The points row. */
    public static final class PointsSection {
        public final View layoutPoints;

        /**
         * Holds one view only; a null field means the layout has no layoutPoints id.
         */
        PointsSection(View root) {
            layoutPoints = root.findViewById(R.id.layoutPoints);
        }
    }

    /** The free-order (coupon covers the order) row. */
    public static final class FreeOrder {
        /**
         * root here is the free-order row found by layoutFreeOrder, not the step's root; the outer
         * class exposes this holder as layoutFreeOrder.
         */
        public final View root, btnApplyFreeOrder, coupon;
        public final TextView toApply, toBillRemove;

        /**
         * toApply and toBillRemove cast to TextView on assignment, so their ids must name text
         * views, while the other three stay plain View.
         */
        FreeOrder(View view) {
            root = view.findViewById(R.id.layoutFreeOrder);
            btnApplyFreeOrder = view.findViewById(R.id.btnApplyFreeOrder);
            coupon = view.findViewById(R.id.freeOrderCoupon);
            toApply = view.findViewById(R.id.freeOrderToApply);
            toBillRemove = view.findViewById(R.id.freeOrderToBillRemove);
        }
    }

    /** A panel (gift card, loyalty) and its button. */
    public static final class Panel {
        public final View panelRoot, panelButton;

        /**
         * Takes both ids as arguments so one class serves two panels; firstPanel and secondPanel
         * differ only by the ids the outer constructor passes.
         */
        Panel(View root, int rootId, int buttonId) {
            panelRoot = root.findViewById(rootId);
            panelButton = root.findViewById(buttonId);
        }
    }

    public final NestedScrollView root;
    /**
     * The same object as root, kept under a second name.
     */
    public final View scrollView;
    public final LinearLayout layoutOrderTypes, layoutSingleOrderType, addressContainer, layoutNotice, layoutUserInfo,
            layoutUserContact, layoutGuest, layoutPayMethod, layoutSelected, optionRow, secondOptionRow, layoutOptions,
            layoutCouponEntry, layoutCouponHint;
    public final RecyclerView orderTypeList;
    public final TextView tvOrderType, addAddressText, addressLabelText, addressText, tvDropOffNote, tvSavedAddressError,
            deliverSuccess, deliverError, tvDeliverTime, tvFullName, tvEmail, tvPhone, primaryActionText, secondaryActionText,
            emptyLabel, tvChooseAnother, tvPayMessage;
    /**
     * Three of these four names end up as one object, secondaryButton; only primaryButton is
     * separate.
     */
    public final Button primaryButton, secondaryButton, buttonSubmit, btnContinue;
    public final CouponBalance layoutCouponBalance;
    public final PointsSection pointsSection;
    public final FreeOrder layoutFreeOrder;
    public final Panel firstPanel, secondPanel;

    /**
     * Public, so a caller may also wrap a step view it already has; that view must be the
     * NestedScrollView root, since every lookup starts from it.
     */
    public FragmentStepOneBinding(NestedScrollView root) {
        this.root = root;
        this.scrollView = root;
        layoutOrderTypes = root.findViewById(R.id.layoutOrderTypes);
        orderTypeList = root.findViewById(R.id.orderTypeList);
        layoutSingleOrderType = root.findViewById(R.id.layoutSingleOrderType);
        tvOrderType = root.findViewById(R.id.tvOrderType);
        addressContainer = root.findViewById(R.id.addressContainer);
        addAddressText = root.findViewById(R.id.addAddressText);
        addressLabelText = root.findViewById(R.id.addressLabelText);
        addressText = root.findViewById(R.id.addressText);
        tvDropOffNote = root.findViewById(R.id.tvDropOffNote);
        tvSavedAddressError = root.findViewById(R.id.tvSavedAddressError);
        layoutNotice = root.findViewById(R.id.layoutNotice);
        deliverSuccess = root.findViewById(R.id.deliverSuccess);
        deliverError = root.findViewById(R.id.deliverError);
        tvDeliverTime = root.findViewById(R.id.tvDeliverTime);
        layoutUserInfo = root.findViewById(R.id.layoutUserInfo);
        tvFullName = root.findViewById(R.id.tvFullName);
        layoutUserContact = root.findViewById(R.id.layoutUserContact);
        tvEmail = root.findViewById(R.id.tvEmail);
        tvPhone = root.findViewById(R.id.tvPhone);
        layoutGuest = root.findViewById(R.id.layoutGuest);
        primaryActionText = root.findViewById(R.id.primaryActionText);
        secondaryActionText = root.findViewById(R.id.secondaryActionText);
        layoutPayMethod = root.findViewById(R.id.layoutPayMethod);
        emptyLabel = root.findViewById(R.id.emptyLabel);
        layoutSelected = root.findViewById(R.id.layoutSelected);
        tvChooseAnother = root.findViewById(R.id.tvChooseAnother);
        optionRow = root.findViewById(R.id.optionRow);
        secondOptionRow = root.findViewById(R.id.secondOptionRow);
        layoutOptions = root.findViewById(R.id.layoutOptions);
        layoutCouponEntry = root.findViewById(R.id.layoutCouponEntry);
        layoutCouponHint = root.findViewById(R.id.layoutCouponHint);
        tvPayMessage = root.findViewById(R.id.tvPayMessage);
        primaryButton = root.findViewById(R.id.primaryButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
        // Both aliases copy secondaryButton after it is assigned, so all three names refer to one
        // Button, or are all null if the id is missing.
        buttonSubmit = secondaryButton;
        btnContinue = secondaryButton;
        // The nested holders are built last, each given the step root and searching it for its own
        // ids.
        layoutCouponBalance = new CouponBalance(root);
        pointsSection = new PointsSection(root);
        layoutFreeOrder = new FreeOrder(root);
        firstPanel = new Panel(root, R.id.firstPanel, R.id.firstPanelButton);
        secondPanel = new Panel(root, R.id.secondPanel, R.id.secondPanelButton);
    }

    /**
     * Returns the scroll view given to the constructor, the same object as scrollView.
     */
    public NestedScrollView getRoot() {
        return root;
    }

    public static FragmentStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, and the cast then fails unless the
        // parent is itself a NestedScrollView; false always yields the step's own root.
        View view = inflater.inflate(R.layout.fragment_step_one, parent, attachToParent);
        return new FragmentStepOneBinding((NestedScrollView) view);
    }
}

/*
 * Binds several layouts through one class. Each constructor stores its views into the same ten
 * generic fields and sets variant, either fixed at 3, 5, 7, 2 or 0 or, in the first constructor,
 * taken from the caller. Because the root may sit in different fields with different types,
 * toLinearLayout and toLinearLayoutCompat read variant to decide which field to cast. inflate
 * builds the main screen with the variant 0 constructor, and readers must cast each field back to
 * the type that constructor received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.data.DataHolderViews;
import com.braronia.app.R;

public class VariantBinding {

    /**
     * Read by toLinearLayout and toLinearLayoutCompat to choose the field holding the root.
     */
    public final int variant;
    
    /**
     * Typed View because one constructor stores a Button here and another a CardView; the rest
     * store a LinearLayout or LinearLayoutCompat.
     */
    public final View rootView;
    
    public final View primaryView;
    
    public final TextView titleView;
    
    public final View secondaryView;
    
    /**
     * Object because the first constructor accepts any Object for it; the others store an
     * ImageView, an EditText or a CardView.
     */
    public final Object contentView;
    
    /**
     * Object because the variant 2 constructor stores a DataHolderViews here.
     */
    public final Object actionView;
    
    public final View footerView;
    
    public final View toolbarView;
    
    public final View bottomView;
    
    public final View pagerView;

    public VariantBinding(
            LinearLayout rootView,
            Button primaryView,
            TextView titleView,
            View secondaryView,
            Object contentView,
            View actionView,
            View footerView,
            TextView toolbarView,
            TextView bottomView,
            TextView pagerView,
            int variant) {
        // The caller's code is stored unchecked; passing 1 or 4 leads toLinearLayout to cast
        // rootView, while passing 3 makes it cast primaryView instead.
        this.variant = variant;

        this.rootView = rootView;
        this.primaryView = primaryView;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.toolbarView = toolbarView;
        this.bottomView = bottomView;
        this.pagerView = pagerView;
    }

    public VariantBinding(
            LinearLayout primaryView,
            Button secondaryView,
            ImageView contentView,
            AppCompatEditText actionView,
            LinearLayoutCompat rootView,
            LinearLayout footerView,
            TextView titleView,
            RecyclerView toolbarView,
            TextView bottomView,
            TextView pagerView) {
        // Variant 3 puts the LinearLayoutCompat in rootView and the LinearLayout in primaryView,
        // which is why toLinearLayout returns primaryView for this code.
        this.variant = 3;

        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.rootView = rootView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.toolbarView = toolbarView;
        this.bottomView = bottomView;
        this.pagerView = pagerView;
    }

    public VariantBinding(
            ConstraintLayout toolbarView,
            Button rootView,
            EditText contentView,
            ConstraintLayout primaryView,
            TextView titleView,
            MaterialRadioButton secondaryView,
            MaterialRadioButton actionView,
            MaterialRadioButton footerView,
            MaterialRadioButton bottomView,
            RadioGroup pagerView) {
        // Variant 5: rootView holds a Button, the four radio buttons fill secondaryView,
        // actionView, footerView and bottomView, and their RadioGroup goes into pagerView.
        this.variant = 5;

        this.toolbarView = toolbarView;
        this.rootView = rootView;
        this.contentView = contentView;
        this.primaryView = primaryView;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.bottomView = bottomView;
        this.pagerView = pagerView;
    }

    public VariantBinding(
            CardView rootView,
            ImageView primaryView,
            ImageView secondaryView,
            CardView contentView,
            LinearLayout actionView,
            GridLayout footerView,
            TextView titleView,
            TextView toolbarView,
            TextView bottomView,
            TextView pagerView) {
        // Variant 7: a CardView root with a GridLayout in footerView.
        this.variant = 7;

        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.toolbarView = toolbarView;
        this.bottomView = bottomView;
        this.pagerView = pagerView;
    }

    public VariantBinding(
            LinearLayoutCompat rootView,
            MaterialButton secondaryView,
            AppCompatEditText contentView,
            DataHolderViews actionView,
            LottieAnimationView footerView,
            ConstraintLayout toolbarView,
            LinearLayoutCompat primaryView,
            LinearLayout bottomView,
            TextView titleView,
            TextView pagerView) {
        // Variant 2: actionView holds a DataHolderViews and footerView a LottieAnimationView.
        this.variant = 2;

        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.toolbarView = toolbarView;
        this.primaryView = primaryView;
        this.bottomView = bottomView;
        this.titleView = titleView;
        this.pagerView = pagerView;
    }

    public VariantBinding(
            LinearLayoutCompat rootView,
            BottomNavigationView secondaryView,
            TextView titleView,
            LinearLayoutCompat primaryView,
            EditText contentView,
            AppBarLayout actionView,
            RelativeLayout footerView,
            ConstraintLayout toolbarView,
            Toolbar bottomView,
            ViewPager2 pagerView) {
        // Variant 0, the main screen built by inflate: the ViewPager2 sits in pagerView and the
        // Toolbar in bottomView.
        this.variant = 0;

        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.primaryView = primaryView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.toolbarView = toolbarView;
        this.bottomView = bottomView;
        this.pagerView = pagerView;
    }

    /** MainActivity's screen (variant 0): the app bar with its toolbar and search field, the pages and the bottom navigation. */
    public static VariantBinding inflate(LayoutInflater inflater) {
        // With a null parent, the XML root's layout parameters are not applied and nothing is
        // attached.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // Following the variant 0 parameter order, bottomNavView goes to secondaryView and
        // searchBar to primaryView. edtSearch goes to contentView, appBar to actionView,
        // mainContent to footerView, toolbarContent to toolbarView and toolbar to bottomView.
        return new VariantBinding((LinearLayoutCompat) root, root.findViewById(R.id.bottomNavView), root.findViewById(R.id.toolbarTitle),
                root.findViewById(R.id.searchBar), root.findViewById(R.id.edtSearch), root.findViewById(R.id.appBar),
                root.findViewById(R.id.mainContent), root.findViewById(R.id.toolbarContent), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.viewPager));
    }

    /**
     * Cases 1 and 4 and the default all cast rootView, so only variant 3 returns a different
     * field.
     */
    public final LinearLayout toLinearLayout() {

        switch (variant) {
            case 1:
                return (LinearLayout) rootView;
            case 3:
                return (LinearLayout) primaryView;
            case 4:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Both branches cast rootView, so the result does not depend on variant; rootView holds a
     * LinearLayoutCompat in variants 0, 2 and 3.
     */
    public final LinearLayoutCompat toLinearLayoutCompat() {

        switch (variant) {
            case 0:
                return (LinearLayoutCompat) rootView;
            default:
                return (LinearLayoutCompat) rootView;
        }
    }
}

/*
 * Holds the views of three screens in one class: the articles page, the address form and the
 * ticket sheet's number-of-people page. Four constructors accept different widget types, but each
 * stores into the same eighteen generic fields, and Java picks one by the argument types a factory
 * passes. Each static factory inflates or receives a view and calls its constructor, with nulls
 * for the slots its screen lacks. It then sets root and fills the screen's named fields, either by
 * casting the generic ones or by further lookups. A caller must read only the fields its own
 * factory fills, since the rest stay null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.app.R;

import app.ui.LiveItemsBinding;

public final class FormScreenBinding {

    /**
     * Typed View rather than LinearLayout because one constructor stores a TextView here; bind
     * leaves it null, so that screen's root is read from root instead.
     */
    public final View rootView;
    
    public final View submitButton;
    
    public final View emailField;
    
    public final View passwordField;
    
    public final View nameField;
    
    public final View confirmField;
    
    /**
     * Object because the fourth constructor stores a LiveItemsBinding here, which is not a View;
     * the other constructors store an ImageView or a TextInputEditText.
     */
    public final Object extraField;
    
    public final View dividerView;
    
    /**
     * ViewGroup so that a TextInputLayout, a ConstraintLayout or a RelativeLayout fits, depending
     * on the constructor.
     */
    public final ViewGroup headerContainer;
    
    public final ViewGroup footerContainer;
    
    /**
     * Holds a TextInputLayout, a ViewStub, a TextView or a RelativeLayout depending on the
     * constructor; callers cast it back to the type their factory stored.
     */
    public final View progressView;
    
    public final View stateView;
    
    public final TextView titleView;
    
    public final TextView subtitleView;
    
    public final TextView detailView;
    
    public final TextView captionView;
    
    public final TextView hintView;
    
    public final View footerTextView;

    /**
     * Address-form shape, chosen by inflate because its first argument is a LinearLayout: one
     * button, five edit fields, five input layouts and six TextViews, of which inflate fills only
     * the first.
     */
    public FormScreenBinding(
            LinearLayout rootView,
            Button submitButton,
            TextInputEditText emailField,
            TextInputEditText passwordField,
            TextInputEditText nameField,
            TextInputEditText confirmField,
            TextInputEditText extraField,
            TextInputLayout dividerView,
            TextInputLayout headerContainer,
            TextInputLayout footerContainer,
            TextInputLayout progressView,
            TextInputLayout stateView,
            TextView titleView,
            TextView subtitleView,
            TextView detailView,
            TextView captionView,
            TextView hintView,
            TextView footerTextView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.nameField = nameField;
        this.confirmField = confirmField;
        this.extraField = extraField;
        this.dividerView = dividerView;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.progressView = progressView;
        this.stateView = stateView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.captionView = captionView;
        this.hintView = hintView;
        this.footerTextView = footerTextView;
    }

    /**
     * Articles-page shape, chosen by bind because its first argument is a SwipeRefreshLayout; the
     * parameters come in a different order from the fields, so each assignment matches by name,
     * not position.
     */
    public FormScreenBinding(
            SwipeRefreshLayout submitButton,
            RelativeLayout passwordField,
            ShimmerFrameLayout nameField,
            ImageView extraField,
            ShimmerFrameLayout confirmField,
            NestedScrollView dividerView,
            ConstraintLayout headerContainer,
            LinearLayout rootView,
            ConstraintLayout footerContainer,
            ViewStub progressView,
            TextView titleView,
            TextView subtitleView,
            TextView detailView,
            RecyclerView stateView,
            RecyclerView footerTextView,
            SwipeRefreshLayout emailField,
            TextView captionView,
            TextView hintView) {
        this.submitButton = submitButton;
        this.passwordField = passwordField;
        this.nameField = nameField;
        this.extraField = extraField;
        this.confirmField = confirmField;
        this.dividerView = dividerView;
        this.headerContainer = headerContainer;
        this.rootView = rootView;
        this.footerContainer = footerContainer;
        this.progressView = progressView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.stateView = stateView;
        this.footerTextView = footerTextView;
        this.emailField = emailField;
        this.captionView = captionView;
        this.hintView = hintView;
    }

    /**
     * Takes a ConstraintLayout first and stores a TextView in rootView, so for objects built this
     * way rootView is not a layout.
     */
    public FormScreenBinding(
            ConstraintLayout headerContainer,
            TextView titleView,
            MaterialButton submitButton,
            ImageView extraField,
            ImageView emailField,
            ConstraintLayout footerContainer,
            TextView subtitleView,
            TextView detailView,
            TextView captionView,
            TextView hintView,
            TextView passwordField,
            TextView nameField,
            TextView confirmField,
            TextView dividerView,
            TextView rootView,
            TextView progressView,
            TextView stateView,
            TextView footerTextView) {
        this.headerContainer = headerContainer;
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.extraField = extraField;
        this.emailField = emailField;
        this.footerContainer = footerContainer;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.captionView = captionView;
        this.hintView = hintView;
        this.passwordField = passwordField;
        this.nameField = nameField;
        this.confirmField = confirmField;
        this.dividerView = dividerView;
        this.rootView = rootView;
        this.progressView = progressView;
        this.stateView = stateView;
        this.footerTextView = footerTextView;
    }

    /**
     * Number-of-people shape, chosen by inflatePeople because its sixth argument is a
     * LiveItemsBinding; that binding ends up in extraField.
     */
    public FormScreenBinding(
            RelativeLayout passwordField,
            MaterialButton submitButton,
            MaterialButton emailField,
            MaterialButton nameField,
            AppCompatEditText confirmField,
            LiveItemsBinding extraField,
            View dividerView,
            RelativeLayout headerContainer,
            FrameLayout footerContainer,
            LinearLayout rootView,
            RelativeLayout progressView,
            TextView titleView,
            TextView subtitleView,
            ProgressBar stateView,
            View footerTextView,
            TextView detailView,
            TextView captionView,
            TextView hintView) {
        this.passwordField = passwordField;
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.nameField = nameField;
        this.confirmField = confirmField;
        this.extraField = extraField;
        this.dividerView = dividerView;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.rootView = rootView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.stateView = stateView;
        this.footerTextView = footerTextView;
        this.detailView = detailView;
        this.captionView = captionView;
        this.hintView = hintView;
    }

    /*
     * The screens that make this binding from their layouts (bind, inflate, inflatePeople; the generated methods are
     * missing) read some views under other names: those names follow. Each factory makes its screen's form above.
     */

    /** The inflated layout's root. */
    public View root;

    /** The articles page (layout 2131558481, fragment_gallery.xml): the featured row, the large picture and its container. */
    public RecyclerView edgeSwipeView;
    /**
     * bind looks this up again by the same ID it passes as the constructor's extraField, so both
     * fields refer to one ImageView.
     */
    public ImageView expandedImage;
    /**
     * Found only by ID in bind; no constructor slot holds it.
     */
    public FrameLayout container;
    /** The articles page's two sections as its load-state observers (ArticlesStateObserver) read them: each list's section,
     *  loading shimmer, label and error text, the empty state, and the swipe refresh. */
    public View swipeRefreshLayout;
    public View layoutFeaturedArticles, featuredArticlesShimmerContainer, lblFeaturedArticles;
    public View layoutDefaultArticles, defaultArticlesShimmerContainer, lblDefaultArticles;
    public View layoutEmpty;
    public TextView tvFeaturedError, tvDefaultError;

    /** The address form (form_address.xml, NewAddressFragment): the title, the five fields and their input layouts. */
    public TextView tvTitle;
    /**
     * inflate sets these by casting emailField, passwordField, nameField, confirmField and
     * extraField in that order, so each named field and its generic field are the same view.
     */
    public TextInputEditText edtAddress, edtAddress2, edtCity, edtState, edtZipCode;
    /**
     * Likewise cast from dividerView, headerContainer, footerContainer, progressView and
     * stateView, in that order.
     */
    public TextInputLayout layoutInputAddress, layoutInputAddress2, layoutInputCity, layoutInputState, layoutInputZip;

    /** The ticket sheet's number-of-people page (fragment_number_of_people.xml, NumberOfPeopleFragment). */
    public View btnNext;
    /**
     * Same ProgressBar as stateView; inflatePeople copies it across.
     */
    public View progressPurchase;
    /**
     * Same TextView as detailView.
     */
    public TextView tvError;
    public View layoutTotal;
    public View totalSeparator;
    public View layoutInstructions;
    public View instructionsSeparator;
    /**
     * Cast from confirmField, which the constructor took as an AppCompatEditText, so the layout's
     * view under that ID must be a TextInputEditText or the cast throws ClassCastException.
     */
    public TextInputEditText edtInstructions;

    /** The articles page: the swipe refresh (as the page's refresh view, too), the two lists, the placeholder's stub, the lists' sections. */
    public static FormScreenBinding bind(View view) {
        // One SwipeRefreshLayout goes into both submitButton and emailField here, and later into
        // swipeRefreshLayout, so all three name the same view.
        SwipeRefreshLayout swipeRefresh = view.findViewById(R.id.emailField);
        // By position, the picture becomes extraField, the ViewStub progressView, one RecyclerView
        // stateView and the edge-swipe list footerTextView. The twelve nulls leave passwordField,
        // nameField, confirmField, dividerView, headerContainer, rootView, footerContainer and all
        // five TextView fields null.
        FormScreenBinding binding = new FormScreenBinding(swipeRefresh, null, null, view.findViewById(R.id.expandedImage), null, null,
                null, null, null, view.findViewById(R.id.progressView), null, null, null, view.findViewById(R.id.stateView),
                view.findViewById(R.id.edgeSwipeView), swipeRefresh, null, null);
        // rootView was passed as null, so root is this binding's only reference to the page's
        // view.
        binding.root = view;
        binding.edgeSwipeView = view.findViewById(R.id.edgeSwipeView);
        binding.expandedImage = view.findViewById(R.id.expandedImage);
        binding.container = view.findViewById(R.id.container);
        binding.swipeRefreshLayout = swipeRefresh;
        // findViewById returns null for an ID absent from this hierarchy, so a section missing
        // from the layout leaves its field null rather than failing here.
        binding.layoutFeaturedArticles = view.findViewById(R.id.layoutFeaturedArticles);
        binding.featuredArticlesShimmerContainer = view.findViewById(R.id.featuredArticlesShimmerContainer);
        binding.lblFeaturedArticles = view.findViewById(R.id.lblFeaturedArticles);
        binding.tvFeaturedError = view.findViewById(R.id.tvFeaturedError);
        binding.layoutDefaultArticles = view.findViewById(R.id.layoutDefaultArticles);
        binding.defaultArticlesShimmerContainer = view.findViewById(R.id.defaultArticlesShimmerContainer);
        binding.lblDefaultArticles = view.findViewById(R.id.lblDefaultArticles);
        binding.tvDefaultError = view.findViewById(R.id.tvDefaultError);
        binding.layoutEmpty = view.findViewById(R.id.layoutEmpty);
        return binding;
    }

    /** The address form: the save button, the five fields, their input layouts and the title. */
    public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // When attach is true and parent is non-null, LayoutInflater returns parent rather than
        // the inflated root, and the next line casts that returned view to LinearLayout.
        View view = inflater.inflate(R.layout.form_address, parent, attach);
        // Each findViewById is inferred to its parameter's type; the five trailing nulls leave
        // subtitleView, detailView, captionView, hintView and footerTextView null.
        FormScreenBinding binding = new FormScreenBinding((LinearLayout) view, view.findViewById(R.id.submitButton),
                view.findViewById(R.id.edtAddress), view.findViewById(R.id.edtAddress2), view.findViewById(R.id.edtCity),
                view.findViewById(R.id.edtState), view.findViewById(R.id.edtZipCode), view.findViewById(R.id.layoutInputAddress),
                view.findViewById(R.id.layoutInputAddress2), view.findViewById(R.id.layoutInputCity),
                view.findViewById(R.id.layoutInputState), view.findViewById(R.id.layoutInputZip), view.findViewById(R.id.tvTitle),
                null, null, null, null, null);
        binding.root = view;
        // These copy the generic fields instead of searching again, casting back to the concrete
        // types the constructor received.
        binding.tvTitle = binding.titleView;
        binding.edtAddress = (TextInputEditText) binding.emailField;
        binding.edtAddress2 = (TextInputEditText) binding.passwordField;
        binding.edtCity = (TextInputEditText) binding.nameField;
        binding.edtState = (TextInputEditText) binding.confirmField;
        binding.edtZipCode = (TextInputEditText) binding.extraField;
        binding.layoutInputAddress = (TextInputLayout) binding.dividerView;
        binding.layoutInputAddress2 = (TextInputLayout) binding.headerContainer;
        binding.layoutInputCity = (TextInputLayout) binding.footerContainer;
        binding.layoutInputState = (TextInputLayout) binding.progressView;
        binding.layoutInputZip = (TextInputLayout) binding.stateView;
        return binding;
    }

    /**
     * The ticket sheet's number-of-people page: plus (nameField), minus (submitButton), the count (captionView), the total
     * (hintView), the instructions' label (titleView) and field, the register button and the sheet's top bar (extraField).
     */
    public static FormScreenBinding inflatePeople(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_number_of_people, parent, attach);
        // The sheet's top bar is taken as the parent of the title view, so the layout must contain
        // tvSheetTitle or this line throws NullPointerException.
        View bar = (View) view.findViewById(R.id.tvSheetTitle).getParent();
        LiveItemsBinding sheetBar = new LiveItemsBinding(bar, bar, view.findViewById(R.id.btnSheetBack), view.findViewById(R.id.tvSheetTitle),
                view.findViewById(R.id.btnSheetClose), 0); // kind 0: the sheet's top bar (its number in the merged class is lost)
        // The cast root goes into rootView, btnNext into emailField, tvError into detailView,
        // progressPurchase into stateView and totalSeparator into footerTextView. The five nulls
        // leave passwordField, headerContainer, footerContainer, progressView and subtitleView
        // null.
        FormScreenBinding binding = new FormScreenBinding(null, view.findViewById(R.id.btnMinus), view.findViewById(R.id.btnNext),
                view.findViewById(R.id.btnPlus), view.findViewById(R.id.edtInstructions), sheetBar, view.findViewById(R.id.instructionsSeparator),
                null, null, (LinearLayout) view, null, view.findViewById(R.id.tvInstructionsLabel), null,
                view.findViewById(R.id.progressPurchase), view.findViewById(R.id.totalSeparator), view.findViewById(R.id.tvError),
                view.findViewById(R.id.tvCount), view.findViewById(R.id.tvTotal));
        binding.root = view;
        // The named fields below alias generic fields set by the constructor, except layoutTotal
        // and layoutInstructions, which are fresh lookups because no constructor slot holds them.
        binding.btnNext = binding.emailField;
        binding.progressPurchase = binding.stateView;
        binding.tvError = binding.detailView;
        binding.layoutTotal = view.findViewById(R.id.layoutTotal);
        binding.totalSeparator = binding.footerTextView;
        binding.layoutInstructions = view.findViewById(R.id.layoutInstructions);
        binding.instructionsSeparator = binding.dividerView;
        binding.edtInstructions = (TextInputEditText) binding.confirmField;
        return binding;
    }
}

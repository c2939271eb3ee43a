package app.binding;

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

import items.LiveItemsBinding;

public final class FormScreenBinding {

    public final View rootView;
    
    public final View submitButton;
    
    public final View emailField;
    
    public final View passwordField;
    
    public final View nameField;
    
    public final View confirmField;
    
    public final Object extraField;
    
    public final View dividerView;
    
    public final ViewGroup headerContainer;
    
    public final ViewGroup footerContainer;
    
    public final View progressView;
    
    public final View stateView;
    
    public final TextView titleView;
    
    public final TextView subtitleView;
    
    public final TextView detailView;
    
    public final TextView captionView;
    
    public final TextView hintView;
    
    public final View footerTextView;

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
}

/*
 * Shows a paging load state as one RecyclerView row: a progress bar while loading, a retry button
 * on error, and the error's message when it has visible text. The constructor inflates
 * list_load_state, finds the three child views and fails at once if any is missing. bindLoadState
 * then sets visibility and text from each new LoadState.
 */
package app.order.checkout;

import com.braronia.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.adapter.RetryAction;
import app.data.ResourceUtils;
import app.listeners.ClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final Function0 listener;
    public final ProgressBar progressBar;
    public final TextView errorText;
    public final MaterialButton retryButton;

    public LoadStateViewHolder(ViewGroup viewGroup, RetryAction listener) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_load_state, viewGroup, false));
        this.listener = listener;
        View itemView = this.itemView;
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception names the first missing view, checked in the order error_msg, progress_bar,
        // retry_button.
        int missingId = R.id.error_msg;
        TextView errorTextView = (TextView) ResourceUtils.findChildViewById(R.id.error_msg, itemView);
        if (errorTextView != null) {
            missingId = R.id.progress_bar;
            ProgressBar progressBarInflated = (ProgressBar) ResourceUtils.findChildViewById(R.id.progress_bar, itemView);
            if (progressBarInflated != null) {
                missingId = R.id.retry_button;
                MaterialButton retryButton = (MaterialButton) ResourceUtils.findChildViewById(R.id.retry_button, itemView);
                if (retryButton != null) {
                    // The root of list_load_state is cast to LinearLayout, so a layout with
                    // another root type fails here with ClassCastException.
                    LinearLayout root = (LinearLayout) itemView;
                    this.progressBar = progressBarInflated;
                    this.errorText = errorTextView;
                    retryButton.setOnClickListener(new ClickListener(this, 15));
                    this.retryButton = retryButton;
                    return;
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        // Reached only when a lookup failed, so a constructed holder never has a null view field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindLoadState(LoadState loadState) {
        boolean isLoading = loadState instanceof LoadState.Loading;
        int hidden = 8;
        // 0 is View.VISIBLE and 8 is View.GONE. Loading shows only the progress bar, Error shows
        // only the retry button, and NotLoading hides both.
        int progressVisibility = isLoading ? 0 : 8;
        this.progressBar.setVisibility(progressVisibility);
        boolean isError = loadState instanceof LoadState.Error;
        int retryVisibility = isError ? 0 : 8;
        retryButton.setVisibility(retryVisibility);
        String text = null;
        LoadState.Error errorState;
        if (isError) {
            errorState = (LoadState.Error) loadState;
        } else {
            errorState = null;
        }
        Throwable throwable;
        String message;
        if (errorState != null && (throwable = errorState.getError()) != null) {
            message = throwable.getMessage();
        } else {
            message = null;
        }
        // The error text is shown only for a message that is not blank
        int errorVisibility = ((message != null && !StringsKt.isBlank(message) ? 0 : 1) ^ 1) != 0 ? 0 : hidden;
        TextView errorText = this.errorText;
        errorText.setVisibility(errorVisibility);
        LoadState.Error errorState1;
        if (isError) {
            errorState1 = (LoadState.Error) loadState;
        } else {
            errorState1 = null;
        }
        if (errorState1 != null) {
            Throwable throwable1 = errorState1.getError();
            if (throwable1 != null) {
                text = throwable1.getMessage();
            }
        }
        // The text is set even while the view is hidden. It is null for every state except an
        // error whose throwable has a message, so a message left over from an earlier error is
        // cleared.
        errorText.setText(text);
    }
}

package databinding;

import android.view.View;

import com.braronia.app.R;

/** The reason screen's views (fragment_reason.xml) under the names its callers read; the binding class is missing. */
public final class ReasonBinding {
    public final View root;
    public final View reasonGroup;
    public final View otherReasonInput;
    public final View submitButton;

    public ReasonBinding(View view) {
        this.root = view;
        this.reasonGroup = view.findViewById(R.id.reasonGroup);
        this.otherReasonInput = view.findViewById(R.id.otherReasonInput);
        this.submitButton = view.findViewById(R.id.reasonSubmit);
    }
}

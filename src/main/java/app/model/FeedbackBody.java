/*
 * Holds a feedback submission as four nullable strings, a choice, free text, a source and a page,
 * which Gson maps to JSON keys. equals and hashCode compare by value over all four fields, and
 * toString renders the object as JSON.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public final class FeedbackBody {

    @SerializedName("choice")
    private String choice;

    @SerializedName("feedback")
    private String feedback;

    @SerializedName("source")
    private String source;

    @SerializedName("page")
    private String page;

    /**
     * All fields start null, and under Gson's default settings null fields are left out when the
     * object is serialized.
     */
    public FeedbackBody() {
        this((String) null, (String) null, (String) null, (String) null);
    }

    public FeedbackBody(String choice, String feedback, String source, String page) {
        this.choice = choice;
        this.feedback = feedback;
        this.source = source;
        this.page = page;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FeedbackBody)) {
            return false;
        } else {
            FeedbackBody other = (FeedbackBody)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.choice, other.choice)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.feedback, other.feedback)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.source, other.source)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.page, other.page);
            }
        }
    }

    /**
     * Each field contributes its String hash, or 0 when null, folded left to right with multiplier
     * 31. Example: choice "a" (hash 97) with the rest null gives 97 * 31^3 = 2889727.
     */
    @Override
    public final int hashCode() {
        String value = this.choice;
        int pageHash = 0;
        int choiceHash;
        if (value == null) {
            choiceHash = 0;
        } else {
            choiceHash = value.hashCode();
        }

        value = this.feedback;
        int feedbackHash;
        if (value == null) {
            feedbackHash = 0;
        } else {
            feedbackHash = value.hashCode();
        }

        value = this.source;
        int sourceHash;
        if (value == null) {
            sourceHash = 0;
        } else {
            sourceHash = value.hashCode();
        }

        value = this.page;
        if (value != null) {
            pageHash = value.hashCode();
        }

        return ((choiceHash * 31 + feedbackHash) * 31 + sourceHash) * 31 + pageHash;
    }

    @Override
    public final String toString() {
        // A new Gson instance is built on every call, so the output follows the field names and
        // key annotations, with null fields omitted under Gson defaults.
        String json = (new Gson()).toJson(this);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}

/*
 * Holds a successful response body together with the rel-to-URL pairs parsed from a Link header
 * string, then posts a PostTask built from itself through CoroutineUtils. Equality and hashing use
 * the body and the links.
 */
package com.braronia.app.core.data.fetch;

import tasks.PostTask;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import coroutines.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import collections.EmptyMaps;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {

    /**
     * Group 1 is the text inside the angle brackets and group 2 is the rel name. For <a?page=2>;
     * rel="next" the match yields next -> a?page=2.
     */
    public static final Pattern LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");

    /**
     * Captures the digits after a whole-word page=, so ?page=3 gives 3, while subpage=3 does not
     * match.
     */
    public static final Pattern PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)");

    public final T body;

    public final Map<String, String> links;

    public ApiSuccessResponse(T t, String str) {
        super();
        Map<String, String> links;
        // Collects rel -> URL pairs from a Link header value
        if (str != null) {
            links = new LinkedHashMap<>();
            Matcher matcher = LINK_PATTERN.matcher(str);
            while (matcher.find()) {
                int groupCount = matcher.groupCount();
                if (groupCount == 2) {
                    // A repeated rel keeps the URL from its last occurrence, at the map position
                    // of its first occurrence.
                    links.put(matcher.group(2), matcher.group(1));
                }
            }
        } else {
            links = EmptyMaps.EMPTY;
        }
        this.body = t;
        this.links = links;
        // Posted only after body and links are assigned, so the task sees both fields set.
        CoroutineUtils.post(new PostTask(this, 10));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSuccessResponse)) {
            return false;
        }
        ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) obj;
        if (!Intrinsics.areEqual(this.body, apiSuccessResponse.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, apiSuccessResponse.links)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        T t = this.body;
        if (t == null) {
            hashCode = 0;
        } else {
            hashCode = t.hashCode();
        }
        // Example: a body hash of 2 and a links hash of 5 give 5 + 2 * 31 = 67. A null body
        // contributes 0.
        return this.links.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "ApiSuccessResponse(body=" + this.body + ", links=" + this.links + ')';
    }
}

package tasks;

import com.braronia.app.core.data.fetch.ApiSuccessResponse;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;

/** The lazily read number of the next page of a paged reply: the {@code page} of its {@code next} link, or null. */
public final class PostTask implements Function0 {
    public final ApiSuccessResponse response;
    public final int kind;

    public PostTask(ApiSuccessResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String next = (String) response.links.get("next");
        if (next == null) {
            return null;
        }
        Matcher matcher = ApiSuccessResponse.PAGE_PATTERN.matcher(next);
        return matcher.find() ? Integer.valueOf(matcher.group(1)) : null;
    }
}

package C4;

import app.resource.Resource;

/** R8 moved `Resource.Companion.success$default` here (gaps.md); the compiled emitters call it. */
public final class f_2 {
    private f_2() {
    }

    /** `success(data, message)` with the defaults the mask names (2: no message). */
    public static Resource v0(int mask, Resource.Companion companion, Object data) {
        return Resource.success(data, null);
    }
}

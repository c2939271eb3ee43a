package checks;

import app.model.Tips;

/** The checks the compiled coroutines call (missing): whether the store takes tips (either of the settings' flags). */
public final class Checks {
    private Checks() {
    }

    public static boolean isAcceptingTips(Tips tips) {
        return tips != null && (Boolean.TRUE.equals(tips.getAcceptTips()) || Boolean.TRUE.equals(tips.getAcceptTipsSnake()));
    }

    /** Each value of the flow mapped to the block's flow, the last one cancelled when a new value comes (flatMapLatest). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.flow.Flow flatMapLatest(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function3 block) {
        return kotlinx.coroutines.flow.FlowKt.transformLatest(flow, block);
    }

    /** Throws when the value is null (kotlin.jvm.internal.Intrinsics.checkNotNull, which the merged helper stood for). */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}

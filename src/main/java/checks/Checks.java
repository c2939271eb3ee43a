package checks;

import app.model.Tips;

/** The checks the compiled coroutines call (missing): whether the store takes tips (either of the settings' flags). */
public final class Checks {
    private Checks() {
    }

    public static boolean isAcceptingTips(Tips tips) {
        return tips != null && (Boolean.TRUE.equals(tips.getAcceptTips()) || Boolean.TRUE.equals(tips.getAcceptTipsSnake()));
    }
}

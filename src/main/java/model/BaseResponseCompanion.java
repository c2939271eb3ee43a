package model;

/** The companion object of {@link com.braronia.app.core.data.serverData.BaseResponse}; it holds no state. */
public final class BaseResponseCompanion {
}

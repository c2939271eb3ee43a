package slack;

/**
 * The companion object of {@code com.braronia.app.core.data.logs.SlackLogBody} (its compiled class is missing).
 * No caller uses a member of it.
 */
public final class SlackLogCompanion {
}

package notifications;

/** The notifications tab ({@link app.notifications.NotificationsTabFragment}) under the name ProviderThunk kind 19 reads; nothing in the sources opens it. */
public abstract class NotificationsHolder extends app.notifications.NotificationsTabFragment {
    public static final int DEFAULT_MODE = 0;
}

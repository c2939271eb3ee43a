package app.points3;

import app.event.ListItem;
import app.result.Result;
import app.result.Success;
import com.braronia.app.core.models.User;

import java.util.ArrayList;

/** The callbacks of a view model that follows the app's shared state (settings, user, cart, checkout); SettingsViewModel implements them. */
public interface SettingsListener {
    void onBannerStateChanged(kotlin.Pair pair);

    void onCredentialsUpdated(String str, String str2, String str3);

    void onItemsUpdated(ArrayList arrayList);

    void onListLoaded(ArrayList arrayList);

    void onNetworkLost();

    void onNotification(ListItem listItem);

    void onRefresh();

    void onResult(Success success);

    void onUserUpdated(User user);

    void onDialogResult(Result result);
}

/*
 * Supplies the SQL for user-table updates and deletes, chosen by kind. Kinds 0 to 5 cover token,
 * FCM token and active-flag updates and the row deletes for one uuid. Kind 6 deactivates every
 * user except the given uuid, and any kind above 6 updates all user rows with three bound values.
 */
package app.data;

import room.AppDatabase;

public final class UserUpdateStatements extends androidx.appcompat.view.menu.d_2 {
    public final int kind;

    public UserUpdateStatements(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                return "UPDATE user SET api_token=? WHERE uuid=?";
            case 1:
                return "UPDATE user SET fcmToken=? WHERE uuid=?";
            case 2:
                return "UPDATE user SET active=? WHERE uuid=?";
            case 3:
                return "DELETE from user where uuid=?";
            case 4:
                return "DELETE from addresses where user_uuid=?";
            case 5:
                return "DELETE from cards where user_uuid=?";
            case 6:
                return "UPDATE user SET active='0',default_user='0' WHERE uuid<>? ";
            default:
                return "UPDATE user SET active=?, api_token=?, fcmToken=?";
        }
    }
}

package room;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import delegate.OpenDelegate;

/** Opens the app's database: Room's open helper with the schema's identity hash. */
public final class OpenCallback extends RoomOpenHelper {
    public static final String IDENTITY_HASH = "221475a9979d8eb8e6446daad03030bf";

    public OpenCallback(DatabaseConfiguration configuration, OpenDelegate delegate) {
        super(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
    }
}

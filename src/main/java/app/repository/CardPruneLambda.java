/*
 * Deletes stored cards. With a usable id list it removes every card whose id is not in the list,
 * in one transaction. Otherwise it deletes the card with the given uuid, if a uuid was given.
 */
package app.repository;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.util2.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class CardPruneLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Ids of the cards to keep; each element is bound as a String, so a non-String element throws
     * ClassCastException.
     */
    public final ArrayList cardIds;
    public final UserRepository userRepository;
    public final String cardUuid;

    public CardPruneLambda(UserRepository userRepository, String cardUuid, ArrayList cardIds, Continuation continuation) {
        super(2, continuation);
        this.cardIds = cardIds;
        this.userRepository = userRepository;
        this.cardUuid = cardUuid;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CardPruneLambda(this.userRepository, this.cardUuid, this.cardIds, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CardPruneLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = this.cardIds;
        // When this check fails, the uuid branch below runs instead of the bulk delete.
        boolean isNotEmpty = AppUtils.isNotNullOrEmpty(list);
        Unit unit = Unit.INSTANCE;
        UserRepository userRepository = this.userRepository;
        if (isNotEmpty) {
            RoomDatabase roomDatabase = (RoomDatabase) userRepository.userDao.database;
            roomDatabase.assertNotSuspendingTransaction();
            StringBuilder sb = new StringBuilder();
            // The placeholder count matches the list size: three ids give DELETE FROM cards WHERE
            // id NOT IN (?,?,?).
            sb.append("DELETE FROM cards WHERE id NOT IN (");
            StringUtil.appendPlaceholders(sb, list.size());
            sb.append(")");
            SupportSQLiteStatement compileStatement = roomDatabase.compileStatement(sb.toString());
            // SQLite bind positions start at 1, so the first id fills the first placeholder.
            int i = 1;
            for (String str : (List<String>) list) {
                compileStatement.bindString(i, str);
                i++;
            }
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and
            // endTransaction in finally leaves the delete uncommitted.
            roomDatabase.beginTransaction();
            try {
                compileStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } else {
            // Only this single card is removed; the rest of the table is untouched.
            String str2 = this.cardUuid;
            if (str2 != null) {
                userRepository.userDao.deleteItemByUuid(str2);
            } else {
                // A null result tells the caller that nothing was deleted: there was no id list
                // and no uuid.
                unit = null;
            }
        }
        return unit;
    }
}

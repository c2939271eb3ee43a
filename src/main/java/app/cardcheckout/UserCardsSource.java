/*
 * Maps inputs to LiveData for CardsViewModel, and kind chooses the mapping. Kind 0 turns a user
 * into a live query of that user's saved cards. Any other kind builds a MediatorLiveData fed by
 * the repository's location stream. Each LiveData returned is created anew on that call.
 */
package app.cardcheckout;

import androidx.lifecycle.MediatorLiveData;

import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;

import java.util.TreeMap;

import app.data.QueryCallable;
import app.data.UserCardDao;
import app.repository.UserRepository;
import app.tickets.checkout.FunctionObserver;
import checks.Intrinsics;
import functions.Function1;
import lang.Pair;
import querying.QueryFactory;
import storage.AppDatabase;
import storage.PagingSourceHolder;
import storage.SqlQuery;
import unnamed.MediatorCallback;

public final class UserCardsSource implements Function1 {

    public final CardsViewModel viewModel;
    public final int kind;

    public UserCardsSource(CardsViewModel cardsViewModel, int i) {
        this.kind = i;
        this.viewModel = cardsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CardsViewModel cardsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                ApiUser user = (User) obj;
                Intrinsics.checkNotNullParameter(cardsViewModel, "this$0");
                // A null user, or a user with no uuid, gives null instead of a LiveData.
                if (user != null) {
                    String uuid = user.getUuid();
                    if (uuid != null) {
                        UserRepository userRepository = cardsViewModel.repository;
                        userRepository.getClass();
                        UserCardDao userDao = userRepository.userDao;
                        userDao.getClass();
                        TreeMap pool = SqlQuery.pool;
                        // Live query over the "cards" table for this user
                        SqlQuery query = QueryFactory.acquire(1, "SELECT * FROM cards where user_uuid=?");
                        query.bindString(1, uuid);
                        // Naming the cards table tells Room's invalidation tracker to rerun the
                        // query whenever that table changes. The returned LiveData then emits
                        // fresh results without another call here.
                        return ((AppDatabase) userDao.database).invalidationTracker.createLiveData(new String[]{"cards"}, new QueryCallable(userDao, query, 3));
                    }
                }
                return null;

            default:
                // The Pair argument is not read. Only the view model and the new mediator go to
                // MediatorCallback, which is wrapped in a FunctionObserver and added as the
                // observer of observeLocations.
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(cardsViewModel, "this$0");
                MediatorLiveData mediator = new MediatorLiveData();

                PagingSourceHolder observeLocations = cardsViewModel.repository.observeLocations();
                MediatorCallback callback = new MediatorCallback(6, cardsViewModel, mediator);
                mediator.addSource(observeLocations, new FunctionObserver(5, callback));
                return mediator;
        }
    }
}

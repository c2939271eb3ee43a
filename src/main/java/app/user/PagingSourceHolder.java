package app.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/** The ticket checkout's current user (CheckoutViewModel.currentUser): it follows the user session it is given. */
public final class PagingSourceHolder extends MediatorLiveData<Object> {
    public PagingSourceHolder(LiveData<?> session) {
        addSource(session, this::setValue);
    }
}

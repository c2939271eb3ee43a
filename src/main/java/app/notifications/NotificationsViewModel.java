/*
 * Holds the notification screen's state across configuration changes. The user id and search query
 * live in SavedStateHandle under userId and query. Each key's LiveData is turned into a flow, and
 * flatMapLatest switches to a fresh result flow whenever that key changes, with the work tied to
 * viewModelScope. refresh and markAllRead start coroutines in the same scope.
 */
package app.notifications;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.base.SettingsViewModel;
import coroutines.CoroutineUtils;
import kotlinx.coroutines.flow.Flow;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

public final class NotificationsViewModel extends SettingsViewModel {
    public final UserRepository repository;
    public final SavedStateHandle savedState;
    public final MutableLiveData mutableUiState;
    /**
     * uiState and mutableUiState refer to one object, as do messages and mutableMessages.
     */
    public final MutableLiveData uiState;
    public final MutableLiveData mutableMessages;
    public final MutableLiveData messages;
    public final LiveData pagingFlow;
    public long lastUpdate;
    public final Flow queryResults;
    public final Flow userResults;

    public NotificationsViewModel(Application application, UserRepository repository, SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.savedState = savedStateHandle;

        MutableLiveData uiStateHolder = new MutableLiveData();
        this.mutableUiState = uiStateHolder;
        this.uiState = uiStateHolder;
        MutableLiveData messagesHolder = new MutableLiveData();
        this.mutableMessages = messagesHolder;
        this.messages = messagesHolder;

        this.pagingFlow = repository.observeActiveUser();

        // Defaults are written only for missing keys, so values restored from saved state are kept
        // when the view model is recreated.
        if (!savedStateHandle.contains("userId")) {
            savedStateHandle.set("userId", "");
        }
        if (!savedStateHandle.contains("query")) {
            savedStateHandle.set("query", "");
        }

        // flatMapLatest cancels the result flow for the previous key as soon as a new value
        // arrives; ResultsLambda index 0 handles query and index 1 handles userId.
        this.queryResults = com.bumptech.glide.e_2.b(kotlinx.coroutines.flow.FlowKt.flatMapLatest(com.bumptech.glide.d_2.a(savedStateHandle.getLiveData("query")), new ResultsLambda(null, this, 0)), ViewModelKt.getViewModelScope(this));
        this.userResults = com.bumptech.glide.e_2.b(kotlinx.coroutines.flow.FlowKt.flatMapLatest(com.bumptech.glide.d_2.a(savedStateHandle.getLiveData("userId")), new ResultsLambda(null, this, 1)), ViewModelKt.getViewModelScope(this));
    }

    public final void refresh() {
        // Returns at once; the coroutine runs in viewModelScope and is cancelled when the view
        // model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new RefreshLambda(this, null), 3);
    }

    public final void markAllRead() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new MarkAllReadLambda(this, null), 3);
    }

    public final void loadNextPage() {
        // CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadNextPageLambda(this, null), 3); // LoadNextPageLambda is lost
    }
}

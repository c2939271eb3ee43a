package app.notifications;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.X_2;
import androidx.lifecycle.v0_2;
import app.base.SettingsViewModel;
import coroutines.CoroutineUtils;
import flow.StateFlowHolder;
import app.repository.UserRepository;
import runtime.Intrinsics;
import kotlin.jvm.internal.Intrinsics;

import store.PagingSourceHolder;

public final class NotificationsViewModel extends SettingsViewModel {
    public final UserRepository repository;
    public final SavedStateHandle savedState;
    public final X_2 mutableUiState;
    public final X_2 uiState;
    public final X_2 mutableMessages;
    public final X_2 messages;
    public final PagingSourceHolder pagingFlow;
    public long lastUpdate;
    public final StateFlowHolder queryResults;
    public final StateFlowHolder userResults;

    public NotificationsViewModel(Application application, UserRepository repository, SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.savedState = savedStateHandle;

        X_2 uiStateHolder = new X_2();
        this.mutableUiState = uiStateHolder;
        this.uiState = uiStateHolder;
        X_2 messagesHolder = new X_2();
        this.mutableMessages = messagesHolder;
        this.messages = messagesHolder;

        this.pagingFlow = repository.observeActiveUser();

        if (!savedStateHandle.a_2.containsKey("userId")) {
            savedStateHandle.d("", "userId");
        }
        if (!savedStateHandle.a_2.containsKey("query")) {
            savedStateHandle.d("", "query");
        }

        this.queryResults = com.bumptech.glide.e_2.b(Intrinsics.mapLatest(com.bumptech.glide.d_2.a(savedStateHandle.c("query")), new ResultsLambda(null, this, 0)), v0_2.f(this));
        this.userResults = com.bumptech.glide.e_2.b(Intrinsics.mapLatest(com.bumptech.glide.d_2.a(savedStateHandle.c("userId")), new ResultsLambda(null, this, 1)), v0_2.f(this));
    }

    public final void refresh() {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new RefreshLambda(this, null), 3);
    }

    public final void loadNextPage() {
        CoroutineUtils.launch(v0_2.f(this), null, 0, new LoadNextPageLambda(this, null), 3);
    }
}

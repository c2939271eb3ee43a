package app.events;

import static org.junit.Assert.assertEquals;
import static app.SignedInApp.waitFor;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.braronia.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.SignedInApp;
import app.articles.ItemDiffCallback;
import app.model.Event2;
import app.repository.EventsRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The events page's three lists come from the merchant's events: the featured, the upcoming and the expired ones (J35). */
@RunWith(RobolectricTestRunner.class)
public class EventsViewModelTest {
    private SignedInApp signedIn;

    @After
    public void stop() {
        if (signedIn != null) signedIn.stop();
    }

    private AsyncPagingDataDiffer<Object> show(MainActivity main, Flow events) {
        AsyncPagingDataDiffer<Object> differ = new AsyncPagingDataDiffer<>(new ItemDiffCallback(1), new ListUpdateCallback() {
            public void onInserted(int position, int count) { }
            public void onRemoved(int position, int count) { }
            public void onMoved(int fromPosition, int toPosition) { }
            public void onChanged(int position, int count, Object payload) { }
        }, Dispatchers.getMain(), Dispatchers.getIO());
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(main), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, c) -> FlowKt.collectLatest(events, (data, c2) -> differ.submitData((PagingData<Object>) data, c2), c));
        return differ;
    }

    private static String title(AsyncPagingDataDiffer<Object> differ, int row) {
        return ((Event2) differ.getItem(row)).getTitle();
    }

    @Test
    public void splitsTheEventsIntoFeaturedUpcomingAndExpired() throws Exception {
        signedIn = new SignedInApp();
        MainActivity main = signedIn.reopen();
        EventsViewModel viewModel = new EventsViewModel(main.getApplication(), new EventsRepository(main.getApplication()), new SavedStateHandle());
        AsyncPagingDataDiffer<Object> featured = show(main, viewModel.featuredEvents);
        AsyncPagingDataDiffer<Object> upcoming = show(main, viewModel.defaultEvents);
        AsyncPagingDataDiffer<Object> expired = show(main, viewModel.expiredEvents);
        waitFor(() -> featured.getItemCount() == 1 && upcoming.getItemCount() == 1 && expired.getItemCount() == 1);
        assertEquals("Latte art night", title(featured, 0));
        assertEquals("Coffee tasting", title(upcoming, 0));
        assertEquals("Summer opening party", title(expired, 0));
    }
}

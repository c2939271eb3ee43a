package w0;

import androidx.lifecycle.LiveData;

/** The events repository's observed value (EventsViewModel.pagingSource, observed by EventsFragment). */
public class PagingSourceHolder extends LiveData<Object> {
}

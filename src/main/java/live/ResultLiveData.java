// The LiveData a call adapter returns for a call; the call's callback (AppDbHelper) posts the call's API response to it.
package live;

import androidx.lifecycle.LiveData;

public class ResultLiveData extends LiveData {
    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }
}

package app.home2;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.braronia.app.core.models.Category;

import java.util.List;

import app.settings.CombinedLiveData;
import unnamed.MultiActionFunction;
import app.repository.StoreRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsViewModel extends HomeViewModel {
    public final MutableLiveData liveData;
    public List items;
    public final LiveData state;
    public Category selectedCategory;

    public ItemsViewModel(Application app, StoreRepository storeRepository) {
        super(app, storeRepository);
        Intrinsics.checkNotNullParameter(app, "app");
        this.liveData = new MutableLiveData();
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.state = com.bumptech.glide.d_2.o(new CombinedLiveData(this.liveData, this.source, this.refreshSignal), new MultiActionFunction(this, 3, storeRepository, app));
    }

}

package app.home2;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.MutableLiveData;

import com.braronia.app.core.models.Category;
import com.braronia.app.core.models.Item;

import java.util.List;

import app.repository.StoreRepository;
import app.resource.Resource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsViewModel extends HomeViewModel {
    public final MutableLiveData liveData;
    public List<Item> items;
    public final LiveData<Resource<List<Item>>> state;
    public Category selectedCategory;

    public ItemsViewModel(Application app, StoreRepository storeRepository) {
        super(app, storeRepository);
        Intrinsics.checkNotNullParameter(app, "app");
        this.liveData = new MutableLiveData();
        this.items = kotlin.collections.EmptyList.INSTANCE;
        // MultiActionFunction and the two other sources are missing:
        // this.state = com.bumptech.glide.d_2.o(new CombinedLiveData(this.liveData, this.source, this.refreshSignal), new MultiActionFunction(this, 3, storeRepository, app));
        // the selected category's items, loaded again each time liveData is set (true: fetch them)
        this.state = com.bumptech.glide.d_2.o(this.liveData, forceRefresh -> com.bumptech.glide.c_2.z((scope, continuation) ->
                new CategoryLoader(null, this, (Boolean) forceRefresh, storeRepository, app).load((LiveDataScope) scope, (Continuation) continuation)));
    }

    public final LiveData<Resource<List<Item>>> getLiveCategoryItems() {
        return this.state;
    }

}

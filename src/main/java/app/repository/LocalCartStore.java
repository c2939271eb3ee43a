package app.repository;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingConfig;
import paging.PageStream;
import paging.SourceFactoryCall;

public final class LocalCartStore extends UserRepository {
   public LocalCartStore(Application app) {
      Intrinsics.checkNotNullParameter(app, "app");
      super(app);
   }

   public final Flow observeLocations$app_release(boolean forceRefresh, Integer pageSize) {
      PagingConfig config = new PagingConfig(15, 45, 56);
      LocationPagerFactory factory = new LocationPagerFactory(pageSize, this, forceRefresh);
      return new PageStream(new SourceFactoryCall(factory, null), null, config, null).flow;
   }

   public LocalCartStore(Context context) {
      super(context);
   }
}

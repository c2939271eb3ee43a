/*
 * Extends UserRepository with a paged Flow of items; each Pager gets a factory bound to this
 * store, the requested page size and the refresh flag.
 */
package app.repository;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingConfig;
import androidx.paging.Pager;

public final class LocalCartStore extends UserRepository {
   public LocalCartStore(Application app) {
      super(app);
   }

   public final Flow<Object> itemsFlow(boolean forceRefresh, Integer pageSize) {
      PagingConfig config = new PagingConfig(15); // its initial load, 45, is three pages by default
      LocationPagerFactory factory = new LocationPagerFactory(pageSize, this, forceRefresh);
      // A null initial key means the first load is requested with a null key.
      return new Pager(config, null, factory).getFlow();
   }

   public LocalCartStore(Context context) {
      super(context);
   }
}

/*
 * Supplies a new ArticlePagingSource on every invoke, built around a FetchLocationsPage bound to
 * the store and refresh flag plus the page size; Pager calls it again after each invalidation,
 * since a paging source cannot be reused.
 */
package app.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.orders.paging.ArticlePagingSource;

public final class LocationPagerFactory implements Function0 {
   public final Integer pageSize;
   public final LocalCartStore viewModel;
   public final boolean forceRefresh;

   public LocationPagerFactory(Integer pageSize, LocalCartStore viewModel, boolean forceRefresh) {
      this.pageSize = pageSize;
      this.viewModel = viewModel;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public final Object invoke() {
      LocalCartStore viewModel = this.viewModel;
      // Throws if the store is null.
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      return new ArticlePagingSource(new FetchLocationsPage(viewModel, this.forceRefresh, null), this.pageSize);
   }
}

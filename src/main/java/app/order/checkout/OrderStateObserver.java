/*
 * Reacts to paging load states for two screens, with the screen chosen by lambdaId. Id 0 drives
 * OrdersFragment's list, empty and error views, and any other id drives NotificationListFragment's
 * list, shimmer, empty and error views. invoke casts each value to CombinedLoadStates and hands it
 * to handleState. Each branch works out loading from the first state, decides on an empty state,
 * then searches the source and combined states in a fixed order for the first Error and shows its
 * message.
 */
package app.order.checkout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.binding.ListStateViews;
import app.tickets.checkout.NotificationListFragment;

import com.facebook.shimmer.ShimmerFrameLayout;

import e2.LogFormatter;

import logging.AppLogger;

import paging.ArticlesAdapter;
import androidx.paging.LoadState.Error;
import androidx.paging.LoadState.Loading;
import androidx.paging.LoadState.NotLoading;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

public final class OrderStateObserver implements kotlin.jvm.functions.Function1 {
   /**
    * Also decides which fragment type owner is cast to: OrdersFragment for 0,
    * NotificationListFragment otherwise.
    */
   public final int lambdaId;
   public final BaseFragment owner;

   public OrderStateObserver(BaseFragment owner, int lambdaId) {
      this.lambdaId = lambdaId;
      this.owner = owner;
   }

   /**
    * Needs a non-null states value (checkNotNullParameter throws otherwise), and the owner must
    * match the id, or the cast at the start of the branch throws ClassCastException.
    */
   public final void handleState(CombinedLoadStates states) {
      switch (lambdaId) {
      case 0: {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(states, "p1");
         OrdersFragment fragment = (OrdersFragment)owner;
         LoadState loadState = states.a_2;
         // Only Loading counts as loading; NotLoading and Error both count as not loading.
         boolean loading = loadState instanceof Loading;
         AppLogger logger1 = AppLogger.logger;
         logger1.log(LogFormatter.format("showLoading ", loading));
         android.support.v4.media.b_2 binding = fragment.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
         View swipeRefresh = (SwipeRefreshLayout)binding.g;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(swipeRefresh, "swipeRefresh");
         // 0 and 8 are View.VISIBLE and View.GONE. The list is hidden while loading, and the error
         // layout is cleared before the empty and error checks decide on it again.
         swipeRefresh.setVisibility(!loading ? 0 : 8);
         binding = fragment.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
         View layoutError = (LinearLayout)binding.c;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
         layoutError.setVisibility(8);
         binding = fragment.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
         ((SwipeRefreshLayout)binding.g).setRefreshing(false);
         // Runs on every emission: onRetry while loading, reload otherwise, so either method is
         // called once for each state change.
         if (loading) {
            fragment.onRetry();
         } else {
            fragment.reload();
         }

         String msg = fragment.getString(2132017542);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
         LoadState append = states.c;
         LoadState prepend = states.b;
         boolean showEmpty;
         // Empty only when all of these hold: not loading, prepend and append are both NotLoading,
         // append's a_2 flag is set, and the adapter holds no items. For example, a finished load
         // with zero orders shows the message, while an append still Loading does not.
         if (!loading && prepend instanceof NotLoading && append instanceof NotLoading && append.a_2) {
            ArticlesAdapter adapter = fragment.orderAdapter;
            // orderAdapter must be assigned before load states arrive, or Kotlin's
            // uninitialized-property exception is thrown here.
            if (adapter == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
               throw null;
            }

            if (adapter.getItemCount() == 0) {
               showEmpty = true;
            } else {
               showEmpty = false;
            }
         } else {
            showEmpty = false;
         }

         logger1.log("showEmptyState msg " + msg + " visible " + showEmpty);
         binding = fragment.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
         layoutError = (LinearLayout)binding.c;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
         // The empty state reuses layoutError. swipeRefresh is then shown exactly when the empty
         // layout is hidden, so its final visibility depends on showEmpty and any error below, not
         // on the loading value set earlier.
         layoutError.setVisibility(showEmpty ? 0 : 8);
         binding = fragment.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
         ((TextView)binding.h).setText(msg);
         binding = fragment.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
         swipeRefresh = (SwipeRefreshLayout)binding.g;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(swipeRefresh, "swipeRefresh");
         swipeRefresh.setVisibility(!showEmpty ? 0 : 8);
         binding = fragment.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
         ((SwipeRefreshLayout)binding.g).setRefreshing(false);
         // first error among the source states, then the combined ones
         Error error;
         // The checks run source.c, source.b, source.a_2, then append, prepend and loadState. The
         // first Error stops the search, so, for example, an Error in source.b hides one in
         // loadState.
         LoadStates source = states.d;
         LoadState candidate = source.c;
         if (candidate instanceof Error) {
            error = (Error)candidate;
         } else {
            error = null;
         }

         if (error == null) {
            candidate = source.b;
            if (candidate instanceof Error) {
               error = (Error)candidate;
            } else {
               error = null;
            }

            if (error == null) {
               candidate = source.a_2;
               if (candidate instanceof Error) {
                  error = (Error)candidate;
               } else {
                  error = null;
               }

               if (error == null) {
                  if (append instanceof Error) {
                     error = (Error)append;
                  } else {
                     error = null;
                  }

                  if (error == null) {
                     if (prepend instanceof Error) {
                        error = (Error)prepend;
                     } else {
                        error = null;
                     }

                     if (error == null) {
                        if (loadState instanceof Error) {
                           error = (Error)loadState;
                        } else {
                           error = null;
                        }
                     }
                  }
               }
            }
         }

         // An Error whose throwable has a null message changes nothing, and the views stay as the
         // empty-state step left them.
         if (error != null) {
            String message = error.error.getMessage();
            if (message != null) {
               // Another reload call; when loadState is itself an Error, reload runs twice for the
               // same emission because it was also called above.
               fragment.reload();
               logger1.log("showError " + message);
               ArticlesAdapter adapter = fragment.orderAdapter;
               if (adapter == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
                  throw null;
               }

               // With items already listed, the list stays visible and the error is not shown.
               // With none, the error layout replaces the list, and the message goes into the same
               // text view used for the empty text.
               if (adapter.getItemCount() > 0) {
                  binding = fragment.binding;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                  layoutError = (LinearLayout)binding.c;
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                  layoutError.setVisibility(8);
                  binding = fragment.binding;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                  swipeRefresh = (SwipeRefreshLayout)binding.g;
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(swipeRefresh, "swipeRefresh");
                  swipeRefresh.setVisibility(0);
               } else {
                  binding = fragment.binding;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                  layoutError = (LinearLayout)binding.c;
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                  layoutError.setVisibility(0);
                  binding = fragment.binding;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                  swipeRefresh = (SwipeRefreshLayout)binding.g;
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(swipeRefresh, "swipeRefresh");
                  swipeRefresh.setVisibility(8);
                  binding = fragment.binding;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                  ((TextView)binding.h).setText(message);
               }

               binding = fragment.binding;
               kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
               ((SwipeRefreshLayout)binding.g).setRefreshing(false);
            }
         }

         return;
      }
      default: {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(states, "p1");
         // The adapter is read once here, so both the empty check and the logs use the adapter the
         // fragment holds at call time.
         NotificationListFragment fragment = (NotificationListFragment)owner;
         ArticlesAdapter adapter = fragment.adapter;
         LoadState refreshState = states.a_2;
         boolean isLoading = refreshState instanceof Loading;
         ListStateViews views = fragment.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(views);
         View layoutTickets = (ConstraintLayout)views.layoutTickets;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutTickets, "layoutTickets");
         // layoutTickets is shown only when not loading and the shimmer only while loading, so
         // exactly one of the two is visible.
         layoutTickets.setVisibility(!isLoading ? 0 : 8);
         views = fragment.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(views);
         ((SwipeRefreshLayout)views.swipeRefresh).setRefreshing(false);
         views = fragment.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(views);
         View shimmer = (ShimmerFrameLayout)views.defaultTicketsShimmerContainer;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "defaultTicketsShimmerContainer");
         shimmer.setVisibility(isLoading ? 0 : 8);
         AppLogger logger = AppLogger.logger;
         logger.log("decideOnState refresh " + refreshState);
         logger.log("decideOnState loading " + isLoading);
         // While loading, only the visibility and refresh changes above apply; empty and error
         // handling wait for a non-loading emission.
         if (!isLoading) {
            LoadState prependState = states.b;
            LoadState appendState = states.c;
            boolean showEmptyState;
            // Same empty rule as case 0: both edges NotLoading, append's a_2 flag set, and zero
            // items.
            if (prependState instanceof NotLoading && appendState instanceof NotLoading && appendState.a_2 && adapter.getItemCount() == 0) {
               showEmptyState = true;
            } else {
               showEmptyState = false;
            }

            logger.log(LogFormatter.format("decideOnState showEmpty ", showEmptyState));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment.getString(2132017534), "getString(...)");
            views = fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(views);
            ((SwipeRefreshLayout)views.swipeRefresh).setRefreshing(false);
            views = fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(views);
            View layoutEmpty = views.layoutEmpty;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
            // layoutEmpty is separate from the error text here, so an empty state and an error
            // message can be visible together.
            layoutEmpty.setVisibility(showEmptyState ? 0 : 8);
            // first error among the source states, then the combined ones
            Error error;
            LoadStates source = states.d;
            LoadState candidate = source.c;
            if (candidate instanceof Error) {
               error = (Error)candidate;
            } else {
               error = null;
            }

            if (error == null) {
               candidate = source.b;
               if (candidate instanceof Error) {
                  error = (Error)candidate;
               } else {
                  error = null;
               }

               if (error == null) {
                  candidate = source.a_2;
                  if (candidate instanceof Error) {
                     error = (Error)candidate;
                  } else {
                     error = null;
                  }

                  if (error == null) {
                     if (appendState instanceof Error) {
                        error = (Error)appendState;
                     } else {
                        error = null;
                     }

                     if (error == null) {
                        if (prependState instanceof Error) {
                           error = (Error)prependState;
                        } else {
                           error = null;
                        }

                        if (error == null) {
                           if (refreshState instanceof Error) {
                              error = (Error)refreshState;
                           } else {
                              error = null;
                           }
                        }
                     }
                  }
               }
            }

            // Same search order as case 0: the three source states first, then appendState,
            // prependState and refreshState.
            if (error != null) {
               String err = error.error.getMessage();
               // A null message leaves tvDefaultError as it was. An empty message hides it, and a
               // non-empty one shows it with that text.
               if (err != null) {
                  views = fragment.binding;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(views);
                  ((SwipeRefreshLayout)views.swipeRefresh).setRefreshing(false);
                  if (err.length() == 0) {
                     views = fragment.binding;
                     kotlin.jvm.internal.Intrinsics.checkNotNull(views);
                     View tvDefaultError = views.tvDefaultError;
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvDefaultError, "tvDefaultError");
                     tvDefaultError.setVisibility(8);
                  } else {
                     views = fragment.binding;
                     kotlin.jvm.internal.Intrinsics.checkNotNull(views);
                     View tvDefaultError = views.tvDefaultError;
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvDefaultError, "tvDefaultError");
                     tvDefaultError.setVisibility(0);
                     views = fragment.binding;
                     kotlin.jvm.internal.Intrinsics.checkNotNull(views);
                     views.tvDefaultError.setText(err);
                  }
               }
            }
         }

         return;
      }
      }
   }

   /**
    * Both cases make the same call because handleState switches on lambdaId itself. The value must
    * be a CombinedLoadStates, or the cast throws.
    */
   @Override
   public final Object invoke(final Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (lambdaId) {
      case 0:
         this.handleState((CombinedLoadStates)value);
         return unit;
      default:
         this.handleState((CombinedLoadStates)value);
         return unit;
      }
   }
}

/*
 * Adapts a downstream collector so each upstream value is checked, unwrapped or filtered before it
 * is forwarded, with the variant fixed at construction choosing one rule for every emission.
 * FlowMapper creates one per collect call and passes its own variant through, so both classes must
 * agree on the numbering.
 */
package datastore.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState.NotLoading
import q0.f0_2
import q0.g0_2
import androidx.paging.PagingData

internal class FlowEmitter(
  private val downstream: FlowCollector<Any?>,
  private val variant: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (variant) {
      0 -> {
        // Variant 0 unwraps a State: failure states rethrow their stored exception into the
        // collector, which ends collection, and only Data reaches downstream, as its inner value.
        when (val events = value as State) {
          is ReadException -> throw events.readException
          is Final -> throw events.finalException
          is Data -> downstream.emit(events.value)
          is UnInitialized -> error(
              "This is a bug in DataStore. Please file a bug at: " +
                "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
          )
        }
      }
	  1 -> {
        val state = value as g0_2
        val sourceFlow = state.b.f as Flow<Any?>

        val itemsFlow = K4.t_2(f0_2(state, null), sourceFlow)

        val completeStateFlow = K4.r_2(itemsFlow, q0.y_2(1, state, null))

        val parent = state.a_2
        downstream.emit(
          PagingData(
            completeStateFlow,
            parent.b,
            parent.c,
            IndexedLambda(state, 5),
          ),
        )
      }
	  2 -> {
        val item = (value as Pair<*, *>).second
        // A null second element is dropped, so Pair(key, null) emits nothing.
        if(item != null) {
          downstream.emit(item)
        }
      }
	  3 -> {
        downstream.emit(
		  com.bumptech.glide.c_2.x(
			com.bumptech.glide.c_2.A(value as PagingData, app.notifications.InnerTransform(2, null)),
			app.notifications.OuterTransform(3, null)
		  ),
		)
      }
	  4 -> {
		// Load-state updates pass only while a_2 is NotLoading, so a Loading or Error value there
		// is swallowed.
		if((value as CombinedLoadStates).a_2 is NotLoading) {
		  downstream.emit(value)
		}
      }
	  5 -> {
		if((value as CombinedLoadStates).a_2 is NotLoading) {
		  downstream.emit(value)
		}
      }
	  6 -> {
		if((value as CombinedLoadStates).a_2 is NotLoading) {
		  downstream.emit(value)
		}
      }
	  else -> {
        // Variant 7 and any other unlisted variant forward every non-null value unchanged.
        value?.let {
          downstream.emit(value)
        }
      }
    }
  }
}

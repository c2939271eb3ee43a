/*
 * Wraps an upstream flow so that each collect call routes its values through a fresh FlowEmitter
 * carrying the same variant for 0 through 7, where variant 7 falls to the emitter's default
 * non-null pass-through.
 */
package datastore.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import q0.L0_2

internal class FlowMapper(val upstream: Flow<Any?>, val variant: Int) :
  Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (variant) {
      0 -> upstream.collect(FlowEmitter(collector, 0))
      1 -> upstream.collect(FlowEmitter(collector, 1))
      2 -> upstream.collect(FlowEmitter(collector, 2))
	  3 -> upstream.collect(FlowEmitter(collector, 3))
      4 -> upstream.collect(FlowEmitter(collector, 4))
      5 -> upstream.collect(FlowEmitter(collector, 5))
      6 -> upstream.collect(FlowEmitter(collector, 6))
      7 -> upstream.collect(FlowEmitter(collector, 7))
      else -> {
        // reference shared with the collector across emissions
        val previousItem = kotlin.jvm.internal.Ref.ObjectRef()
		upstream.collect(L0_2(4, collector, previousItem))
	 }
    }
  }
}

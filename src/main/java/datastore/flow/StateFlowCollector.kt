/*
 * Streams a DataStore's state to a collector: when the current state is not Data, a ReadMessage is
 * offered to actor, and then stateFlow is emitted through FlowMapper variant 0.
 */
package datastore.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import q0.C1_2

suspend fun DataStoreImpl.StateFlowCollector(collector: FlowCollector<Any?>) {
  val data = stateFlow.value as State
  if(data !is Data) {
	val event = ReadMessage(data)
	actor.offer(event)
  }
  collector.emitAll(
    FlowMapper(
      C1_2(
	    stateFlow,
	    InitialStateFilter(data, null),
	    1
      ),
      0
    )
  )
}

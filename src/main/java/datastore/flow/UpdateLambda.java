// Paging's MutableCombinedLoadStateCollection.set(source, remote) update lambda: combines the previous CombinedLoadStates with the new source and remote LoadStates.
package datastore.flow;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStates;

import app.data.LoadStateHolder;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments of one load-state update so that the merge runs later against whatever
 * CombinedLoadStates is current; kind is kept but invoke never reads it.
 */
public final class UpdateLambda implements Function1 {
    public final Object receiver;
    public final int kind;
    /**
     * Typed as Object and cast only in invoke, so a value that is not a LoadStates fails there
     * with ClassCastException.
     */
    public final Object sourceLoadStates;
    public final Object remoteLoadStates;

    public UpdateLambda(Object receiver, int kind, Object sourceLoadStates, Object remoteLoadStates) {
        this.receiver = receiver;
        this.kind = kind;
        this.sourceLoadStates = sourceLoadStates;
        this.remoteLoadStates = remoteLoadStates;
    }

    @Override
    public Object invoke(Object previous) {
        // The receiver, the previous combined states and both new LoadStates go to
        // LoadStateHolder.combineState, whose return becomes the new combined value.
        return LoadStateHolder.combineState((LoadStateHolder) receiver, (CombinedLoadStates) previous, (LoadStates) sourceLoadStates, (LoadStates) remoteLoadStates);
    }
}

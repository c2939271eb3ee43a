/*
 * A Function1 that pushes each received value into a ReceiverViewModel's state as a Resource. Kind
 * 1 wraps the value as loading, and every other kind wraps it as success. CallbackAction kind 0
 * uses kinds 0 and 1 as observers of dbSource.
 */
package unnamed;



import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.resource.Resource;

import kotlin.jvm.functions.Function1;

public final class StatusCallback implements Function1 {
    public final int kind;
    public final ReceiverViewModel owner;

    public StatusCallback(ReceiverViewModel receiverViewModel, int i) {
        this.kind = i;
        this.owner = receiverViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ReceiverViewModel receiverViewModel = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(receiverViewModel, "this$0");
                receiverViewModel.setState(Resource.success(obj));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(receiverViewModel, "this$0");
                receiverViewModel.setState(Resource.loading(obj));
                return unit;
            // Kinds 2 and above skip the non-null check on owner but otherwise act exactly like
            // kind 0.
            case 2:
                receiverViewModel.setState(Resource.success(obj));
                return unit;
            default:
                receiverViewModel.setState(Resource.success(obj));
                return unit;
        }
    }
}

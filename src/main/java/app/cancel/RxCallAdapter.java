/*
 * Adapts a Retrofit Call into one of three async result types, chosen by an integer kind: kinds 0
 * and 1 give a SingleSubject, kind 2 gives a CallObservable, and any other kind gives a
 * CompletableSubject. The single and completable paths enqueue the call at once and return the
 * subject. They pass their callback objects a 0 or 1 tag, which separates the two kinds that share
 * each path.
 */
package app.cancel;

import coroutines.CoroutineUtils;

import H4.SingleSubject;

import app.data.local.AppDbHelper;

import retrofit2.Call;
import retrofit2.CallAdapter;
import cancel.CallCompletable;
import cancel.CompletableSubject;

import java.lang.reflect.Type;

import observable.CallObservable;

public final class RxCallAdapter implements CallAdapter {

    /**
     * Picks both the result type in adapt and the tag given to callbacks; values outside 0 to 3
     * fall into the completable path.
     */
    public final int kind;
    public final Type responseType;


    public RxCallAdapter(int kind, Type responseType) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.responseType = responseType;
                break;
            case 2:
                this.responseType = responseType;
                break;
            default:
                this.responseType = responseType;
                break;
        }
    }


    /**
     * Stores the same two values as the other constructor; only the argument order differs.
     */
    public RxCallAdapter(Type responseType, int kind) {
        this.kind = kind;
        this.responseType = responseType;
    }

    @Override
    public final Type getResponseType() {
        // Retrofit reads this to choose the converter for the response body.
        return responseType;
    }

    @Override
    public final Object adapt(Call call) {
        switch (kind) {
            case 0:
                return adaptSingle(call);
            case 1:
                return adaptSingle(call);
            case 2:
                return new CallObservable(call);
            case 3:
                return adaptCompletable(call);
            // Negative kinds and kinds above 3 also end up here.
            default:
                return adaptCompletable(call);
        }
    }

    public final SingleSubject adaptSingle(Call call) {
        switch (this.kind) {
            case 0:
                SingleSubject subject = CoroutineUtils.create();
                // The cancel hook is set before enqueue, so the subject already holds it by the
                // time the callback can run.
                subject.setCancellable(new DefaultSupplier(subject, call, 0));
                call.enqueue(new AppDbHelper(subject, 0));
                return subject;
            // Reached through adapt only for kind 1, and tags both helpers with 1 instead of 0.
            default:
                SingleSubject defaultSubject = CoroutineUtils.create();
                defaultSubject.setCancellable(new DefaultSupplier(defaultSubject, call, 1));
                call.enqueue(new AppDbHelper(defaultSubject, 1));
                return defaultSubject;
        }
    }

    public final CompletableSubject adaptCompletable(Call call) {
        switch (this.kind) {
            case 3:
                CompletableSubject completable = new CompletableSubject(call);
                call.enqueue(new CallCompletable(0, this, completable));
                return completable;
            // Kind 3 gets tag 0; every other kind, for example 4 or -1, gets tag 1. The callback
            // also receives this adapter.
            default:
                CompletableSubject defaultCompletable = new CompletableSubject(call);
                call.enqueue(new CallCompletable(1, this, defaultCompletable));
                return defaultCompletable;
        }
    }
}

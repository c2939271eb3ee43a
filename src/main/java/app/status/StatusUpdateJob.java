/*
 * Coroutine body that computes a StockStatusManager's current MessageState once and delivers that
 * same object to each StatusListener in the manager's list. invoke builds a fresh job through
 * create, bound to the same manager, and runs invokeSuspend on it directly. invokeSuspend has no
 * suspension point, so one pass runs to the end and returns Unit. An exception thrown by a
 * listener is logged instead of being propagated to the caller.
 */
package app.status;

import kotlinx.coroutines.CoroutineScope;

import app.checkout5.MessageState;

import app.state.CouponsKey;

import java.util.ArrayList;

import kotlin.Unit;

import logging.AppLogger;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StatusUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StockStatusManager manager;

    public StatusUpdateJob(StockStatusManager stockStatusManager, Continuation continuation) {
        super(2, continuation);
        manager = stockStatusManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusUpdateJob(manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatusUpdateJob job = (StatusUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        CouponsKey dispatcher = StockStatusManager.dispatcher;
        StockStatusManager manager = this.manager;
        MessageState messageState = manager.buildStatus();
        // The try wraps the whole loop, so when one listener throws, the error is logged and every
        // listener after it in the list gets nothing on this pass.
        try {
            for (StatusListener listener : (ArrayList<StatusListener>) manager.listeners) {
                listener.onStatus(messageState);
            }
        } catch (Exception e) {
            AppLogger.logger.logError(e);
        }
        return Unit.INSTANCE;
    }
}

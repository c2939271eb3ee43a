/*
 * Wraps the inner continuation in field d and brackets each resumption with calls into M4.a. The
 * constructor and i0 store a (context, value) pair in a per-thread slot and raise a flag. u passes
 * any stored pair to M4.a.b and empties the slot, then resumes the inner continuation. Afterwards
 * it passes the value from M4.a.e to M4.a.b unless h0 on the object from j1.a.W returns false.
 */
package H4;

import p4.k_2;

public final class A0_2 extends M4.t_2 {
    public final ThreadLocal e;
    /**
     * Only i0 sets this and nothing here resets it, so once true, h0 and u keep reading e.
     */
    private volatile boolean threadLocalIsSet;

    public A0_2(p4.f_2 continuation, k_2 context) {
        super(continuation, context.t(B0_2.a) == null ? context.l(B0_2.a) : context);
        this.e = new ThreadLocal();
        k_2 callerContext = continuation.getContext();
        // When the caller's context holds a w_2 under p4.g_2.a, nothing is stored and the flag
        // stays false.
        if ((callerContext.t(p4.g_2.a) instanceof w_2)) return;
        Object oldValue = M4.a.e(context, null);
        M4.a.b(context, oldValue);
        i0(context, oldValue);
    }

    public final boolean h0() {
        boolean isSet = this.threadLocalIsSet;
        ThreadLocal threadLocal = this.e;
        // h0 returns false only when the flag is set and this thread's slot is already empty; the
        // slot is removed either way.
        boolean cleared = isSet && threadLocal.get() == null;
        threadLocal.remove();
        return !cleared;
    }

    public final void i0(k_2 context, Object obj) {
        this.threadLocalIsSet = true;
        this.e.set(new l4.g_2(context, obj));
    }

    @Override
    public final void u(Object obj) {
        l4.g_2 pair;
        boolean isSet = this.threadLocalIsSet;
        ThreadLocal threadLocal = this.e;
        // restore the context saved for this thread before resuming
        if (isSet) {
            Object saved = threadLocal.get();
            if (saved != null && (pair = (l4.g_2) saved) != null) {
                M4.a.b((k_2) pair.a_2, pair.b);
            }
            threadLocal.remove();
        }
        Object state = C1.f_2.I(obj);
        p4.f_2 continuation = this.d;
        k_2 context = continuation.getContext();
        Object oldValue = M4.a.e(context, null);
        A0_2 completion = null;
        // When oldValue equals M4.a.f, completion stays null, so M4.a.b always runs after
        // resuming.
        if (oldValue != M4.a.f) {
            completion = j1.a.W(continuation, context, oldValue);
        } else {
            completion = null;
        }
        try {
            continuation.resumeWith(state);
            if (completion == null || completion.h0()) {
                M4.a.b(context, oldValue);
            }
        } catch (Throwable throwable) {
            // The same step runs on the throwing path before the throwable is rethrown.
            if (completion == null || completion.h0()) {
                M4.a.b(context, oldValue);
            }
            throw throwable;
        }
    }
}

/*
 * Uncaught-exception handler that walks the throwable and its chain of causes. As soon as any
 * stack frame passes CrashReportFilter.isRelevant, it analyzes the original throwable and saves a
 * single crash report built from it. In every case it then forwards the exception to the handler
 * passed to the constructor, when that handler is not null.
 */
package app.crash;

import crashcompanion.CrashCompanion;
import crashfilter.CrashReportFilter;
import crashreport.CrashAnalyzer;
import crashreport.CrashReportBuilder;
import requirements.AdditionalRequirements;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    public static final CrashCompanion companion = new CrashCompanion(24, 0);
    public static final String TAG = CrashHandler.class.getCanonicalName();
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable e) {
        Throwable th = e;
        Throwable th2 = null;
        // Walk the cause chain and report once as soon as any frame matches.
        outer:
        while (true) {
            // Stops at the end of the chain, or when a throwable is its own cause, which would
            // otherwise loop forever.
            if (th == null || th == th2) {
                break;
            }
            for (StackTraceElement stackTraceElement : th.getStackTrace()) {
                if (CrashReportFilter.isRelevant(stackTraceElement)) {
                    CrashAnalyzer.analyze(e);
                    // The report is built from the top-level exception e, not from the cause whose
                    // frame matched.
                    CrashReportBuilder.build(e, AdditionalRequirements.CrashReport).save();
                    break outer;
                }
            }
            th2 = th;
            th = th.getCause();
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, e);
        }
    }
}

/*
 * Logs the outcome of a Play services Task, with kind choosing how: kind 0 logs both success and
 * failure at info level, while every other kind stays silent on success and passes the failure's
 * exception to the error log.
 */
package app.repository;

import logging.AppLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;

    public TaskCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    AppLogger.INSTANCE.info("Delete FCM Success");
                    return;
                }
                StringBuilder builder = new StringBuilder();
                builder.append("Delete FCM Failed ");
                // StringBuilder appends the exception's string form, or the text null when
                // getException returns null.
                builder.append(task.getException());
                AppLogger.INSTANCE.info(builder.toString());
                return;
            // Kind 1 and the default branch run identical code.
            case 1:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    return;
                }
                AppLogger.INSTANCE.error(task.getException());
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    return;
                }
                AppLogger.INSTANCE.error(task.getException());
                return;
        }
    }
}

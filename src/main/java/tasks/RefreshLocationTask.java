// Holder of the success marker that AppDbHelper(kind 4) stores; R8 merged it from a class not identified yet.
package tasks;

public final class RefreshLocationTask {
    public static final Object SUCCESS = new Object();

    private RefreshLocationTask() {
    }
}

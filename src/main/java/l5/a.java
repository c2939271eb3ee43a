package l5;

/** Timber's tree under its R8 name ({@code c} logs a debug message), as the events page's load-state handler logs through it. */
public class a {
    public void c(String message) {
        logging.AppLogger.c(message);
    }
}

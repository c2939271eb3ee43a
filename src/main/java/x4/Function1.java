package x4;

/** Kotlin's Function1 under the name the events page's load-state handler implements (the same as {@link l_2}). */
public interface Function1 extends l_2 {
}

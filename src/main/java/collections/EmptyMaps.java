package collections;

import java.util.Collections;
import java.util.Map;

/** Kotlin's empty map, as {@code emptyMap()} gives it. */
public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();
}

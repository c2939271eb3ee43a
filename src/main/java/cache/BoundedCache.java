// libphonenumber RegexCache.LRUCache's map (package-private there): an access-ordered LinkedHashMap that drops its eldest entry once it holds more than the owner's capacity.
package cache;

import app.data.local.AppDbHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedCache extends LinkedHashMap {
    public final AppDbHelper owner;

    public BoundedCache(AppDbHelper owner, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        this.owner = owner;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > owner.mode;
    }
}

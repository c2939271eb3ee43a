/*
 * Builds WebViewBinding instances from a new SimplePool of the given size, a supplier, and one
 * IndexedAction shared by every call.
 */
package app.util;

import app.actions.IndexedAction;
import app.data.WebViewBinding;
import androidx.core.util.Pools.SimplePool;

public abstract class CacheFactory {

  public static final IndexedAction pool = new IndexedAction(3);

  public static WebViewBinding create(int size, Supplier supplier) {
    return new WebViewBinding(new SimplePool(size), supplier, pool);
  }
}

// recyclerview's IsolatedViewTypeStorage.WrapperViewTypeLookup (package-private there): the view-type lookup AppDbHelper.b creates for an adapter wrapper.
package app.data.local;

public final class WrapperViewTypeLookup {
    public final AppDbHelper storage;
    public final Object wrapper;

    public WrapperViewTypeLookup(AppDbHelper storage, Object wrapper) {
        this.storage = storage;
        this.wrapper = wrapper;
    }
}

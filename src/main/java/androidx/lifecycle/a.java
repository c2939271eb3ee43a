package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * AbstractSavedStateViewModelFactory under the R8 name app.checkout2.ViewModelFactory extends: made over its owner
 * (no default arguments), its create with the owner's saved state handle is {@link #e}.
 */
public abstract class a extends AbstractSavedStateViewModelFactory {
    public a(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    public abstract ViewModel e(String key, Class modelClass, SavedStateHandle handle);

    @Override
    @SuppressWarnings("unchecked")
    protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) e(key, modelClass, handle);
    }
}

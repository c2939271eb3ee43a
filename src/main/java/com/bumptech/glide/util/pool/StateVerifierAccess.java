// Gives app code Glide's package-private StateVerifier.setRecycled, which WebViewBinding (R8-merged FactoryPools.FactoryPool) calls on acquire and release.
package com.bumptech.glide.util.pool;

public final class StateVerifierAccess {
    private StateVerifierAccess() {
    }

    public static void setRecycled(StateVerifier verifier, boolean recycled) {
        verifier.setRecycled(recycled);
    }
}

/*
 * A Transformer that returns the listener it is given unchanged and never reads the view model;
 * INSTANCE is a shared instance.
 */
package app.convert;

import app.address.AddressViewModel;

import app.action.StatusActionListener;

public final class IdentityTransformer implements Transformer {

    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final StatusActionListener transform(StatusActionListener input, AddressViewModel addressViewModel) {
        return input;
    }
}

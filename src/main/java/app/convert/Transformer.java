/*
 * Maps one StatusActionListener to another, with an AddressViewModel passed alongside.
 */
package app.convert;

import app.address.AddressViewModel;

import app.action.StatusActionListener;

public interface Transformer {

    StatusActionListener transform(StatusActionListener listener, AddressViewModel addressViewModel);
}

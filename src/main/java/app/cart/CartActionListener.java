package app.cart;

/** The cart page as CartAdapter's rows call it (the compiled callers cast it to EditProfileFragment). */
public interface CartActionListener {
}

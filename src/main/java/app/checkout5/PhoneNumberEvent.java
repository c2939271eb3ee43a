package app.checkout5;

/** The checkout asks to verify the customer's phone (confirm phone step). */
public final class PhoneNumberEvent extends Result {
    public final String phone;

    public PhoneNumberEvent(String phone) {
        this.phone = phone;
    }
}

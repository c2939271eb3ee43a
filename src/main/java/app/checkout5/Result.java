/*
 * Root of the result types, whose toString builds a short label for each listed subclass, such as
 * Error[...] or RequestClover, and throws NoWhenBranchMatchedException for any other subclass.
 */
package app.checkout5;

import androidx.datastore.preferences.protobuf.U_2;
import e2.LogFormatter;

public abstract class Result {

    @Override // java.lang.Object
    public String toString() {
        String listItem;
        if (this instanceof Success) {
            listItem = "Success[data=" + ((Success) this).method + "]";
        } else if (this instanceof ErrorMessage) {
            listItem = new StringBuilder("Error[").append(((ErrorMessage) this).message).append("]").toString();
        } else if (this instanceof PhoneNumberEvent) {
            listItem = new StringBuilder("RequestPhoneVerify phone [").append(((PhoneNumberEvent) this).phone).append("]").toString();
        } else if (this instanceof SelectCardEvent) {
            // SelectCardEvent and AddCardEvent print fixed labels without any of their fields.
            listItem = "RequestClover";
        } else if (this instanceof SaveCardOptionEvent) {
            listItem = LogFormatter.appendBoolean(new StringBuilder("RequestNewClover canSaveCard ["), ((SaveCardOptionEvent) this).canSaveCard, "]");
        } else if (this instanceof AddCardEvent) {
            listItem = "RequestNewGiftCard";
        } else {
            // Subclasses not listed above reach this branch, so adding a new one needs a case
            // here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return listItem;
    }
}

/*
 * Input checks for forms: an email match, a name rule, and phone parsing that reports failure as
 * null rather than throwing.
 */
package app.settings;

import android.util.Patterns;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import app.util2.AppUtils;

import logging.AppLogger;

public abstract class InputValidators {
    public static boolean isEmail(String input) {
        if (input == null || input.length() == 0) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }

    /**
     * A name needs at least two characters and must match neither the email nor the phone pattern,
     * so "ab" passes while "a" or an email address does not.
     */
    public static boolean isValidName(String input) {
        if (!AppUtils.isNonEmpty(input)) {
            return false;
        }
        if (input.length() >= 2 && !isEmail(input)) {
            if (input.length() == 0 || !Patterns.PHONE.matcher(input).matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * code is the default region passed to PhoneNumberUtil.parse; any parse failure is logged and
     * returns null, so callers must check for null.
     */
    public static Phonenumber.PhoneNumber parsePhoneNumber(String phone, String code) {
        try {
            return PhoneNumberUtil.getInstance().parse(phone, code);
        } catch (NumberParseException e) {
            AppLogger.logger.error(e, "failed to parse phone " + phone + " countryCode " + code + " ");
            return null;
        } catch (Exception e2) {
            AppLogger.logger.error(e2, "failed to parse phone " + phone + " countryCode " + code + " ");
            return null;
        }
    }
}

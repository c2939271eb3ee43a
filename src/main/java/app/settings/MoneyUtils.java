package app.settings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import logging.AppLogger;

public abstract class MoneyUtils {
    public static final BigDecimal HUNDRED = new BigDecimal(100);
    /** The cents in a unit, under the name the order summary's rows read (SummaryUiUpdater). */
    public static final BigDecimal DECIMAL_BASE = HUNDRED;
    /** The same base under the name the item page's price read takes (ItemDetailAction kind 5; the value goes unused there). */
    public static final BigDecimal DEFAULT_DECIMAL = HUNDRED;

    // The share of an amount in cents at a percentage given in hundredths (1000 for 10%), rounded half up.
    public static long percentOf(long percentHundredths, long amount) {
        return BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(percentHundredths)).divide(HUNDRED.multiply(HUNDRED), 0, RoundingMode.HALF_UP).longValue();
    }

    /** A typed amount as a number, 0 when it is none (CallbackDispatcher kind 10, the store's default tip as text). */
    public static double parseAmount(String s) {
        if (s == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** {@link #toCents} under the name CallbackDispatcher kind 10 calls: a percentage in hundredths. */
    public static long toDecimal(Double d) {
        return toCents(d);
    }

    public static long toCents(Double d) {
        if (d != null) {
            return new BigDecimal(d.doubleValue()).multiply(HUNDRED).setScale(2, RoundingMode.HALF_UP).longValue();
        }
        return 0;
    }

    public static String formatTotalPrice(int quantity, Long unitPrice) {
        try {
            return formatCurrency(Long.valueOf(((long) Math.max(1, quantity)) * unitPrice.longValue()));
        } catch (Exception e) {
            AppLogger.logger.error(e);
            return "";
        }
    }

    public static String formatCurrency(Long amount) {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale(Locale.getDefault().getLanguage(), "US"));
        Currency instance;
        try {
            instance = Currency.getInstance(Locale.getDefault());
        } catch (Exception e) {
            instance = Currency.getInstance("USD");
        }
        currencyFormat.setCurrency(instance);
        String format = currencyFormat.format(((double) (amount != null ? amount.longValue() : 0)) / Math.pow(10.0d, (double) currencyFormat.getCurrency().getDefaultFractionDigits()));
        return format;
    }

    public static long scaleToDouble(long valueCents, long quantity) {
        return com.bumptech.glide.c_2.I(new BigDecimal(valueCents * quantity).divide(new BigDecimal(10000), RoundingMode.HALF_UP).doubleValue());
    }

    public static double parseDoubleOrZero(String input) {
        try {
            if (input != null) {
                return Double.parseDouble(input);
            }
            return 0.0d;
        } catch (Exception e) {
            return 0.0d;
        }
    }

    public static long parseLongOrZero(String input) {
        try {
            return input != null ? Long.parseLong(input) : 0;
        } catch (Exception e) {
            AppLogger.logger.error(e);
            return 0;
        }
    }
}

/*
 * Static sizing and formatting helpers. The three computeScaledSize variants turn an aspect ratio
 * and a starting edge into a pixel (width, height) pair, stepping that edge recursively until the
 * derived edge fits a dp bound, with dpToPx doing each conversion; computeDrawableSize and
 * createPlaceholderDrawable feed drawable ratios into them. The other helpers join Address fields
 * into display text and pick an image URL from a CartItem or Coupon.
 */
package app.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.braronia.app.R;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.Image;

import java.util.Objects;

import app.util2.AppUtils;

import app.model.CartItem;
import app.model.Coupon;

import kotlin.Pair;

import logging.AppLogger;

public final class DisplayUtils {
    /**
     * percent is height divided by width, and the result is (width, height). With 1dp = 1px,
     * percent 0.5 and width 700: heights 350, 340, 330, 320 and 310 exceed 300, so the width steps
     * 700 to 600 and the result is (600, 300).
     */
    public static Pair computeScaledSizeForActivity(float percent, int defaultWidth, FragmentActivity activity) {
        int calcHeight = (int) (defaultWidth * percent);
        AppLogger.logger.debug(new StringBuilder("percent ").append(percent).append(" defaultWidth ").append(defaultWidth).append(" calcHeight ").append(calcHeight).append(" maxHeight ").append(dpToPx(activity, 240)).append(" minHeight ").append(dpToPx(activity, 50)).toString());
        if (calcHeight > dpToPx(activity, 300)) {
            // Shrinks the width by 20dp per call but never below 10dp.
            return computeScaledSizeForActivity(percent, defaultWidth - dpToPx(activity, 20) > dpToPx(activity, 10) ? defaultWidth - dpToPx(activity, 20) : dpToPx(activity, 10), activity);
        }
        // Heights under 50dp grow the width by 20dp and retry; any height from 50dp to 300dp is
        // returned with the current width.
        return calcHeight < dpToPx(activity, 50) ? computeScaledSizeForActivity(percent, defaultWidth + dpToPx(activity, 20), activity) : new Pair(defaultWidth, calcHeight);
    }

    /**
     * percent is width divided by height. With 1dp = 1px, percent 2 and height 70: widths 140 and
     * 130 exceed 120, so the height steps 70, 65, 60 and the result is (120, 60).
     */
    public static Pair computeScaledSize(float percent, int defaultHeight, Context context) {
        int calcWidth = (int) (defaultHeight * percent);
        if (calcWidth > dpToPx(context, 120)) {
            // Once the height is at or below 16dp the over-wide result is returned anyway, which
            // ends the recursion; otherwise the height drops by 5dp, floored at 16dp.
            return defaultHeight <= dpToPx(context, 16) ? new Pair(calcWidth, defaultHeight) : computeScaledSize(percent, defaultHeight - dpToPx(context, 5) > dpToPx(context, 16) ? defaultHeight - dpToPx(context, 5) : dpToPx(context, 16), context);
        }
        return new Pair(calcWidth, defaultHeight);
    }

    /**
     * Same scheme as computeScaledSize with a 350dp width cap, 10dp steps and a 50dp height floor;
     * percent 5 and height 80 at 1dp = 1px gives width 400, then (350, 70).
     */
    public static Pair computeScaledSizeWide(float percent, int defaultHeight, Context context) {
        int calcWidth = (int) (defaultHeight * percent);
        AppLogger.logger.debug("defaultHeight " + defaultHeight + " calcWidth " + calcWidth + " percent " + percent + " maxWidth " + dpToPx(context, 350));
        if (calcWidth > dpToPx(context, 350)) {
            return defaultHeight <= dpToPx(context, 50) ? new Pair(calcWidth, defaultHeight) : computeScaledSizeWide(percent, defaultHeight - dpToPx(context, 10) > dpToPx(context, 50) ? defaultHeight - dpToPx(context, 10) : dpToPx(context, 50), context);
        }
        return new Pair(calcWidth, defaultHeight);
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dp value is multiplied by the display density
     * and rounded; 40dp at density 2.625 gives 105 px. A NaN result throws instead of rounding.
     */
    public static int dpToPx(Context context, int dp) {
        float applyDimension = TypedValue.applyDimension(1, (float) dp, context.getResources().getDisplayMetrics());
        if (!Float.isNaN(applyDimension)) {
            return Math.round(applyDimension);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static String formatFullAddress(Address address, boolean multiline, int flags) {
        boolean useNewLine = multiline;
        // Bit 1 of flags forces a single line whatever multiline says.
        int i = flags & 1;
        if (i != 0) {
            useNewLine = false;
        }
        // Bit 2 of flags appends the zip code.
        boolean includeZip = (flags & 2) != 0;
        String result = "";
        if (address == null) {
            return result;
        }
        if (AppUtils.isNonEmpty(address.getAddress())) {
            String street = address.getAddress();
            result = street;
        }
        if (AppUtils.isNonEmpty(address.getLine2())) {
            if (result.length() > 0) {
                result = result + ", ";
            }
            String line2 = address.getLine2();
            result = result + line2;
        }
        if (AppUtils.isNonEmpty(address.getCity())) {
            if (result.length() > 0) {
                // City follows a comma and either a newline or a space, and only when something
                // precedes it.
                result = result + "," + (useNewLine ? "\n" : " ");
            }
            String city = address.getCity();
            result = result + city;
        }
        if (AppUtils.isNonEmpty(address.getState())) {
            String state = address.getState();
            result = result + " " + state;
        }
        if (!includeZip || !AppUtils.isNonEmpty(address.getZipCode())) {
            return result;
        }
        String zipCode = address.getZipCode();
        return result + " " + zipCode;
    }

    public static String formatStreetAddress(Address address) {
        String result = "";
        if (address == null) {
            return result;
        }
        if (AppUtils.isNonEmpty(address.getAddress())) {
            String street = address.getAddress();
            result = street;
        }
        if (!AppUtils.isNonEmpty(address.getLine2())) {
            return result;
        }
        if (result.length() > 0) {
            result = result + ", ";
        }
        String line2 = address.getLine2();
        return result + line2;
    }

    /**
     * City, state and zip separated by spaces; a null address gives an empty string.
     */
    public static String formatCityStateZip(Address address) {
        String result = "";
        if (address == null) {
            return result;
        }
        if (AppUtils.isNonEmpty(address.getCity())) {
            if (result.length() > 0) {
                result = result + ", ";
            }
            String city = address.getCity();
            result = result + city;
        }
        if (AppUtils.isNonEmpty(address.getState())) {
            String state = address.getState();
            result = result + " " + state;
        }
        if (!AppUtils.isNonEmpty(address.getZipCode())) {
            return result;
        }
        String zipCode = address.getZipCode();
        return result + " " + zipCode;
    }

    /**
     * Picks a URL in order: the main image's url, then its imageUrl, then the images list.
     * defaultUrl is returned only when AppUtils.isNotNullOrEmpty rejects that list; when the list
     * has no image flagged "1" with a usable URL, the result is null.
     */
    public static String resolveImageUrl(CartItem cartItem, String defaultUrl) {
        Image image = cartItem.getImage();
        String url = null;
        if (AppUtils.isNonEmpty(image != null ? image.getUrl() : null)) {
            Image current = cartItem.getImage();
            if (current != null) {
                return current.getUrl();
            }
        } else {
            Image current = cartItem.getImage();
            if (AppUtils.isNonEmpty(current != null ? current.getImageUrl() : null)) {
                Image latest = cartItem.getImage();
                if (latest != null) {
                    return latest.getImageUrl();
                }
            } else {
                if (!AppUtils.isNotNullOrEmpty(cartItem.getImages())) {
                    return defaultUrl;
                }
                Iterable images = cartItem.getImages();
                if (images != null) {
                    // the last image flagged as default wins
                    for (Image item : (Iterable<Image>) images) {
                        // Within a flagged image, url takes precedence over imageUrl; a flagged
                        // image with neither keeps the earlier choice.
                        if (Objects.equals(item.isDefault(), "1")) {
                            if (AppUtils.isNonEmpty(item.getUrl())) {
                                url = item.getUrl();
                                continue;
                            }
                            if (AppUtils.isNonEmpty(item.getImageUrl())) {
                                url = item.getImageUrl();
                            }
                        }
                    }
                }
            }
        }
        return url;
    }

    /**
     * Same first two steps as resolveImageUrl, without the list fallback or default: null when the
     * coupon image has neither URL.
     */
    public static String getFirstImageUrl(Coupon coupon) {
        Image image = coupon.getImage();
        String url = null;
        if (AppUtils.isNonEmpty(image != null ? image.getUrl() : null)) {
            Image current = coupon.getImage();
            if (current != null) {
                url = current.getUrl();
            }
        } else {
            Image current = coupon.getImage();
            if (AppUtils.isNonEmpty(current != null ? current.getImageUrl() : null)) {
                Image latest = coupon.getImage();
                if (latest != null) {
                    url = latest.getImageUrl();
                }
            }
        }
        return url;
    }

    /**
     * Returns pixel (width, height) for showing drawableRes about widthDp wide, keeping its aspect
     * ratio within computeScaledSizeForActivity's height bounds.
     */
    public static Pair<Integer, Integer> computeDrawableSize(FragmentActivity activity, int drawableRes, int widthDp) {
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), drawableRes, null);
        if (drawable != null) {
            float intrinsicWidth = (float) drawable.getIntrinsicWidth();
            float intrinsicHeight = (float) drawable.getIntrinsicHeight();
            // Drawables without an intrinsic size report -1, so they, like a null drawable, yield
            // (0, 0) instead of a ratio built from zero or negative edges.
            if (intrinsicWidth <= 0.0f || intrinsicHeight <= 0.0f) {
                return new Pair(0, 0);
            }
            Pair scaled = computeScaledSizeForActivity(intrinsicHeight / intrinsicWidth, dpToPx(activity, widthDp), activity);
            return new Pair(((Number) scaled.getFirst()).intValue(), ((Number) scaled.getSecond()).intValue());
        }
        return new Pair(0, 0);
    }

    /**
     * Builds a light grey rectangle with the launcher icon centred on it, the icon starting 40dp
     * tall with its width from the icon's aspect ratio, bounded by computeScaledSize.
     */
    public static LayerDrawable createPlaceholderDrawable(Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE.
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(ResourcesCompat.getColor(context.getResources(), R.color.lightGreyAccent, null));
        Drawable logo = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_launcher, null);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{logo});
        // A second copy is loaded only to read its intrinsic size; a zero height falls back to (0,
        // 0) so the ratio never divides by zero.
        Drawable sizingLogo = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_launcher, null);
        Pair computeScaledSize = sizingLogo != null && ((float) sizingLogo.getIntrinsicHeight()) != 0.0f ? computeScaledSize(((float) sizingLogo.getIntrinsicWidth()) / ((float) sizingLogo.getIntrinsicHeight()), dpToPx(context, 40), context) : new Pair(0, 0);
        layerDrawable.setLayerWidth(0, ((Number) computeScaledSize.getFirst()).intValue());
        layerDrawable.setLayerHeight(0, ((Number) computeScaledSize.getSecond()).intValue());
        LayerDrawable layerDrawable2 = new LayerDrawable(new Drawable[]{gradientDrawable, layerDrawable});
        // Gravity 17 is CENTER, placing the icon layer in the middle of the grey background.
        layerDrawable2.setLayerGravity(1, 17);
        return layerDrawable2;
    }
}

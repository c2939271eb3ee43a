/*
 * Carries the branding payload decoded from JSON: legal pages, FAQs, the managing party,
 * modifiers, modules, appearance, navigation menu entries, a donation link and home-screen
 * elements. Instances are built through the nine-argument constructor or by Gson, and each part is
 * exposed through a getter. writeToParcel writes the parts in declaration order, with a presence
 * int for every object and list and the donation link as a bare string between the menu and the
 * home list, and a reader must follow that same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.Faq;
import com.braronia.app.core.models.ModifierSettings;

import java.util.ArrayList;
import java.util.Iterator;

import e2.LogFormatter;
import parcel.CreatorFactory;

public final class BrandingConfig implements Parcelable {

    @SerializedName("legalPages")
    private LegalInfo legalPages;

    @SerializedName("faqs")
    private ArrayList<Faq> faqs;

    @SerializedName("managedBy")
    private ManagedBy managedBy;

    @SerializedName("modifiers")
    private ModifierSettings modifiers;

    /**
     * modules, appearance, brandedAppNavMenu, donateUrl and brandedAppHome are final and have no
     * setters, so after construction only their contents, such as list items, can change.
     */
    @SerializedName("modules")
    private final Modules modules;

    @SerializedName("appearance")
    private final Appearance appearance;

    @SerializedName("brandedAppNavMenu")
    private final ArrayList<ApiNavMenu> brandedAppNavMenu;

    @SerializedName("donate_url")
    private final String donateUrl;

    @SerializedName("brandedAppHome")
    private final ArrayList<ApiHomeElement> brandedAppHome;

    /**
     * The creator is taken from the shared factory by this integer argument and has to mirror the
     * order used in writeToParcel.
     */
    public static final Parcelable.Creator<BrandingConfig> CREATOR = new CreatorFactory(24);

    public BrandingConfig(LegalInfo legalPages, ArrayList<Faq> faqs, ManagedBy managedBy, ModifierSettings modifiers, Modules modules, Appearance appearance, ArrayList<ApiNavMenu> brandedAppNavMenu, String donateUrl, ArrayList<ApiHomeElement> brandedAppHome) {
        this.legalPages = legalPages;
        this.faqs = faqs;
        this.managedBy = managedBy;
        this.modifiers = modifiers;
        this.modules = modules;
        this.appearance = appearance;
        this.brandedAppNavMenu = brandedAppNavMenu;
        this.donateUrl = donateUrl;
        this.brandedAppHome = brandedAppHome;
    }

    public final Appearance getAppearance() {
        return this.appearance;
    }

    public final String getDonateUrl() {
        return this.donateUrl;
    }

    /**
     * The list getters hand out the stored ArrayList itself, so adding or removing items through
     * them changes this config and what it later writes to a parcel.
     */
    public final ArrayList<Faq> getFaqs() {
        return this.faqs;
    }

    public final ArrayList<ApiHomeElement> getBrandedAppHome() {
        return this.brandedAppHome;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final LegalInfo getLegalPages() {
        return this.legalPages;
    }

    public final ManagedBy getManagedBy() {
        return this.managedBy;
    }

    public final ModifierSettings getModifiers() {
        return this.modifiers;
    }

    public final Modules getModules() {
        return this.modules;
    }

    public final ArrayList<ApiNavMenu> getBrandedAppNavMenu() {
        return this.brandedAppNavMenu;
    }

    /**
     * Every nullable part is framed the same way: a null object or list writes only 0. A present
     * object writes 1 and then its own data, and any non-null list, even an empty one, goes
     * through the helper with flag 1.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        LegalInfo legalPages = this.legalPages;
        if (legalPages == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            legalPages.writeToParcel(dest, flags);
        }

        ArrayList faqs = this.faqs;
        if (faqs == null) {
            dest.writeInt(0);
        } else {
            // The helper receives the flag 1 and the list and returns an iterator over it. Each
            // Faq then appends its own fields, so the elements follow directly after whatever the
            // helper wrote.
            Iterator faqIterator = LogFormatter.writeFlagAndSize(dest, 1, faqs);

            while(faqIterator.hasNext()) {
                ((Faq)faqIterator.next()).writeToParcel(dest, flags);
            }
        }

        ManagedBy managedBy = this.managedBy;
        if (managedBy == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            managedBy.writeToParcel(dest, flags);
        }

        ModifierSettings modifiers = this.modifiers;
        if (modifiers == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            modifiers.writeToParcel(dest, flags);
        }

        Modules modules = this.modules;
        if (modules == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            modules.writeToParcel(dest, flags);
        }

        Appearance appearance = this.appearance;
        if (appearance == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            appearance.writeToParcel(dest, flags);
        }

        ArrayList navMenu = this.brandedAppNavMenu;
        if (navMenu == null) {
            dest.writeInt(0);
        } else {
            Iterator navMenuIterator = LogFormatter.writeFlagAndSize(dest, 1, navMenu);

            while(navMenuIterator.hasNext()) {
                ((ApiNavMenu)navMenuIterator.next()).writeToParcel(dest, flags);
            }
        }

        // donateUrl needs no presence marker, because writeString already records a null String.
        dest.writeString(this.donateUrl);
        ArrayList homeElements = this.brandedAppHome;
        if (homeElements == null) {
            dest.writeInt(0);
        } else {
            Iterator homeIterator = LogFormatter.writeFlagAndSize(dest, 1, homeElements);

            while(homeIterator.hasNext()) {
                ((ApiHomeElement)homeIterator.next()).writeToParcel(dest, flags);
            }
        }

    }
}

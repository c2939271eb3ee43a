/*
 * Rebuilds many different model types from an Android Parcel through one Parcelable.Creator,
 * choosing the type by the integer passed to the constructor; UuidHolder, for example, holds an
 * instance with selector 0 as its CREATOR. createFromParcel reads values in a fixed order that
 * must mirror what the matching writeToParcel wrote, because a Parcel has no field names and one
 * misplaced read shifts every later value. Nullable values and lists are preceded by an int flag
 * where 0 means null. Nested objects are read by another type's CREATOR on the same parcel,
 * continuing from the current position. newArray maps the same selectors to typed arrays, so the
 * two switches must stay in step.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.braronia.app.core.data.serverData.AppConfigResponse;
import com.braronia.app.core.data.serverData.CategoriesResponse;
import com.braronia.app.core.data.serverData.CategorySettings;
import com.braronia.app.core.data.serverData.DeliveryResponse;
import com.braronia.app.core.data.serverData.DiscountResponse;
import com.braronia.app.core.data.serverData.EventsApiResponse;
import com.braronia.app.core.data.serverData.ExpiresInResponse;
import com.braronia.app.core.data.serverData.ItemSettings;
import com.braronia.app.core.data.serverData.ItemsResponse;
import com.braronia.app.core.data.serverData.LocationsResponse;
import com.braronia.app.core.data.serverData.LoginResponse;
import com.braronia.app.core.data.serverData.MenusResponse;
import com.braronia.app.core.models.EstimateAddress;
import com.braronia.app.core.models.Faq;
import com.braronia.app.core.models.Image;
import com.braronia.app.core.models.Meta;
import com.braronia.app.core.models.Modifier;
import com.braronia.app.core.models.SplashBgImage;
import com.braronia.app.core.models.TaxRate;
import com.braronia.app.core.models.User;

import kotlin.jvm.internal.Intrinsics;
import e2.LogFormatter;

import java.util.ArrayList;
import java.util.HashMap;

public final class ParcelCreator2 implements Parcelable.Creator {
    // Selects which Parcelable class this creator builds
    public final int type;

    /**
     * The selector is fixed at construction. Values 0 to 28 pick specific types, and every other
     * value, negative ones included, falls to the AppConfig branch in both methods.
     */
    public ParcelCreator2(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = this.type;
        // These locals start as null and are shared by several cases. Each case assigns only the
        // ones it reads, so any value whose flag is 0 reaches the constructor as null.
        Integer num = null;
        Long l = null;
        Long l2 = null;
        Boolean bool = null;
        ArrayList arrayList = null;
        Object obj = null;
        Object obj2 = null;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single string that UuidHolder.writeToParcel writes, and a null string
                // written there comes back as null.
                return new UuidHolder(parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // List encoding is a flag int, then a count, then that many elements.
                // readParcelable expects each element to carry its own class name. A flag of 0
                // leaves the list null, which is not the same as an empty list written with count
                // 0.
                if (parcel.readInt() != 0) {
                    int readInt2 = parcel.readInt();
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException, so a corrupt count fails here instead of looping.
                    arrayList = new ArrayList(readInt2);
                    for (int i2 = 0; i2 != readInt2; i2++) {
                        arrayList.add(parcel.readParcelable(LocationSettings.class.getClassLoader()));
                    }
                }
                if (parcel.readInt() != 0) {
                    // AppConfig2 is read only when its flag is non-zero, and its CREATOR takes the
                    // nested fields straight from this parcel.
                    obj2 = AppConfig2.CREATOR.createFromParcel(parcel);
                }
                return new LocationSettings(arrayList, (AppConfig2) obj2);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is discarded but must still be consumed, so that any data written
                // after this object in the same parcel stays aligned.
                parcel.readInt();
                return new PaymentRequest();
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    int readInt3 = parcel.readInt();
                    arrayList = new ArrayList(readInt3);
                    for (int i3 = 0; i3 != readInt3; i3++) {
                        // Elements are resolved with the CategoriesResponse class loader, which
                        // readParcelable uses to find each element's class by name.
                        arrayList.add(parcel.readParcelable(CategoriesResponse.class.getClassLoader()));
                    }
                }
                return new CategoriesResponse(arrayList);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                if (parcel.readInt() != 0) {
                    // A nullable Boolean takes two ints: a presence flag, then 0 for false or any
                    // other value for true. The ints 1,0 give Boolean.FALSE, while a lone 0 gives
                    // null and consumes only one int.
                    bool = Boolean.valueOf(parcel.readInt() != 0);
                }
                return new CategorySettings(readString, readString2, bool);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates constructor arguments left to right, so the reads happen in
                // argument order: four strings, three longs, one string and three booleans stored
                // as ints. Reordering the arguments would change which parcel value each parameter
                // receives.
                return new Coupon2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    // Delegates to Coupon2.CREATOR only when the presence flag is set; otherwise
                    // obj2 stays null.
                    obj2 = Coupon2.CREATOR.createFromParcel(parcel);
                }
                return new DiscountResponse((Coupon2) obj2);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    // A nullable Integer uses the same flag-then-value layout as the nullable
                    // Boolean.
                    num = Integer.valueOf(parcel.readInt());
                }
                return new ExpiresInResponse(num);
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // A flag precedes the optional long; the two strings before it have none because
                // readString itself carries null.
                if (parcel.readInt() != 0) {
                    l = Long.valueOf(parcel.readLong());
                }
                HashMap hashMap = null;
                // The map is encoded as a flag, an entry count, then for each entry a string key
                // followed by a count and that many MenuItem2 values. The inner list has no flag,
                // so it is never null, only possibly empty. A repeated key keeps only the list
                // read last, because HashMap.put replaces the earlier one.
                if (parcel.readInt() != 0) {
                    int readInt4 = parcel.readInt();
                    hashMap = new HashMap(readInt4);
                    for (int i4 = 0; i4 != readInt4; i4++) {
                        String readString5 = parcel.readString();
                        int readInt5 = parcel.readInt();
                        ArrayList arrayList2 = new ArrayList(readInt5);
                        // The loop has no body. LogFormatter.addFromParcel receives the element
                        // creator, the parcel, the list and the current index, and its return
                        // value becomes the next index, so the loop ends once that value equals
                        // the count.
                        for (int i5 = 0; i5 != readInt5; i5 = LogFormatter.addFromParcel(MenuItem2.CREATOR, parcel, arrayList2, i5, 1)) {
                        }
                        hashMap.put(readString5, arrayList2);
                    }
                }
                String readString6 = parcel.readString();
                // After the map come a string, a nullable Boolean and an optional Image, each read
                // only after its own flag.
                if (parcel.readInt() != 0) {
                    bool = Boolean.valueOf(parcel.readInt() != 0);
                }
                if (parcel.readInt() != 0) {
                    obj = Image.CREATOR.createFromParcel(parcel);
                }
                // The last two strings are read inside the argument list, after the Image, which
                // matches the position they occupy in the parcel.
                return new Coupon(readString3, readString4, l, hashMap, readString6, bool, (Image) obj, parcel.readString(), parcel.readString());
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Because arguments are evaluated left to right, the EstimateAddress flag and
                // object are read before the long and the string.
                return new DeliveryInfo((EstimateAddress) (parcel.readInt() != 0 ? EstimateAddress.CREATOR.createFromParcel(parcel) : null), parcel.readLong(), parcel.readString());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString7 = parcel.readString();
                if (parcel.readInt() != 0) {
                    l2 = Long.valueOf(parcel.readLong());
                }
                if (parcel.readInt() != 0) {
                    l = Long.valueOf(parcel.readLong());
                }
                if (parcel.readInt() != 0) {
                    // obj2 is typed Object and is reused here for the third nullable Long, then
                    // cast back to Long for the constructor.
                    obj2 = Long.valueOf(parcel.readLong());
                }
                // After the three nullable longs, the constructor call reads two more strings and
                // a long that has no flag.
                return new DeliveryResponse(readString7, l2, l, (Long) obj2, parcel.readString(), parcel.readString(), parcel.readLong());
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    int readInt6 = parcel.readInt();
                    arrayList = new ArrayList(readInt6);
                    // Events use the same bodiless loop, with Event2.CREATOR as the element
                    // reader.
                    for (int i6 = 0; i6 != readInt6; i6 = LogFormatter.addFromParcel(Event2.CREATOR, parcel, arrayList, i6, 1)) {
                    }
                }
                if (parcel.readInt() != 0) {
                    // The Meta block follows the event list and is present only when its flag is
                    // non-zero.
                    obj2 = Meta.CREATOR.createFromParcel(parcel);
                }
                return new EventsApiResponse(arrayList, (Meta) obj2);
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    int readInt7 = parcel.readInt();
                    arrayList = new ArrayList(readInt7);
                    for (int i7 = 0; i7 != readInt7; i7++) {
                        arrayList.add(parcel.readParcelable(ItemsResponse.class.getClassLoader()));
                    }
                }
                return new ItemsResponse(arrayList);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    int readInt8 = parcel.readInt();
                    arrayList = new ArrayList(readInt8);
                    for (int i8 = 0; i8 != readInt8; i8++) {
                        arrayList.add(parcel.readParcelable(CategoryWithItems.class.getClassLoader()));
                    }
                }
                return new CategoryWithItems(arrayList);
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // CartItem is read in nine steps: a ModifierGroupEntry list, a TaxRate list, a
                // nullable Boolean, an Image list, a plain int, three strings and a second
                // ModifierGroupEntry list. The first and last lists share a type but go to
                // different constructor positions.
                ArrayList arrayList3 = null;
                if (parcel.readInt() != 0) {
                    int readInt9 = parcel.readInt();
                    arrayList3 = new ArrayList(readInt9);
                    for (int i9 = 0; i9 != readInt9; i9 = LogFormatter.addFromParcel(ModifierGroupEntry.CREATOR, parcel, arrayList3, i9, 1)) {
                    }
                }
                ArrayList arrayList4 = null;
                if (parcel.readInt() != 0) {
                    int readInt10 = parcel.readInt();
                    arrayList4 = new ArrayList(readInt10);
                    for (int i10 = 0; i10 != readInt10; i10 = LogFormatter.addFromParcel(TaxRate.CREATOR, parcel, arrayList4, i10, 1)) {
                    }
                }
                if (parcel.readInt() != 0) {
                    bool = Boolean.valueOf(parcel.readInt() != 0);
                }
                ArrayList arrayList5 = null;
                if (parcel.readInt() != 0) {
                    int readInt11 = parcel.readInt();
                    arrayList5 = new ArrayList(readInt11);
                    for (int i11 = 0; i11 != readInt11; i11 = LogFormatter.addFromParcel(Image.CREATOR, parcel, arrayList5, i11, 1)) {
                    }
                }
                // Unlike the values around it, this int has no presence flag, so it is always
                // read.
                int readInt12 = parcel.readInt();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                // The second ModifierGroupEntry list comes last in the parcel and fills the shared
                // arrayList, which becomes the last constructor argument.
                if (parcel.readInt() != 0) {
                    int readInt13 = parcel.readInt();
                    arrayList = new ArrayList(readInt13);
                    for (int i12 = 0; i12 != readInt13; i12 = LogFormatter.addFromParcel(ModifierGroupEntry.CREATOR, parcel, arrayList, i12, 1)) {
                    }
                }
                return new CartItem(arrayList3, arrayList4, bool, arrayList5, readInt12, readString8, readString9, readString10, arrayList);
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    int readInt14 = parcel.readInt();
                    arrayList = new ArrayList(readInt14);
                    // Each entry's modifiers are read through Modifier.CREATOR in the same
                    // bodiless loop.
                    for (int i13 = 0; i13 != readInt14; i13 = LogFormatter.addFromParcel(Modifier.CREATOR, parcel, arrayList, i13, 1)) {
                    }
                }
                return new ModifierGroupEntry(arrayList);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each nested section is read only if its flag is non-zero. The order
                // LocationSettings, LoyaltyProgram, PointsRule list, BrandingConfig must match the
                // writer.
                LocationSettings locationSettings = (LocationSettings) (parcel.readInt() == 0 ? null : LocationSettings.CREATOR.createFromParcel(parcel));
                LoyaltyProgram loyaltyProgram = (LoyaltyProgram) (parcel.readInt() == 0 ? null : LoyaltyProgram.CREATOR.createFromParcel(parcel));
                if (parcel.readInt() != 0) {
                    int readInt15 = parcel.readInt();
                    arrayList = new ArrayList(readInt15);
                    for (int i14 = 0; i14 != readInt15; i14 = LogFormatter.addFromParcel(PointsRule.CREATOR, parcel, arrayList, i14, 1)) {
                    }
                }
                BrandingConfig brandingConfig = (BrandingConfig) (parcel.readInt() != 0 ? BrandingConfig.CREATOR.createFromParcel(parcel) : null);
                return new AppConfigResponse(locationSettings, loyaltyProgram, arrayList, brandingConfig);
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                if (parcel.readInt() != 0) {
                    bool = Boolean.valueOf(parcel.readInt() != 0);
                }
                return new ItemSettings(readString11, readString12, bool);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // LegalInfo is three strings with no flags, since readString carries null on its
                // own.
                return new LegalInfo(parcel.readString(), parcel.readString(), parcel.readString());
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    int readInt16 = parcel.readInt();
                    arrayList = new ArrayList(readInt16);
                    for (int i15 = 0; i15 != readInt16; i15++) {
                        arrayList.add(parcel.readParcelable(LocationsResponse.class.getClassLoader()));
                    }
                }
                return new LocationsResponse(arrayList);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // No flag precedes the User. readParcelable reads the class name written with it,
                // resolves it through the LoginResponse class loader, and returns null if a null
                // Parcelable was written.
                return new LoginResponse(parcel.readString(), (User) parcel.readParcelable(LoginResponse.class.getClassLoader()));
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString13 = parcel.readString();
                // The two plain ints have no flag, while the following long and four ints each
                // have one.
                int readInt17 = parcel.readInt();
                int readInt18 = parcel.readInt();
                if (parcel.readInt() != 0) {
                    l2 = Long.valueOf(parcel.readLong());
                }
                // Each ternary reads the flag first and only then the value, so a 0 flag consumes
                // one int and yields null.
                Integer num2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer num3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer num4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                // The final boolean is stored as a plain int, with any non-zero value meaning
                // true.
                boolean z2 = parcel.readInt() != 0;
                return new LoyaltyProgram(readString13, readInt17, readInt18, l2, num2, num3, num4, num, z2);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    bool = Boolean.valueOf(parcel.readInt() != 0);
                }
                // Here the nullable Boolean comes before the two strings, the reverse of the
                // CategorySettings and ItemSettings layouts.
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                return new MaintenanceStatus(bool, readString14, readString15);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                return new ManagedBy(readString16, readString17, readString18, readString19, num);
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MenuItem2(parcel.readString(), parcel.readString());
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three nullable Booleans follow one another, each taking one int when null and
                // two when present.
                Boolean valueOf = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                Boolean valueOf2 = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                if (parcel.readInt() != 0) {
                    bool = Boolean.valueOf(parcel.readInt() != 0);
                }
                return new MenuPaymentMethods(valueOf, valueOf2, bool);
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    int readInt19 = parcel.readInt();
                    arrayList = new ArrayList(readInt19);
                    for (int i16 = 0; i16 != readInt19; i16 = LogFormatter.addFromParcel(CheckoutOption.CREATOR, parcel, arrayList, i16, 1)) {
                    }
                }
                // The CheckoutOption list sits before the string in the parcel even though the
                // constructor takes the string first. readString runs after the loop because it is
                // evaluated in the return statement.
                return new MenusResponse(parcel.readString(), arrayList);
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Argument order gives the read order: two strings, a boolean, two nullable ints,
                // a string, an optional SalesChannels and a final string.
                return new PointsRule(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), (SalesChannels) (parcel.readInt() != 0 ? SalesChannels.CREATOR.createFromParcel(parcel) : null), parcel.readString());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Modules holds four booleans, each stored as an int where non-zero means true.
                return new Modules(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString20 = parcel.readString();
                // Every selector not listed above lands here and builds AppConfig from a string,
                // five optional nested objects, an optional Faq list and an optional
                // SplashBgImage, read in that order.
                ManagedBy managedBy = (ManagedBy) (parcel.readInt() == 0 ? null : ManagedBy.CREATOR.createFromParcel(parcel));
                AppSettings2 appSettings2 = (AppSettings2) (parcel.readInt() == 0 ? null : AppSettings2.CREATOR.createFromParcel(parcel));
                MaintenanceStatus maintenanceStatus = (MaintenanceStatus) (parcel.readInt() == 0 ? null : MaintenanceStatus.CREATOR.createFromParcel(parcel));
                VersionInfo versionInfo = (VersionInfo) (parcel.readInt() == 0 ? null : VersionInfo.CREATOR.createFromParcel(parcel));
                LegalInfo legalInfo = (LegalInfo) (parcel.readInt() == 0 ? null : LegalInfo.CREATOR.createFromParcel(parcel));
                if (parcel.readInt() != 0) {
                    int readInt20 = parcel.readInt();
                    arrayList = new ArrayList(readInt20);
                    for (int i17 = 0; i17 != readInt20; i17 = LogFormatter.addFromParcel(Faq.CREATOR, parcel, arrayList, i17, 1)) {
                    }
                }
                SplashBgImage splashBgImage = (SplashBgImage) (parcel.readInt() != 0 ? SplashBgImage.CREATOR.createFromParcel(parcel) : null);
                return new AppConfig(readString20, managedBy, appSettings2, maintenanceStatus, versionInfo, legalInfo, arrayList, splashBgImage);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new UuidHolder[i];
            case 1:
                return new LocationSettings[i];
            case 2:
                return new PaymentRequest[i];
            case 3:
                return new CategoriesResponse[i];
            case 4:
                return new CategorySettings[i];
            case 5:
                return new Coupon2[i];
            case 6:
                return new DiscountResponse[i];
            case 7:
                return new ExpiresInResponse[i];
            case 8:
                return new Coupon[i];
            case 9:
                return new DeliveryInfo[i];
            case 10:
                return new DeliveryResponse[i];
            case 11:
                return new EventsApiResponse[i];
            case 12:
                return new ItemsResponse[i];
            case 13:
                return new CategoryWithItems[i];
            case 14:
                return new CartItem[i];
            case 15:
                return new ModifierGroupEntry[i];
            case 16:
                return new AppConfigResponse[i];
            case 17:
                return new ItemSettings[i];
            case 18:
                return new LegalInfo[i];
            case 19:
                return new LocationsResponse[i];
            case 20:
                return new LoginResponse[i];
            case 21:
                return new LoyaltyProgram[i];
            case 22:
                return new MaintenanceStatus[i];
            case 23:
                return new ManagedBy[i];
            case 24:
                return new MenuItem2[i];
            case 25:
                return new MenuPaymentMethods[i];
            case 26:
                return new MenusResponse[i];
            case 27:
                return new PointsRule[i];
            case 28:
                return new Modules[i];
            default:
                // Unlisted selectors return AppConfig arrays, matching the default branch of
                // createFromParcel.
                return new AppConfig[i];
        }
    }
}

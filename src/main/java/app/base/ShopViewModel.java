package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.X_2;
import app.event.Event2;
import app.model.CartItem;
import app.model.EventBooking;
import app.resource.Resource;
import app.state.TypeConverters;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.Category;

public final class ShopViewModel extends ViewModel {
  public String searchQuery;
  public Category selectedCategory;

  public Integer selectedId;
  public final X_2 stateFlow1 = new X_2();
  public final X_2 stateFlow2 = new X_2();
  public final X_2 stateFlow3 = new X_2();
  public final X_2 stateFlow4 = new X_2();
  public final X_2 stateFlow5 = new X_2();
  public final X_2 stateFlow6 = this.stateFlow5;

  {
    // instance created without being kept
    new X_2();
  }

  public final X_2 stateFlow7 = new X_2();
  public final X_2 stateFlow8 = this.stateFlow7;
  public final X_2 stateFlow9 = new X_2();
  public final X_2 stateFlow10 = this.stateFlow9;
  public final X_2 stateFlow11 = new X_2();
  public final X_2 stateFlow12 = new X_2();
  public final X_2 stateFlow13 = this.stateFlow12;
  public final X_2 stateFlow14 = new X_2();
  public final X_2 stateFlow15 = new X_2();
  public final X_2 stateFlow16 = this.stateFlow15;
  public final X_2 stateFlow17 = new X_2();
  public final X_2 stateFlow18 = this.stateFlow17;
  public final X_2 stateFlow19 = new X_2();
  public final X_2 stateFlow20 = this.stateFlow19;
  public final X_2 stateFlow21 = new X_2();
  public final X_2 stateFlow22 = this.stateFlow21;
  public final X_2 stateFlow23 = new X_2();
  public final X_2 stateFlow24 = this.stateFlow23;
  public final X_2 stateFlow25 = new X_2();
  public final X_2 stateFlow26 = this.stateFlow25;
  public final X_2 stateFlow27 = new X_2();

  {
    // instance created without being kept
    new X_2();
  }

  public final X_2 stateFlow28 = new X_2();
  public final X_2 stateFlow29 = this.stateFlow28;
  public final X_2 stateFlow30 = new X_2();
  public final X_2 stateFlow31 = new X_2();
  public final X_2 stateFlow32 = new X_2();
  public final X_2 stateFlow33 = new X_2();
  public final X_2 stateFlow34 = new X_2();
  public final X_2 stateFlow35 = new X_2();
  public final X_2 stateFlow36 = this.stateFlow35;
  public final X_2 stateFlow37 = new X_2();
  public final X_2 stateFlow38 = this.stateFlow37;
  public final X_2 stateFlow39 = new X_2();
  public final X_2 stateFlow40 = this.stateFlow39;
  public final X_2 stateFlow41 = new X_2();
  public final X_2 stateFlow42 = this.stateFlow41;
  public final X_2 stateFlow43 = new X_2();
  public final X_2 stateFlow44 = this.stateFlow43;
  public final X_2 stateFlow45 = new X_2();
  public final X_2 stateFlow46 = this.stateFlow45;
  public final X_2 stateFlow47 = new X_2();
  public final X_2 stateFlow48 = this.stateFlow47;
  public final X_2 stateFlow49 = new X_2();
  public final X_2 stateFlow50 = this.stateFlow49;
  public final X_2 stateFlow51 = new X_2();
  public final X_2 stateFlow52 = this.stateFlow51;
  public final X_2 stateFlow53 = new X_2();
  public final X_2 stateFlow54 = this.stateFlow53;
  public final X_2 stateFlow55 = new X_2();
  public final X_2 stateFlow56 = this.stateFlow55;
  public final X_2 stateFlow57 = new X_2();
  public final X_2 stateFlow58 = this.stateFlow57;
  public final X_2 stateFlow59 = new X_2();
  public final X_2 stateFlow60 = this.stateFlow59;
  public final X_2 stateFlow61 = new X_2();
  public final X_2 stateFlow62 = this.stateFlow61;
  public final X_2 stateFlow63 = new X_2();
  public final X_2 stateFlow64 = this.stateFlow63;
  public final X_2 stateFlow65 = new X_2();
  public final X_2 stateFlow66 = this.stateFlow65;
  public final X_2 stateFlow67 = new X_2();
  public final X_2 stateFlow68 = this.stateFlow67;
  public final X_2 stateFlow69 = new X_2();
  public final X_2 stateFlow70 = new X_2();
  public final X_2 stateFlow71 = this.stateFlow70;
  public final X_2 stateFlow72 = new X_2();
  public final X_2 stateFlow73 = this.stateFlow72;
  public final X_2 stateFlow74 = new X_2();
  public final X_2 stateFlow75 = new X_2();
  public final X_2 stateFlow76 = this.stateFlow75;
  public final X_2 stateFlow77 = new X_2();
  public final X_2 stateFlow78 = this.stateFlow77;
  public final X_2 stateFlow79 = new X_2();
  public final X_2 stateFlow80 = this.stateFlow79;
  public final X_2 stateFlow81 = new X_2();
  public final X_2 stateFlow82 = this.stateFlow81;
  public final X_2 stateFlow83 = new X_2();
  public final X_2 stateFlow84 = this.stateFlow83;
  public final X_2 stateFlow85 = new X_2();
  public final X_2 stateFlow86 = this.stateFlow85;
  public final X_2 stateFlow87 = new X_2();
  public final X_2 stateFlow88 = this.stateFlow87;
  public final X_2 stateFlow89 = new X_2();
  public final X_2 stateFlow90 = this.stateFlow89;
  public final X_2 stateFlow91 = new X_2();
  public final X_2 stateFlow92 = this.stateFlow91;
  public final X_2 stateFlow93 = new X_2();
  public final X_2 stateFlow94 = this.stateFlow93;
  public final X_2 stateFlow95 = new X_2();
  public final X_2 stateFlow96 = this.stateFlow95;
  public final X_2 stateFlow97 = new X_2();
  public final X_2 stateFlow98 = this.stateFlow97;
  public final X_2 stateFlow99 = new X_2();
  public final X_2 stateFlow100 = this.stateFlow99;
  public final X_2 stateFlow101 = new X_2();
  public final X_2 stateFlow102 =
      this.stateFlow101;
  public final X_2 stateFlow103 = new X_2();
  public final X_2 stateFlow104 =
      this.stateFlow103;
  public final X_2 stateFlow105 = new X_2();
  public final X_2 stateFlow106 =
      this.stateFlow105;
  public final X_2 stateFlow107 = new X_2();
  public final X_2 stateFlow108 =
      this.stateFlow107;

  public final void requestLoadingState() {
    stateFlow7.i(new Event2(TypeConverters.withData(2, Resource.Companion, Boolean.TRUE)));
  }

  public final void submitAddressEdit(final String text, final Address address) {
    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new AddressSaveLauncher(this, address, text, null), 3);
  }

  public final void saveAddress(final Address address, final boolean saved) {
    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new AddressFlagLauncher(this, address, saved, null), 3);
  }

  public final void reloadOrders() {
    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new RefreshCoroutine(this, true, null), 3);
  }

  public final void searchEvents(final String query) {
    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new NavigateLauncher(this, query, null), 3);
  }

  public final void removeItem(final CartItem item) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new SaveDataCoroutine(item, this, null), 3);
  }

  public final void searchProducts(final String query) {
    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new QueryCoroutine(this, query, null), 3);
  }

  public final void fetchHome() {
    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new PrefetchThree(this, null), 3);
  }

  public final void fetchCart() {
    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new PrefetchNine(this, null), 3);
  }

  public final void clearLoadingState() {
    this.stateFlow7.i(
        new Event2(
            TypeConverters.withoutData(3, Resource.Companion, null)));
  }

  public final void logout() {
    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new PrefetchThreeCoroutine(this, null), 3);
  }

  public final void toggleFavorite(final EventBooking item, final boolean markFavorite) {
    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new PayloadFlagLauncher(this, item, markFavorite, null), 3);
  }
}

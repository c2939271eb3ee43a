package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.event.Event;
import app.model.CartItem;
import app.model.EventBooking;
import app.resource.Resource;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.Category;

public final class ShopViewModel extends ViewModel {
  /** The query typed in MainActivity's toolbar field, and whether the field shows (the search page is on). */
  public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
  public final MutableLiveData<Boolean> searchVisible = new MutableLiveData<>();
  public Category selectedCategory;

  public Integer selectedId;
  /** The guest details are kept (PrefetchUser): InfoActivity closes. */
  public final MutableLiveData<Boolean> checkState = new MutableLiveData<>();
  /** A user handed to the guest form (InfoFragment observes it with InfoFragmentHandler case 3). */
  public final MutableLiveData<app.event.UserEvent> updates = new MutableLiveData<>();
  public final MutableLiveData stateFlow1 = new MutableLiveData();
  public final MutableLiveData stateFlow2 = new MutableLiveData();
  public final MutableLiveData stateFlow3 = new MutableLiveData();
  public final MutableLiveData stateFlow4 = new MutableLiveData();
  // The account's manage page is asked for (EmitFlagThreeCoroutine); MainActivity shows it (MainObserver kind 11)
  public final MutableLiveData mutableFlagThree = new MutableLiveData();
  // The Security page's biometric switch was tapped (PrefetchTwoWork); SecurityFragment acts on it
  public final MutableLiveData<Event<Boolean>> biometricSwitchEvent = new MutableLiveData<>();
  // a code was texted to this phone: the code screen opens (PrefetchKeyedWork)
  public final MutableLiveData<Event<String>> phoneCodeEvent = new MutableLiveData<>();
  /** A booking tapped on my tickets and whether it came from the list (openTicket): the main screen opens its detail (DetailFragment). */
  public final MutableLiveData<Event<kotlin.Pair<EventBooking, Boolean>>> bookingEvent = new MutableLiveData<>();
  /** The booking detail's title, its event's (DetailFragment). */
  public final MutableLiveData<String> eventTitle = new MutableLiveData<>();

  public final void setEventTitle(String title) {
    this.eventTitle.setValue(title);
  }
  // the checkout's code screen verified the phone (CheckoutOtpObserver 0); the pay-method step goes on with cash
  public final androidx.lifecycle.X_2<Event<Boolean>> otpVerified = new androidx.lifecycle.X_2<>();
  // The saved-cards page is asked for (PrefetchSixWork); MainActivity shows it (MainObserver kind 14)
  public final MutableLiveData<app.event.Event<Boolean>> savedCardsPage = new MutableLiveData<>();
  public final MutableLiveData stateFlow5 = new MutableLiveData();
  public final MutableLiveData stateFlow6 = this.stateFlow5;

  {
    // instance created without being kept
    new MutableLiveData();
  }

  public final MutableLiveData stateFlow7 = new MutableLiveData();
  public final MutableLiveData loading = this.stateFlow7;
  public final MutableLiveData stateFlow9 = new MutableLiveData();
  public final MutableLiveData stateFlow10 = this.stateFlow9;
  public final MutableLiveData stateFlow11 = new MutableLiveData();
  public final MutableLiveData stateFlow12 = new MutableLiveData();
  public final MutableLiveData stateFlow13 = this.stateFlow12;
  public final MutableLiveData stateFlow14 = new MutableLiveData();
  public final MutableLiveData stateFlow15 = new MutableLiveData();
  public final MutableLiveData stateFlow16 = this.stateFlow15;
  public final MutableLiveData stateFlow17 = new MutableLiveData();
  public final MutableLiveData stateFlow18 = this.stateFlow17;
  public final MutableLiveData stateFlow19 = new MutableLiveData();
  public final MutableLiveData stateFlow20 = this.stateFlow19;
  public final MutableLiveData stateFlow21 = new MutableLiveData();
  public final MutableLiveData stateFlow22 = this.stateFlow21;
  public final MutableLiveData stateFlow23 = new MutableLiveData();
  public final MutableLiveData stateFlow24 = this.stateFlow23;
  public final MutableLiveData stateFlow25 = new MutableLiveData();
  public final MutableLiveData stateFlow26 = this.stateFlow25;
  public final MutableLiveData stateFlow27 = new MutableLiveData();

  {
    // instance created without being kept
    new MutableLiveData();
  }

  public final MutableLiveData stateFlow28 = new MutableLiveData();
  public final MutableLiveData stateFlow29 = this.stateFlow28;
  public final MutableLiveData stateFlow30 = new MutableLiveData();
  public final MutableLiveData stateFlow31 = new MutableLiveData();
  public final MutableLiveData stateFlow32 = new MutableLiveData();
  public final MutableLiveData stateFlow33 = new MutableLiveData();
  public final MutableLiveData stateFlow34 = new MutableLiveData();
  public final MutableLiveData stateFlow35 = new MutableLiveData();
  public final MutableLiveData stateFlow36 = this.stateFlow35;
  public final MutableLiveData stateFlow37 = new MutableLiveData();
  public final MutableLiveData stateFlow38 = this.stateFlow37;
  public final MutableLiveData stateFlow39 = new MutableLiveData();
  public final MutableLiveData stateFlow40 = this.stateFlow39;
  public final MutableLiveData stateFlow41 = new MutableLiveData();
  public final MutableLiveData stateFlow42 = this.stateFlow41;
  public final MutableLiveData stateFlow43 = new MutableLiveData();
  public final MutableLiveData stateFlow44 = this.stateFlow43;
  public final MutableLiveData stateFlow45 = new MutableLiveData();
  public final MutableLiveData stateFlow46 = this.stateFlow45;
  public final MutableLiveData stateFlow47 = new MutableLiveData();
  public final MutableLiveData stateFlow48 = this.stateFlow47;
  public final MutableLiveData stateFlow49 = new MutableLiveData();
  public final MutableLiveData stateFlow50 = this.stateFlow49;
  public final MutableLiveData stateFlow51 = new MutableLiveData();
  public final MutableLiveData stateFlow52 = this.stateFlow51;
  public final MutableLiveData stateFlow53 = new MutableLiveData();
  public final MutableLiveData stateFlow54 = this.stateFlow53;
  public final MutableLiveData stateFlow55 = new MutableLiveData();
  public final MutableLiveData stateFlow56 = this.stateFlow55;
  public final MutableLiveData stateFlow57 = new MutableLiveData();
  public final MutableLiveData stateFlow58 = this.stateFlow57;
  public final MutableLiveData stateFlow59 = new MutableLiveData();
  public final MutableLiveData stateFlow60 = this.stateFlow59;
  public final MutableLiveData stateFlow61 = new MutableLiveData();
  public final MutableLiveData stateFlow62 = this.stateFlow61;
  public final MutableLiveData stateFlow63 = new MutableLiveData();
  public final MutableLiveData stateFlow64 = this.stateFlow63;
  public final MutableLiveData stateFlow65 = new MutableLiveData();
  public final MutableLiveData stateFlow66 = this.stateFlow65;
  public final MutableLiveData stateFlow67 = new MutableLiveData();
  public final MutableLiveData stateFlow68 = this.stateFlow67;
  public final MutableLiveData stateFlow69 = new MutableLiveData();
  public final MutableLiveData stateFlow70 = new MutableLiveData();
  public final MutableLiveData stateFlow71 = this.stateFlow70;
  public final MutableLiveData stateFlow72 = new MutableLiveData();
  public final MutableLiveData stateFlow73 = this.stateFlow72;
  public final MutableLiveData stateFlow74 = new MutableLiveData();
  public final MutableLiveData stateFlow75 = new MutableLiveData();
  public final MutableLiveData stateFlow76 = this.stateFlow75;
  public final MutableLiveData stateFlow77 = new MutableLiveData();
  public final MutableLiveData stateFlow78 = this.stateFlow77;
  public final MutableLiveData stateFlow79 = new MutableLiveData();
  public final MutableLiveData stateFlow80 = this.stateFlow79;
  public final MutableLiveData stateFlow81 = new MutableLiveData();
  public final MutableLiveData stateFlow82 = this.stateFlow81;
  public final MutableLiveData stateFlow83 = new MutableLiveData();
  public final MutableLiveData stateFlow84 = this.stateFlow83;
  public final MutableLiveData stateFlow85 = new MutableLiveData();
  public final MutableLiveData stateFlow86 = this.stateFlow85;
  public final MutableLiveData stateFlow87 = new MutableLiveData();
  public final MutableLiveData stateFlow88 = this.stateFlow87;
  public final MutableLiveData stateFlow89 = new MutableLiveData();
  public final MutableLiveData stateFlow90 = this.stateFlow89;
  public final MutableLiveData stateFlow91 = new MutableLiveData();
  public final MutableLiveData stateFlow92 = this.stateFlow91;
  public final MutableLiveData stateFlow93 = new MutableLiveData();
  public final MutableLiveData stateFlow94 = this.stateFlow93;
  public final MutableLiveData stateFlow95 = new MutableLiveData();
  public final MutableLiveData stateFlow96 = this.stateFlow95;
  public final MutableLiveData stateFlow97 = new MutableLiveData();
  public final MutableLiveData stateFlow98 = this.stateFlow97;
  public final MutableLiveData stateFlow99 = new MutableLiveData();
  public final MutableLiveData stateFlow100 = this.stateFlow99;
  public final MutableLiveData stateFlow101 = new MutableLiveData();
  public final MutableLiveData stateFlow102 =
      this.stateFlow101;
  public final MutableLiveData stateFlow103 = new MutableLiveData();
  public final MutableLiveData stateFlow104 =
      this.stateFlow103;
  public final MutableLiveData stateFlow105 = new MutableLiveData();
  public final MutableLiveData stateFlow106 =
      this.stateFlow105;
  public final MutableLiveData stateFlow107 = new MutableLiveData();
  public final MutableLiveData stateFlow108 =
      this.stateFlow107;
  public final MutableLiveData addressLabelEvent = new MutableLiveData();
  public final MutableLiveData addressFlagEvent = new MutableLiveData();
  // AddressesActivity observes the address to save (saveAddress: address and whether to save it; AddressesCallback kind 0)
  public final MutableLiveData addressEvent = this.addressFlagEvent;
  // and a new address to pick (AddressEmitter; kind 2)
  public final MutableLiveData addressListEvent = new MutableLiveData();
  public final MutableLiveData bookingFlagEvent = new MutableLiveData();
  public final MutableLiveData mutableScreenState = new MutableLiveData();
  public final MutableLiveData mutableMessage = new MutableLiveData();
  public final MutableLiveData error = this.mutableMessage;
  public final MutableLiveData success = new MutableLiveData();
  public final MutableLiveData isDarkTheme = new MutableLiveData();
  public final MutableLiveData splashRequest = new MutableLiveData();
  public final MutableLiveData title = new MutableLiveData();
  /** A form the activity hosts is done (the card form's save): the activity closes (CardInfoActivity). */
  public final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();
  // LoginActivity goes on when it is 1 (to the main screen or back to its caller), else it closes; set once the
  // signed-in customer's data is fetched (PrefetchFive)
  public final MutableLiveData navigationEvent = new MutableLiveData();

  public final void showError(String title, String subtitle, String message, String positiveText, String negativeText,
      boolean cancelable, kotlin.jvm.functions.Function0 onPositive, kotlin.jvm.functions.Function0 onNegative) {
    coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0,
        new EmitScreenStateCoroutine(this, title, subtitle, message, positiveText, negativeText, cancelable, onPositive, onNegative, null, null), 3);
  }

  public final void updateTitle(String title) {
    this.title.setValue(title);
  }

  public final void requestSplash() {
    splashRequest.setValue(new Event(Boolean.TRUE));
  }

  public final void requestLoadingState() {
    stateFlow7.setValue(new Event(Resource.loading(Boolean.TRUE)));
  }

  public final void submitAddressEdit(final String text, final Address address) {
    coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new AddressLabelEmitter(this, address, text, null), 3);
  }

  public final void saveAddress(final Address address, final boolean saved) {
    coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new AddressFlagEmitter(this, address, saved, null), 3);
  }

  /** The address form's call for {@link #saveAddress} (SaveAddressAction). */
  public final void setAddress(final Address address, final boolean saved) {
    saveAddress(address, saved);
  }

  public final void reloadOrders() {
    coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new ToggleEmitJob(this, true, null), 3);
  }

  public final void searchEvents(final String query) {
    coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new ShowMessageCoroutine(this, query, null), 3);
  }

  // fetchCart and logout launch coroutines whose bodies are not in the
  // sources (PrefetchNine, PrefetchThreeCoroutine); see README.
     public final void removeItem(final CartItem item) {
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

       coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new SaveDataCoroutine(item, this, null), 3);
     }

    public final void searchProducts(final String query) {
      coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new QueryCoroutine(this, query, null), 3);
    }

  public final void fetchHome() {
    C1.f_2.B(androidx.lifecycle.v0_2.f(this), null, 0, new PrefetchThree(this, null), 3);
  }

  //   public final void fetchCart() {
  //     coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new PrefetchNine(this, null), 3);
  //   }

  public final void clearLoadingState() {
    this.stateFlow7.setValue(new Event(Resource.success(null)));
  }

  //   public final void logout() {
  //     coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new PrefetchThreeCoroutine(this, null), 3);
  //   }

  public final void toggleFavorite(final EventBooking item, final boolean markFavorite) {
    coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new ItemFlagEmitter(this, item, markFavorite, null), 3);
  }

  /** The item the customer opened (MainActivity's MainObserver case 6 shows the item page) and, once, for the page. */
  public final MutableLiveData<CartItem> selectedItem = new MutableLiveData<>();
  public final MutableLiveData<Event<CartItem>> itemEvent = new MutableLiveData<>();

  public final void selectItem(CartItem cartItem) {
    this.itemEvent.setValue(new Event<>(cartItem));
    this.selectedItem.setValue(cartItem);
  }

  /** A loaded item the category page's ItemsObserver (case 2) hands on: the item page opens with it, as selectItem. */
  public final void addToCart(CartItem cartItem) {
    selectItem(cartItem);
  }

  /** The checkout's shared events, which CheckoutActivity observes (CheckoutResultObserver): messageEvent asks it to post
   *  the order (case 1, "postOrder"), headerInfo carries the delivery date picked (case 2; back then leaves the checkout),
   *  creditCard the card the checkout paid with (case 10), refreshEvent asks the pages to reload after an order. */
  public final MutableLiveData<Event<Boolean>> messageEvent = new MutableLiveData<>();
  public final MutableLiveData<Event<String>> headerInfo = new MutableLiveData<>();
  public final MutableLiveData creditCard = new MutableLiveData();
  public final MutableLiveData refreshEvent = new MutableLiveData();
  /** The event tapped on the events page (ValueEmitter), once: MainActivity opens its page (events.EventDetailFragment). */
  public final MutableLiveData<Event<app.model.Event2>> valueEvent = new MutableLiveData<>();
  /** The bottom navigation's current page tapped again (FlagLauncher, from MainNavigationTask), once. */
  public final MutableLiveData<Event<Boolean>> flagEvent = new MutableLiveData<>();
  /** A category picked (CategoryLauncher), once. */
  public final MutableLiveData<Event<Category>> categoryEvent = new MutableLiveData<>();
  /** A list handed on (TaskListLauncher), once. */
  public final MutableLiveData<Event<java.util.ArrayList>> itemsEvent = new MutableLiveData<>();
  /** The rows of the menus sheet (MenuFragment): the menus MainActivity's More hands on, each with its badge count. */
  public final MutableLiveData<java.util.ArrayList> menuItems = new MutableLiveData<>();

  public final void updateMenus(java.util.List menus) {
    menuItems.setValue(new java.util.ArrayList(menus));
  }

  /** A menu tapped in the sheet (PrefetchMenu), a step back (PrefetchEight) and the inbox (PrefetchTwelve), once each: MainActivity acts on them. */
  public final MutableLiveData<Event<Integer>> menuEvent = new MutableLiveData<>();
  public final MutableLiveData<Event<Boolean>> backEvent = new MutableLiveData<>();
  public final MutableLiveData<Event<Boolean>> notificationsEvent = new MutableLiveData<>();
  /** The inbox's Mark All Read and Settings tapped in the sheet (PrefetchMenu), once each: MainActivity acts on them. */
  public final MutableLiveData<Event<Boolean>> markAllReadEvent = new MutableLiveData<>();
  public final MutableLiveData<Event<Boolean>> notificationSettingsEvent = new MutableLiveData<>();
  /** 1 when the inbox has unread messages (MainActivity posts it with the unread count): the notifications page's top
   *  menus then offer Mark All Read (AppNavMenu.notificationsTopMenus), and MainActivity redraws them when it changes. */
  public final MutableLiveData<Integer> hasNotifications = new MutableLiveData<>();
  /** The points sheet asked for, once: MainActivity opens it as the Scan menu does (navigation_points). Nothing in the sources posts it. */
  public final MutableLiveData<Event<Boolean>> pointsEvent = new MutableLiveData<>();
  /** The points chosen changed, as the points redeem page (LastStepFragment) hears it; nothing in the sources posts it. */
  public final MutableLiveData<Object> eventChangePoints = new MutableLiveData<>();
  /** The home page's actions (ActionClickListener): case 0 (ClearCoroutine) and case 2, the tickets (ClearLauncher), once. */
  public final MutableLiveData<Event<Boolean>> mutableFlagOne = new MutableLiveData<>();
  public final MutableLiveData<Event<Boolean>> trueEvent = new MutableLiveData<>();
  /** A page's navigateUp that found no navigation host (RefreshCoroutine2): MainActivity goes back off it (MainObserver kind 13), once. */
  public final MutableLiveData<Event<Boolean>> mutableFlagTwo = new MutableLiveData<>();
  public final MutableLiveData<Event<Boolean>> trueSignalEvent = new MutableLiveData<>();
  /** The promotion tapped (ApplyFilterCoroutine, from MainObserver's promotion case). */
  public final MutableLiveData<app.model.Promotion> mutablePromotion = new MutableLiveData<>();
  /** An order to show, once: MainActivity hands it to openOrder. */
  public final MutableLiveData<Event<String>> orderEvent = new MutableLiveData<>();
  /** The order openOrder asked for, once: MainActivity opens its details (OrderDetailFragment2, as History's tap does). */
  public final MutableLiveData<Event<String>> openedOrder = new MutableLiveData<>();

  /** Shows an order's details: a push's order_uuid (MainActivity's start) or the orderEvent. */
  public final void openOrder(String orderUuid) {
    openedOrder.setValue(new Event<>(orderUuid));
  }

  /** A step of the guided tour to show on a view (ViewBindingLauncher), once. */
  public final MutableLiveData<Event<TourStep>> viewState = new MutableLiveData<>();
}

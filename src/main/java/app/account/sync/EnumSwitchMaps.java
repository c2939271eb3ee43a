/*
 * Builds two public lookup tables, one per enum, each sized to that enum's value count and filled
 * once when the class loads. Each slot is written inside its own NoSuchFieldError guard, so a
 * failed field lookup leaves that slot at 0 instead of stopping class loading.
 */
package app.account.sync;

import app.model.ServiceMode;
import app.model.PayMethodType;

public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$common$DeliveryType;

  public static final int[] $SwitchMap$common$PaymentType;

  static {
    int[] deliveryMap = new int[ServiceMode.values().length];
    try {
      ServiceMode atLocation = ServiceMode.atLocation;
      // Slot values start at 1, so a 0 left in either table means no case number was assigned to
      // that ordinal.
      deliveryMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ServiceMode atLocation = ServiceMode.atLocation;
      deliveryMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$common$DeliveryType = deliveryMap;
    int[] paymentMap = new int[PayMethodType.values().length];
    try {
      PayMethodType cash = PayMethodType.cash;
      paymentMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      PayMethodType cash = PayMethodType.cash;
      paymentMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      PayMethodType cash = PayMethodType.cash;
      paymentMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$common$PaymentType = paymentMap;
  }
}

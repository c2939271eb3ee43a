package app.account.sync;

import common.DeliveryType;
import common.PaymentType;

public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$common$DeliveryType;

  public static final int[] $SwitchMap$common$PaymentType;

  static {
    int[] deliveryMap = new int[DeliveryType.values().length];
    try {
      DeliveryType atLocation = DeliveryType.atLocation;
      deliveryMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      DeliveryType atLocation = DeliveryType.atLocation;
      deliveryMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$common$DeliveryType = deliveryMap;
    int[] paymentMap = new int[PaymentType.values().length];
    try {
      PaymentType cash = PaymentType.cash;
      paymentMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      PaymentType cash = PaymentType.cash;
      paymentMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      PaymentType cash = PaymentType.cash;
      paymentMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$common$PaymentType = paymentMap;
  }
}

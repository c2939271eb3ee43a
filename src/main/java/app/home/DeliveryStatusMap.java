/*
 * Holds a static lookup from DoordashDelivery.Status ordinals to small case numbers for switch
 * statements: scheduled maps to 1, assigned to 2 and picked_up to 3. Every other status stays 0,
 * which such a switch treats as its default.
 */
package app.home;

import app.resource.ResourceStatus;
import com.braronia.app.core.models.DoordashDelivery;

public abstract class DeliveryStatusMap {

  public static final int[] $SwitchMap$DoordashDelivery$Status;

  // Ordinal lookup tables for switches over the result and delivery status enums.
  static {
    int[] resultOrdinals = new int[ResourceStatus.values().length];
    try {
      resultOrdinals[2] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ResourceStatus status = ResourceStatus.SUCCESS;
      resultOrdinals[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ResourceStatus status = ResourceStatus.SUCCESS;
      resultOrdinals[0] = 3;
    } catch (NoSuchFieldError e) {
    }
    int[] deliveryOrdinals = new int[DoordashDelivery.Status.values().length];
    // Each entry sits in its own try, so a status constant missing at run time throws
    // NoSuchFieldError and is skipped while the other entries are still filled.
    try {
      deliveryOrdinals[DoordashDelivery.Status.scheduled.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      deliveryOrdinals[DoordashDelivery.Status.assigned.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      deliveryOrdinals[DoordashDelivery.Status.picked_up.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$DoordashDelivery$Status = deliveryOrdinals;
  }
}

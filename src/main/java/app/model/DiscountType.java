package app.model;

/** The "discount_type" of a reward ({@link Discount2}): a percentage of the order or a fixed amount in cents. */
public enum DiscountType {
    percentage,
    amount
}

package app.model;

/** What a reward gives ({@link Discount2} "get"): points, a discount, or a free item. */
public enum GetMode {
    points,
    discount,
    item
}

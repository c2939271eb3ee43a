package app.model;

/** The kind of value a reward row shows (RewardsAdapter): a percentage off, an amount off, or points; it picks the row's icon. */
public enum RewardType {
    percentage,
    amount,
    points
}

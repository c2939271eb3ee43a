package app.rewards;

public interface RewardActionListener {
    /** A reward row's action (confirm e-mail, confirm phone, review us) was tapped (click kind 13). */
    void onRewardAction(app.model.Discount2 reward);
}

package app.rewards;

public interface RewardActionListener {
}

package app.rewards

/** [rewards.RewardsCallbacks] under the name the rewards sheet (RewardsFragment) gives its host. */
typealias ActivityViewModel = rewards.RewardsCallbacks

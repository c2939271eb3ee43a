package rewards

/** The rewards sheet's host (MainActivity): the sheet's order button starts its checkout (app.login.ClickListener kind 17). */
interface RewardsCallbacks

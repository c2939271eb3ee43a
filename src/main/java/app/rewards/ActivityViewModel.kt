package app.rewards

/** The rewards sheet's host (MainActivity): the sheet's order button starts its checkout (`ui.ClickListener` kind 17). */
interface ActivityViewModel

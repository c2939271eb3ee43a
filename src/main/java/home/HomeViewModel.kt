package home

/** The menu page's view model under the name MainActivity imports it by (MainActivityProvider kind 1 makes it). */
typealias HomeViewModel = app.home2.HomeViewModel

package app.home2

/**
 * The store view model the loaders and the search page use is the menu page's view model: ViewModelFactory kind 26
 * makes it for LiveItemsFragment (ProviderThunk case 23), and SettingsObserver hands that HomeViewModel to
 * QuerySubmitter, which takes a StoreViewModel.
 */
typealias StoreViewModel = HomeViewModel

package app.location.ui

/** What a button of the store's details sheet (LocationDetailFragment) asks for, posted on HomeViewModel.locationStatus. */
sealed class LocationAction {
    object NavigateBack : LocationAction()
    object ViewBrands : LocationAction()
    object ManageLocation : LocationAction()
}

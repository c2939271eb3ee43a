/*
 * Gives app.location.ui.LocationViewModel the name NearbyLocationsViewModel in this package.
 */
package nearby

typealias NearbyLocationsViewModel = app.location.ui.LocationViewModel

package app.dashboard

import app.repository.CountEnabledLocations
import app.repository.StoreRepository

/**
 * Whether more than one store is enabled, so the customer can pick one (the compiled CountEnabledLocations block:
 * `SELECT COUNT(*) FROM locations where is_enabled = '1'`, true above one). LocationLoader asks it before it loads the
 * current store for the summary.
 */
fun StoreRepository.countEnabledLocations(): Boolean = CountEnabledLocations(this, null).invokeSuspend(Unit) as Boolean

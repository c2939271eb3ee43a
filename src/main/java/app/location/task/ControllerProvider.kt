package app.location.task

import app.base.SettingsViewModel

/** A page that hands its view model to BaseFragment (the item page); the compiled interface is missing. */
interface ControllerProvider {
    val controller: SettingsViewModel?
}

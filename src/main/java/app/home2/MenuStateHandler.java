/*
 * Single-argument function whose kind picks one of four mappings from an observed value to the
 * result of passing a loader coroutine to com.bumptech.glide.c_2.z. Kinds 0 to 2 take a Resource
 * holding the API menus, the current menu or the settings, and every other kind takes
 * StoreDetails. Each loader receives that input together with the application and the view model.
 * The kind is fixed at construction, so one instance always handles the same source.
 */
package app.home2;

import android.app.Application;

import app.resource.Resource;
import text.LayoutInflaters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import model.Menu;
import model.StoreDetails;

public final class MenuStateHandler implements Function1 {
    public final int kind;
    public final Application app;
    public final HomeViewModel viewModel;

    public MenuStateHandler(Application app, HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.app = app;
        this.viewModel = viewModel;
    }

    // kind selects which observed source of the view model this mapping handles
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Resource resource = (Resource) obj;
                // A null input fails at once with a NullPointerException naming the parameter.
                Intrinsics.checkNotNullParameter(resource, "apiMenus");
                return com.bumptech.glide.c_2.z(new MenuLoader(resource, this.app, this.viewModel, null));
            }
            case 1: {
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "menu");
                AppLogger logger = AppLogger.logger;
                Menu menu = (Menu) resource.data;
                // Logs the new menu's name, or null while resource.data is still empty, before
                // building the loader.
                logger.debug(LayoutInflaters.concat("currentMenu changed ", menu != null ? menu.getName() : null));
                return com.bumptech.glide.c_2.z(new CurrentMenuLoader(resource, this.app, this.viewModel, null));
            }
            case 2: {
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "settings");
                return com.bumptech.glide.c_2.z(new SettingsLoader(resource, this.app, this.viewModel, null));
            }
            default: {
                // Any kind other than 0, 1 or 2 lands here, and StoreDetails gets no null check.
                StoreDetails storeDetails = (StoreDetails) obj;
                return com.bumptech.glide.c_2.z(new StoreDetailsLoader(storeDetails, this.app, this.viewModel, null));
            }
        }
    }
}

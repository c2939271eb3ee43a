/*
 * Callback that does nothing and returns Unit, for places that require an action but should not
 * act.
 */
package app.checkout2;

import com.braronia.app.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action that does nothing.
public final class MainNoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        int i = MainActivity.INIT_STATE;
        return Unit.INSTANCE;
    }
}

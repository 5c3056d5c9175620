/*
 * Adapts a navigator into a no-argument Kotlin function that pops the back stack and returns Unit,
 * discarding popBackStack's result; the migration screen caches one per navigator as its button
 * action.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade;

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GotItAction implements Function0 {
    public final NavigatorInterface $navigator;

    public GotItAction(NavigatorInterface navigatorInterface) {
        this.$navigator = navigatorInterface;
    }

    @Override
    public final Object invoke() {
        this.$navigator.popBackStack();
        return Unit.INSTANCE;
    }
}

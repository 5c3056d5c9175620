/*
 * Uses the same selector-dispatch pattern as SettingsNavigationAction, with eight numbered cases
 * and a default. Selectors 0 and 4 call navigateFallback; 2, 3 and 6 call navigateWithBuilder with
 * builders made from 11, 1 and 0. Selectors 1, 5, 7 and any other value call canGoBack. Every
 * branch returns Unit, and the navigator is the only object the action touches.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings;

import finance.iris.autopilot.presentation.navigation.navigator.Navigator;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigationFallbackAction implements Function0 {
    /**
     * Values outside 0-7, such as 8 or -1, behave like 1, 5 and 7, because the default branch also
     * just calls canGoBack.
     */
    public final int selector;
    public final Navigator navigator;

    public SettingsNavigationFallbackAction(Navigator navigator, int i) {
        selector = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                NavigatorInterfaceKt.navigateFallback(navigator);
                return Unit.INSTANCE;
            case 1:
                {
                    navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // A new builder is made on each call, and all three builder branches here pass
                    // false as the flag.
                    SettingsRouteBuilder builder = new SettingsRouteBuilder(11);
                    navigator.navigateWithBuilder(builder, false);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SettingsRouteBuilder builder = new SettingsRouteBuilder(1);
                    navigator.navigateWithBuilder(builder, false);
                    return Unit.INSTANCE;
                }
            case 4:
                NavigatorInterfaceKt.navigateFallback(navigator);
                return Unit.INSTANCE;
            case 5:
                navigator.canGoBack();
                return Unit.INSTANCE;
            case 6:
                {
                    SettingsRouteBuilder builder = new SettingsRouteBuilder(0);
                    navigator.navigateWithBuilder(builder, false);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            default:
                {
                    navigator.canGoBack();
                    return Unit.INSTANCE;
                }
        }
    }
}

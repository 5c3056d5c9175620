/*
 * Runs one navigator operation, chosen by the index given at construction, on the ChildNavigator
 * it holds. Depending on the index, it goes back, asks canGoBack, pushes a fixed route, changes
 * atHomeState, pushes a route with a parent, or resolves a home route. Most indexes return Unit,
 * but index 8 returns whatever canGoBack returns and index 11 returns a route, so callers using
 * those two must cast the result themselves.
 */
package finance.iris.autopilot.presentation.navigation.common;

import androidx.navigation3.runtime.NavKey;

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator;
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute;
import finance.iris.autopilot.presentation.navigation.route.ConfirmOrdersRoute;
import finance.iris.autopilot.presentation.navigation.route.Home;
import finance.iris.autopilot.presentation.navigation.route.LandingRoute;
import finance.iris.autopilot.presentation.navigation.route.NotificationRoute;
import finance.iris.autopilot.presentation.navigation.route.SelectBrokerAccountRoute;
import finance.iris.autopilot.presentation.navigation.route.SellConfirmOrdersRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;

public final class NavigationClickAction implements Function0 {
    /**
     * Indexes 0 to 22 have their own branches; any other value, negative ones included, reaches
     * the default branch.
     */
    public final int actionIndex;

    public final ChildNavigator navigator;

    public NavigationClickAction(ChildNavigator navigator,
                                                              int actionIndex) {
        this.actionIndex = actionIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 1:
                this.navigator.goBack();
                return Unit.INSTANCE;
            case 2:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 3:
                // Indexes 3, 5, 7 and 21 each push one fixed singleton route, always with false as
                // the second argument.
                this.navigator.navigateTo(NotificationRoute.INSTANCE, false);
                return Unit.INSTANCE;
            case 4:
                this.navigator.goBack();
                return Unit.INSTANCE;
            case 5:
                this.navigator.navigateTo(ConfirmOrdersRoute.INSTANCE, false);
                return Unit.INSTANCE;
            case 6:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 7:
                this.navigator.navigateTo(SellConfirmOrdersRoute.INSTANCE, false);
                return Unit.INSTANCE;
            case 8:
                // This is the only branch whose result is the navigator's answer rather than Unit.
                return this.navigator.canGoBack();
            case 9:
                // Index 9 sets atHomeState to FALSE, while index 10 clears it to null, so the two
                // indexes leave it in different states.
                this.navigator.getAtHomeState().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.navigator.getAtHomeState().setValue(null);
                return Unit.INSTANCE;
            case 11:
                // Index 11 returns the current route unchanged when it is a Home.
                NavKey currentKey = this.navigator.currentRoute();
                Home home = currentKey instanceof Home ? (Home) currentKey : null;
                // Fall back to a landing route built with all default arguments
                return home == null ? new LandingRoute(null, null, Random.Default.nextLong()) : home;
            case 12:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 13:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 14:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 15:
                this.navigator.goBack();
                return Unit.INSTANCE;
            case 16:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 17:
                this.navigator.goBack();
                return Unit.INSTANCE;
            case 18:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 19:
                this.navigator.goBack();
                return Unit.INSTANCE;
            case 20:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 21:
                this.navigator.navigateTo(SelectBrokerAccountRoute.INSTANCE, false);
                return Unit.INSTANCE;
            case 22:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            // Reached for every index above 22 or below 0. It pushes AllocationRoute and passes
            // the KClass of SelectBrokerAccountRoute as the parent argument.
            default:
                // The third argument keeps its default, false
                this.navigator.navigateWithParent(AllocationRoute.INSTANCE, Reflection.getOrCreateKotlinClass(SelectBrokerAccountRoute.class), false);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Turns an integer fixed at construction into one navigation step on a shared Navigator, so many
 * settings callbacks can be instances of the same Function0. invoke reads selector on each call
 * and runs exactly one branch. A branch may call canGoBack, push a fixed route object, or hand a
 * fresh SettingsRouteBuilder to navigateWithBuilder or replaceWithBuilder. It may instead pop back
 * to the broker route or call navigateFallback. The action's own fields are final, so invoking it
 * repeatedly does the same thing each time on the same navigator.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings;

import finance.iris.autopilot.presentation.navigation.navigator.Navigator;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterfaceKt;
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute;
import finance.iris.autopilot.presentation.navigation.route.KycReviewInformationRoute;
import finance.iris.autopilot.presentation.navigation.route.LandingWelcomeRoute;
import finance.iris.autopilot.presentation.navigation.route.RewardsHistoryRoute;
import finance.iris.autopilot.presentation.navigation.route.SubscriptionListRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Zero-argument action whose behaviour depends only on selector, so one class serves many settings
 * callbacks. Every branch returns Unit except selector 7, which returns whatever canGoBack
 * returns.
 */
public final class SettingsNavigationAction implements Function0 {
    /**
     * Values 0 through 28 pick a case; any other value, including negatives such as -1, falls to
     * the default branch.
     */
    public final int selector;
    /**
     * Every branch acts on this navigator, and the constructor stores it without a null check.
     */
    public final Navigator navigator;

    /**
     * The int argument becomes selector unchecked, because out-of-range values are already
     * absorbed by the default branch.
     */
    public SettingsNavigationAction(Navigator navigator, int i) {
        selector = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Many selectors share one body: 0-5, 8, 9, 11, 14, 16, 18, 21-23 and 25-27 all call
        // canGoBack and return Unit, so callers passing any of them get the same effect.
        switch (selector) {
            case 0:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 6:
                // Selectors 6, 10, 12 and 24 share this shape: a singleton route object pushed
                // with navigateTo and the flag false.
                this.navigator.navigateTo(LandingWelcomeRoute.INSTANCE, false);
                return Unit.INSTANCE;
            case 7:
                return this.navigator.canGoBack();
            case 8:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    SubscriptionListRoute route = SubscriptionListRoute.INSTANCE;
                    this.navigator.navigateTo(route, false);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    RewardsHistoryRoute route = RewardsHistoryRoute.INSTANCE;
                    this.navigator.navigateTo(route, false);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // A new builder is made on every invoke, so no builder is shared between
                    // calls. Selectors 13 and 17 both use navigateWithBuilder but differ in the
                    // builder argument (2 versus 9) and the flag (false versus true).
                    SettingsRouteBuilder builder = new SettingsRouteBuilder(2);
                    this.navigator.navigateWithBuilder(builder, false);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 15:
                // Selector 15 only calls navigateFallback, the same call that selector 20 makes
                // when popUpToType returns false.
                NavigatorInterfaceKt.navigateFallback(this.navigator);
                return Unit.INSTANCE;
            case 16:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 17:
                {
                    SettingsRouteBuilder builder = new SettingsRouteBuilder(9);
                    this.navigator.navigateWithBuilder(builder, true);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    SettingsRouteBuilder builder = new SettingsRouteBuilder(10);
                    // Selector 19 is the only replaceWithBuilder branch passing true; selector 28
                    // (builder from 6) and the default (builder from 5) pass false.
                    this.navigator.replaceWithBuilder(builder, true);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // popUpToType is given a KClass for the broker route, not a route instance,
                    // and its boolean result decides whether the fallback runs.
                    KClass brokerRoute = Reflection.getOrCreateKotlinClass(ConnectYourBrokerRoute.class);
                    Navigator navigator = this.navigator;
                    // Fall back when the broker screen is not on the back stack
                    if (!navigator.popUpToType(brokerRoute, false)) {
                        NavigatorInterfaceKt.navigateFallback(navigator);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    KycReviewInformationRoute route = KycReviewInformationRoute.INSTANCE;
                    this.navigator.navigateTo(route, false);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 26:
                this.navigator.canGoBack();
                return Unit.INSTANCE;
            case 27:
                {
                    this.navigator.canGoBack();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    SettingsRouteBuilder builder = new SettingsRouteBuilder(6);
                    this.navigator.replaceWithBuilder(builder, false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by any selector outside 0-28, for example 29 or -1, giving
                    // replaceWithBuilder with a builder made from 5 and the flag false.
                    SettingsRouteBuilder builder = new SettingsRouteBuilder(5);
                    this.navigator.replaceWithBuilder(builder, false);
                    return Unit.INSTANCE;
                }
        }
    }
}

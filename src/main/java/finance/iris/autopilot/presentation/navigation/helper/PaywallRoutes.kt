package finance.iris.autopilot.presentation.navigation.helper

import finance.iris.autopilot.presentation.navigation.route.PaywallRoute
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

/**
 * The paywall route for a team; the source travels as its constant name, which
 * PaywallRoute.fromScreenValue reads back with PricingFlowSource.fromName.
 */
fun paywallRoute(
    productsListId: Int,
    source: PricingFlowSource,
): PaywallRoute = PaywallRoute(teamKey = productsListId, fromScreen = source.name)

/**
 * Same route, built from the team key a screen event carries and how the paywall is presented.
 */
fun paywallRouteFromScreen(
    teamKey: Int,
    paywallPresentationType: PricingFlowSource,
): PaywallRoute = paywallRoute(productsListId = teamKey, source = paywallPresentationType)

/**
 * Same route with this team key as receiver.
 */
@JvmName("paywallRouteForTeam")
fun Int.paywallRoute(pricingFlowSource: PricingFlowSource): PaywallRoute =
    paywallRoute(productsListId = this, source = pricingFlowSource)

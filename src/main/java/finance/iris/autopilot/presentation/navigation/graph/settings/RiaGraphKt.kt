/*
 * Binds each route key type to the screen function that draws it, and every screen gets the same
 * navigator. The function extends EntryProviderScope, so it can only be called inside an entry
 * provider builder. Some entries pass the matched route instance on to their screen and the others
 * drop it.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.EDCAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.IncompleteKycRoute
import finance.iris.autopilot.presentation.navigation.route.KycAllSetRoute
import finance.iris.autopilot.presentation.navigation.route.KycFormRoute
import finance.iris.autopilot.presentation.navigation.route.KycIdentityMismatchRoute
import finance.iris.autopilot.presentation.navigation.route.KycManuallyAddressRoute
import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute
import finance.iris.autopilot.presentation.navigation.route.KycReconnectBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.KycReviewInformationRoute
import finance.iris.autopilot.presentation.navigation.route.MismatchRiskToleranceRoute
import finance.iris.autopilot.presentation.navigation.route.RiaAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelledKycRoute
import finance.iris.autopilot.presentation.navigation.route.UpdateInvestmentDetailsRoute
import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute
import finance.iris.autopilot.presentation.navigation.route.WelcomeKycAndRiaRoute

/** Registers the KYC and advisory agreement screens (the routes of RiaGraph). */
fun EntryProviderScope<NavKey>.onRiaGraph(navigator: Navigator) {
    // The lambda ignores the route instance here, so this screen and the five below it get only
    // the navigator.
    entry<WelcomeKycAndRiaRoute> { welcomeKycAndRiaScreen(navigator) }
    entry<IncompleteKycRoute> { incompleteKycScreen(navigator) }
    entry<SubscriptionCancelledKycRoute> { subscriptionCancelledKycScreen(navigator) }
    entry<KycFormRoute> { kycFormScreen(navigator) }
    entry<KycReviewInformationRoute> { kycReviewInformationScreen(navigator) }
    entry<UpdateInvestmentDetailsRoute> { editInvestmentDetailsScreen(navigator) }
    // From here on, the lambda takes the matched route instance and passes it first. This lets the
    // screen read what the route carries, and the navigator comes second.
    entry<UpdatePersonalDetailsRoute> { route -> kycPersonalDetailsScreen(route, navigator) }
    entry<KycManuallyAddressRoute> { route -> kycManuallyAddressScreen(route, navigator) }
    entry<KycIdentityMismatchRoute> { route -> kycAndRiaIdentityMismatchScreen(route, navigator) }
    entry<MismatchRiskToleranceRoute> { route -> mismatchRiskToleranceScreen(route, navigator) }
    entry<KycMissingDataRoute> { route -> kycMissingDataScreen(route, navigator) }
    entry<KycReconnectBrokerRoute> { route -> kycReconnectBrokerScreen(route, navigator) }
    // These three entries go back to ignoring the route instance, so their screens get only the
    // navigator.
    entry<KycAllSetRoute> { kycAllSetScreen(navigator) }
    entry<RiaAgreementRoute> { riaAgreementScreen(navigator) }
    entry<EDCAgreementRoute> { edcAgreementScreen(navigator) }
}

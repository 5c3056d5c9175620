/*
 * Connects each settings, profile and KYC destination to its screen composable, turning each
 * screen's callbacks into Navigator calls. Every function takes a Navigator and sometimes a route
 * object. Screens that need arguments get their view model from a Hilt assisted factory fed with
 * that route; the others use plain hiltViewModel. Data crosses screens through the result event
 * bus from LocalResultEventBus. The payment list and manual address screens send a result and then
 * call navigator.canGoBack(). The connected-accounts and personal-details screens collect a flow
 * under a key and turn each value into a view-model intent, so sender and listener must agree on
 * the key string for a result to arrive.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.helper.institutionConnectRoute
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.navigator.redirectToPortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.FriendDetailRoute
import finance.iris.autopilot.presentation.navigation.route.KycAllSetRoute
import finance.iris.autopilot.presentation.navigation.route.KycIdentityMismatchRoute
import finance.iris.autopilot.presentation.navigation.route.KycManuallyAddressRoute
import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute
import finance.iris.autopilot.presentation.navigation.route.KycReconnectBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.KycReviewInformationRoute
import finance.iris.autopilot.presentation.navigation.route.MismatchRiskToleranceRoute
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodDetailRoute
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute
import finance.iris.autopilot.presentation.navigation.route.RewardsHistoryRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionDetailArgs
import finance.iris.autopilot.presentation.navigation.route.SubscriptionListRoute
import finance.iris.autopilot.presentation.navigation.route.UpdateInvestmentDetailsRoute
import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressScreen
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel
import finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementScreen
import finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementViewModel
import finance.iris.autopilot.presentation.screens.kyc.allSet.KycAllSetScreen
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.composable.EdcSignaturePromptScreen
import finance.iris.autopilot.presentation.screens.kyc.form.KycFormScreen
import finance.iris.autopilot.presentation.screens.kyc.form.KycFormViewModel
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchScreen
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceScreen
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataScreen
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel
import finance.iris.autopilot.presentation.screens.kyc.missingData.ReconnectBrokerErrorScreen
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationScreen
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsScreen
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsScreen
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state.AddressInformation
import finance.iris.autopilot.presentation.screens.kyc.update.KycUpdateScreen
import finance.iris.autopilot.presentation.screens.kyc.welcome.IncompleteKycScreen
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeScreen
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycScreen
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountScreen
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.ConnectedAccountIntent
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.DeleteAccountView
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentAndPoliciesScreen
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.EditProfileView
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentView
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailScreen
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel
import finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingScreen
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionScreen
import finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistScreen
import finance.iris.autopilot.presentation.screens.profile.friendDetail.FriendDetailView
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.FriendsAndInviteTabView
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryView
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.RecurringInvestmentsView

// Result key under which the manual address screen reports an address kept only in the local KYC data.
private const val LOCAL_KYC_ADDRESS_RESULT_KEY = "AddressInformation:LocalKycOnly"

/**
 * Builds the payment-method list for the given route. The subscription, paywall and upgrade
 * callbacks all run the same two steps, so a caller that opened this list from any of those flows
 * receives the chosen method the same way. Back and credit-card detail go through
 * SettingsNavigationHandler objects built with the numbers 2 and 3.
 */
@Composable
internal fun paymentMethodListScreen(
    route: PaymentMethodListRoute,
    navigator: Navigator,
) {
    val resultBus = LocalResultEventBus.current()

    LaunchedEffect(route) {}

    // With an assisted factory, hiltViewModel runs this lambda only when no view model of this
    // type exists yet in the current store owner. Recompositions reuse that instance, so a changed
    // route argument does not reach an existing view model.
    val viewModel = hiltViewModel<EditPaymentViewModel, EditPaymentViewModel.Factory> { factory ->
        factory.create(route)
    }
    // A chosen payment method is sent without a key, so the caller receives it under its type's
    // name and must listen for that type. Choosing one also closes this screen, while opening a
    // card's detail pushes a new screen instead.
    EditPaymentView(
        viewModel = viewModel,
        onBackPressed = SettingsNavigationHandler(navigator, 2),
        onNavigateDetailCreditCard = SettingsNavigationHandler(navigator, 3),
        onNavigateDetailSubscription = { paymentMethod ->
            resultBus.sendResult(result = paymentMethod)
            navigator.canGoBack()
        },
        onNavigatePaywallChallenge = { paymentMethod ->
            resultBus.sendResult(result = paymentMethod)
            navigator.canGoBack()
        },
        onNavigateToUpgradeToYearly = { paymentMethod ->
            resultBus.sendResult(result = paymentMethod)
            navigator.canGoBack()
        },
    )
}

/**
 * Payment-method detail. Like the list, its view model is created once from the route through the
 * assisted factory, and its only outward action is calling navigator.canGoBack().
 */
@Composable
internal fun paymentMethodDetailScreen(
    route: PaymentMethodDetailRoute,
    navigator: Navigator,
) {
    val viewModel = hiltViewModel<PaymentDetailViewModel, PaymentDetailViewModel.Factory> { factory ->
        factory.create(route)
    }
    PaymentDetailScreen(
        viewModel = viewModel,
        onBackPressed = { navigator.canGoBack() },
    )
}

@Composable
internal fun friendsAndInviteScreen(
    navigator: Navigator,
) {
    // Tapping a friend pushes FriendDetailRoute keyed by friend.id, and the history button pushes
    // the RewardsHistoryRoute object. Dismissal calls navigator.canGoBack() through a function
    // reference.
    FriendsAndInviteTabView(
        onDismissed = navigator::canGoBack,
        onClickedFriend = { friend -> navigator.navigateTo(FriendDetailRoute(friendKey = friend.id)) },
        onClickedViewHistory = { navigator.navigateTo(RewardsHistoryRoute) },
    )
}

@Composable
internal fun friendDetailScreen(
    route: FriendDetailRoute,
    navigator: Navigator,
) {
    // remember without keys keeps the first friendKey for as long as this call stays in the
    // composition. A later route with another key at the same position would still show the first
    // friend.
    val friendKey = remember { route.friendKey }
    // Tapping a pilot opens portfolio detail for that portfolio key, tagged as coming from
    // FRIEND_DETAIL_VIEW and with null as the third argument.
    FriendDetailView(
        userFriendId = friendKey,
        onBackPressed = { navigator.canGoBack() },
        onClickedPilot = { portfolioKey ->
            navigator.navigateTo(portfolioDetailRoute(portfolioKey, ReviewPortfolioFrom.FRIEND_DETAIL_VIEW, null))
        },
    )
}

@Composable
internal fun rewardsHistoryScreen(
    navigator: Navigator,
) {
    // From rewards history, the subscription link pushes SubscriptionListRoute, which
    // subscriptionListScreen below renders.
    RewardsHistoryView(
        onBackPressed = navigator::canGoBack,
        navigateToSubscriptionPage = { navigator.navigateTo(SubscriptionListRoute) },
    )
}

@Composable
internal fun kycUpdateScreen(navigator: Navigator) {
    // The update screen picks its next route itself; this wrapper forwards any route unchanged to
    // navigator.navigateTo.
    KycUpdateScreen(
        onNavigateUp = { navigator.canGoBack() },
        onNavigateTo = { nextRoute -> navigator.navigateTo(nextRoute) },
        viewModel = hiltViewModel(),
    )
}

@Composable
internal fun documentAndPoliciesScreen(
    navigator: Navigator,
) {
    DocumentAndPoliciesScreen(
        onBack = { navigator.canGoBack() },
    )
}

@Composable
internal fun securitySettingScreen(navigator: Navigator) {
    SecuritySettingScreen(
        onBackPressed = { navigator.canGoBack() },
    )
}

@Composable
internal fun connectedAccountsScreen(navigator: Navigator) {
    // The same view model instance is passed to the screen and refreshed by the effect below, so a
    // refresh intent updates the state the screen is showing.
    val viewModel: ConnectedAccountViewModel = hiltViewModel()
    val resultBus = LocalResultEventBus.current()
    // Results sent without an explicit key use the type's name, here Int.
    val resultKey = Int::class.toString()
    // Keying on the bus's channel entry as well as the key restarts the collection when the
    // channel for this key is created or replaced. getResultFlow may return null, and then nothing
    // is collected until a later restart.
    LaunchedEffect(resultKey, resultBus.channelMap[resultKey]) {
        // The Int value itself is ignored. Each Int that arrives under this key triggers one
        // RefreshBuyingPower intent, so two sends mean two refreshes.
        resultBus.getResultFlow<Int>(resultKey)?.collect { result ->
            viewModel.onProceedIntent(ConnectedAccountIntent.RefreshBuyingPower)
        }
    }
    ConnectedAccountScreen(
        navigateUp = { navigator.canGoBack() },
        viewModel = viewModel,
    )
}

@Composable
internal fun deleteAccountScreen(navigator: Navigator) {
    // Both cancel and a completed deletion call navigator.canGoBack(); this wrapper opens no
    // further screen after deletion.
    DeleteAccountView(
        onBackPressed = { navigator.canGoBack() },
        onDeleted = { navigator.canGoBack() },
    )
}

@Composable
internal fun editProfileScreen(navigator: Navigator) {
    EditProfileView(
        onBackPressed = { navigator.canGoBack() },
    )
}

@Composable
internal fun recurringInvestmentsScreen(navigator: Navigator) {
    // Recurring investments decides its own destinations, and each route it produces is pushed as
    // is.
    RecurringInvestmentsView(
        onBackPressed = { navigator.canGoBack() },
        navigateTo = { nextRoute -> navigator.navigateTo(nextRoute) },
    )
}

@Composable
internal fun blackListScreen(navigator: Navigator) {
    BlacklistScreen(
        onBackPressed = { navigator.canGoBack() },
    )
}

@Composable
internal fun subscriptionListScreen(navigator: Navigator) {
    // A subscription key is wrapped in SubscriptionDetailArgs and pushed, while any other route
    // from the screen is pushed directly.
    SubscriptionScreen(
        onBackPressed = { navigator.canGoBack() },
        onNavigateToSubscriptionDetail = { subscriptionKey -> navigator.navigateTo(SubscriptionDetailArgs(subscriptionKey)) },
        onNavigateTo = { nextRoute -> navigator.navigateTo(nextRoute) },
    )
}

@Composable
internal fun riaAgreementScreen(navigator: Navigator) {
    val viewModel: RiaAgreementViewModel = hiltViewModel()

    // navigateToFinalStep accepts a nullable route: a null value navigates nowhere and leaves this
    // screen showing. navigateToSelectBroker always pushes KycAllSetRoute.
    RiaAgreementScreen(
        navigateUp = { navigator.canGoBack() },
        navigateToFinalStep = { nextRoute -> nextRoute?.let { navigator.navigateTo(it) } },
        navigateToSelectBroker = { navigator.navigateTo(KycAllSetRoute) },
        viewModel = viewModel,
    )
}

@Composable
internal fun edcAgreementScreen(navigator: Navigator) {
    val viewModel: EdcSignaturePromptViewModel = hiltViewModel()

    // The EDC prompt gets its view model from hiltViewModel with no arguments and offers only a
    // back action.
    EdcSignaturePromptScreen(
        model = viewModel,
        onNavigateBack = { navigator.canGoBack() },
    )
}

/**
 * Manual address entry for KYC. Its view model is built from the route, and the route's
 * confirmRouting also forms the result key. On confirm, the address is sent under
 * "AddressInformation:" followed by confirmRouting, and then navigator.canGoBack() is called.
 * kycPersonalDetailsScreen listens on LOCAL_KYC_ADDRESS_RESULT_KEY, so it receives the address
 * only when confirmRouting's string form is LocalKycOnly; such a value yields
 * "AddressInformation:LocalKycOnly".
 */
@Composable
internal fun kycManuallyAddressScreen(
    route: KycManuallyAddressRoute,
    navigator: Navigator,
) {
    val resultBus = LocalResultEventBus.current()
    val viewModel = hiltViewModel<KycManuallyAddressViewModel, KycManuallyAddressViewModel.Factory> { factory ->
        factory.create(route)
    }
    // navigateToReview pushes KycReviewInformationRoute without sending any result, so a listener
    // waiting on the address key receives nothing on that path.
    KycManuallyAddressScreen(
        navigateUp = { navigator.canGoBack() },
        navigateToReview = { navigator.navigateTo(KycReviewInformationRoute) },
        navigateToUpdateDetails = { result ->
            resultBus.sendResult(resultKey = "AddressInformation:${route.confirmRouting}", result = result)
            navigator.canGoBack()
        },
        viewModel = viewModel,
    )
}

@Composable
internal fun kycAllSetScreen(navigator: Navigator) {
    // Unlike most screens here, finishing calls navigator.goBack() rather than canGoBack().
    KycAllSetScreen(
        navigateHome = { navigator.goBack() },
    )
}

@Composable
internal fun kycReviewInformationScreen(navigator: Navigator) {
    val viewModel: KycReviewInformationViewModel = hiltViewModel()

    // On the review screen, select-broker goes through redirectToPortfolioGraph, home calls
    // goBack(), and up and paywall exit call canGoBack(). Both generic and final-step routes are
    // pushed unchanged.
    KycReviewInformationScreen(
        onNavigateUp = { navigator.canGoBack() },
        onNavigateTo = { nextRoute -> navigator.navigateTo(nextRoute) },
        navigateToSelectBroker = { navigator.redirectToPortfolioGraph() },
        navigateToFinalStep = { nextRoute -> navigator.navigateTo(nextRoute) },
        navigateToHome = { navigator.goBack() },
        exitPaywall = { navigator.canGoBack() },
        riaReviewInformationViewModel = viewModel,
    )
}

@Composable
internal fun editInvestmentDetailsScreen(navigator: Navigator) {
    val viewModel: KycEditInvestmentDetailsViewModel = hiltViewModel()
    KycEditInvestmentDetailsScreen(
        viewModel = viewModel,
        onBack = { navigator.canGoBack() },
    )
}

@Composable
internal fun kycPersonalDetailsScreen(
    route: UpdatePersonalDetailsRoute,
    navigator: Navigator,
) {
    // The view model is tied to the UpdatePersonalDetailsRoute passed in, and the effect below
    // feeds manually entered addresses into that same instance.
    val viewModel = hiltViewModel<KycPersonalDetailsViewModel, KycPersonalDetailsViewModel.Factory> { factory ->
        factory.create(route)
    }
    val resultBus = LocalResultEventBus.current()
    // Picks up the address entered on the manual address screen.
    LaunchedEffect(LOCAL_KYC_ADDRESS_RESULT_KEY, resultBus.channelMap[LOCAL_KYC_ADDRESS_RESULT_KEY]) {
        // The flow is typed Any? and each value is cast to AddressInformation, so a null or a
        // value of another type fails the cast and throws inside the effect. Each value that
        // passes becomes one UpdateAddressManually intent, with fields in the order address1,
        // address2, city, state, country, zipCode.
        resultBus.getResultFlow<Any?>(LOCAL_KYC_ADDRESS_RESULT_KEY)?.collect { addressResult ->
            val address = addressResult as AddressInformation
            viewModel.onProceedIntent(
                KycPersonalDetailsIntent.UpdateAddressManually(
                    address.address1, address.address2, address.city, address.state, address.country, address.zipCode,
                ),
            )
        }
    }
    // The personal-details screen chooses the address route and this wrapper pushes it unchanged.
    // Whether the address comes back here depends on the confirmRouting that route carries.
    KycPersonalDetailsScreen(
        model = viewModel,
        navigateBack = { navigator.canGoBack() },
        onNavigateTo = { addressRoute -> navigator.navigateTo(addressRoute) },
    )
}

@Composable
internal fun kycAndRiaIdentityMismatchScreen(
    route: KycIdentityMismatchRoute,
    navigator: Navigator,
) {
    val viewModel = hiltViewModel<KycAndRiaIdentityMismatchViewModel, KycAndRiaIdentityMismatchViewModel.Factory> { factory ->
        factory.create(route)
    }
    // Both back and connect-broker call navigator.canGoBack(), so in this wrapper connecting a
    // broker leaves through the same call as going back.
    KycAndRiaIdentityMismatchScreen(
        viewModel = viewModel,
        navigateBack = { navigator.canGoBack() },
        navigateToConnectBroker = { navigator.canGoBack() },
    )
}

@Composable
internal fun mismatchRiskToleranceScreen(
    route: MismatchRiskToleranceRoute,
    navigator: Navigator,
) {
    val viewModel = hiltViewModel<MismatchRiskToleranceViewModel, MismatchRiskToleranceViewModel.Factory> { factory ->
        factory.create(route)
    }
    // Back, select-broker and paywall exit only pop; home returns to the start route. Only the
    // primary and text-field actions open another screen, with a route chosen by the screen.
    MismatchRiskToleranceScreen(
        viewModel = viewModel,
        navigateUp = { navigator.canGoBack() },
        navigateTo = { nextRoute -> navigator.navigateTo(nextRoute) },
        navigateToSelectBroker = { navigator.canGoBack() },
        navigateToFinalStep = { nextRoute -> navigator.navigateTo(nextRoute) },
        navigateToHome = { navigator.goBack() },
        exitPaywall = { navigator.canGoBack() },
    )
}

@Composable
internal fun kycMissingDataScreen(
    route: KycMissingDataRoute,
    navigator: Navigator,
) {
    val viewModel = hiltViewModel<MissingKycDataViewModel, MissingKycDataViewModel.Factory> { factory ->
        factory.create(route)
    }
    // The missing-data view model comes from the route via the factory, and the only action is
    // back.
    MissingKycDataScreen(
        model = viewModel,
        navigateBack = { navigator.canGoBack() },
    )
}

@Composable
internal fun kycReconnectBrokerScreen(
    route: KycReconnectBrokerRoute,
    navigator: Navigator,
) {
    // This shares MissingKycDataViewModel with the missing-data screen; its factory is given a
    // missing-data route for the reconnect route's institution.
    val viewModel = hiltViewModel<MissingKycDataViewModel, MissingKycDataViewModel.Factory> { factory ->
        factory.create(KycMissingDataRoute(route.institutionKey))
    }
    // Reconnect pushes the institution connect route for the broker name the screen supplies, with
    // isReconnect set to true.
    ReconnectBrokerErrorScreen(
        model = viewModel,
        navigateBack = { navigator.canGoBack() },
        navigateToReConnectBroker = { brokerName -> navigator.navigateTo(institutionConnectRoute(brokerName, isReconnect = true)) },
    )
}

@Composable
internal fun incompleteKycScreen(navigator: Navigator) {
    val viewModel: KycAndRiaWelcomeViewModel = hiltViewModel()
    // The incomplete-KYC screen uses KycAndRiaWelcomeViewModel from plain hiltViewModel, and it
    // pushes whatever route the screen picks.
    IncompleteKycScreen(
        model = viewModel,
        navigateTo = { nextRoute -> navigator.navigateTo(nextRoute) },
        navigateBack = { navigator.canGoBack() },
    )
}

@Composable
internal fun subscriptionCancelledKycScreen(navigator: Navigator) {
    val viewModel: SubscriptionCancelledKycViewModel = hiltViewModel()
    // The cancelled-subscription KYC screen pushes any route it picks, and back calls canGoBack().
    SubscriptionCancelledKycScreen(
        model = viewModel,
        navigateTo = { nextRoute -> navigator.navigateTo(nextRoute) },
        navigateBack = { navigator.canGoBack() },
    )
}

@Composable
internal fun welcomeKycAndRiaScreen(navigator: Navigator) {
    // The welcome screen gets its view model inline from hiltViewModel, with no route arguments.
    KycAndRiaWelcomeScreen(
        navigateBack = { navigator.canGoBack() },
        navigateTo = { nextRoute -> navigator.navigateTo(nextRoute) },
        viewModel = hiltViewModel(),
    )
}

@Composable
internal fun kycFormScreen(navigator: Navigator) {
    val viewModel: KycFormViewModel = hiltViewModel()
    // The form screen chooses each next route; this wrapper pushes it and handles up with
    // canGoBack().
    KycFormScreen(
        onNavigateUp = { navigator.canGoBack() },
        onNavigateTo = { nextRoute -> navigator.navigateTo(nextRoute) },
        riaFormViewModel = viewModel,
    )
}

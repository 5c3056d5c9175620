package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.FriendDetailRoute
import finance.iris.autopilot.presentation.navigation.route.FriendsAndInviteRoute
import finance.iris.autopilot.presentation.navigation.route.KycAllSetRoute
import finance.iris.autopilot.presentation.navigation.route.KycIdentityMismatchRoute
import finance.iris.autopilot.presentation.navigation.route.KycManuallyAddressRoute
import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute
import finance.iris.autopilot.presentation.navigation.route.KycReconnectBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.MismatchRiskToleranceRoute
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodDetailRoute
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute
import finance.iris.autopilot.presentation.navigation.route.RewardsHistoryRoute
import finance.iris.autopilot.presentation.navigation.route.RiaAgreementRoute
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
import finance.iris.autopilot.presentation.screens.kyc.update.KycUpdateScreen
import finance.iris.autopilot.presentation.screens.kyc.welcome.IncompleteKycScreen
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeScreen
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycScreen
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycViewModel
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountScreen
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel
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

@Composable
internal fun paymentMethodListScreen(
    route: PaymentMethodListRoute,
    navigator: Navigator,
) {
    val resultBus = LocalResultEventBus.currentResultEventBus()

    LaunchedEffect(route) {}

    // The route reaches the view model through its assisted factory. Hilt calls the factory only
    // when no view model exists yet for this back-stack entry, so a later route value doesn't
    // reach an existing one.
    val viewModel = hiltViewModel<EditPaymentViewModel, EditPaymentViewModel.Factory> { factory ->
        factory.create(route)
    }
    // Card, bank and cash balance choices are sent without a key, so the caller receives each
    // under its own type's name and must listen for that type. Choosing one also closes this
    // screen, while editing or connecting a card pushes a new screen instead.
    EditPaymentView(
        viewModel = viewModel,
        onEdit = { paymentMethodId -> navigator.navigate(PaymentMethodDetailRoute(paymentMethodId)) },
        onCard = { card ->
            resultBus.sendResult(result = card)
            navigator.popBackStack()
        },
        onConnectCard = { connectRoute -> navigator.navigate(connectRoute) },
        onBank = { bank ->
            resultBus.sendResult(result = bank)
            navigator.popBackStack()
        },
        onCashBalance = { cashBalance ->
            resultBus.sendResult(result = cashBalance)
            navigator.popBackStack()
        },
    )
}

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
        onBackClick = { navigator.popBackStack() },
    )
}

@Composable
internal fun friendsAndInviteScreen(
    navigator: Navigator,
) {
    FriendsAndInviteTabView(
        onBack = navigator::popBackStack,
        onFriendClick = { friendKey -> navigator.navigate(FriendDetailRoute(friendKey = friendKey)) },
        onHistory = { navigator.navigate(RewardsHistoryRoute) },
    )
}

@Composable
internal fun friendDetailScreen(
    route: FriendDetailRoute,
    navigator: Navigator,
) {
    // Remembered without keys, so the friend key read on first composition is kept for this entry
    // even if a route object with another key is passed later.
    val friendKey = remember { route.friendKey }
    FriendDetailView(
        friendKey = friendKey,
        onBack = { navigator.popBackStack() },
        onOtherAction = { nextRoute -> navigator.navigate(nextRoute) },
    )
}

@Composable
internal fun rewardsHistoryScreen(
    navigator: Navigator,
) {
    RewardsHistoryView(
        onBack = navigator::popBackStack,
        onOtherAction = { navigator.navigate(FriendsAndInviteRoute) },
    )
}

@Composable
internal fun kycUpdateScreen(navigator: Navigator) {
    KycUpdateScreen(
        onClose = { navigator.popBackStack() },
        onPrimaryAction = { nextRoute -> navigator.navigate(nextRoute) },
        viewModel = hiltViewModel(),
    )
}

@Composable
internal fun documentAndPoliciesScreen(
    navigator: Navigator,
) {
    DocumentAndPoliciesScreen(
        onBack = { navigator.popBackStack() },
    )
}

@Composable
internal fun securitySettingScreen(navigator: Navigator) {
    SecuritySettingScreen(
        onBackClick = { navigator.popBackStack() },
    )
}

@Composable
internal fun connectedAccountsScreen(navigator: Navigator) {
    val viewModel: ConnectedAccountViewModel = hiltViewModel()
    val resultBus = LocalResultEventBus.currentResultEventBus()
    // Results sent without an explicit key use the type's name, here Int.
    val resultKey = Int::class.toString()
    // Keyed on the bus entry for this key as well as the key itself, so the effect is relaunched
    // whenever the value read from results differs at recomposition and collects the current flow.
    // If nothing is registered under the key, getResultFlow gives null and the effect ends without
    // collecting.
    LaunchedEffect(resultKey, resultBus.results[resultKey]) {
        resultBus.getResultFlow<Int>(resultKey)?.collect { result ->
            viewModel.onResult(result)
        }
    }
    ConnectedAccountScreen(
        onBackClick = { navigator.popBackStack() },
        viewModel = viewModel,
    )
}

@Composable
internal fun deleteAccountScreen(navigator: Navigator) {
    // Deleting and backing out both pop a single entry.
    DeleteAccountView(
        onBack = { navigator.popBackStack() },
        onDelete = { navigator.popBackStack() },
    )
}

@Composable
internal fun editProfileScreen(navigator: Navigator) {
    EditProfileView(
        onBack = { navigator.popBackStack() },
    )
}

@Composable
internal fun recurringInvestmentsScreen(navigator: Navigator) {
    RecurringInvestmentsView(
        onBackClick = { navigator.popBackStack() },
        onAddClick = { nextRoute -> navigator.navigate(nextRoute) },
    )
}

@Composable
internal fun blackListScreen(navigator: Navigator) {
    BlacklistScreen(
        onBackClick = { navigator.popBackStack() },
    )
}

@Composable
internal fun subscriptionListScreen(navigator: Navigator) {
    SubscriptionScreen(
        onBackClick = { navigator.popBackStack() },
        onCard = { cardRoute -> navigator.navigate(cardRoute) },
        onBank = { bankRoute -> navigator.navigate(bankRoute) },
    )
}

@Composable
internal fun riaAgreementScreen(navigator: Navigator) {
    val viewModel: RiaAgreementViewModel = hiltViewModel()

    RiaAgreementScreen(
        onPrimaryAction = { navigator.popBackStack() },
        onOtherAction = { nextRoute -> navigator.navigate(nextRoute) },
        onSecondaryAction = { navigator.navigate(KycAllSetRoute) },
        viewModel = viewModel,
    )
}

@Composable
internal fun edcAgreementScreen(navigator: Navigator) {
    val viewModel: EdcSignaturePromptViewModel = hiltViewModel()

    EdcSignaturePromptScreen(
        viewModel = viewModel,
        onBack = { navigator.popBackStack() },
    )
}

@Composable
internal fun kycManuallyAddressScreen(
    route: KycManuallyAddressRoute,
    navigator: Navigator,
) {
    val resultBus = LocalResultEventBus.currentResultEventBus()
    val viewModel = hiltViewModel<KycManuallyAddressViewModel, KycManuallyAddressViewModel.Factory> { factory ->
        factory.create(route)
    }
    KycManuallyAddressScreen(
        onSubscriptionAction = { navigator.popBackStack() },
        onOtherAction = { navigator.popBackStack() },
        onAddressVerified = { result ->
            resultBus.sendResult(resultKey = route.startKeyWith, result = result)
            navigator.popBackStack()
        },
        viewModel = viewModel,
    )
}

@Composable
internal fun kycAllSetScreen(navigator: Navigator) {
    KycAllSetScreen(
        onPrimaryAction = { navigator.popBackStack() },
    )
}

@Composable
internal fun kycReviewInformationScreen(navigator: Navigator) {
    val viewModel: KycReviewInformationViewModel = hiltViewModel()

    KycReviewInformationScreen(
        onBackClick = { navigator.popBackStack() },
        onEditPersonalDetails = { personalDetailsRoute -> navigator.navigate(personalDetailsRoute) },
        onEditInvestmentDetails = { navigator.navigate(UpdateInvestmentDetailsRoute) },
        onMismatchRisk = { mismatchRoute -> navigator.navigate(mismatchRoute) },
        onOtherAction = { navigator.popBackStack() },
        onPrimaryAction = { navigator.navigate(RiaAgreementRoute) },
        viewModel = viewModel,
    )
}

@Composable
internal fun editInvestmentDetailsScreen(navigator: Navigator) {
    val viewModel: KycEditInvestmentDetailsViewModel = hiltViewModel()
    KycEditInvestmentDetailsScreen(
        viewModel = viewModel,
        onBack = { navigator.popBackStack() },
    )
}

@Composable
internal fun kycPersonalDetailsScreen(
    route: UpdatePersonalDetailsRoute,
    navigator: Navigator,
) {
    val viewModel = hiltViewModel<KycPersonalDetailsViewModel, KycPersonalDetailsViewModel.Factory> { factory ->
        factory.create(route)
    }
    val resultBus = LocalResultEventBus.currentResultEventBus()
    // Picks up the address entered on the manual address screen.
    LaunchedEffect(LOCAL_KYC_ADDRESS_RESULT_KEY, resultBus.results[LOCAL_KYC_ADDRESS_RESULT_KEY]) {
        resultBus.getResultFlow<Any?>(LOCAL_KYC_ADDRESS_RESULT_KEY)?.collect { addressResult ->
            viewModel.onAddressResult(addressResult)
        }
    }
    KycPersonalDetailsScreen(
        viewModel = viewModel,
        onPrimaryAction = { navigator.popBackStack() },
        onTextFieldAction = { addressRoute -> navigator.navigate(addressRoute) },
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
    KycAndRiaIdentityMismatchScreen(
        viewModel = viewModel,
        onPrimaryAction = { navigator.popBackStack() },
        onSecondaryAction = { navigator.popBackStack() },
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
    // The secondary and both sub actions only pop. Only the primary and text-field actions open
    // another screen, with a route chosen by the screen.
    MismatchRiskToleranceScreen(
        viewModel = viewModel,
        onBack = { navigator.popBackStack() },
        onPrimaryAction = { nextRoute -> navigator.navigate(nextRoute) },
        onSecondaryAction = { navigator.popBackStack() },
        onTextFieldAction = { nextRoute -> navigator.navigate(nextRoute) },
        onSubAction = { navigator.popBackStack() },
        onSubAction2 = { navigator.popBackStack() },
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
    MissingKycDataScreen(
        viewModel = viewModel,
        onBack = { navigator.popBackStack() },
    )
}

@Composable
internal fun kycReconnectBrokerScreen(
    route: KycReconnectBrokerRoute,
    navigator: Navigator,
) {
    // This shares MissingKycDataViewModel with the missing-data screen, but its factory is given
    // the reconnect route here.
    val viewModel = hiltViewModel<MissingKycDataViewModel, MissingKycDataViewModel.Factory> { factory ->
        factory.create(route)
    }
    ReconnectBrokerErrorScreen(
        viewModel = viewModel,
        onBack = { navigator.popBackStack() },
        onPrimaryAction = { nextRoute -> navigator.navigate(nextRoute) },
    )
}

@Composable
internal fun incompleteKycScreen(navigator: Navigator) {
    val viewModel: KycAndRiaWelcomeViewModel = hiltViewModel()
    IncompleteKycScreen(
        viewModel = viewModel,
        onPrimaryAction = { nextRoute -> navigator.navigate(nextRoute) },
        onBack = { navigator.popBackStack() },
    )
}

@Composable
internal fun subscriptionCancelledKycScreen(navigator: Navigator) {
    val viewModel: SubscriptionCancelledKycViewModel = hiltViewModel()
    SubscriptionCancelledKycScreen(
        viewModel = viewModel,
        onPrimaryAction = { nextRoute -> navigator.navigate(nextRoute) },
        onBack = { navigator.popBackStack() },
    )
}

@Composable
internal fun welcomeKycAndRiaScreen(navigator: Navigator) {
    KycAndRiaWelcomeScreen(
        onBack = { navigator.popBackStack() },
        onPrimaryAction = { nextRoute -> navigator.navigate(nextRoute) },
        viewModel = hiltViewModel(),
    )
}

@Composable
internal fun kycFormScreen(navigator: Navigator) {
    val viewModel: KycFormViewModel = hiltViewModel()
    KycFormScreen(
        onBack = { navigator.popBackStack() },
        onPrimaryAction = { nextRoute -> navigator.navigate(nextRoute) },
        viewModel = viewModel,
    )
}

/*
 * Packs one deferred UI action into a single object: an integer actionId picks a branch in invoke,
 * which casts target and argument to the types that branch expects and then calls a lambda, a view
 * model or delegate method, a navigator or a library helper. Callers must pair each actionId with
 * a target and argument of matching types, because nothing is checked at construction and a wrong
 * pairing only fails with a ClassCastException when invoke runs. Branches that compute a value
 * return it at once; every other branch falls through to the final return of Unit. Because the
 * class is itself a zero-argument function, an instance can be passed anywhere a () -> Any? is
 * accepted.
 */
package finance.iris.autopilot.presentation.screens.kyc.form.composable

import android.content.Context
import android.view.Window
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.MismatchState
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable.RiskToleranceSelectionHandler
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel
import finance.iris.autopilot.presentation.screens.kyc.welcome.intent.KycAndRiaWelcomeIntent
import finance.iris.autopilot.presentation.screens.kyc.welcome.state.KycAndRiaWelcomeState
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate.EditConnectedBrokerageDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.entity.ConnectedBrokerageOption
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.security.event.BiometricEvent
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.OldUserCancelReason
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.profile.state.ProfileUiState
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.presentation.theme.openBrowser
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget
import finance.iris.autopilot.widgets.portfolios.entity.MySpan
import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.a
import io.intercom.android.sdk.m5.home.ui.b
import io.intercom.android.sdk.m5.home.ui.d
import io.intercom.android.sdk.models.PoweredBy

// Runs one of several UI callbacks, chosen by actionId, on target with argument
class ComposableActionCallback(
    val actionId: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {

    /**
     * Takes the function first and forwards it as target, so ComposableActionCallback(f, 3, x)
     * builds the same object as the primary constructor called with (3, f, x).
     */
    constructor(function: Function1<*, *>, actionId: Int, argument: Any?) : this(actionId, function, argument)

    /**
     * The when below is a statement, so a branch that returns exits early with its own value, and
     * any branch that does not return reaches the return of Unit at the end.
     */
    override fun invoke(): Any? {
        // actionId is not range-checked: any value outside 0 to 28, negatives included, falls into
        // the else branch and is treated as a PoweredBy target.
        when (actionId) {
            0 -> {
                // Casts to a function type are unchecked because of type erasure: only Function1
                // is verified here, so a lambda with a different parameter type fails only when it
                // is called with the OptionForm.
                @Suppress("UNCHECKED_CAST")
                (target as (OptionForm) -> Unit)(
                    argument as OptionForm
                )
            }

            1 -> {
                val mismatchState = argument as MismatchState
                val connectViewModelEvent = target as (KycAndRiaIdentityMismatchIntent) -> Unit
                // Only MismatchState.Initial maps to ConnectAnotherBroker; every other state sends
                // ContactUs.
                when (mismatchState) {
                    MismatchState.Initial -> connectViewModelEvent(
                        KycAndRiaIdentityMismatchIntent.ConnectAnotherBroker
                    )

                    else -> connectViewModelEvent(
                        KycAndRiaIdentityMismatchIntent.ContactUs
                    )
                }
            }

            2 -> {
                val viewModel = target as KycEditInvestmentDetailsViewModel
                val cancelClickOnNavigator = argument as () -> Unit
                // Both calls run synchronously in this order on each invoke: the view model first
                // receives the dismiss intent, and only then does the navigator's cancel callback
                // run.
                viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.DismissDialogCancelChanges)
                cancelClickOnNavigator()
            }

            3 -> {
                // The handler must expose an invoke operator, since it is called directly with the
                // selected RiskTolerance.
                @Suppress("UNCHECKED_CAST")
                (target as RiskToleranceSelectionHandler)(
                    argument as RiskTolerance
                )
            }

            4 -> {
                val welcomeViewModel = target as KycAndRiaWelcomeViewModel
                // The State is read when invoke runs, not when the callback is built, so the icon
                // reflects the latest welcome state.
                val backIcon = (argument as State<KycAndRiaWelcomeState>).value.backIcon
                // The branch depends on the declaration order of the back icon's constants:
                // ordinal 0 sends PressedBackIcon and ordinal 1 sends PressedCloseIcon, so
                // reordering those constants changes which intent is sent.
                when (backIcon.ordinal) {
                    0 -> welcomeViewModel.onProceedIntent(KycAndRiaWelcomeIntent.PressedBackIcon)
                    1 -> welcomeViewModel.onProceedIntent(KycAndRiaWelcomeIntent.PressedCloseIcon)
                    // The third kind of back icon has no action
                }
            }

            5 -> {
                val navigateToReviewRiaStatus = target as () -> Unit
                val isDismissible = (argument as State<RiaStatusDelegate>).value.isDismissible
                // When isDismissible is false the call does nothing and the branch still returns
                // Unit.
                if (isDismissible) navigateToReviewRiaStatus()
            }

            6 -> {
                // The current Int value, which may be null, goes through orEmpty before
                // paywallRouteFromScreen builds a route with PricingFlowSource.None; the route is
                // then handed to the target typed only as Any.
                @Suppress("UNCHECKED_CAST")
                (target as (Any) -> Unit)(
                    paywallRouteFromScreen(
                        orEmpty((argument as State<Int?>).value), PricingFlowSource.None
                    )
                )
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (MainPortfolio.CurrentHolding) -> Unit)(
                    argument as MainPortfolio.CurrentHolding
                )
            }

            // Whether the last item of the list is visible
            8 -> {
                val carouselListState = target as LazyListState
                val items = argument as List<*>
                // Example: if the last visible item has index 4 and items holds 5 elements,
                // lastIndex is 4 and the result is true. If no items are laid out, lastOrNull
                // gives null and the result is false. An empty items list has lastIndex -1, which
                // no laid-out index matches.
                val lastVisibleItemIndex =
                    carouselListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                return lastVisibleItemIndex != null && lastVisibleItemIndex == items.lastIndex
            }

            9 -> {
                val proceedEvent = target as (ReviewPortfolioIntent) -> Unit
                val performanceMetadata = argument as MainPortfolio.PerformanceMetadata
                // Branches 9, 11 and 13 all send SelectInformationReviewBottomSheet and differ
                // only in the sheet state they wrap; here the metadata is wrapped with a fixed
                // false second argument.
                val reviewType =
                    InformationReviewPilotState.PerformanceType(
                        performanceMetadata,
                        false
                    )
                proceedEvent(
                    ReviewPortfolioIntent.SelectInformationReviewBottomSheet(
                        reviewType
                    )
                )
            }

            10 -> {
                // The link's url passes through orEmpty before reaching the string callback.
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Unit)(
                    orEmpty((argument as Link).url)
                )
            }

            11 -> {
                val proceedEvent = target as (ReviewPortfolioIntent) -> Unit
                val disclaimer = argument as Disclaimer
                // The disclaimer is shown through the same bottom-sheet intent as branch 9,
                // wrapped in DisclaimerSheet.
                proceedEvent(
                    ReviewPortfolioIntent.SelectInformationReviewBottomSheet(
                        InformationReviewPilotState.DisclaimerSheet(disclaimer)
                    )
                )
            }

            12 -> {
                val proceedEvent = target as (ReviewPortfolioIntent) -> Unit
                val allocationHistory = argument as AllocationHistory
                // Only the allocationTemplateKey is forwarded; the rest of the AllocationHistory
                // is not used.
                proceedEvent(
                    ReviewPortfolioIntent.PressedTradeUpdate(
                        allocationHistory.allocationTemplateKey
                    )
                )
            }

            13 -> {
                val onProceedEvent = target as (ReviewPortfolioIntent) -> Unit
                // The argument must be a PerformanceType or the inner cast throws. When either the
                // metadata or its disclaimer is null, no intent is sent.
                val pilotState = argument as InformationReviewPilotState
                (pilotState as InformationReviewPilotState.PerformanceType).performanceMetadata?.disclaimer?.let {
                    onProceedEvent(
                        ReviewPortfolioIntent.SelectInformationReviewBottomSheet(
                            InformationReviewPilotState.DisclaimerSheet(it)
                        )
                    )
                }
            }

            14 -> {
                val editDelegate = target as EditConnectedBrokerageDelegate
                val elem = argument as ConnectedBrokerageOption
                // The selected option is forwarded unchanged inside PressedOption.
                editDelegate.onProceedIntent(
                    EditBrokerageIntentDelegate.PressedOption(elem)
                )
            }

            // Keeps the brokers whose portfolio key is among the delegate's keys
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as List<FinancialInfoState>
                val proceedEvent = argument as EditBrokerageStateDelegate
                // portfolioKeys is read at invoke time. A broker is kept when the first component
                // of any pair equals its portfolio key after orEmpty. filter keeps the input order
                // and duplicates, and an empty input list gives an empty result.
                return collector.filter { element: FinancialInfoState ->
                    proceedEvent.portfolioKeys.value
                        .any { it.first == orEmpty(element.institutionInfo?.portfolioKey) }
                }
            }

            16 -> {
                val reVerifyBiometricsPlugin = target as BiometricSecurityDelegate
                val biometricEvent = argument as BiometricEvent.ShowAuthenticationPrompt
                // The delegate is told of success with actionToEnableOrDisable before
                // actionToProceed runs; when actionToProceed is null, only the intent is sent.
                reVerifyBiometricsPlugin.onBiometricProceedIntent(
                    BiometricIntent.AuthenticationSucceeded(biometricEvent.actionToEnableOrDisable)
                )
                biometricEvent.actionToProceed?.invoke()
            }

            17 -> {
                val selectCancelReason = target as SubscriptionCancelReasonViewModel
                val reasonItem = argument as OldUserCancelReason
                // The view model receives the reason only as its name string, not as the reason
                // object.
                selectCancelReason.onProceedIntent(
                    SubscriptionCancelUiIntent.SelectReason(
                        reasonItem.name
                    )
                )
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val infoDialog = target as MutableState<BottomModalConfig?>
                val elem = argument as String
                // Assigning the MutableState replaces any config already shown and notifies
                // Compose readers; the sheet gets the fixed title, the argument string as its
                // second value and an empty list.
                infoDialog.value = BottomModalConfig(
                    ModalStyle.ConfirmationSheet(
                        "What is Blacklist?",
                        elem,
                        emptyList()
                    )
                )
            }

            // Opens the support chat when enabled and available, otherwise the support e-mail
            19 -> {
                val profileUIState = target as ProfileUiState
                val viewContext = argument as Context
                if (profileUIState.isSupportChatEnabled) {
                    (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl)
                        .track(OpenedIntercomEvent("ProfileView"))
                    // getIntercomClient may return null; in that case support is contacted through
                    // the same helper and address as the disabled-chat path.
                    val intercomClient = getIntercomClient()
                    if (intercomClient != null) {
                        intercomClient.present()
                    } else {
                        SupportInteractionHelper.contactSupport(
                            viewContext,
                            "support@helpdesk.example"
                        )
                    }
                } else {
                    SupportInteractionHelper.contactSupport(
                        viewContext,
                        "support@helpdesk.example"
                    )
                }
            }

            20 -> {
                val navigatorEvent = target as NavigatorInterface
                // The argument may be null; a missing portfolio, broker name or name value all
                // pass through orEmpty. The route is always built with isRelinking set to true,
                // and false is passed as the navigator's second argument.
                val hubItem = argument as InvestmentPortfolio?
                navigatorEvent.navigateToInstitution(
                    InstitutionConnectInfoRoute(
                        orEmpty(
                            hubItem?.portfolio?.brokerName?.name
                        ),
                        isRelinking = true
                    ), false
                )
            }

            21 -> {
                // The portfolio's autoPilotSettingsKey goes through orEmpty, so a null item or key
                // still yields an Int for updateProfile.
                val updateProfile = target as (Int) -> Unit
                val hubItem = argument as InvestmentPortfolio?
                updateProfile(
                    orEmpty(hubItem?.portfolio?.autoPilotSettingsKey)
                )
            }

            22 -> {
                // The widget's span-click result is returned unchanged, unlike the Unit-returning
                // branches above.
                @Suppress("UNCHECKED_CAST")
                return PortfoliosWidget.onSpanClick(
                    target as (MySpan) -> Unit,
                    argument as MySpan
                )
            }

            23 -> {
                val navigateToBrowser = target as Context
                val preview = argument as OGTagData
                // The preview's url is opened through the Context's openBrowser extension.
                navigateToBrowser.openBrowser(preview.url)
            }

            // This branch and every one after it return the library call's result directly instead
            // of Unit.
            24 -> return ConversationRatingCard.a(
                target as ConversationRatingCard,
                argument as Context
            )

            25 -> {
                val articleActionClickListener =
                    target as (ArticleSearchResultRow.ArticleResultRow) -> Unit
                val resultRow = argument as ArticleSearchResultRow.ArticleResultRow
                // Branches 25, 26 and 27 call the same imported name; the overload is chosen by
                // the static types of the listener and row after each cast.
                return a(
                    articleActionClickListener,
                    resultRow
                )
            }

            26 -> {
                val articleClickListener =
                    target as (CollectionDetailsRow.ArticleRow) -> Unit
                val article = argument as CollectionDetailsRow.ArticleRow
                return a(
                    articleClickListener,
                    article
                )
            }

            27 -> {
                val clickListener =
                    target as (CollectionRowData) -> Unit
                val collectionRow = argument as CollectionRowData
                return a(
                    clickListener,
                    collectionRow
                )
            }

            28 -> {
                val window = target as Window
                @Suppress("UNCHECKED_CAST")
                val uiState = argument as State<Nothing>
                return d(window, uiState)
            }

            else -> {
                // Every actionId not matched above ends here, so the target must be a PoweredBy
                // and the argument a Context.
                val poweredBy = target as PoweredBy
                val context = argument as Context
                return b(poweredBy, context)
            }
        }
        // Reached by every branch without its own return, including branch 4 when the ordinal
        // matches neither case and branch 5 when the sheet is not dismissible.
        return Unit
    }
}

/*
 * Packs many small screen callbacks into one Function0 class. Each instance stores an integer
 * selector and two untyped inputs, and invoke() casts those inputs to the types that selector
 * expects and runs the matching action. Most branches forward an intent to a view model, store or
 * lambda, or open a broker site or browser, and return Unit. Branches 3 and 18 instead return a
 * computed value. The class keeps no state beyond its three fields, though branches 13 and 17 also
 * read global singletons, and a kind paired with inputs of the wrong types fails with
 * ClassCastException only when invoked.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.AnnotatedString

import com.nimbusds.jose.shaded.gson.internal.b_2

import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.user.InstitutionAgreement
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.presentation.navigation.helper.openBrokerSite
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateListRoute
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.state.AddFundsChooseBankState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.event.ConfirmOrderUiEvent
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.intent.ConfirmOrderIntent
import finance.iris.autopilot.presentation.screens.allocation.restriction.intent.InstructionalRestrictionIntent
import finance.iris.autopilot.presentation.screens.allocation.restriction.state.InstructionalRestrictionUiState
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel
import finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailViewModel
import finance.iris.autopilot.presentation.screens.assets.assetDetail.event.AssetDetailEvent
import finance.iris.autopilot.presentation.screens.assets.assetDetail.intent.AssetDetailIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.intent.ConnectYourBrokerIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.state.ConnectYourBrokerState
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.intent.CreateBrokerageIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.state.CreateBrokerageUiState
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.intent.DontSeeBrokerageIntent
import finance.iris.autopilot.presentation.screens.delegate.ConnectionSpeedDelegateImpl
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.entities.DeletePortfolioOption
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.LoadingFrom
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.TypeFilter
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.contentHeight
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.intent.UnlockPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockPortfolioUiState
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.PortfolioContentUpdateState
import finance.iris.autopilot.presentation.screens.home.state.HomePortfolioState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.LoginMethod
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel
import finance.iris.autopilot.presentation.screens.kyc.address.intent.KycManuallyIntent
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.intent.KycChooseBrokerDealerIntent
import finance.iris.autopilot.presentation.theme.openBrowser
import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.DismissedSubscribeBannerEvent
import finance.iris.autopilot.utils.Store
import finance.iris.autopilot.utils.openURL

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

/**
 * Zero-argument callback shared by several screens: [kind] selects the action,
 * [first] and [second] carry its inputs.
 */
class AddFundsChooseBankAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function0<Any?> {

    // Same callback with the two inputs passed in reverse order; the flag only distinguishes the signature.
    constructor(second: Any?, first: Any?, marker: Boolean, kind: Int) : this(kind, first, second)

    /**
     * The inputs are cast on every call, not at construction, so everything is read at click time.
     * Branch 3 returns the sum of two calls, branch 18 returns an Int or null, and every other
     * branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 28, including negative values, falls through to the final else
        // branch, which opens a user agreement URL.
        return when (kind) {
            0 -> {
                val context = first as Context
                // The state is read when the callback runs, so the current broker is used. A null
                // anywhere along the chain (details, its value, portfolio or brokerName) leaves
                // brokerName null.
                val brokerName = (second as State<AddFundsChooseBankState>).value
                    .externalBrokerDetails?.value?.portfolio?.brokerName
                // Without a broker name nothing is opened and the click is ignored.
                if (brokerName != null) {
                    openBrokerSite(context, brokerName)
                }
                Unit
            }

            1 -> {
                val text = first as AnnotatedString
                val onClick = second as () -> Unit
                // Only the presence of a URL annotation somewhere in the full text range matters.
                // Its value is never read, and onClick runs at most once even when several URL
                // annotations exist.
                if (text.getStringAnnotations("URL", 0, text.text.length).firstOrNull() != null) {
                    onClick()
                }
                Unit
            }

            2 -> {
                val onIntent = first as (ConfirmOrderIntent) -> Unit
                // second must be the RemoveFromBlacklist event; any other event type throws here.
                val asset = (second as ConfirmOrderUiEvent.RemoveFromBlacklist).asset
                onIntent(ConfirmOrderIntent.ConfirmRemoveBlacklist(asset))
                Unit
            }

            3 -> {
                // Both pager states are queried, first then second, and the two results are added;
                // this branch returns that value instead of Unit.
                val firstPage = (first as PagerState).l()
                (second as PagerState).l() + firstPage
            }

            4 -> {
                val state = first as InstructionalRestrictionUiState
                val onIntent = second as (InstructionalRestrictionIntent) -> Unit
                // A completed restriction maps to PressedDone, and every other state sends
                // PressedGoToBroker, so exactly one intent is always sent.
                if (state.isCompleted) {
                    onIntent(InstructionalRestrictionIntent.PressedDone)
                } else {
                    onIntent(InstructionalRestrictionIntent.PressedGoToBroker)
                }
                Unit
            }

            5 -> {
                val job = first as Job
                val viewModel = second as SelectBrokerAccountViewModel
                // The job is cancelled first, and the loading flag is cleared only if it is still
                // set; copy keeps every other field of the state unchanged.
                job.cancel()
                if (viewModel.stateFlow.value.isLoading) {
                    viewModel._stateFlow.update { it.copy(isLoading = false) }
                }
                Unit
            }

            6 -> {
                (first as (StockItem) -> Unit)(second as StockItem)
                Unit
            }

            7 -> {
                val viewModel = first as AssetDetailViewModel
                val modal = second as AssetDetailEvent.ShowBlacklistModal
                val isBlacklisted = modal.isBlacklisted
                val assetId = modal.assetId
                // Both values come from the modal event, so the toggle acts on the asset and
                // blacklist status the event carried, not on any newer view model state.
                viewModel.onProceedIntent(AssetDetailIntent.ToggleBlacklist(isBlacklisted, assetId))
                Unit
            }

            8 -> {
                val state = first as ConnectYourBrokerState
                val onIntent = second as (ConnectYourBrokerIntent) -> Unit
                val promotedBroker = state.promotedBroker
                // Both the promoted entry and its broker must be non-null; otherwise no bottom
                // sheet is requested and the click does nothing.
                if (promotedBroker != null && promotedBroker.broker != null) {
                    onIntent(ConnectYourBrokerIntent.ShowPromotedBottomSheet)
                }
                Unit
            }

            9 -> {
                val onIntent = first as (CreateBrokerageIntent) -> Unit
                // When there is no promoted broker, or it has no broker, BrokerName.PUBLIC is
                // pressed instead, so an intent is always sent.
                val broker = (second as CreateBrokerageUiState).promotedBroker?.broker ?: BrokerName.PUBLIC
                onIntent(CreateBrokerageIntent.PressedBroker(broker))
                Unit
            }

            10 -> {
                val focusManager = first as FocusManager
                val viewModel = second as DontSeeBrokerageViewModel
                // Focus is cleared in the UI first, with force set to false, and then the view
                // model is told the search field is unfocused, which keeps screen focus and state
                // in step.
                focusManager.clearFocus(false)
                viewModel.proceedIntent(DontSeeBrokerageIntent.UpdateSearchFocus(false))
                Unit
            }

            11 -> {
                val delegate = first as ConnectionSpeedDelegateImpl
                val networkCallback = second as ConnectivityManager.NetworkCallback
                // unregisterNetworkCallback throws if the callback is not currently registered,
                // for example on a second teardown. The exception is caught and handed to b_2.r
                // with a message and tag, and it is not rethrown.
                try {
                    delegate.connectivityManager.unregisterNetworkCallback(networkCallback)
                } catch (e: Exception) {
                    b_2.r(e, "Error unregistering network callback ", "SpeedConnectionDelegateImpl")
                }
                Unit
            }

            12 -> {
                (first as (DeletePortfolioOption) -> Unit)(second as DeletePortfolioOption)
                Unit
            }

            13 -> {
                val viewModel = first as DiscoverPortfolioViewModel
                val showPortfolios = second as MutableState<Boolean>
                // The flag selects between reloading portfolios, filtered by the risk assessment
                // currently held in AppSettingsManager, and reloading teams. Both loads are tagged
                // as pull-to-refresh.
                val intent: BaseDiscoverIntentDelegate = if (showPortfolios.value) {
                    BaseDiscoverIntentDelegate.LoadInitialDiscoverPortfolio(
                        LoadingFrom.PullToRefresh,
                        AppSettingsManager.riskAssessmentSelected.value
                    )
                } else {
                    BaseDiscoverIntentDelegate.LoadInitialTeams(LoadingFrom.PullToRefresh)
                }
                viewModel.onBaseDiscoverIntent(intent)
                // Unlocked portfolios are refreshed only in portfolio mode, and only after the
                // base reload intent has been dispatched.
                if (showPortfolios.value) {
                    viewModel.onProceedIntent(DiscoverPortfolioIntent.RefreshUnlockedPortfolios)
                }
                Unit
            }

            14 -> {
                (first as (MainPortfolio.PortfolioPerformanceSpan) -> Unit)(second as MainPortfolio.PortfolioPerformanceSpan)
                Unit
            }

            15 -> {
                val delegate = first as DiscoverPortfolioFilterDelegate
                val filter = second as TypeFilter
                // The chosen filter is wrapped as a risk-score update and sent to the filter
                // delegate, not to a view model.
                delegate.onFilterIntent(FilterIntentDelegate.UpdateRiskScore(filter))
                Unit
            }

            16 -> {
                val onIntent = first as (UnlockPortfolioIntent) -> Unit
                val state = second as UnlockPortfolioUiState
                contentHeight
                // The unlock uses the portfolio key from the state passed in when this callback
                // was built.
                onIntent(UnlockPortfolioIntent.PressedUnlock(state.portfolioKey))
                Unit
            }

            17 -> {
                val banner = first as UserBanner
                val onDismiss = second as (UserBanner) -> Unit
                // Dismissal depends on the banner type. LPOA banners are dismissed only once their
                // status is ACTIVATED. Sunset, PDT info and credit banners are always dismissed.
                // Subscription banners send an analytics event first. Custom warnings are
                // dismissed only when dismissible, and any other type is never dismissed.
                when (val typeBanner = banner.typeBanner) {
                    is WarningPromptStyle.LPOAAutomaticTrading -> {
                        when (typeBanner.lpoaStatus) {
                            LPOAStatus.ACTIVATED -> onDismiss(banner)
                            else -> Unit
                        }
                    }

                    is WarningPromptStyle.PortfolioSunsetBanner,
                    WarningPromptStyle.PdtInfo,
                    is WarningPromptStyle.AvailableCredits -> onDismiss(banner)

                    is WarningPromptStyle.SubscriptionPilot -> {
                        val client: AnalyticsClient = MobileSdkServiceLocator.analyticsClient
                        // The event carries the team key as a string and is tracked before the
                        // banner is dismissed. The client is cast to AnalyticsClientImpl, so
                        // another AnalyticsClient implementation would throw here.
                        val event = DismissedSubscribeBannerEvent(typeBanner.teamKey.toString())
                        (client as AnalyticsClientImpl).track(event)
                        onDismiss(banner)
                    }

                    is WarningPromptStyle.CustomWarning -> {
                        // A non-dismissible custom warning stays on screen even though the dismiss
                        // callback ran.
                        if (typeBanner.dismissible) {
                            onDismiss(banner)
                        }
                    }

                    else -> Unit
                }
                Unit
            }

            18 -> {
                val selectedState = second as State<PortfolioUIState?>
                val homeState = first as State<HomePortfolioState>
                // With nothing selected the result is null. Otherwise it is the index of the
                // match: with item keys [A, B, C] and B selected the result is 1, and a key not in
                // the list gives -1.
                val selected = selectedState.value
                if (selected != null) {
                    // Position of the selected portfolio in the home list, or -1 when absent.
                    homeState.value.portfolioList.items.indexOfFirst {
                        // Items are matched by autoPilotSettingsKey only. If both sides have no
                        // portfolio or a null key, they compare equal, so a selection without a
                        // portfolio matches the first such item.
                        it.portfolio?.autoPilotSettingsKey == selected.portfolio?.autoPilotSettingsKey
                    }
                } else {
                    null
                }
            }

            19 -> {
                (first as (PortfolioAction) -> Unit)(second as PortfolioAction)
                Unit
            }

            20 -> {
                val state = first as PortfolioContentUpdateState
                val onNavigate = second as (InvestorUpdateListRoute) -> Unit
                // contents must not be empty, because first() throws NoSuchElementException
                // otherwise. Only the first content's team is used.
                val team = state.investorUpdate.contents.first().team
                if (team != null) {
                    val teamKey = team.teamKey
                    // The route gets null as its first argument and the team key as its second;
                    // when there is no team, nothing navigates.
                    onNavigate(InvestorUpdateListRoute(null, teamKey))
                }
                Unit
            }

            21 -> {
                // second must be an InstitutionAgreement, and its url is opened with the given
                // context.
                openBrowser(first as Context, (second as InstitutionAgreement).url)
                Unit
            }

            22 -> {
                val viewModel = first as InstitutionConnectViewModel
                val resources = second as Resources
                // The timeout is recorded before the error is shown, so the two intents reach the
                // view model in that order. The message is resolved from the
                // lbl_animation_error_time_out string resource using the passed Resources.
                viewModel.onProceedIntent(InstitutionConnectIntent.RecordTimeOutError)
                val message = resources.getString(finance.iris.autopilot.R.string.lbl_animation_error_time_out)
                viewModel.onProceedIntent(InstitutionConnectIntent.ShowError(message))
                Unit
            }

            23 -> {
                val store = first as Store<InstitutionConnectIntent>
                val challenge = second as String
                // The store is typed only by its intent type, so any Store accepting
                // InstitutionConnectIntent works here; it does not have to be the view model.
                store.onProceedIntent(InstitutionConnectIntent.SelectChallenge(challenge))
                Unit
            }

            24 -> {
                (first as (LoginMethod) -> Unit)(second as LoginMethod)
                Unit
            }

            25 -> {
                (first as (Content) -> Unit)(second as Content)
                Unit
            }

            26 -> {
                val viewModel = first as KycManuallyAddressViewModel
                val onDismiss = second as () -> Unit
                // The view model is told to discard pending changes before the caller's dismiss
                // lambda runs.
                viewModel.onProceedIntent(KycManuallyIntent.DismissDialogCancelChanges)
                onDismiss()
                Unit
            }

            27 -> {
                val focusManager = first as FocusManager
                val viewModel = second as KycManuallyAddressViewModel
                // This matches branch 10's order: UI focus is cleared before the navigate-back
                // intent is sent.
                focusManager.clearFocus(false)
                viewModel.onProceedIntent(KycManuallyIntent.NavigateBack)
                Unit
            }

            28 -> {
                val viewModel = first as KycChooseBrokerDealerViewModel
                val brokerDealer = second as String
                // The pressed broker dealer is passed as the raw string that was stored in this
                // callback.
                viewModel.onProceedIntent(KycChooseBrokerDealerIntent.PressedBrokerDealer(brokerDealer))
                Unit
            }

            else -> {
                // This is the fallback for every unmatched kind. second must be a User.Agreement
                // and first a Context, and a wrong kind value surfaces as a cast failure here.
                val agreement = second as User.Agreement
                val context = first as Context
                val url = agreement.url
                // A null url is not passed through; the fallback value is substituted before
                // openURL is called.
                openURL(url ?: "", context)
                Unit
            }
        }
    }
}

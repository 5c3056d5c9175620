/*
 * Routes every call of one Function2 object to one of many bodies picked by id, with numbered
 * branches 0 to 28 and a fallback for any other value. Most branches treat p1 as a Compose
 * Composer and forward it, with the two captured values cast to fixed types, to one composable,
 * ignoring p2 and passing a constant through updateChangedFlags. Branches 2 and 4 draw inline and
 * read p2 as the Int of changed flags. Branches 19 and 20 and the fallback are plain callbacks
 * that read p1 and p2 as data and change state or send an intent. Each instance must be built with
 * an id whose branch expects the types of its captured values, because every cast happens only
 * when invoke runs.
 */
package finance.iris.autopilot.presentation.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.update

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.activity.composable.ReAuthentificationContent
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerView
import finance.iris.autopilot.presentation.common.screen.APBlurPage
import finance.iris.autopilot.presentation.common.screen.ActionSheetAction
import finance.iris.autopilot.presentation.common.screen.ActionSheetItem
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.modifiers.composableLifecycle
import finance.iris.autopilot.presentation.navigation.helper.NavigationHandler
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.loadBlurredImage
import finance.iris.autopilot.presentation.screens.allocation.restriction.composable.InstructionalRestrictionContent
import finance.iris.autopilot.presentation.screens.allocation.restriction.state.InstructionalRestrictionUiState
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable.NoCompatibleBottomSheet
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldView
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewModel
import finance.iris.autopilot.presentation.screens.allocationHistory.list.composable.TradeUpdatesContent
import finance.iris.autopilot.presentation.screens.allocationHistory.list.state.TradeUpdatesUiState
import finance.iris.autopilot.presentation.screens.approval.reApproval.composable.ReApproveTradesContent
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ReApproveTradesState
import finance.iris.autopilot.presentation.screens.auth.signup.EmailInputScreen
import finance.iris.autopilot.presentation.screens.auth.signup.EmailInputViewModel
import finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputScreen
import finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputViewModel
import finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthScreen
import finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.CreateBrokerageContent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.state.CreateBrokerageUiState
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegationImpl
import finance.iris.autopilot.presentation.screens.delegate.state.AdditionalStepInPortfolioAction
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.PortfolioAvatar
import finance.iris.autopilot.presentation.screens.faq.FaqListAppPage
import finance.iris.autopilot.presentation.screens.faq.FaqListViewModel
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.composable.addFundsFailedPaymentBottomSheet
import finance.iris.autopilot.presentation.screens.home.composable.PerformanceSpanSelector
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.composable.PromptManagerContent
import finance.iris.autopilot.presentation.screens.home.portfolio.bottomSheets
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingContent
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewModel
import finance.iris.autopilot.presentation.screens.initialLandingView.composable.BodyView
import finance.iris.autopilot.presentation.screens.initialLandingView.state.WelcomeUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewValidationModalType
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.Store

/**
 * Shared two-argument lambda used by several screens; [id] selects which body runs,
 * [first] and [second] are the captured values.
 */
class ScreenLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured values first and the branch id last. The marker argument is accepted but
     * never stored, so two instances that differ only in marker behave the same.
     */
    constructor(first: Any?, second: Any?, marker: Int, id: Int) : this(id, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any id other than 0 to 28 reaches the else branch, which casts first, second and p2 to
        // InstitutionConnectInfoViewModel types. Build every instance with an id whose branch
        // matches its captured values, or invoke fails with a ClassCastException.
        when (id) {
            // Deeplink redirection composable, given the main view model and the navigation
            // handler; p2 is not read.
            0 -> {
                HandleParentDeeplinkRedirection(
                    first as MainViewModel,
                    second as NavigationHandler,
                    p1 as Composer, updateChangedFlags(65)
                )
            }

            // Re-authentication content, given the biometric security delegate and the composable
            // content captured in second.
            1 -> {
                ReAuthentificationContent(
                    first as BiometricSecurityDelegate,
                    second as ComposableLambdaImpl,
                    p1 as Composer, updateChangedFlags(49)
                )
            }

            // Inline body that shows the captured content in a padded Box only while the captured
            // Boolean state is true.
            2 -> {
                // The state's value is read below during composition, so setting it from elsewhere
                // makes this body run again with the new value.
                val isLpoaVisible = first as MutableState<Boolean>
                val content = second as Function2<Composer, Int, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when composer.r returns true; it is passed the low bit of
                // changed and whether the two low bits differ from 2. For changed = 6 the
                // arguments are 0 and false, and for changed = 1 they are 1 and true.
                if (composer.r(changed and 1, (changed and 3) != 2)) {

                    if (isLpoaVisible.value) {
                        // Each arm makes exactly one Q call with its own constant, and either arm
                        // then reaches the single K call after the if, so a new arm must follow
                        // the same pattern.
                        composer.Q(73689525)

                        // The top padding comes from R.dimen.padding_medium and is resolved as a
                        // resource during composition.
                        Box(
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium)),
                            contentAlignment = Alignment.b
                        ) {
                            // The content is called with this same composer and a changed value of
                            // 0.
                            content(composer, 0)
                        }
                    } else {
                        composer.Q(73850973)
                    }
                    composer.K()
                } else {
                    composer.I()
                }
            }

            3 -> {
                DisclaimerView(
                    first as Modifier,
                    second as Store<String>,
                    p1 as Composer, updateChangedFlags(385)
                )
            }

            // Inline title text for a portfolio card, colored by the status of the captured
            // portfolio.
            4 -> {
                val portfolio = first as FinancialInfoState.StatusPortfolio
                val title = second as String
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same gate as branch 2: the low bit of changed and a test of the two low bits
                // against 2 go to composer.r.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // Starts from the shared title style and replaces only its color and font
                    // weight.
                    val style = APFont.titleStyle.copy(
                        color = APColor.titleStyleColor,
                        fontWeight = FontWeight.n
                    )
                    // Error and restricted portfolios show the title in the alert color
                    val color = run {
                        if (portfolio.isError || portfolio.isRestricted) {
                            APColor.alertColor
                        } else {
                            APColor.titleColor
                        }
                    }
                    // Material3 Text uses the explicit color argument over the style's own color,
                    // so the alert or title color chosen above overrides titleStyleColor. The
                    // testTag lets UI tests find this text as APCard_title.
                    Text(
                        title, Modifier.testTag("APCard_title"), color, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 48, 0, 131064
                    )
                } else {
                    composer.I()
                }
            }

            // Unlike most branches, the flags and composer come first here, then the composable
            // content from second, then the two-argument function from first.
            5 -> {
                APBlurPage(
                    updateChangedFlags(55), p1 as Composer,
                    second as ComposableLambdaImpl,
                    first as (Any?, Any?) -> Unit
                )
            }

            // One action sheet row, given its action and the no-argument callback for it.
            6 -> {
                ActionSheetItem(
                    first as ActionSheetAction,
                    second as () -> Unit,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // The back handler receives a four-argument function from first and a no-argument
            // callback from second.
            7 -> {
                KeyboardAwareBackHandler(
                    first as (Any?, Any?, Any?, Any?) -> Unit,
                    second as () -> Unit,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // Extension call on the captured LifecycleOwner, passing the two-argument callback
            // from second.
            8 -> {
                (first as LifecycleOwner).composableLifecycle(
                    second as (Any?, Any?) -> Unit,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // first is not cast; it is passed as the receiver of loadBlurredImage exactly as
            // captured, with the captured Modifier as the argument.
            9 -> {
                first.loadBlurredImage(
                    second as Modifier,
                    p1 as Composer, updateChangedFlags(49)
                )
            }

            // Restriction screen content, given its UI state and the one-argument action callback.
            10 -> {
                InstructionalRestrictionContent(
                    first as InstructionalRestrictionUiState,
                    second as (Any?) -> Unit,
                    p1 as Composer, updateChangedFlags(9)
                )
            }

            // Bottom sheet for a FinancialInfo with no compatible account, with a no-argument
            // callback.
            11 -> {
                NoCompatibleBottomSheet(
                    first as FinancialInfo,
                    second as () -> Unit,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // Trades-on-hold view, given its view model and a no-argument callback.
            12 -> {
                TradesOnHoldView(
                    first as TradesOnHoldViewModel,
                    second as () -> Unit,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // Trade updates list content, given its UI state and a one-argument callback.
            13 -> {
                TradeUpdatesContent(
                    first as TradeUpdatesUiState,
                    second as (Any?) -> Unit,
                    p1 as Composer, updateChangedFlags(9)
                )
            }

            // Re-approval content, given its state and a one-argument callback.
            14 -> {
                ReApproveTradesContent(
                    first as ReApproveTradesState,
                    second as (Any?) -> Unit,
                    p1 as Composer, updateChangedFlags(9)
                )
            }

            // Argument order is callback first and view model second, the reverse of most view
            // model branches.
            15 -> {
                EmailInputScreen(
                    first as () -> Unit,
                    second as EmailInputViewModel,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // Like branch 15, the callback is captured in first and the view model in second.
            16 -> {
                FullNameInputScreen(
                    first as (Any?) -> Unit,
                    second as FullNameInputViewModel,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // Here the view model is in first and a two-argument callback is in second.
            17 -> {
                UnifiedAuthScreen(
                    first as UnifiedAuthViewModel,
                    second as (Any?, Any?) -> Unit,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // Create-brokerage content, given its UI state and a one-argument callback.
            18 -> {
                CreateBrokerageContent(
                    first as CreateBrokerageUiState,
                    second as (Any?) -> Unit,
                    p1 as Composer, updateChangedFlags(9)
                )
            }

            // Callback branch: p1 is the extra step required by a portfolio action and p2 the
            // portfolio, which may be null. It updates state flows on the captured delegation and
            // draws nothing.
            19 -> {
                val delegation = first as PilotStateDelegationImpl
                val portfolioAction = second as PortfolioAction
                val step = p1 as AdditionalStepInPortfolioAction
                val portfolio = p2 as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?
                when (step.ordinal) {
                    // Ordinal 0 opens the brokerage-disconnected modal, and a null portfolio
                    // leaves the modal state unchanged.
                    0 -> {
                        if (portfolio != null) {
                            // The update lambda ignores the previous value, so any modal type
                            // already set is replaced.
                            delegation.mutableTradingBottomSheetType.update {
                                // A portfolio with no broker name gets BrokerName.UNKNOWN__, so
                                // the modal always receives a broker value.
                                TradingStateModalType.BrokerageDisconnected(
                                    portfolio.brokerName ?: BrokerName.UNKNOWN__
                                )
                            }
                        }
                    }

                    // Ordinal 1 emits an LPOA action only when both the portfolio and its LPOA
                    // status are present.
                    1 -> {
                        if (portfolio != null) {
                            // A null lpoaStatus and a null retrieveLpoaStatus both yield null here
                            // and skip the update.
                            val lpoaStatus = portfolio.lpoaStatus?.retrieveLpoaStatus
                            if (lpoaStatus != null) {
                                delegation.mutableLpoaPortfolioAction.update {
                                    LPOAPortfolioAction(
                                        lpoaStatus,
                                        portfolio.brokerName ?: BrokerName.UNKNOWN__,
                                        portfolioAction,
                                        portfolio.slavePortfolioKey,
                                        portfolio.teamKey.orEmpty()
                                    )
                                }
                            }
                        }
                    }

                    2 -> {
                        // No action here
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Callback branch that turns a portfolio tap into a SelectPortfolio intent for the
            // discover screen.
            20 -> {
                val onAction = first as (DiscoverPortfolioIntent) -> Unit
                val state = second as DiscoverPortfolioState
                val portfolio = p1 as MainPortfolio
                val source = p2 as ReviewPortfolioFrom
                // The key comes from the tapped portfolio in p1, the span from the captured state
                // object at the moment of the call, and the origin from p2.
                onAction(
                    DiscoverPortfolioIntent.SelectPortfolio(
                        portfolio.portfolioKey.orEmpty(),
                        state.currentSpan,
                        source
                    )
                )
            }

            21 -> {
                // Avatar composable, given a string from first and a Color from second.
                PortfolioAvatar(
                    first as String,
                    second as Color,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // FAQ list page, given its view model and a no-argument callback.
            22 -> {
                FaqListAppPage(
                    first as FaqListViewModel,
                    second as () -> Unit,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // Bottom sheet for a failed add-funds payment on the captured portfolio, with a
            // two-argument callback.
            23 -> {
                addFundsFailedPaymentBottomSheet(
                    first as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
                    second as (Any?, Any?) -> Unit,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // Span selector, given the current historical span and a one-argument callback.
            24 -> {
                PerformanceSpanSelector(
                    first as PerformanceHistoricalSpan,
                    second as (Any?) -> Unit,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // Prompt content, given the home view model and a one-argument callback.
            25 -> {
                PromptManagerContent(
                    first as HomeViewModel,
                    second as (Any?) -> Unit,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            // As in branch 5, the flags and composer come before the captured state and callback.
            26 -> {
                bottomSheets(
                    updateChangedFlags(9), p1 as Composer,
                    first as SlavePortfolioUiState,
                    second as (Any?) -> Unit
                )
            }

            27 -> {
                // Landing content, given its view model and the welcome UI state.
                LandingContent(
                    first as LandingWelcomeViewModel,
                    second as WelcomeUiState,
                    p1 as Composer, updateChangedFlags(1)
                )
            }

            28 -> {
                // Body view, given a modifier and the portfolio it shows.
                BodyView(
                    first as Modifier,
                    second as MainPortfolio,
                    p1 as Composer, updateChangedFlags(7)
                )
            }

            else -> {
                // Fallback branch, used as a lifecycle event callback: p1 is not read and p2 is
                // the lifecycle event.
                val viewModel = first as InstitutionConnectInfoViewModel
                val state = second as State<InstitutionConnectInfoViewModel.State>
                val event = p2 as Lifecycle.Event
                // The view model hears of a resume only when the update-required validation modal
                // is showing; other events and modal types do nothing. The state is read when the
                // event arrives.
                if (event == Lifecycle.Event.ON_RESUME &&
                    state.value.webViewValidationModal == WebViewValidationModalType.UpdateRequired
                ) {
                    viewModel.onProceedIntent(InstitutionConnectInfoViewModel.Event.WebViewModalOnResume)
                }
            }
        }
        // Every branch ends here, so callers always get Unit back, even from the callback
        // branches.
        return Unit
    }
}

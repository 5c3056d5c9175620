/*
 * Implements one-argument function objects for the navigation graph, with thirty bodies chosen by
 * an integer index fixed at construction. The argument p0 plays a different role in each case. It
 * can be a ViewModel factory that is called with the captured route or args, or a UI event value
 * forwarded as an intent to a captured ViewModel. It can also be a LazyListScope that receives
 * items, an InstitutionKyc copied with one field replaced, or a deep-link string. Every branch
 * casts both p0 and captured without checking, so the index and captured value must be paired
 * correctly at construction or the call throws ClassCastException.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.kyc.AnnualIncome
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.InvestmentObjective
import finance.iris.autopilot.domain.full.models.kyc.LiquidNetWorth
import finance.iris.autopilot.presentation.activity.ScreenLambda
import finance.iris.autopilot.presentation.navigation.route.AddAllocationGraph
import finance.iris.autopilot.presentation.navigation.route.BetaBrokerPrimerRoute
import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.HoldingsRoute
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute
import finance.iris.autopilot.presentation.navigation.route.ManageRecurringInvestmentRoute
import finance.iris.autopilot.presentation.navigation.route.NewRecurringArgs
import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute
import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute
import finance.iris.autopilot.presentation.navigation.route.SubtractAllocationGraph
import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedArgs
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInitiatePortfolioViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.intent.CongratsUIntent
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent.CongratsPremiumIntent
import finance.iris.autopilot.presentation.screens.allocation.restriction.composable.InstructionalRestrictionItem
import finance.iris.autopilot.presentation.screens.allocation.restriction.state.InstructionRestrictionUI
import finance.iris.autopilot.presentation.screens.allocation.restriction.state.InstructionalRestrictionUiState
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel
import finance.iris.autopilot.presentation.screens.approval.setting.intent.ApprovalSettingUiIntent
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel
import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent
import finance.iris.autopilot.presentation.screens.auth.signup.EmailInputViewModel
import finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputViewModel
import finance.iris.autopilot.presentation.screens.auth.signup.intent.FullNameIntent
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.FieldState
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel
import finance.iris.autopilot.presentation.screens.delegate.DeeplinkHandlerImpl
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable.LazyFilterItemContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable.SortFilterFooter
import finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable.SortFilterSeparator
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel
import finance.iris.autopilot.utils.ShareContentByIntentUtils

/** Shared one-argument lambdas; [caseIndex] selects the body and [captured] is its captured value. */
class NavGraphBuilderLambda(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Indices 0 to 28 have their own bodies, and any other value, including negatives, falls to
     * the else branch that builds the filter list. The result type depends on the index: factory,
     * copy and deep-link cases return their call's result, while the others return Unit.
     */
    override operator fun invoke(p0: Any?): Any? =
        when (caseIndex) {
            // Factory cases 0 to 6 pass the captured route object to create as a whole, without
            // reading any of its fields.
            0 -> (p0 as InstitutionConnectViewModel.Factory).create(captured as InstitutionConnectRoute)
            1 -> (p0 as OnboardingBrokerageConnectionViewModel.Factory).create(captured as OnboardingBrokerageConnectionRoute)
            2 -> (p0 as CreateSpecificBrokerageAccountViewModel.Factory).create(captured as CreateSpecificBrokerageAccountArgs)
            3 -> (p0 as BetaBrokerPrimerViewModel.Factory).create(captured as BetaBrokerPrimerRoute)
            4 -> (p0 as WebBackendInstitutionConnectViewModel.Factory).create(captured as WebBackendRoute)
            5 -> (p0 as QuestionBrokerageConnectionViewModel.Factory).create(captured as QuestionBrokerageConnectionRoute)
            6 -> (p0 as HoldingsViewModel.Factory).create(captured as HoldingsRoute)
            // The add-allocation graph carries no portfolio key, so null goes in as the first
            // AllocationSharedArgs argument and only settings and type are forwarded.
            7 -> {
                val graph = captured as AddAllocationGraph
                (p0 as AllocationSharedViewModel.Factory).create(AllocationSharedArgs(null, graph.autopilotSettings, graph.type))
            }
            // The whole DeletePortfolioGraph is passed to create, whereas the allocation cases
            // unpack their graph into AllocationSharedArgs.
            8 -> (p0 as DeletePortfolioSharedViewModel.Factory).create(captured as DeletePortfolioGraph)
            // Unlike cases 7 and 13, the initiate flow passes the graph's masterPortfolioKey as
            // the first argument.
            9 -> {
                val graph = captured as InitiatePortfolioGraph
                (p0 as AllocationSharedViewModel.Factory).create(
                    AllocationSharedArgs(graph.masterPortfolioKey, graph.autopilotSettings, graph.type)
                )
            }
            10 -> (p0 as ManageRecurringInvestmentViewModel.Factory).create(captured as ManageRecurringInvestmentRoute)
            11 -> (p0 as NewRecurringInvestmentViewModel.Factory).create(captured as NewRecurringArgs)
            12 -> (p0 as ChooseRecurringInvestmentAmountViewModel.Factory).create(captured as ChooseRecurringInvestmentAmountRoute)
            // Same shape as case 7 but reading the subtract graph; cases 7, 9 and 13 all use
            // AllocationSharedViewModel.Factory and differ only in the graph type and key.
            13 -> {
                val graph = captured as SubtractAllocationGraph
                (p0 as AllocationSharedViewModel.Factory).create(AllocationSharedArgs(null, graph.autopilotSettings, graph.type))
            }
            // In cases 14 to 21 and 28, p0 is the value the UI emits and captured is the receiver.
            // Where an intent is involved, p0 is wrapped in it, and the case returns Unit rather
            // than the receiver's result.
            14 -> {
                (captured as CongratsInitiatePortfolioViewModel).onProceedIntent(
                    CongratsUIntent.OnNavigateToShareApp(p0 as ShareContentByIntentUtils.ShareApps)
                )
                // The explicit Unit makes every callback case return the same value whatever
                // onProceedIntent returns.
                Unit
            }
            // p0 must be a boxed Int; a Long or other numeric type fails the cast.
            15 -> {
                (captured as CongratsPremiumViewModel).onProceedIntent(CongratsPremiumIntent.NavigateToPortfolio(p0 as Int))
                Unit
            }
            16 -> {
                // The list is read from the captured state each time invoke runs; one lazy item is
                // emitted per restriction, and an empty list emits none.
                val restrictions: List<InstructionRestrictionUI> = (captured as InstructionalRestrictionUiState).restrictions.items
                (p0 as LazyListScope).items(restrictions) { restriction ->
                    InstructionalRestrictionItem(restriction)
                }
                Unit
            }
            // The Boolean p0 is forwarded unchanged inside RequestUpdatePermission.
            17 -> {
                (captured as ApprovalSettingViewModel).onProceedIntent(ApprovalSettingUiIntent.RequestUpdatePermission(p0 as Boolean))
                Unit
            }
            // Uses an already built HoldingsViewModel held in captured, whereas case 6 creates one
            // from a factory.
            18 -> {
                (captured as HoldingsViewModel).onProceedIntent(HoldingsIntent.UpdateHoldingDisplayType(p0 as HoldingDisplayType))
                Unit
            }
            // Email input calls updateEmail directly, while the full-name case 20 goes through an
            // intent. Both take the whole TextFieldValue, so selection travels with the text.
            19 -> {
                (captured as EmailInputViewModel).updateEmail(p0 as TextFieldValue)
                Unit
            }
            20 -> {
                (captured as FullNameInputViewModel).onProceedIntent(FullNameIntent.FullNameChanged(p0 as TextFieldValue))
                Unit
            }
            // p0 is the semantics receiver and the captured FieldState supplies the value through
            // semanticsValue.
            21 -> {
                SemanticsPropertiesKt.j(p0 as SemanticsPropertyReceiver, (captured as FieldState).semanticsValue())
                Unit
            }
            // The result of interceptDeeplink is returned to the caller unchanged instead of Unit.
            22 -> (captured as DeeplinkHandlerImpl).interceptDeeplink(p0 as String)
            // KYC updates: each case replaces a single field of the form.
            23 -> (p0 as InstitutionKyc).copy(generalRiskTolerance = captured as RiskTolerance)
            // copy returns a new InstitutionKyc and leaves p0 untouched, so the caller must keep
            // the result. For example, a form holding income A with captured income B yields a new
            // form with B, while p0 still holds A.
            24 -> (p0 as InstitutionKyc).copy(annualIncome = captured as AnnualIncome)
            25 -> (p0 as InstitutionKyc).copy(liquidNetWorth = captured as LiquidNetWorth)
            26 -> (p0 as InstitutionKyc).copy(generalInvestmentObjective = captured as InvestmentObjective)
            // This is the only KYC cast that accepts null, so a null captured value sets
            // own5PercentOfPubliclyTradedCompany to null. The other KYC cases throw if captured is null.
            27 -> (p0 as InstitutionKyc).copy(own5PercentOfPubliclyTradedCompany = captured as Boolean?)
            // The review source is always DISCOVER_PORTFOLIO_PERFORMANCE; p0 supplies the
            // MainPortfolio that was picked.
            28 -> {
                (captured as ScreenLambda).invoke(p0 as MainPortfolio, ReviewPortfolioFrom.DISCOVER_PORTFOLIO_PERFORMANCE)
                Unit
            }
            else -> {
                // The fallback adds exactly four items in fixed order: filter content 0, a
                // separator, filter content 1, then the footer.
                val delegate = captured as DiscoverPortfolioFilterDelegate
                val scope = p0 as LazyListScope
                // The values 0 and 1 passed with the same delegate separate the two filter rows,
                // and the order of these item calls sets their order in the list.
                scope.item { LazyFilterItemContent(delegate, 0) }
                scope.item { SortFilterSeparator() }
                scope.item { LazyFilterItemContent(delegate, 1) }
                scope.item { SortFilterFooter() }
                Unit
            }
        }
}

/*
 * Turns a numeric variant into the composable content of one navigation entry. Each branch casts
 * the untyped route to the type its variant expects before rendering. Screen branches pass
 * callbacks that call the shared navigator's goBack, navigateTo, resetTo or popWhere, and take
 * view models from Hilt, some built by assisted factories from the route's fields. Graph branches
 * seed a back stack with the graph's startRoute and build a child navigator from the parent
 * navigator and that stack. They provide the child navigator through LocalGraphScopedViewModel and
 * render a nested nav graph, sometimes with a shared view model built from the graph route. The
 * recurring-investment branches 14 to 17 move forward by building each next route from the current
 * one's redirect and autopilotSettingsKey.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.rememberNavBackStack
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.navigator.rememberChildNavigator
import finance.iris.autopilot.presentation.navigation.graph.root.AddAllocationNavGraph
import finance.iris.autopilot.presentation.navigation.graph.root.InitiatePortfolioNavGraph
import finance.iris.autopilot.presentation.navigation.graph.lpoa.LpoaNavGraph
import finance.iris.autopilot.presentation.navigation.graph.root.DeletePortfolioNavGraph
import finance.iris.autopilot.presentation.navigation.graph.root.SubtractAllocationNavGraph
import finance.iris.autopilot.presentation.navigation.route.AddAllocationGraph
import finance.iris.autopilot.presentation.navigation.route.AddMoney
import finance.iris.autopilot.presentation.navigation.route.ChooseInvestmentFrequencyRoute
import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolio
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.EmailInputRoute
import finance.iris.autopilot.presentation.navigation.route.FaqListRoute
import finance.iris.autopilot.presentation.navigation.route.FullNameInputRoute
import finance.iris.autopilot.presentation.navigation.route.HoldingsRoute
import finance.iris.autopilot.presentation.navigation.route.HolidayPromptRoute
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.HoodAdditionalInformationRoute
import finance.iris.autopilot.presentation.navigation.route.HoodMoreDetailRoute
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolio
import finance.iris.autopilot.presentation.navigation.route.InitiatePortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.navigation.route.IntroPortfolioQuestionRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAFlow
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.LPOAInformationRoute
import finance.iris.autopilot.presentation.navigation.route.LandingWelcomeRoute
import finance.iris.autopilot.presentation.navigation.route.MaintenanceRoute
import finance.iris.autopilot.presentation.navigation.route.ManageRecurringInvestmentRoute
import finance.iris.autopilot.presentation.navigation.route.NewRecurringArgs
import finance.iris.autopilot.presentation.navigation.route.RecurringInvestmentConfirmationRoute
import finance.iris.autopilot.presentation.navigation.route.RecurringInvestmentGraph
import finance.iris.autopilot.presentation.navigation.route.ReviewRecurringInvestmentRoute
import finance.iris.autopilot.presentation.navigation.route.SetupRecurringInvestmentGraph
import finance.iris.autopilot.presentation.navigation.route.SubtractAllocation
import finance.iris.autopilot.presentation.navigation.route.SubtractAllocationGraph
import finance.iris.autopilot.presentation.navigation.route.TradesOnHoldRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedArgs
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldView
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.TradesOnHoldViewModel
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsScreen
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel
import finance.iris.autopilot.presentation.screens.auth.signup.EmailInputScreen
import finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputScreen
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.IntroPortfolioQuestionScreen
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.IntroPortfolioQuestionViewModel
import finance.iris.autopilot.presentation.screens.faq.FaqListAppPage
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidayPromptView
import finance.iris.autopilot.presentation.screens.holidays.holidaysScreen
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeScreen
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.info.LPOAInformationScreen
import finance.iris.autopilot.presentation.screens.maintenance.MaintenanceScreen
import finance.iris.autopilot.presentation.screens.notice.hoodMode.learnMore.HoodMoreDetailScreen
import finance.iris.autopilot.presentation.screens.notice.hoodMode.moreDetail.HoodAdditionalInformationScreen
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountView
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.ChooseInvestmentFrequencyView
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.ReviewRecurringInvestmentView
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationScreen
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentView
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentScreen
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Content of a navigation entry, selected by [variant], for a route of the matching type.
 *
 * Graph routes get their own back stack and a child navigator, which is provided to the
 * graph's content through [LocalGraphScopedViewModel].
 */
class NavGraphContent(
	private val navigator: Navigator,
	private val variant: Int,
) {

	/**
	 * The caller must pass a route whose type matches variant. Each branch casts with as, so a
	 * mismatch throws ClassCastException during composition instead of rendering the wrong screen.
	 */
	@Composable
	operator fun invoke(route: Any) {
		// Variants 0 to 23 each have their own branch. Every other value, negative ones included,
		// falls to the else branch.
		when (variant) {
			0 -> {
				// The cast's result is unused. The statement only checks the route's type and
				// throws on a mismatch. Branches 1, 2, 4, 6 to 10 and the else branch use the same
				// pattern.
				route as MaintenanceRoute
				// The screen hands back a destination, which is pushed onto the current stack as
				// given.
				MaintenanceScreen({ navigator.navigateTo(it) })
			}
			1 -> {
				route as HolidayPromptRoute
				// The prompt can only leave, by popping itself through goBack.
				AutopilotHolidayPromptView(navigateUp = { navigator.goBack() })
			}
			2 -> {
				route as HolidayScreenRoute
				// Home's routes start the stack anew, as going home does (Navigator.goBack): pushed, they went into the
				// home graph open under the gift screen, which stayed on top.
				holidaysScreen(onNavigate = { if (it is HomeGraph) navigator.resetTo(it) else navigator.navigateTo(it) })
			}
			3 -> {
				// Keeps the cast route so the factory below can build the view model from it.
				val args = route as HoldingsRoute
				// The fixed key names the stored view model. creationCallback runs only when no
				// instance exists yet under that key in the current owner; otherwise the stored
				// one is returned and these args are not applied.
				HoldingsScreen(
					{ navigator.goBack() },
					hiltViewModel<HoldingsViewModel, HoldingsViewModel.Factory>(
						key = "refreshing_vm",
						creationCallback = { factory -> factory.create(args) },
					),
				)
			}
			4 -> {
				route as TradesOnHoldRoute
				// Plain Hilt view model: nothing from the route is passed to it.
				val viewModel: TradesOnHoldViewModel = hiltViewModel()
				TradesOnHoldView(viewModel, { navigator.goBack() })
			}
			5 -> {
				val parentArgs = route as InstitutionConnectGraph
				// Starts the graph's own stack with the route's startRoute. The stack is
				// remembered, so recomposing this entry does not reset the graph to its start.
				val backStack = rememberNavBackStack(parentArgs.startRoute)
				// The type arguments are the graph route and its step type. The child navigator is
				// built from the parent navigator and this graph's stack.
				val childNavigator = rememberChildNavigator<InstitutionConnectGraph, InstitutionConnect>(navigator, backStack)
				// Only composables inside this provider can read the child navigator from
				// LocalGraphScopedViewModel. The nested graph must therefore be rendered within
				// it.
				CompositionLocalProvider(LocalGraphScopedViewModel provides childNavigator) {
					InstitutionConnectNavGraph(backStack, childNavigator)
				}
			}
			6 -> {
				route as IntroPortfolioQuestionRoute
				// First callback pops, second pushes the route the screen supplies.
				IntroPortfolioQuestionScreen(
					{ navigator.goBack() },
					{ navigator.navigateTo(it) },
					hiltViewModel<IntroPortfolioQuestionViewModel>(),
				)
			}
			7 -> {
				route as LandingWelcomeRoute
				// Both callbacks push whatever route the screen supplies; this branch has no back
				// action.
				LandingWelcomeScreen(
					{ navigator.navigateTo(it) },
					{ navigator.navigateTo(it) },
					hiltViewModel<LandingWelcomeViewModel>(),
				)
			}
			8 -> {
				route as EmailInputRoute
				// The destination is fixed here: the screen's callback always leads to
				// FullNameInputRoute.
				EmailInputScreen({ navigator.navigateTo(FullNameInputRoute) })
			}
			9 -> {
				route as FullNameInputRoute
				// Pushes the route the name screen supplies.
				FullNameInputScreen({ navigator.navigateTo(it) })
			}
			10 -> {
				route as FaqListRoute
				// FAQ only offers back, which pops it.
				FaqListAppPage(onBackPressed = { navigator.goBack() })
			}
			11 -> {
				val parentArgs = route as AddAllocationGraph
				val backStack = rememberNavBackStack(parentArgs.startRoute)
				val childNavigator = rememberChildNavigator<AddAllocationGraph, AddMoney>(navigator, backStack)
				// The shared view model gets null as its first argument, where branch 13 passes
				// parentArgs.masterPortfolioKey. The graph's autopilotSettings and type fill the
				// rest. AddAllocationNavGraph receives this view model.
				val allocationSharedViewModel = hiltViewModel<AllocationSharedViewModel, AllocationSharedViewModel.Factory>(
					creationCallback = { factory -> factory.create(AllocationSharedArgs(null, parentArgs.autopilotSettings, parentArgs.type)) },
				)
				CompositionLocalProvider(LocalGraphScopedViewModel provides childNavigator) {
					// Unlike the delete graph, this graph also receives the graph route itself.
					AddAllocationNavGraph(backStack, childNavigator, parentArgs, allocationSharedViewModel)
				}
			}
			12 -> {
				val parentArgs = route as DeletePortfolioGraph
				val backStack = rememberNavBackStack(parentArgs.startRoute)
				val childNavigator = rememberChildNavigator<DeletePortfolioGraph, DeletePortfolio>(navigator, backStack)
				// The delete flow's shared view model is built from the whole graph route, not
				// from selected fields.
				val deletePortfolioSharedViewModel = hiltViewModel<DeletePortfolioSharedViewModel, DeletePortfolioSharedViewModel.Factory>(
					creationCallback = { factory -> factory.create(parentArgs) },
				)
				CompositionLocalProvider(LocalGraphScopedViewModel provides childNavigator) {
					DeletePortfolioNavGraph(backStack, childNavigator, deletePortfolioSharedViewModel)
				}
			}
			13 -> {
				val parentArgs = route as InitiatePortfolioGraph
				val backStack = rememberNavBackStack(parentArgs.startRoute)
				val childNavigator = rememberChildNavigator<InitiatePortfolioGraph, InitiatePortfolio>(navigator, backStack)
				// Same setup as branch 11 except that masterPortfolioKey is passed as the first
				// argument of AllocationSharedArgs.
				val allocationSharedViewModel = hiltViewModel<AllocationSharedViewModel, AllocationSharedViewModel.Factory>(
					creationCallback = { factory -> factory.create(AllocationSharedArgs(parentArgs.masterPortfolioKey, parentArgs.autopilotSettings, parentArgs.type)) },
				)
				CompositionLocalProvider(LocalGraphScopedViewModel provides childNavigator) {
					// The shared view model comes before parentArgs here, the reverse of the add
					// and subtract graphs.
					InitiatePortfolioNavGraph(backStack, childNavigator, allocationSharedViewModel, parentArgs)
				}
			}
			14 -> {
				val args = route as ChooseRecurringInvestmentAmountRoute
				// The amount view model is built from this route's fields through its assisted
				// factory.
				val viewModel = hiltViewModel<ChooseRecurringInvestmentAmountViewModel, ChooseRecurringInvestmentAmountViewModel.Factory>(
					creationCallback = { factory -> factory.create(args) },
				)
				// Continue pushes the frequency step with the same redirect and
				// autopilotSettingsKey. For a route carrying redirect R and key K, the chain runs
				// amount(R, K), then frequency(R, K), review(R, K) and confirmation(R, K).
				ChooseRecurringInvestmentAmountView(
					viewModel,
					{ navigator.navigateTo(ChooseInvestmentFrequencyRoute(args.redirect, args.autopilotSettingsKey)) },
					{ navigator.goBack() },
				)
			}
			15 -> {
				val args = route as ChooseInvestmentFrequencyRoute
				// Frequency passes its route's redirect and key on unchanged to the review step.
				ChooseInvestmentFrequencyView(
					onContinue = { navigator.navigateTo(ReviewRecurringInvestmentRoute(args.redirect, args.autopilotSettingsKey)) },
					onBackPressed = { navigator.goBack() },
				)
			}
			16 -> {
				val args = route as ReviewRecurringInvestmentRoute
				// Confirming pushes the confirmation step with the same redirect and key.
				ReviewRecurringInvestmentView(
					onConfirm = { navigator.navigateTo(RecurringInvestmentConfirmationRoute(args.redirect, args.autopilotSettingsKey)) },
					onBackPressed = { navigator.goBack() },
				)
			}
			// The last step of the recurring chain. Of the carried values only
			// autopilotSettingsKey is used here, to open the manage screen.
			17 -> {
				val args = route as RecurringInvestmentConfirmationRoute
				// Finishing pops the finished steps of the chain, and the manage or new screen it
				// started from, so the manage screen takes their place above the screen before.
				RecurringInvestmentConfirmationScreen(
					onNavigateToHome = {
						navigator.popWhere({ it !is SetupRecurringInvestmentGraph && it !is RecurringInvestmentGraph }, false)
						navigator.navigateTo(ManageRecurringInvestmentRoute(args.autopilotSettingsKey))
					},
				)
			}
			18 -> {
				val args = route as ManageRecurringInvestmentRoute
				// The manage view model is built from this route through its assisted factory.
				val viewModel = hiltViewModel<ManageRecurringInvestmentViewModel, ManageRecurringInvestmentViewModel.Factory>(
					creationCallback = { factory -> factory.create(args) },
				)
				// The first two callbacks both pop this screen. The third starts the amount step
				// with only autopilotSettingsKey set, so that route's other parameters keep their
				// defaults. The fourth pushes the route the screen supplies.
				ManageRecurringInvestmentView(
					viewModel,
					{ navigator.goBack() },
					{ navigator.goBack() },
					{ navigator.navigateTo(ChooseRecurringInvestmentAmountRoute(autopilotSettingsKey = it)) },
					{ navigator.navigateTo(it) },
				)
			}
			// Branches 19 to 23 hand the cast route to private functions. The cast still throws if
			// the route's type does not match the variant.
			19 -> renderNewRecurringInvestment(route as NewRecurringArgs)
			20 -> renderSubtractAllocationGraph(route as SubtractAllocationGraph)
			21 -> renderLpoaGraph(route as LPOAGraph)
			22 -> renderLpoaInformation(route as LPOAInformationRoute)
			23 -> renderHoodAdditionalInformation(route as HoodAdditionalInformationRoute)
			else -> {
				// Reached for any variant not matched above, so an unexpected variant with another
				// route type fails here on the cast.
				route as HoodMoreDetailRoute
				HoodMoreDetailScreen({ navigator.goBack() }, { navigator.navigateTo(it) })
			}
		}
	}

	/**
	 * Renders the new recurring investment screen with a view model built from args. No key is
	 * given, so Hilt's default key for that view model type in the current owner applies.
	 */
	@Composable
	private fun renderNewRecurringInvestment(args: NewRecurringArgs) {
		NewRecurringInvestmentScreen(
			{ navigator.goBack() },
			{ navigator.navigateTo(it) },
			hiltViewModel<NewRecurringInvestmentViewModel, NewRecurringInvestmentViewModel.Factory>(
				creationCallback = { factory -> factory.create(args) },
			),
		)
	}

	/**
	 * Renders the subtract allocation graph on its own back stack, with an
	 * [AllocationSharedViewModel] shared by the graph's screens.
	 */
	@Composable
	private fun renderSubtractAllocationGraph(parentArgs: SubtractAllocationGraph) {
		// Same graph setup as branch 11, with SubtractAllocation as the child step type.
		val backStack = rememberNavBackStack(parentArgs.startRoute)
		val childNavigator = rememberChildNavigator<SubtractAllocationGraph, SubtractAllocation>(navigator, backStack)
		// As in branch 11, the first argument of AllocationSharedArgs is null. Only the graph's
		// autopilotSettings and type are passed.
		val allocationSharedViewModel = hiltViewModel<AllocationSharedViewModel, AllocationSharedViewModel.Factory>(
			creationCallback = { factory -> factory.create(AllocationSharedArgs(null, parentArgs.autopilotSettings, parentArgs.type)) },
		)
		CompositionLocalProvider(LocalGraphScopedViewModel provides childNavigator) {
			SubtractAllocationNavGraph(backStack, childNavigator, parentArgs, allocationSharedViewModel)
		}
	}

	/**
	 * Renders the LPOA graph on its own back stack and child navigator. No shared view model is
	 * created; the nested graph gets the graph route instead.
	 */
	@Composable
	private fun renderLpoaGraph(parentArgs: LPOAGraph) {
		val backStack = rememberNavBackStack(parentArgs.startRoute)
		val childNavigator = rememberChildNavigator<LPOAGraph, LPOAFlow>(navigator, backStack)
		CompositionLocalProvider(LocalGraphScopedViewModel provides childNavigator) {
			LpoaNavGraph(backStack, childNavigator, parentArgs)
		}
	}

	@Composable
	private fun renderLpoaInformation(args: LPOAInformationRoute) {
		// remember has no key, so the wrapper is built on first composition and kept. A different
		// args in a later recomposition at this same place would not replace it.
		val wrapper = remember { ImmutableWrapper(args) }
		// Both callbacks pop this screen through goBack.
		LPOAInformationScreen(
			{ navigator.goBack() },
			{ navigator.goBack() },
			wrapper,
		)
	}

	/**
	 * Renders the Hood additional information screen, which either pops itself or pushes the route
	 * it supplies.
	 */
	@Composable
	private fun renderHoodAdditionalInformation(route: HoodAdditionalInformationRoute) {
		HoodAdditionalInformationScreen(
			{ navigator.goBack() },
			{ navigator.navigateTo(it) },
		)
	}

}

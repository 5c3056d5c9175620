/*
 * Wires the institution connect flow into Navigation3 in two steps: institutionConnectGraph
 * registers one entry for the InstitutionConnectGraph key on the outer entry provider, and
 * InstitutionConnectNavGraph renders the flow's own NavBackStack through StandardNavDisplay.
 * Inside the display, every route class that can sit on that stack is mapped to the screen that
 * draws it. When a route object reaches the top of backStack, its matching entry receives that
 * object. For most screens the entry hands the whole route to a Hilt assisted factory's create
 * call, which builds the view model. Two routes are delegated to the separate WithArgs1 and
 * WithArgs4 classes.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplay
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.BetaBrokerPrimerRoute
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.DontSeeBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute
import finance.iris.autopilot.presentation.navigation.route.InstitutionSignInHelperRoute
import finance.iris.autopilot.presentation.navigation.route.InternationalSuccessRoute
import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute
import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute
import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute
import finance.iris.autopilot.presentation.navigation.route.TDMigrationRoute
import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalHelperScreen.InstitutionSignInHelperScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalSuccessScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackedInstitutionConnectScreen
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectView
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectScreen
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade.TdAmeritradeMigrationScreen

/** Registers the institution connect graph; [NavGraphContent] gives it its own back stack. */
fun EntryProviderScope<NavKey>.institutionConnectGraph(navigator: Navigator) {
    // The entry builds a new NavGraphContent from the navigator and the literal 5 and invokes it
    // at once with the InstitutionConnectGraph route. This happens on every composition of the
    // entry, so the wrapper object itself must not hold state that has to survive recomposition.
    // What 5 selects is decided inside NavGraphContent. selectPilotGraph uses the same pattern
    // with 6 for IntroPortfolioQuestionRoute.
    entry<InstitutionConnectGraph> { route -> NavGraphContent(navigator, 5)(route) }
}

/** Shows the institution connect back stack; back presses go to the child navigator. */
@Composable
internal fun InstitutionConnectNavGraph(
    backStack: NavBackStack<NavKey>,
    childNavigator: ChildNavigator<InstitutionConnect>,
) {
    // Each entry maps one route class to its screen. Data-carrying routes go as the whole route
    // object to factory.create inside hiltViewModel's creationCallback. Hilt runs that callback
    // only when it must create the view model, so if a view model of that type already exists in
    // the current ViewModelStoreOwner, a route given later is not used. Four screens take no
    // arguments, and CreateAccountInAppRoute is passed straight to its screen.
    // InstitutionSignInHelperRoute passes only args.broker, remembered with args as key, so it is
    // reread only when a route unequal to the previous one arrives. The onBack lambda yields
    // whatever childNavigator.canGoBack returns.
    StandardNavDisplay(
        backStack = backStack,
        onBack = { childNavigator.canGoBack() },
        transition = NavTransitions.screenTransition,
        entries = {
            entry<ConnectYourBrokerRoute> { ConnectYourBrokerScreen() }
            entry<CreateSpecificBrokerageAccountArgs> { args ->
                CreateSpecificBrokerageAccountScreen(
                    hiltViewModel<CreateSpecificBrokerageAccountViewModel, CreateSpecificBrokerageAccountViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            entry<OnboardingBrokerageConnectionRoute> { args ->
                OnboardingBrokerageConnectionScreen(
                    hiltViewModel<OnboardingBrokerageConnectionViewModel, OnboardingBrokerageConnectionViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            entry<QuestionBrokerageConnectionRoute> { args ->
                QuestionBrokerageConnectionScreen(
                    hiltViewModel<QuestionBrokerageConnectionViewModel, QuestionBrokerageConnectionViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            entry<CreateBrokerageRoute> { args ->
                CreateBrokerageScreen(
                    hiltViewModel<CreateBrokerageViewModel, CreateBrokerageViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            entry<CreateAccountInAppRoute> { args -> CreateAccountInAppScreen(args) }
            entry<BetaBrokerPrimerRoute> { args ->
                BetaBrokerPrimerScreen(
                    hiltViewModel<BetaBrokerPrimerViewModel, BetaBrokerPrimerViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            entry<InstitutionConnectInfoRoute> { route -> InstitutionConnectGraphLambdaEntryWithArgs1()(route) }
            entry<OAuthNavRoute> { args ->
                OAuthInstitutionConnectScreen(
                    hiltViewModel<OAuthInstitutionConnectViewModel, OAuthInstitutionConnectViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            entry<InstitutionConnectRoute> { args ->
                InstitutionConnectView(
                    hiltViewModel<InstitutionConnectViewModel, InstitutionConnectViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            entry<WebBackendRoute> { args ->
                WebBackedInstitutionConnectScreen(
                    hiltViewModel<WebBackendInstitutionConnectViewModel, WebBackendInstitutionConnectViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            entry<InstitutionSignInHelperRoute> { args -> InstitutionSignInHelperScreen(remember(args) { args.broker }) }
            entry<DontSeeBrokerageRoute> { DontSeeBrokerageScreen() }
            entry<InternationalWaitListRoute> { route -> InstitutionConnectGraphLambdaEntryWithArgs4()(route) }
            entry<InternationalSuccessRoute> { InternationalSuccessScreen() }
            entry<TDMigrationRoute> { TdAmeritradeMigrationScreen() }
        },
    )
}

/*
 * Registers composable content for general routes on a Navigation 3 entry provider keyed by
 * NavKey, matching each entry to its route type. The survey, referral attribution and
 * instructional restriction entries build their view models through Hilt factories that receive
 * the route itself, then hand the model to the screen. The remaining routes render either through
 * the function NavGraphContent returns or through a screen with no inputs. The one Navigator
 * passed in is shared by the entries that move back or forward.
 */
package finance.iris.autopilot.presentation.navigation.graph

import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.BlockerRoute
import finance.iris.autopilot.presentation.navigation.route.HoldingsRoute
import finance.iris.autopilot.presentation.navigation.route.HolidayPromptRoute
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute
import finance.iris.autopilot.presentation.navigation.route.InstructionalRestrictionRoute
import finance.iris.autopilot.presentation.navigation.route.MaintenanceRoute
import finance.iris.autopilot.presentation.navigation.route.ReferralAttributionRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute
import finance.iris.autopilot.presentation.navigation.route.TradesOnHoldRoute
import finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionScreen
import finance.iris.autopilot.presentation.screens.allocation.restriction.InstructionalRestrictionViewModel
import finance.iris.autopilot.presentation.screens.blocker.BlockerScreen
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionScreen
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel
import finance.iris.autopilot.presentation.screens.survey.SurveyScreen
import finance.iris.autopilot.presentation.screens.survey.SurveyViewModel

/**
 * Registers the entries of the general screens.
 */
fun EntryProviderScope<NavKey>.onGeneralGraph(navigator: Navigator) {
    // The factory receives the route object, so the arguments carried by this SurveyRoute become
    // the view model's input.
    entry<SurveyRoute> { args ->
        val viewModel = hiltViewModel<SurveyViewModel, SurveyViewModel.Factory> { factory ->
            factory.create(args)
        }
        // A null route from the screen is dropped by the let, so navigateTo only reaches the
        // navigator with a real destination.
        SurveyScreen(
            navigateBack = { navigator.canGoBack() },
            navigateTo = { route -> route?.let { navigator.navigateTo(it) } },
            model = viewModel,
        )
    }

    entry<ReferralAttributionRoute> { args ->
        val viewModel = hiltViewModel<ReferralAttributionViewModel, ReferralAttributionViewModel.Factory> { factory ->
            factory.create(args)
        }
        // This screen gets no navigation callbacks, only its model.
        ReferralAttributionScreen(model = viewModel)
    }

    entry<InstructionalRestrictionRoute> { args ->
        val viewModel =
            hiltViewModel<InstructionalRestrictionViewModel, InstructionalRestrictionViewModel.Factory> { factory ->
                factory.create(args)
            }
        // The Boolean the screen passes to this callback is discarded; every call just invokes
        // canGoBack.
        InstructionalRestrictionScreen(
            { _: Boolean -> navigator.canGoBack() },
            viewModel,
        )
    }

    // The start's maintenance and blocker screens, the holiday screens, a pilot's holdings and the trades on hold draw
    // through NavGraphContent or their own screen.
    entry<MaintenanceRoute> { route -> NavGraphContent(navigator, 0)(route) }
    // NavGraphContent returns a function that is then applied to the route; each route type passes
    // a different integer from 0 to 4, with maintenance using 0.
    entry<HolidayPromptRoute> { route -> NavGraphContent(navigator, 1)(route) }
    entry<HolidayScreenRoute> { route -> NavGraphContent(navigator, 2)(route) }
    entry<HoldingsRoute> { route -> NavGraphContent(navigator, 3)(route) }
    entry<TradesOnHoldRoute> { route -> NavGraphContent(navigator, 4)(route) }
    // The route argument is unused, and BlockerScreen gets neither the navigator nor a model.
    entry<BlockerRoute> { BlockerScreen() }
}

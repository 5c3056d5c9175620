/*
 * Registers the sign-in destinations on a Navigation 3 entry provider, so that each route key is
 * drawn by its own screen. The phone, OTP and unified entries get their view models from Hilt
 * through an assisted factory that receives the route object. The screens report where to go
 * through callbacks, and the shared Navigator carries out the move. The phone screen pushes its
 * target with navigateTo, while the OTP and unified screens use resetTo.
 */
package finance.iris.autopilot.presentation.navigation.graph.auth

import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.graph.NavGraphContent
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.EmailInputRoute
import finance.iris.autopilot.presentation.navigation.route.FullNameInputRoute
import finance.iris.autopilot.presentation.navigation.route.LandingWelcomeRoute
import finance.iris.autopilot.presentation.navigation.route.OtpVerificationRoute
import finance.iris.autopilot.presentation.navigation.route.PhoneNumberInputRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.UnifiedAuthRoute
import finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationScreen
import finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationViewModel
import finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputScreen
import finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputViewModel
import finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthScreen
import finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel

/**
 * Defined as an extension on EntryProviderScope, so it can only be called inside an entry-provider
 * builder that already has a scope.
 */
public fun EntryProviderScope<NavKey>.onAuthGraph(navigator: Navigator): Unit {
  // The creationCallback hands the current route to the factory, so the view model is built with
  // this route's data.
  entry<PhoneNumberInputRoute> { route ->
    val viewModel: PhoneNumberInputViewModel = hiltViewModel(creationCallback = { factory: PhoneNumberInputViewModel.Factory ->
            factory.create(route)
        })
    // Each target the screen emits goes to navigator.navigateTo unchanged.
    PhoneNumberInputScreen(
            viewModel = viewModel,
            navigateTo = { screen ->
                navigator.navigateTo(screen)
            }
        )
  }
  entry<OtpVerificationRoute> { route ->
    val viewModel: OtpVerificationViewModel = hiltViewModel(creationCallback = { factory: OtpVerificationViewModel.Factory ->
            factory.create(route)
        })
    // Targets from this screen go to resetTo, not navigateTo, and back presses are sent to the
    // navigator's canGoBack.
    OtpVerificationScreen(
            viewModel = viewModel,
            onBackPressed = {
                navigator.canGoBack()
            },
            navigateTo = { targetRoute ->
                navigator.resetTo(targetRoute)
            }
        )
  }
  entry<UnifiedAuthRoute> { route ->
    val viewModel: UnifiedAuthViewModel = hiltViewModel(creationCallback = { factory: UnifiedAuthViewModel.Factory ->
                factory.create(route)
            })
    UnifiedAuthScreen(
            model = viewModel,
            // The back-stack flag is ignored; every target goes through resetTo.
            onNavigateTo = { targetRoute, _ ->
                navigator.resetTo(targetRoute)
            },
        )
  }
  // The other routes of AuthGraph draw through NavGraphContent.
  entry<LandingWelcomeRoute> { route -> NavGraphContent(navigator, 7)(route) }
  // A new NavGraphContent is built from the navigator and a fixed integer each time this entry's
  // content runs, and is then called with the route.
  entry<EmailInputRoute> { route -> NavGraphContent(navigator, 8)(route) }
  entry<FullNameInputRoute> { route -> NavGraphContent(navigator, 9)(route) }
}

/*
 * Builds the rewards part of the navigation graph with three destinations: the main rewards
 * screen, promo code description editing and rewards questions. All three use the navigator for
 * back checks and popping and receive the caller's app-settings callback. Only the main screen is
 * given a share action, which forwards a fixed text to openShareProfile.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.navigation.navigator.Navigator

fun NavGraphBuilder.onRewardsGraph(
    navigator: Navigator,
    openAppSettings: () -> Unit,
    openShareProfile: (text: String) -> Unit
) {
    composable(route = RewardsGraphRoute.Main::class) { _ ->
        logE("Navigator", "RewardsGraphRoute.Main")

        RewardsScreen(
            canGoBack = { navigator.canGoBack() },
            popBackStack = navigator::popBackStack,
            openAppSettings = openAppSettings,
            sharePromoCode = {
                val shareText = """
                    Harcamalarını Pennyline ile kolayca takip edebilirsin. 
                    Hadi beraber kullanalım 😉
                """.trimIndent()

                openShareProfile(shareText)
            },
        )
    }

    // Registers the promo code description editing destination; like the other entries, it ignores
    // the back-stack entry.
    composable(route = RewardsGraphRoute.EditDescription::class) { _ ->
        logE("Navigator", "RewardsGraphRoute.EditDescription")

        EditPromoCodeDescriptionScreen(
            canGoBack = { navigator.canGoBack() },
            popBackStack = navigator::popBackStack,
            openAppSettings = openAppSettings,
        )
    }

    composable(route = RewardsGraphRoute.RewardsQuestions::class) { _ ->
        logE("Navigator", "RewardsGraphRoute.RewardsQuestions")

        RewardsQuestionsScreen(
            canGoBack = { navigator.canGoBack() },
            popBackStack = navigator::popBackStack,
            openAppSettings = openAppSettings,
        )
    }
}

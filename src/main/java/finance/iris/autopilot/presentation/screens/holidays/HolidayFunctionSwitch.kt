/*
 * Maps an integer case index, fixed at construction, to one of many unrelated single-argument
 * operations, each exposed through the single type (Any?) -> Any?. Each call casts its argument to
 * the type its case expects and throws ClassCastException for anything else, so callers must pair
 * each index with the right argument type. The cases cover string formatting of pairs and cookies,
 * integer offset arithmetic, graphics-layer and drop-shadow setup, animated content transitions,
 * portfolio fields and sort keys, a navigation-key check, and calls into other view models. Any
 * index other than 0 to 28 falls through to the cookie case.
 */
package finance.iris.autopilot.presentation.screens.holidays

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.a
import androidx.compose.animation.core.b
import androidx.compose.animation.core.tween
import androidx.compose.ui.draw.DropShadowScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation3.runtime.NavKey
import com.telnero.core.capabilities.BrowserCookie
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.infrastructure.otherServices.function.LambdaCaseDispatcher
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Dispatches several single-argument lambdas by case index.
 */
class HolidayFunctionSwitch(private val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
        // Destructures any Pair and joins its parts with '=', so Pair("a", 1) gives "a=1". A null
        // element prints as "null".
        0 -> { val (key, value) = arg as Pair<*, *>; "$key=$value" }
        1 -> -(arg as Int)
        2 -> -(arg as Int)
        // Sets rotationZ to 180 degrees, which turns the layer upside down. It returns Unit
        // because the call matters only for its side effect.
        3 -> { (arg as GraphicsLayerScope).rotationZ = 180f; Unit }
        4 -> { (arg as GraphicsLayerScope).rotationZ = 180f; Unit }
        5 -> { if ((arg as AnimatedContentTransitionScope<*>).targetState == "confirmation") (slideInHorizontally(initialOffsetX = LambdaCaseDispatcher(3) as (Int) -> Int) togetherWith slideOutHorizontally { -it }) else (slideInHorizontally(initialOffsetX = LambdaCaseDispatcher(3) as (Int) -> Int) togetherWith slideOutHorizontally { -it }) }
        6 -> finance.iris.autopilot.presentation.screens.home.HomeViewModel.portfolioSortKeySecondary(arg as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio)
        7 -> finance.iris.autopilot.presentation.screens.home.HomeViewModel.portfolioSortKeyPrimary(arg as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio)
        8 -> finance.iris.autopilot.presentation.screens.home.HomeViewModel.portfolioSortKey(arg as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio)
        // Returns true while the portfolio is not being deleted.
        9 -> !(arg as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio).isDeletingPortfolio
        // Returns null when the portfolio has no autopilot settings.
        10 -> (arg as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio).autoPilotSettingsData.autoPilotSettings?.setupStatus
        11 -> (arg as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio).totalProfitLossPercent
        12 -> { val id = arg as String; id }
        // The fade-in waits 400 ms (100 plus 300) before its 300 ms run. The fade-out uses default
        // timing.
        13 -> fadeIn(animationSpec = tween(durationMillis = 300, delayMillis = (100 + 300), easing = b)) togetherWith fadeOut()
        14 -> (arg as PortfolioAction).key
        // Mutates the given DropShadowScope in place and returns Unit.
        15 -> { (arg as DropShadowScope).apply { color = APColor.paletteP; alpha = 0.1f; radius = 60f; spread = 0.08f; blendMode = BlendMode.j }; Unit }
        16 -> (arg as WarningPromptStyle.PositionsReview).approvalType
        // Integer division truncates toward zero. An argument of 101 yields 50 here, 25 for case
        // 19 and 33 for case 20.
        17 -> (arg as Int) / 2
        // The argument is cast only so that a non-Int fails fast. The result is always -40.
        18 -> { (arg as Int); -40 }
        19 -> (arg as Int) / 4
        20 -> (arg as Int) / 3
        // Negates before dividing, so 100 gives -33 and 7 gives -2.
        21 -> (-((arg as Int))) / 3
        22 -> fadeIn(animationSpec = tween(durationMillis = 600)) togetherWith fadeOut(animationSpec = tween(durationMillis = 600))
        // The incoming content slides and fades in over 400 ms. The outgoing content slides out by
        // half its width and fades over 300 ms, which is shorter than its 400 ms slide.
        23 -> { slideInHorizontally(animationSpec = tween(durationMillis = 400, easing = a), initialOffsetX = LambdaCaseDispatcher(3) as (Int) -> Int) + fadeIn(animationSpec = tween(400)) togetherWith slideOutHorizontally(animationSpec = tween(durationMillis = 400, easing = a), targetOffsetX = { -it / 2 }) + fadeOut(animationSpec = tween(durationMillis = 300)) }
        // 100 gives -50, and 7 gives -3.
        24 -> (-((arg as Int))) / 2
        // True only for a ConnectYourBrokerRoute key. Any other NavKey gives false, and a
        // non-NavKey argument throws.
        25 -> ((arg as NavKey) is ConnectYourBrokerRoute)
        26 -> { arg as String; Unit }
        27 -> finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel.onAutomatedLoginError(arg as String)
        28 -> finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel.launchDelegate(arg as android.content.Context)
        else -> { val c = arg as BrowserCookie; c.name + "=" + c.value }
        }
    }
}

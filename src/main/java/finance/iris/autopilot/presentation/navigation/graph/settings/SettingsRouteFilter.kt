/*
 * Routes every call through one function object: its constructor integer picks a branch, which
 * casts the argument to the type that branch expects and returns a result. Most branches take a
 * NavKey and return a Boolean that depends on the route's type. The rest map domain values to
 * strings or keys, set up keyframes, return fade transitions, or set semantics content types. Any
 * kind outside 0 to 28 falls to the last branch, which is true only for CreateAccountInAppRoute.
 * An argument of the wrong type throws at the cast, and kind is the only state.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.navigation3.runtime.NavKey

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistoryItem
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.presentation.navigation.navigator.isInstitutionRoute
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute
import finance.iris.autopilot.presentation.navigation.route.IncompleteKycRoute
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute
import finance.iris.autopilot.presentation.navigation.route.KycFormRoute
import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute
import finance.iris.autopilot.presentation.navigation.route.KycReconnectBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAFlow
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.RiaGraph
import finance.iris.autopilot.presentation.navigation.route.WelcomeKycAndRiaRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.PortfolioAllocationViewModel
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel
import finance.iris.autopilot.presentation.screens.auth.signup.FullNameInputViewModel
import finance.iris.autopilot.utils.ShareContentByIntentUtils

/** Route predicates and small value mappers of the settings graph; [kind] selects which one runs. */
class SettingsRouteFilter(private val kind: Int) : (Any?) -> Any? {

    /**
     * Needed for the cast to KeyframesSpecConfig<Float> in kind 16, whose type argument cannot be
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kinds 0 and 9 give the same answer: true only for IncompleteKycRoute or
        // WelcomeKycAndRiaRoute, and false for any other route.
        0 -> {
            val route = value as NavKey
            route is IncompleteKycRoute
                    || route is WelcomeKycAndRiaRoute
        }
        // Like kind 0, but KycFormRoute takes the place of IncompleteKycRoute.
        1 -> {
            val route = value as NavKey
            route is KycFormRoute
                    || route is WelcomeKycAndRiaRoute
        }
        // Kinds 2, 4, 8, 11, 13 and 14 are identical: they reject InstitutionConnect, RiaGraph and
        // LPOAFlow and accept every other route.
        2 -> {
            val key = value as NavKey
            when {
                key is InstitutionConnect -> false
                key is RiaGraph -> false
                key is LPOAFlow -> false
                else -> true
            }
        }
        // False only when the route is a broker-reconnect or institution route and not
        // InstitutionConnectInfoRoute. For example, InstitutionConnectInfoRoute gives true even if
        // isInstitutionRoute() holds for it.
        3 -> {
            val route = (value as NavKey)
            !((route is KycReconnectBrokerRoute
                    || route.isInstitutionRoute()) && route !is InstitutionConnectInfoRoute)
        }
        4 -> {
            val key = value as NavKey
            when {
                key is InstitutionConnect -> false
                key is RiaGraph -> false
                key is LPOAFlow -> false
                else -> true
            }
        }
        // Rejects institution routes and KycMissingDataRoute.
        5 -> {
            val route = (value as NavKey)
            !(route.isInstitutionRoute() || route is KycMissingDataRoute)
        }
        // Same test as kind 3, but InstitutionConnectInfoRoute gets no exception here.
        6 -> {
            val key = value as NavKey
            when {
                key is KycReconnectBrokerRoute -> false
                key.isInstitutionRoute() -> false
                else -> true
            }
        }
        // Unlike kind 2, this one lets LPOAFlow through.
        7 -> {
            val key = value as NavKey
            when {
                key is RiaGraph -> false
                key is InstitutionConnect -> false
                else -> true
            }
        }
        8 -> {
            val key = value as NavKey
            when {
                key is InstitutionConnect -> false
                key is RiaGraph -> false
                key is LPOAFlow -> false
                else -> true
            }
        }
        9 -> {
            val key = value as NavKey
            when {
                key is IncompleteKycRoute -> true
                key is WelcomeKycAndRiaRoute -> true
                else -> false
            }
        }
        // The institution check runs first, so a route that is both an institution route and a
        // RiaGraph is still false.
        10 -> {
            val key = value as NavKey
            when {
                key.isInstitutionRoute() -> false
                key is RiaGraph -> false
                else -> true
            }
        }
        11 -> {
            val key = value as NavKey
            when {
                key is InstitutionConnect -> false
                key is RiaGraph -> false
                key is LPOAFlow -> false
                else -> true
            }
        }
        // Accepts every route except LandingRoute.
        12 -> {
            val route = value as NavKey
            route !is LandingRoute
        }
        13 -> {
            val key = value as NavKey
            when {
                key is InstitutionConnect -> false
                key is RiaGraph -> false
                key is LPOAFlow -> false
                else -> true
            }
        }
        14 -> {
            val key = value as NavKey
            when {
                key is InstitutionConnect -> false
                key is RiaGraph -> false
                key is LPOAFlow -> false
                else -> true
            }
        }
        // Returns the value's name property as the result.
        15 -> (value as ShareContentByIntentUtils.ShareApps).name
        16 -> {
            // The total length of 1500 ms matches the last keyframe. The value steps up by one per
            // 300 ms up to 3 at 900 ms, holds at 3 until 1200 ms, then ends at 4.
            val config = value as KeyframesSpec.KeyframesSpecConfig<Float>
            with(config) {
                durationMillis = 1500
                0.0f at 300 using FastOutLinearInEasing
                1.0f at 300 using LinearOutSlowInEasing
                2.0f at 600 using LinearOutSlowInEasing
                3.0f at 900 using LinearOutSlowInEasing
                3.0f at 1200 using LinearOutSlowInEasing
                4.0f at 1500 using LinearOutSlowInEasing
            }
            // The block only mutates config, so this branch returns Unit.
            Unit
        }
        17 -> PortfolioAllocationViewModel.mapAllocationSuggestion(value as AmountCalculator.AllocationSuggestion)
        // The safe call yields null when institutionInfo is null, and that null is handed to
        // orEmpty.
        18 -> (value as FinancialInfoState).institutionInfo?.portfolioKey.orEmpty()
        19 -> TradeUpdatesViewModel.mapAllocationHistoryItem(value as AllocationHistoryItem)
        // Kinds 20 and 21 both return the position's triggerKey.
        20 -> (value as NewPosition).triggerKey
        21 -> (value as NewPosition).triggerKey
        22 -> {
            // The cast only checks the receiver's type. The transition fades the new content in
            // and the old content out together, each over 600 ms.
            value as AnimatedContentTransitionScope<*>
            fadeIn(tween(600)) togetherWith fadeOut(tween(600))
        }
        23 -> {
            value as AnimatedContentTransitionScope<*>
            fadeIn(tween(600)) togetherWith fadeOut(tween(600))
        }
        24 -> {
            // Draws nothing: after the type check it returns Unit.
            value as DrawScope
            Unit
        }
        25 -> {
            val receiver = value as SemanticsPropertyReceiver
            // Marks the node as a phone-number field for autofill.
            receiver.contentType = ContentType.PhoneNumber
            Unit
        }
        26 -> {
            val receiver = value as SemanticsPropertyReceiver
            receiver.contentType = ContentType.PersonFullName
            Unit
        }
        // Passes the raw string to the view model's mapper unchanged.
        27 -> FullNameInputViewModel.mapFullNameInput(value as String)
        // The first element must be a BrokerName, and the second element is ignored.
        28 -> ((value as Pair<*, *>).first as BrokerName).name
        else -> (value as NavKey) is CreateAccountInAppRoute
    }
}

/*
 * Turns one untyped argument into a result chosen by the integer functionId fixed at construction,
 * so a single class can serve as many different `(Any?) -> Any?` callbacks. Each id casts the
 * argument to one expected type and either derives a value from it, such as an updated UI state, a
 * negated offset, an item key or an animation spec, or calls a draw step. Ids 0–28 have their own
 * branches, and every other id falls through to reading a UserFriend id. Case 9 builds further
 * instances of this class (ids 10 and 11) as slide offset functions.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.c
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.domain.full.models.user.UserFriend
import finance.iris.autopilot.infrastructure.otherServices.function.LambdaCaseDispatcher
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.state.LosingPerksUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.state.OfferCreditUiState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.FriendsViewState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsViewState

// Single-argument function that selects its behaviour by functionId
class CancelScreenLambda(val functionId: Int) : (Any?) -> Any? {
    /**
     * Needed because the generic casts in case 9 cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A mismatched argument type throws ClassCastException, and any id outside 0–28, including
        // negative ids, takes the else branch.
        return when (functionId) {
            // Negation wraps for Int.MIN_VALUE, which stays Int.MIN_VALUE; 120 gives -120.
            0 -> -(p1 as Int)
            // Ids 1–2 and 4–7 pass the current state to static helpers on the view model class and
            // return whatever those helpers return.
            1 -> LosingPerksViewModel.clearErrorState(p1 as LosingPerksUiState)
            2 -> LosingPerksViewModel.resetCancellationState(p1 as LosingPerksUiState)
            // copy keeps every other field and only raises the loading flag.
            3 -> (p1 as LosingPerksUiState).copy(isLoadingCancellation = true)

            4 -> OfferCreditViewModel.clearErrorState(p1 as OfferCreditUiState)
            5 -> OfferCreditViewModel.resetErrorState(p1 as OfferCreditUiState)
            6 -> OfferCreditViewModel.dismissClaimedModalState(p1 as OfferCreditUiState)
            7 -> OfferCreditViewModel.showClaimedModalState(p1 as OfferCreditUiState)
            8 -> (p1 as OfferCreditUiState).copy(isClaimingCredit = true)

            // Vertical slide direction depends on whether the state goes from true to false
            9 -> with(p1 as AnimatedContentTransitionScope<Boolean>) {
                (if (initialState > targetState) {
                    (slideInVertically(initialOffsetY = LambdaCaseDispatcher(3) as (Int) -> Int) + fadeIn()) togetherWith
                        (slideOutVertically(targetOffsetY = CancelScreenLambda(10) as (Int) -> Int) + fadeOut())
                } else {
                    (slideInVertically(initialOffsetY = CancelScreenLambda(11) as (Int) -> Int) + fadeIn()) togetherWith
                        (slideOutVertically(targetOffsetY = LambdaCaseDispatcher(3) as (Int) -> Int) + fadeOut())
                }) using SizeTransform(clip = false)
            }
            // Used by case 9 as an offset function: a full height of 200 maps to -200, so outgoing
            // content slides up out of view.
            10 -> -(p1 as Int)
            // Used by case 9 as an initial offset: a height of 200 maps to -200, so incoming
            // content enters from above.
            11 -> -(p1 as Int)
            // Returns Unit so the dispatcher always yields a value after drawing the content.
            12 -> {
                (p1 as ContentDrawScope).drawContent()
                Unit
            }
            13 -> (p1 as AutoPilotMasterPortfolio).autoPilotMasterPortfolioKey
            // Unary minus binds before the division, which truncates toward zero: 100 gives -25
            // and 10 gives -2.
            14 -> -(p1 as Int) / 4
            15 -> -(p1 as Int) / 4
            // Uses the library default specs, unlike case 17.
            16 -> fadeIn() togetherWith fadeOut()
            17 -> {
                val easing: CubicBezierEasing = c
                // Enter and exit share a duration and easing, so the crossfade stays in step.
                fadeIn(tween(300, easing = easing)) togetherWith fadeOut(tween(300, easing = easing))
            }
            // Ids 18–20 are the same, so each returns the same key for the same portfolio.
            18 -> (p1 as MainPortfolio).portfolioKey.orEmpty()
            19 -> (p1 as MainPortfolio).portfolioKey.orEmpty()
            20 -> (p1 as MainPortfolio).portfolioKey.orEmpty()

            // Ids 21–27 must receive the matching friends or rewards state, because the two state
            // types are not interchangeable.
            21 -> RewardsAndFriendsViewModel.resetFriendsState(p1 as FriendsViewState)
            22 -> RewardsAndFriendsViewModel.resetRewardsState(p1 as RewardsViewState)
            23 -> RewardsAndFriendsViewModel.clearFriendsError(p1 as FriendsViewState)
            24 -> RewardsAndFriendsViewModel.clearRewardsError(p1 as RewardsViewState)
            25 -> RewardsAndFriendsViewModel.userContactKey(p1 as UserContact)
            26 -> RewardsAndFriendsViewModel.setRewardsLoading(p1 as RewardsViewState)
            27 -> RewardsAndFriendsViewModel.clearRewardsLoading(p1 as RewardsViewState)
            // Only isLoading changes, and all other friends fields are kept.
            28 -> (p1 as FriendsViewState).copy(isLoading = true)
            else -> (p1 as UserFriend).id
        }
    }
}

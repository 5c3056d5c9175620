package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockPortfolioUiState

/**
 * Root router for the unlock screen body.
 *
 * Switches the content shown inside AnimatedContent based on [currentState].
 *
 * Routing rules:
 * - Idle / Running:
 *    - Shows the action section.
 * - UnlockingProgress / Unlocked:
 *    - Shows the typewriter section.
 * - Congratulations / Completed:
 *    - Shows the congratulations section.
 */
@Composable
internal fun AnimatedContentScope.UnlockStateContent(
    currentState: UnlockAnimationState,
    uiState: UnlockPortfolioUiState,
    itemHeight: Float,
    onAction: (UnlockUiAction) -> Unit,
) {

    // Each section is shared by two states, so changing between states of a pair keeps the same
    // section.
    when (currentState) {
        UnlockAnimationState.Idle, UnlockAnimationState.Running -> {
            // Only this section receives itemHeight.
            ActionSection(uiState = uiState, itemHeight = itemHeight, onAction = onAction)
        }


        // Unlocking
        UnlockAnimationState.UnlockingProgress, UnlockAnimationState.Unlocked -> {

            // The typewriter section gets no uiState and only reports actions.
            TypewriterSection(onAction = onAction)
        }

        // Congratulations
        UnlockAnimationState.Completed, UnlockAnimationState.Congratulations -> {

            // Completed and Congratulations render identically here.
            CongratulationsSection(uiState = uiState)
        }
    }
}

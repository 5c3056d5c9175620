/*
 * Renders one of three holiday-screen views, picked by a string key: a centered spinner, the gift
 * view or a confirmation view. Every value comes from the shared State snapshot, and user intents
 * go back through the view model's onProceedIntent. The key and the state are separate inputs, so
 * the caller decides which branch shows while the state supplies its data.
 */
package finance.iris.autopilot.presentation.screens.holidays

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.screens.holidays.state.AutopilotHolidaysState

// Content of the holidays screen's AnimatedContent, chosen by the content state key.
class AutopilotHolidaysContent(
    private val state: State<AutopilotHolidaysState>,
    private val viewModel: AutopilotHolidaysViewModel,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        contentState: String
    ) {
        // Keys are matched as exact strings, so any other key, such as "Loading", matches no
        // branch and draws nothing.
        when (contentState) {
            "loading" -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color.Black)
                }
            }

            "main" -> {
                // While holidayInformation is null, the "main" branch emits nothing and leaves the
                // area blank rather than falling back to the spinner.
                state.value.holidayInformation?.also {
                    // Reading state.value here subscribes this composable to the state, so a
                    // change to any of these fields recomposes the branch with fresh values.
                    sentGiftContent(
                        holidayInformation = it,
                        giftCardState = state.value.giftCardState,
                        giftCardAngle = state.value.giftCardAngle,
                        isClaimingGift = state.value.isClaimingGift,
                        onProceedIntent = viewModel::onProceedIntent
                    )
                }
            }

            "confirmation" -> {
                confirmationContent(
                    totalGiftsAmount = state.value.totalGiftsAmount,
                    nextRenewalDate = state.value.nextRenewalDate,
                    hasGifts = state.value.giftsCount != 1,
                    confirmationState = state.value.confirmationState,
                    onProceedIntent = viewModel::onProceedIntent
                )
            }
        }
    }

}

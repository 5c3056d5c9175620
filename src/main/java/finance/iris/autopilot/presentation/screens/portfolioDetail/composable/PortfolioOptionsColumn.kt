/*
 * Lays out a white, full-width column of four animated menu entries for one portfolio. Indices 0
 * to 2 render portfolio action items that share the same expanded state and select callback. Index
 * 3 renders the approval setting. An instance holds these inputs and is drawn by calling it as a
 * composable with the caller's modifier.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

/**
 * The same `isSelected` value goes to every AnimatedMenuItem; only the index differs between the
 * four entries.
 */
class PortfolioOptionsColumn(
    val isSelected: Boolean,
    val portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
    val expandedState: MutableState<Boolean>,
    val onSelect: (Int) -> Unit,
    val isEnabled: Boolean,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The caller's modifier is applied before the white background, so any padding it carries
        // lies outside the painted area.
        Column(
            modifier =
                modifier
                    .background(Color.White, RectangleShape)
                    .fillMaxWidth(
                        1f,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AnimatedMenuItem(0, isSelected) {
                PortfolioActionItemsComposable(
                    0,
                    portfolio,
                    expandedState,
                    onSelect,
                )
            }

            AnimatedMenuItem(1, isSelected) {
                PortfolioActionItemsComposable(
                    1,
                    portfolio,
                    expandedState,
                    onSelect,
                )
            }

            AnimatedMenuItem(2, isSelected) {
                PortfolioActionItemsComposable(
                    2,
                    portfolio,
                    expandedState,
                    onSelect,
                )
            }

            AnimatedMenuItem(3, isSelected) {
                // The approval entry receives onSelect and isEnabled but neither the portfolio nor
                // the shared expanded state.
                ApprovalSettingContentLambda(onSelect, isEnabled)
            }
        }
    }
}

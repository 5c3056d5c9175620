/*
 * Builds Compose fragments for an allocation limit screen, and both lambdas read the
 * AllocationLimitUiState passed to the constructor. heading lays out one sentence in a
 * FlowRowScope as three pieces: a leading text, the recommended limit value wrapped in Shimmer
 * driven by state.isLoading, and a trailing text naming the portfolio risk label. The label falls
 * back through orEmpty when the bucket or its risk level is null. highRiskDivider is meant for a
 * lazy list item and emits a Divider only when highRiskPortfolios has at least one item.
 */
package allocation.limit.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.modifiers.Shimmer
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state.AllocationLimitUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.domainHelper.toDisplayRiskLabel

/**
 * The lambdas are values rather than functions, so a caller passes them straight into a FlowRow or
 * a lazy list item slot.
 */
class AllocationLimitContent(
    private val state: AllocationLimitUiState
) {

    // Heading
    val heading: @Composable FlowRowScope.() -> Unit = {
        val style = APFont.headlineSmall.copy(
            color = APColor.paletteP,
            fontWeight = FontWeight.n
        ).reduceLetterSpacingBy()
        Text(
            text = "Recommended ",
            modifier = Modifier,
            style = style
        )
        Shimmer(
            isLoading = state.isLoading,
            content = { RecommendedLimitValue(state) }
        )
        Text(
            text = "Limit for ${state.suitability.bucket?.riskLevel?.toDisplayRiskLabel().orEmpty()} Portfolios",
            modifier = Modifier,
            style = APFont.headlineSmall.copy(
                color = APColor.paletteP,
                fontWeight = FontWeight.n
            ).reduceLetterSpacingBy()
        )
    }

    // Divider, only when there are high-risk portfolios
    val highRiskDivider: @Composable LazyItemScope.() -> Unit = {
        if (state.highRiskPortfolios.items.isNotEmpty()) {
            Divider()
        }
    }
}

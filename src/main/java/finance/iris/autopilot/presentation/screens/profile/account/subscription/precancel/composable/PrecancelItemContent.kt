/*
 * Renders one piece of the pre-cancel screen, chosen by caseIndex. Indices 0 to 2 wrap an
 * OffboardingSectionContent in ShimmerContent, driven by the state's isLoading flag. Any other
 * index renders a single position row built from source and context. Because source and context
 * are untyped and are cast differently in each case, whoever creates an instance must pair each
 * caseIndex with matching types, or the cast throws ClassCastException.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.state.OffboardingStatsState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.R
import kotlin.Unit

/**
 * caseIndex picks the branch in invoke, and padding becomes the horizontal inset in dp in every
 * branch. The three invoke arguments are never read, so all rendering input comes from these
 * constructor fields.
 */
class PrecancelItemContent(val padding: Float, val caseIndex: Int, val source: Any?, val context: Any?) {
    @Composable
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            // The section index passed on is not caseIndex itself: case 0 passes 1, case 1 passes
            // 0, and case 2 passes 2.
            0 -> {
                // This cast is to a non-nullable type, so it throws if source is null or is not an
                // OffboardingStatsState.
                val state = source as OffboardingStatsState
                // At runtime this cast checks only that context is a one-argument function. A
                // wrong parameter type surfaces later, when the lambda is called.
                val onSelect = context as (SlaveAutoPilotPortfoliosGet.CurrentPosition?) -> Unit
                // Vertical padding is zero, so only the horizontal inset applies around the
                // shimmer wrapper.
                ShimmerContent(
                    state.isLoading,
                    modifier = Modifier.padding(horizontal = padding.dp, vertical = 0.dp),
                    content = OffboardingSectionContent(state, onSelect, 1)
                )
            }
            1 -> {
                val state = source as OffboardingStatsState
                val onSelect = context as (SlaveAutoPilotPortfoliosGet.CurrentPosition?) -> Unit
                ShimmerContent(
                    state.isLoading,
                    modifier = Modifier.padding(horizontal = padding.dp, vertical = 0.dp),
                    content = OffboardingSectionContent(state, onSelect, 0)
                )
            }
            2 -> {
                val state = source as OffboardingStatsState
                val onSelect = context as (SlaveAutoPilotPortfoliosGet.CurrentPosition?) -> Unit
                ShimmerContent(
                    state.isLoading,
                    modifier = Modifier.padding(horizontal = padding.dp, vertical = 0.dp),
                    content = OffboardingSectionContent(state, onSelect, 2)
                )
            }
            else -> {
                // Both casts are nullable, so a missing selection or portfolio still renders.
                PrecancelItemContent(padding.dp, source as SlaveAutoPilotPortfoliosGet.CurrentPosition?, context as AutoPilotMasterPortfolio?)
            }
        }
    }
}

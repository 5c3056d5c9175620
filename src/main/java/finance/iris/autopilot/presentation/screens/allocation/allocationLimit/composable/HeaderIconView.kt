/*
 * Turns a suitability bucket's risk level into a small rectangular badge with fixed badge colors.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityBucket
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.toDisplayRiskLabel

/**
 * Risk level chip of the limit's bucket; nothing is drawn until the bucket has loaded.
 */
@Composable
fun HeaderIconView(bucket: SuitabilityBucket?) {
    // The return leaves the composable before anything is emitted when either the bucket or its
    // riskLevel is null. Callers can therefore pass a bucket that is still loading.
    val riskLevel = bucket?.riskLevel ?: return
    // Padding comes after background in the chain, so the 12 by 4 padding is drawn inside the
    // badge color.
    Text(
        text = riskLevel.toDisplayRiskLabel(),
        modifier = Modifier
            .background(APColor.badgeBackground, shape = RectangleShape)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        style = APFont.labelLarge.copy(color = APColor.badgeText, fontWeight = FontWeight.Bold),
    )
}

/*
 * Renders one selectable portfolio row: a 64dp avatar with an optional broker badge, a bold title,
 * a "Risk:" label with the risk value and a small colored dot, and an optional checkbox at the
 * end. The card holds no state of its own. isSelected sets both the checkbox and the row's
 * opacity. A toggle only reports the new value through onPressCheck, so the caller must pass back
 * an updated isSelected before the change shows. Every portfolio field is read through safe calls,
 * so a null portfolio still lays out the full row.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
internal fun PortfolioMismatchCard(
    portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    modifier: Modifier,
    onPressCheck: (Boolean) -> Unit,
    isSelected: Boolean,
    showCheckbox: Boolean = true,
) {
    // Unselected rows are drawn at 0.7 alpha, and that dims every child, the checkbox included.
    Row(
        modifier = modifier.alpha(if (isSelected) 1f else 0.7f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 64dp box matches the avatar's size, so BottomEnd alignment puts the badge at
        // the avatar's own corner.
        Box(
            modifier = Modifier.size(64.dp),
        ) {
            AsyncImage(
                model = portfolio?.autopilotMasterPortfolio?.profileImageUrl.orEmpty(),
                contentDescription = null,
                modifier = Modifier.size(64.dp).clipToAvatarShape(),
                contentScale = ContentScale.Crop
            )
            // The badge appears only when brokerName, its institution display and that display's
            // logo are all non-null; otherwise the box holds just the avatar.
            portfolio?.brokerName
                ?.getInstitutionDisplay()
                ?.logo
                ?.let {
                    // Drawn after the avatar, so it sits on top of it; the 3dp offset pushes the
                    // 22dp badge partly past the avatar's bottom-right edge.
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .align(Alignment.BottomEnd)
                            .offset(3.dp, 3.dp)
                            .clipToAvatarShape()
                    )
                }
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
        // Weight 1f gives the text column all width left after the avatar and spacers, which keeps
        // the checkbox pinned to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            val titleStr = portfolio?.autopilotMasterPortfolio?.title.orEmpty()
            Text(
                text = titleStr,
                style = APFont.titleSmall.copy(color = Color.Black, fontWeight = FontWeight.Bold),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Risk:",
                    modifier = Modifier.padding(horizontal = 2.dp),
                    color = APColor.textSecondary,
                    fontWeight = FontWeight.Medium,
                    style = APFont.labelSmall,
                )
                // The risk text comes from RiskToleranceKycFormPage.title only when every link
                // down to riskTolerance is non-null; otherwise the chain yields null before
                // orEmpty.
                Text(
                    text = portfolio
                        ?.autoPilotSettingsData
                        ?.masterPortfolio
                        ?.riskTolerance
                        ?.let { RiskToleranceKycFormPage.title(it) }.orEmpty(),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    color = APColor.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = APFont.labelSmall,
                )
                // Falls back to APColor.accent when riskTolerance is missing, so the dot is always
                // drawn even if the risk label beside it is empty.
                val riskColor = portfolio
                    ?.autoPilotSettingsData
                    ?.masterPortfolio
                    ?.riskTolerance
                    ?.let { RiskToleranceKycFormPage.alertColor(it) }
                    ?: APColor.accent
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(color = riskColor, shape = CircleShape)
                )
            }
        }
        // With showCheckbox false, both the spacer and the checkbox are left out, and the weighted
        // text column then reaches the row's end.
        if (showCheckbox) {
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
            // onCheckedChange only forwards the new checked value. The checkbox keeps showing
            // isSelected until the caller recomposes with a new one.
            Checkbox(
                checked = isSelected,
                onCheckedChange = { onPressCheck(it) },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = APColor.accent,
                    uncheckedColor = Color.Gray,
                    checkmarkColor = Color.White,
                ),
            )
        }
    }
}

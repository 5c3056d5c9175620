/*
 * Renders a reasoning section: a bold title, expandable body text, an optional link preview and
 * trailing space. The constructor fixes the colors and data. The composable invoke is a member
 * extension on AnimatedVisibilityScope, so it is called on the instance from inside an
 * animated-visibility content block, where that scope is already the implicit receiver.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.presentation.common.animation.ExpandableText
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable.SocialLinkContent
import finance.iris.autopilot.presentation.theme.APFont

class ReasoningAnimatedContent(
    private val textColor: Color,
    private val allocationHistory: AllocationHistory?,
    private val ogTagData: OGTagData?,
    private val linkColor: Color,
) {
    /**
     * The layout depends only on the constructor values, so different content needs a new instance
     * built with different arguments.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.lbl_reasoning),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.padding_12)),
                style = APFont.titleSmall.copy(
                    color = textColor,
                    fontWeight = FontWeight.Bold
                )
            )

            ExpandableText(
                modifier = Modifier.fillMaxWidth(),
                text = allocationHistory?.content?.value ?: allocationHistory?.descriptionFormatted.orEmpty(),
                textStyle = APFont.bodyMedium.copy(
                    color = textColor,
                )
            )

            // The link preview is composed only for non-null tag data; otherwise the 32dp spacer
            // follows the body text directly.
            ogTagData?.let {
                SocialLinkContent(
                    ogTagData = it,
                    showSource = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.padding_medium)),
                    textColor = textColor,
                    backgroundColor = linkColor
                )
            }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

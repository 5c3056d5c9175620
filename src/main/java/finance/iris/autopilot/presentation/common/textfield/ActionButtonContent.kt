/*
 * Builds reusable slot lambdas for buttons and badges. Each function takes a flag and returns
 * content that must be invoked inside a RowScope or BoxScope. The functions themselves are not
 * composable, and resources and theme values are read only when the returned lambda runs during
 * composition.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.CrownBadge
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import unnamed.annotatedStringResource

fun ActionButtonContent(
    active: Boolean
): @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // While active, a spinner and a 3 dp gap come before the label, and the label is shown in
        // both states.
        if (active) {
            // The spinner is sized by the padding_large dimension rather than a fixed dp value.
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(R.dimen.padding_large)),
                color = Color.Black,
                strokeWidth = 1.dp
            )
            Spacer(modifier = Modifier.width(3.dp))
        }
        Text(
            text = stringResource(R.string.try_again),
            modifier = Modifier.testTag("tryAgainButton"),
            style = APFont.titleSmall.copy(fontWeight = FontWeight.W400)
        )
    }
}

fun BrokerLogoBadge(
    enableAction: Boolean
): @Composable BoxScope.() -> Unit = {
    CrownBadge(
        modifier = Modifier.align(Alignment.Center),
        tint = if (enableAction) APColor.badgeActive else APColor.badgeInactive
    )
}

fun InviteButtonContent(
    active: Boolean
): @Composable RowScope.() -> Unit = {
    Text(
        text = if (active) {
            annotatedStringResource(R.string.remind)
        } else {
            annotatedStringResource(R.string.lbl_invite)
        },
        maxLines = 1,
        style = APFont.labelLarge
    )
}

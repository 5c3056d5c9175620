/*
 * Draws the fixed-height top bar of the team detail screen: a back button, the pilot's centred
 * title, and a share control in one row. The caller supplies alpha, which sets both the white
 * background's opacity and the title's opacity, so the bar and title fade together while the two
 * buttons stay fully opaque. A back press goes straight to onBackPressed. The share control is
 * given the pilot's deeplinkUrl and forwards whatever string it reports to onClickShare.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * toolbarHeight is a plain Float that is applied as dp. At an alpha of 0 the background is fully
 * transparent and the title is hidden, so only the back and share buttons remain.
 */
@Composable
fun ReviewPilotHeader(
    pilot : Team,
    shareOption: ShareOption,
    onBackPressed : () -> Unit,
    onClickShare : (String?)-> Unit,
    alpha : Float,
    toolbarHeight : Float,
    modifier: Modifier
) {

    // The toolbar background fades in with the given alpha
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(toolbarHeight.dp)
            .background(Color.White.copy(alpha = alpha), shape = RectangleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){

        // The back button has no alpha modifier, so it stays fully visible and enabled at every
        // alpha value.
        BackIconButton(
            tint = Color.Black,
            modifier = Modifier.padding(start = 7.5.dp),
            enabled = true,
            onClick = onBackPressed
        )

        // The title takes the remaining width and fades in together with the background
        Text(
            text = pilot.title.orEmpty(),
            style = APFont.titleMedium,
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .alpha(alpha)
        )
        // The title's weight(1f) takes up the free width, which pushes this control to the row's
        // end. It also sits outside the alpha modifier. The lambda passes the reported string on
        // unchanged.
        ShareIconContent(
            shareUrl = pilot.deeplinkUrl,
            onClick = { onClickShare(it) },
            backgroundColor = Color.White,
            textColor = Color.Black,
            contentColor = APColor.shareIconTint,
            shareOption = shareOption,
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.padding_small),
                end = dimensionResource(id = R.dimen.padding_medium)
            )
        )
    }
}

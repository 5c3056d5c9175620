/*
 * Lays out a full-screen error body for a broker connection: the broker's logo with a small status
 * icon on it, a centred title and description, slot content supplied by the caller, then up to two
 * buttons pinned to the bottom. Each optional piece has a fallback: a default logo, a default
 * icon, or no button when its text is null. The buttonsEnabled flag reaches only the primary
 * button.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * The two click callbacks may be null, and each button still renders from its text alone, so a
 * button can appear that does nothing when tapped.
 */
@Composable
fun ErrorConnectionBrokerBody(
    brokerName: BrokerName,
    title: String,
    description: String,
    iconRes: Int?,
    content: @Composable () -> Unit,
    alignment: Alignment.Horizontal,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    onClickPrimary: (() -> Unit)?,
    onClickSecondary: (() -> Unit)?,
    buttonsEnabled: Boolean,
) {
    // fillMaxSize is what lets the weighted Spacer below take all leftover height; the caller's
    // alignment positions every child horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment
    ) {

        // Both children are centred in the same 80dp box, so the 20dp icon is drawn over the
        // middle of the logo, not beside it.
        Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
            // A null display falls back to R.drawable.ic_broker_house, so an unknown broker still
            // shows a logo.
            val display = brokerName.getInstitutionDisplay()
            Image(
                painter = painterResource(id = display?.logo ?: R.drawable.ic_broker_house),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clipToAvatarShape()
            )

            // The white circle behind the icon keeps it readable over any logo colours; a null
            // iconRes falls back to ic_lost_connection.
            Icon(
                painter = painterResource(id = iconRes ?: R.drawable.ic_lost_connection),
                contentDescription = null,
                modifier = Modifier
                    .background(color = Color.White, shape = RoundedCornerShape(50))
                    .size(20.dp)
                    .offset(x = 0.5.dp, y = 0.5.dp),
                tint = APColor.paletteZ0
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = title,
            color = APColor.paletteP,
            style = APFont.headlineSmall,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))

        Text(
            text = description,
            color = APColor.paletteK,
            style = APFont.bodyMedium,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Caller content sits under the description, so it scrolls with nothing and must fit
        // between the text and the buttons.
        content()

        // The weight takes all remaining height, pushing the buttons to the bottom; with tall
        // content it shrinks to zero.
        Spacer(modifier = Modifier.weight(1f, fill = true))

        // A null primaryButtonText leaves out the primary button entirely.
        primaryButtonText?.let {
            ThemedButton(
                text = it,
                onClick = { onClickPrimary?.invoke() },
                style = ButtonStyle.Regular,
                enabled = buttonsEnabled,
                textStyle = APFont.bodyMedium.copy(
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // The small spacer is emitted only with the secondary button, so there is no gap when it
        // is absent. Its enabled state is not set from buttonsEnabled.
        secondaryButtonText?.let {
            Spacer(Modifier.height(dimensionResource(id = R.dimen.padding_small)))
            ThemedButton(
                text = secondaryButtonText,
                onClick = { onClickSecondary?.invoke() },
                style = ButtonStyle.StrokedBorder,
                border = BorderStroke(2.dp, Color.Black),
                textStyle = APFont.bodyMedium.copy(
                    color = APColor.paletteP,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

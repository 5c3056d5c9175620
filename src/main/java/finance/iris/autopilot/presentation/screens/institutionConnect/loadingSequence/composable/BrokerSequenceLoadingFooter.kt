/*
 * Renders a full-width footer column with two stacked buttons, a translucent go-back button above
 * a solid white contact-support button, and passes each click straight to the caller's back or
 * contactSupport callback. It holds no state of its own.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APFont


/**
 * The modifier has no default, so every caller must pass one; fillMaxWidth is added on top of it.
 */
@Composable
fun BrokerSequenceLoadingFooter(
    contactSupport: () -> Unit,
    back: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // White at 16% alpha with white text sets this button apart from the solid contact-support
        // button below.
        ThemedButton(
            text = stringResource(R.string.go_back),
            onClick = back,
            style = ButtonStyle.Regular,
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.White.copy(alpha = 0.16f),
            textStyle = APFont.bodyMedium.copy(color = Color.White, fontWeight = FontWeight.Medium)
        )
        // Small vertical gap between the two buttons
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
        // Solid white fill with black text; both buttons share the Regular style and the
        // bodyMedium font at Medium weight.
        ThemedButton(
            text = stringResource(R.string.lbl_contact_support),
            onClick = contactSupport,
            style = ButtonStyle.Regular,
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.White,
            textStyle = APFont.bodyMedium.copy(color = Color.Black, fontWeight = FontWeight.Medium)
        )
    }
}

/*
 * Lays out the pattern day trading restriction sheet as one top-aligned column of fixed spacers,
 * icons and texts, and sends every dismissal, from the close icon or from the button, to the same
 * caller callback. It holds no state, so whether the sheet is shown is left entirely to its
 * caller.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Content of the PDT restriction sheet, written from PDTBottomSheet's call and the sheet content's
 * decompiled body: a close icon, the restriction label, title, description and a Got it button.
 * Both the close icon and the button report onDismissAction.
 */
@Composable
fun DepositCashPDTBanner(onDismissAction: () -> Unit) {
    // navigationBarsPadding comes first, so the large padding is added inside the system
    // navigation bar inset and the button stays clear of that bar.
    Column(
        modifier = Modifier.navigationBarsPadding().padding(dimensionResource(R.dimen.padding_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // The close icon takes its size from the padding_large dimension and reacts to taps with
        // the default clickable behavior.
        Icon(
            Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.padding_large)).clickable(onClick = onDismissAction),
            tint = APColor.paletteG
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        // Centering vertically lines up the 14 dp info icon with the smaller label text.
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Icon(
                painterResource(R.drawable.alert_info_circle),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = APColor.paletteBigS
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.lbl_pattern_day_trading_restriction),
                style = APFont.labelSmall.copy(color = APColor.paletteBigS)
            )
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
        // The title and the description come from the til_pdt and desc_pdt string resources,
        // styled as a small headline and then as medium body text in paletteK.
        Text(text = stringResource(R.string.til_pdt), style = APFont.headlineSmall)
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        Text(text = stringResource(R.string.desc_pdt), style = APFont.bodyMedium.copy(color = APColor.paletteK))
        // A fixed 40 dp gap, not a dimension resource, separates the description from the button.
        Spacer(Modifier.height(40.dp))
        // UI tests find this button by its learnMoreButton tag; in the stroked style its 1 dp
        // paletteP border matches the paletteP text color.
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = onDismissAction,
            style = ButtonStyle.StrokedBorder,
            modifier = Modifier.testTag("learnMoreButton"),
            border = BorderStroke(1.dp, APColor.paletteP),
            textStyle = APFont.bodyMedium.copy(color = APColor.paletteP)
        )
    }
}

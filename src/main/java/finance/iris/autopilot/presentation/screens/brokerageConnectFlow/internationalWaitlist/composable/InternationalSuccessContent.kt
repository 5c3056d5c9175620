/*
 * Fills the caller's Column with the success screen: weighted spacing above and below, a centred
 * icon, a title and a description, then a "got it" button. Because it extends ColumnScope, its
 * weight modifiers split the parent's free height among the weighted children. The onNavigateTo
 * lambda is passed straight to ThemedButton.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun ColumnScope.InternationalSuccessContent(onNavigateTo: () -> Unit) {
    // The weights 2, 10 and 0.5 share the height left after the unweighted button is measured. For
    // example, with 250dp left: 2/12.5 × 250 = 40dp on top, 200dp for the content, and 10dp at the
    // bottom.
    Spacer(modifier = Modifier.weight(2f))
    Column(
        modifier = Modifier.weight(10f),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_world_check),
            contentDescription = null
        )
        // This spacer has no size of its own. Padding on all sides makes it twice padding_medium
        // tall, and the column's padding_small gaps are added around it.
        Spacer(
            modifier = Modifier.padding(
                dimensionResource(
                    R.dimen.padding_medium
                )
            )
        )
        Text(
            text = stringResource(R.string.til_international_success),
            style = APFont.subheading,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.desc_international_success),
            color = APColor.paletteK,
            style = APFont.bodyMedium,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }

    // The button has no weight, so it keeps its natural height and sits between the content block
    // and the bottom spacer.
    ThemedButton(
        stringResource(R.string.got_it),
        onNavigateTo,
        ButtonStyle.Regular
    )

    Spacer(modifier = Modifier.weight(0.5f))
}

/*
 * Draws a 22dp dots icon inside a row, followed by 14dp of spacing. Tapping the icon sends
 * ShowConnectedAccountsModal to the given view model, and no visual press indication is shown.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent.SelectBrokerIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun RowScope.MoreOptionsIcon(viewModel: SelectBrokerAccountViewModel) {
    // The interaction source is remembered so it survives recomposition, and the click lambda is
    // remembered per view model, so the same lambda is reused until a different view model is
    // passed.
    Icon(
        painterResource(R.drawable.ic_dots),
        modifier = Modifier
            .size(22.dp)
            .testTag("more_options_icon")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(viewModel) {
                    { viewModel.onProceedIntent(SelectBrokerIntent.ShowConnectedAccountsModal) }
                }
            ),
        tint = APColor.iconTint,
        contentDescription = null
    )
    // The trailing gap is part of this composable, so callers get spacing after the icon without
    // adding it.
    Spacer(modifier = Modifier.size(14.dp))
}

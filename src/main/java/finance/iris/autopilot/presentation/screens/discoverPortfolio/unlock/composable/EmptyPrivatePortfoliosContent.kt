/*
 * Draws the empty state for when there are no private portfolios. A MessageEmptyView shows the
 * image, title and subtitle, then a short gap, then an Unlock button. The button hands the tap to
 * the caller's unlock lambda, and the composable keeps no state of its own.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.RoundedButton
import finance.iris.autopilot.presentation.common.textfield.MessageEmptyView
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun EmptyPrivatePortfoliosContent(
    unlock: () -> Unit
) {
    // Fills the space it is given and stacks its children from the top, each centered
    // horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image has a null contentDescription, so accessibility services treat it as
        // decorative. The texts carry the meaning.
        MessageEmptyView(
            title = stringResource(R.string.lbl_no_portfolios),
            subTitle = stringResource(R.string.lbl_no_unlock_portfolios_yet),
            content = {
                Image(
                    painter = painterResource(R.drawable.ic_no_portfolios),
                    contentDescription = null
                )
            }
        )
        // Fixed 4 dp gap between the message block and the button.
        Spacer(modifier = Modifier.height(4.dp))
        // loading is always false here, so the button never shows a loading state. A tap calls
        // unlock directly with no extra handling.
        RoundedButton(
            loading = false,
            title = stringResource(R.string.lbl_unlock),
            icon = null,
            containerColor = APColor.buttonBackground,
            textStyle = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold),
            onClick = unlock
        )
    }

}

package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Layout of the create-account screens: background drawn first, behind everything; content takes
 * the height the footer leaves, and the footer sits at the bottom.
 */
@Composable
fun CreateAccountBody(
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    background: @Composable () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        background()
        Column(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                content()
            }
            footer()
        }
    }
}

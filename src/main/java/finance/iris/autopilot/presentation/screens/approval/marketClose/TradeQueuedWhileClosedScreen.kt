package finance.iris.autopilot.presentation.screens.approval.marketClose

import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.common.screen.AppPage

/**
 * A screen that informs the user that trades are queued when the market is closed.
 *
 * This composable uses `AppPage` to provide the layout for the informational content,
 * which offers navigation back functionality.
 *
 * @param navigateBack A lambda function that is invoked when the user wants to navigate back
 *                     to the previous screen.
 */
@Composable
fun TradeQueuedWhileClosedScreen(
        navigateBack: () -> Unit
) = AppPage(showTopBar = false, bodyContent = { TradeQueuedWhileClosedContent(navigateBack = navigateBack) })

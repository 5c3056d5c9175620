/*
 * Shows the LPOA information page for one broker inside the shared AppPage frame, with a back
 * arrow in the top bar. The route arguments supply the broker, which is used for both the screen
 * name and the content.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.info

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.LPOAInformationRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.info.composable.LPOAInformationContent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun LPOAInformationScreen(
    navigateBack: () -> Unit,
    navigateToHome: () -> Unit,
    args: ImmutableWrapper<LPOAInformationRoute>
) = AppPage(
    screenName = ScreenName.LpoaInformation(args.value.brokerName.name),
    topBarContent = {
        IconButton(onClick = navigateBack) {
            // A null contentDescription leaves the arrow without a spoken label.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
) {
    // Closing the content navigates home, not back.
    LPOAInformationContent(
        brokerName = args.value.brokerName,
        onClose = navigateToHome,
    )
}

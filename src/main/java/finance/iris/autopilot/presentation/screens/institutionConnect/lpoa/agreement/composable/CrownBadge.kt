package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import finance.iris.autopilot.R

/**
 * Crown mark drawn over a broker logo, tinted by the caller to show whether the action is enabled.
 */
@Composable
fun CrownBadge(
    modifier: Modifier = Modifier,
    tint: Color,
) {
    Icon(
        painter = painterResource(R.drawable.ic_crown),
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}

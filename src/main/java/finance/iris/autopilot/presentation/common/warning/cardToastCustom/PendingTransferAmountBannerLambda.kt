package finance.iris.autopilot.presentation.common.warning.cardToastCustom

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import finance.iris.autopilot.R

/**
 * Content that CardToastContent fades in beside the deposit-complete label once the transfer
 * reaches its last step: a check mark, drawn at the padding_medium size.
 */
fun PendingTransferAmountBannerLambda(): @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.circle_check),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
    )
}

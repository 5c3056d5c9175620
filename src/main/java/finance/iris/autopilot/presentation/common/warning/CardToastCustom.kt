/*
 * Draws a user banner as a tappable card, with the layout chosen by the banner's style. The
 * PendingTransferAmount style goes to a dedicated banner, which receives only the title, the toast
 * click, the line limit and the height. Every other style becomes a Material3 Card whose colors
 * and optional border come from the style. Its content is WarningPromptContent, built from the
 * banner, the fallback texts and the icon sources.
 */
package finance.iris.autopilot.presentation.common.warning

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.common.warning.cardToastCustom.PendingTransferAmountBanner
import finance.iris.autopilot.utils.domainHelper.backgroundColor
import finance.iris.autopilot.utils.domainHelper.contentColor
import finance.iris.autopilot.utils.domainHelper.useStroke

@Composable
fun cardToast(
    userBanner: UserBanner,
    fallbackTitle: String?,
    fallbackSubtitle: String?,
    onClickIcon: () -> Unit,
    onClickToast: () -> Unit,
    imageUrl: String?,
    modifier: Modifier,
    @DrawableRes iconRes: Int?,
    vector: ImageVector? = null,
    maxLines: Int = 2,
    size: Dp? = 70.dp,
) {
    val typeBanner = userBanner.typeBanner

    // In this branch the icon click, image URL, icon resource, vector and subtitle are not used.
    // The dismiss lambda is remembered, so the same instance is passed on every recomposition.
    if (typeBanner is WarningPromptStyle.PendingTransferAmount)
        // The caller's maxLines and size become the banner's line limit and height.
        PendingTransferAmountBanner(
            amount = typeBanner,
            title = fallbackTitle,
            onClick = onClickToast,
            maxLines = maxLines,
            height = size,
            animationCompleted = false,
            onDismiss = remember { {} }
        )
    else {
        // The container takes the style's contentColor, and the 1dp border takes its
        // backgroundColor only when useStroke is set. A null size leaves the caller's modifier
        // unchanged, while the default 70.dp adds a fixed 70 by 70 size.
        Card(
            colors = CardDefaults.cardColors(
                containerColor = typeBanner.contentColor
            ),
            onClick = onClickToast,
            border = if (typeBanner.useStroke) BorderStroke(
                width = 1.dp,
                color = typeBanner.backgroundColor
            ) else null,
            shape = RoundedCornerShape(dimensionResource(R.dimen.padding_tiny)),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
            modifier = modifier.then(size?.let { Modifier.size(it) } ?: Modifier)
        ) {
            // WarningPromptContent returns a function, which is called here with the card's column
            // scope as its argument.
            WarningPromptContent(
                promptStyle = typeBanner,
                imageUrl = imageUrl,
                iconRes = iconRes,
                onClick = onClickIcon,
                vector = vector,
                banner = userBanner,
                fallbackTitle = fallbackTitle,
                fallbackSubtitle = fallbackSubtitle,
                maxLines = maxLines
            )(this)
        }
    }
}

package finance.iris.autopilot.presentation.common.warning.cardToastCustom

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.domainHelper.backgroundColor
import kotlinx.coroutines.delay
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.time.Clock

/**
 * [PendingTransferAmountBanner] function
 *
 * Card toast for a pending transfer amount. When [animationCompleted] is set, the progress moves to its final
 * step after one second and [onDismiss] is called one second later.
 */
@Composable
fun PendingTransferAmountBanner(amount: WarningPromptStyle.PendingTransferAmount, title: String?, onClick: () -> Unit, modifier: Modifier = Modifier, maxLines: Int, height: Dp?, animationCompleted: Boolean, onDismiss: () -> Unit) {
    // init state: days since creation, kept between 1 and 3
    var progressState by remember {
        // Days elapsed since createdAt, clamped to 1..3, so a null createdAt (treated as now) or a
        // same-day banner still shows step 1. For example, 2 days and 10 hours gives 2. The value
        // is remembered without keys and is not recomputed for a new amount.
        mutableIntStateOf(
            (TimeUnit.MILLISECONDS.toDays(Date().time - (amount.createdAt ?: Clock.System.now()).toEpochMilliseconds()).toInt())
                .coerceIn(1, 3)
        )
    }

    // after 1 sec cha-ching
    LaunchedEffect(animationCompleted) {
        // The effect restarts whenever animationCompleted changes. If it turns false before the two
        // seconds pass, the coroutine is cancelled and onDismiss is not called.
        if (animationCompleted) {
            delay(1000)
            progressState = 4
            delay(1000)
            onDismiss()
        }
    }

    Card(
        onClick = onClick,
        modifier = if (height != null) modifier.height(height) else modifier,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.padding_tiny)),
        colors = CardDefaults.cardColors(
            containerColor = amount.backgroundColor
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        CardToastContent(amount, title, maxLines, progressState)
    }
}

/**
 * The width is split between the two boxes in the ratio progress : (maxProgress - progress). For
 * example, progress 3 of 4 gives 75% and 25%. progress must be above zero, because Compose rejects
 * a non-positive weight.
 */
@Composable
fun TransferProgressBar(
    barHeight: Dp = 8.dp,
    trackColor: Color = APColor.paletteP0,
    fillColor: Color = APColor.paletteJ0,
    maxProgress: Int,
    progress: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fill section (progress portion) with animated weight
        Box(
            modifier = Modifier
                .animateContentSize()
                .weight(progress.toFloat())
                .height(barHeight)
                .background(trackColor, RectangleShape)
        )

        // remaining section with weight
        val progressRemain = maxProgress.toFloat() - progress.toFloat()
        // Skipped at or past maxProgress, since a zero or negative weight would throw.
        if (progressRemain > 0) Box(
            modifier = Modifier
                .animateContentSize()
                .weight(progressRemain)
                .height(barHeight)
                .background(fillColor, RectangleShape)
        )
    }
}

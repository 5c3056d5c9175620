package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getPerformanceKindLabelRes
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PerformanceTypeBottomSheet(
    shortDisclaimer: String,
    performanceKind: PerformanceKind,
    dismiss: () -> Unit,
    isShowLoader: Boolean,
    pressedGotIt: (Boolean) -> Unit,
    pressedLearnMore: () -> Unit
) {
    // Skipping the half-expanded state makes the sheet open fully and hide straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // This starts true and is passed as state to the content.
    val showBottomSheet = remember { mutableStateOf(true) }

    val onDismiss: () -> Unit =
        remember {
            {
                // hide() suspends until the collapse animation ends. dismiss runs only after that
                // plus 100 ms, so the caller removes the sheet once it is off screen.
                coroutineScope.launch {
                    sheetState.hide() // Wait for collapse animation

                    delay(100L)

                    dismiss()
                }
            }
        }

    // There is no drag handle and only the top corners are rounded. Zero insets mean the content
    // adds no system-bar padding of its own.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape =
            RoundedCornerShape(
                topStart = dimensionResource(R.dimen.padding_medium),
                topEnd = dimensionResource(R.dimen.padding_medium)
            ),
        containerColor = Color.White,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        PerformanceTypeBottomSheetContent(
            onDismiss,
            performanceKind,
            shortDisclaimer,
            isShowLoader,
            pressedGotIt,
            pressedLearnMore,
            showBottomSheet
        )
    }
}

/**
 * The sheet body: the performance kind, its short disclaimer, the no-show-again checkbox (only
 * while isShowLoader is true) and the got-it and learn-more buttons, both of which close the
 * sheet first.
 */
@Composable
private fun PerformanceTypeBottomSheetContent(
    onClose: () -> Unit,
    itemType: PerformanceKind,
    llmContent: String,
    show: Boolean,
    onToggleNoShow: (Boolean) -> Unit,
    onLearnMore: () -> Unit,
    noShowAgain: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(dimensionResource(R.dimen.padding_large)),
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        Icon(
            painter = painterResource(R.drawable.ic_close_font),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.padding_large))
                .clickable(interactionSource = null, indication = null, onClick = onClose),
            tint = APColor.iconSecondary,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.alert_info_circle),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = APColor.alertInfo,
            )
            Spacer(Modifier.width(4.dp))
            val kindDescriptionRes = when (itemType) {
                PerformanceKind.SIMULATED -> R.string.desc_simulated_performance
                PerformanceKind.ACTUAL -> R.string.desc_actual_performance
            }
            Text(
                text = stringResource(kindDescriptionRes),
                style = APFont.caption.copy(color = APColor.alertInfo, fontWeight = FontWeight.Bold),
            )
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
        Text(
            text = stringResource(itemType.getPerformanceKindLabelRes()),
            style = APFont.subtitle.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        Text(
            text = llmContent,
            style = APFont.body.copy(color = APColor.textSecondary, fontWeight = FontWeight.Normal),
        )
        if (show) {
            Spacer(Modifier.height(40.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    Checkbox(
                        checked = noShowAgain.value,
                        onCheckedChange = { noShowAgain.value = it },
                    )
                }
                Spacer(Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.lbl_no_show_again),
                    style = APFont.body.copy(color = APColor.textSecondary, fontWeight = FontWeight.Medium),
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        } else {
            Spacer(Modifier.height(48.dp))
        }
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = remember(show, onToggleNoShow) {
                {
                    onClose()
                    if (show) {
                        onToggleNoShow(noShowAgain.value)
                    }
                }
            },
            style = ButtonStyle.Regular,
            modifier = Modifier.testTag("gotItButton"),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_12)))
        ThemedButton(
            text = stringResource(R.string.lbl_learn_more),
            onClick = remember(onLearnMore) {
                {
                    onClose()
                    onLearnMore()
                }
            },
            style = ButtonStyle.StrokedBorder,
            modifier = Modifier.testTag("learnMoreButton"),
            containerColor = Color.White,
            border = BorderStroke(1.dp, APColor.textPrimary),
            textStyle = APFont.body.copy(color = APColor.textPrimary, fontWeight = FontWeight.SemiBold),
        )
    }
}

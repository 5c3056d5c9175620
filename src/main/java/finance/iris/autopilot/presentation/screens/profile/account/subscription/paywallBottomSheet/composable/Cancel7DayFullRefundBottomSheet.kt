/*
 * Shows a Material 3 modal bottom sheet about a full refund guarantee: a check badge, a title and
 * description from the remote-config copy, an optional subscribe button and a close button.
 * Cancel7DayFullRefundBottomSheet owns the sheet state and a coroutine scope, wraps the caller's
 * callbacks so the sheet is hidden before they run, and hands the wrapped versions to
 * CancelFullRefundContent. The sheet is composed only while the caller passes isVisible as true.
 * CancelRefundPreviewRow is a separate one-line row of a small check icon and a caption.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.remoteConfig.PaywallRefundGuaranteeCopy
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateless body of the sheet. It holds no state and only forwards button clicks to onProceed and
 * onClose, so any hide animation must already be wrapped into those lambdas by the caller.
 */
@Composable
fun CancelFullRefundContent(
    subscribeLabel: String,
    onProceed: () -> Unit,
    onClose: () -> Unit,
    showSubscribe: Boolean,
    copy: PaywallRefundGuaranteeCopy?,
) {
    // The column applies the navigation-bar inset itself, and each button below adds
    // navigationBarsPadding again.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(APColor.contentBackground)
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(
                horizontal = dimensionResource(R.dimen.padding_large),
                vertical = dimensionResource(R.dimen.padding_medium),
            )
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // A fixed 48dp badge with the accent color at 12% alpha behind a 24dp icon in the full
        // accent color, centred by the Box.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(48.dp)
                .background(
                    color = APColor.validationAccent.copy(alpha = 0.12f),
                    shape = AvatarShape(0)
                )
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_check_validation),
                contentDescription = "close",
                modifier = Modifier.size(24.dp),
                tint = APColor.validationAccent
            )
        }

        Spacer(modifier = Modifier.height(36.dp))

        // A null copy, or a null field in it, falls back to an empty string, so the text is blank
        // but the spacers around it still take up their height.
        Text(
            text = copy?.modalTitle ?: "",
            style = APFont.titleStyle.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold,
            ).reduceLetterSpacingBy(),
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        Text(
            text = copy?.modalDescription ?: "",
            style = APFont.bodyStyle.copy(
                color = APColor.secondaryText,
                fontWeight = FontWeight.Normal,
            ).reduceLetterSpacingBy(),
        )

        Spacer(modifier = Modifier.height(40.dp))

        // The 12 spacer sits inside this branch, so hiding the subscribe button leaves no extra
        // gap above the close button.
        if (showSubscribe) {
            ThemedButton(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = APColor.sheetBackground,
                            fontWeight = FontWeight.Normal,
                        )
                    ) { append("Subscribe to ") }
                    withStyle(
                        style = SpanStyle(
                            color = APColor.sheetBackground,
                            fontWeight = FontWeight.Bold,
                        )
                    ) { append(subscribeLabel) }
                },
                onClick = onProceed,
                style = ButtonStyle.Regular,
                modifier = Modifier.navigationBarsPadding(),
                textStyle = APFont.bodyStyle.copy(color = Color.White, fontWeight = FontWeight.Normal),
                containerColor = Color.White,
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))
        }

        // The close button is always shown, whatever showSubscribe is, and always calls onClose.
        ThemedButton(
            text = stringResource(R.string.close),
            onClick = onClose,
            style = ButtonStyle.Regular,
            modifier = Modifier.navigationBarsPadding(),
            containerColor = Color.White.copy(alpha = 0.12f),
            textStyle = APFont.bodyStyle.copy(color = Color.White, fontWeight = FontWeight.Normal),
        )
    }
}

/**
 * The modifier parameter is nullable but is unwrapped with !!, so callers must pass a non-null
 * Modifier or a NullPointerException is thrown.
 */
@Composable
fun CancelRefundPreviewRow(
    previewText: String,
    modifier: Modifier?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier!!
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_check_validation),
            contentDescription = "close",
            modifier = Modifier.size(13.dp),
            tint = APColor.previewAccent
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = previewText,
            style = APFont.caption.copy(
                color = APColor.previewAccent,
                fontWeight = FontWeight.Normal,
            ),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Cancel7DayFullRefundBottomSheet(
    onDismiss: () -> Unit,
    onProceed: () -> Unit,
    intervalDisplay: String,
    isVisible: Boolean,
    showSubscribe: Boolean,
    copy: PaywallRefundGuaranteeCopy?,
) {
    // Passing true sets skipPartiallyExpanded, so the sheet opens fully expanded and has no
    // half-open state.
    val sheetState = rememberModalBottomSheetState(true)
    // Jobs started in this scope are cancelled when this composable leaves composition, and so are
    // any callbacks still waiting on the hide animation.
    val scope = rememberCoroutineScope()

    // The sheet is hidden first, the callbacks run once the animation has settled.
    val pressedDismiss: () -> Unit = remember(onDismiss, sheetState, scope) {
        {
            // hide() suspends until the animation ends. The extra 50 ms delay then runs before the
            // caller is told anything.
            scope.launch {
                sheetState.hide()
                delay(50)
                onDismiss()
            }
        }
    }
    // Runs onDismiss before onProceed, so the caller's dismiss handling comes first and proceeding
    // second. The remember keys rebuild the lambda whenever either callback changes, so an old
    // callback is not kept.
    val pressedSubscribe: () -> Unit = remember(onDismiss, onProceed, sheetState, scope) {
        {
            scope.launch {
                sheetState.hide()
                delay(50)
                onDismiss()
                onProceed()
            }
        }
    }

    // sheetState is remembered outside this branch, so it survives while isVisible is false.
    if (isVisible) {
        // A scrim tap, a back press or a swipe-down raises onDismissRequest, and these take the
        // same hide-then-dismiss path as the close button.
        ModalBottomSheet(
            onDismissRequest = pressedDismiss,
            modifier = Modifier,
            sheetState = sheetState,
            containerColor = APColor.sheetBackground,
            dragHandle = null,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            contentWindowInsets = { WindowInsets.navigationBars },
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = true,
            )
        ) {
            // Both buttons get the wrapped lambdas rather than onProceed and onDismiss directly,
            // so pressing either one first animates the sheet away.
            CancelFullRefundContent(
                subscribeLabel = intervalDisplay,
                onProceed = pressedSubscribe,
                onClose = pressedDismiss,
                showSubscribe = showSubscribe,
                copy = copy,
            )
        }
    }
}

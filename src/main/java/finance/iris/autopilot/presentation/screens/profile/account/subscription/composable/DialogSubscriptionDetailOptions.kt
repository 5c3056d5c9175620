/*
 * Presents the subscription detail options as a dialog pinned to the bottom of the screen,
 * offering either to cancel the subscription or to close. SubscriptionDetailOptionsDialog opens
 * the Dialog window and DialogContent fills it. Each user action, including a dismiss by back
 * press or outside tap, is turned into a SubscriptionDetailUiIntent passed to onProceedIntent, and
 * the caller decides whether the dialog stays shown. DialogContent sets the window gravity by
 * casting its view's parent to DialogWindowProvider, so it works only when composed inside a
 * Dialog, and it repeats that call on every recomposition.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import android.view.Gravity
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import androidx.compose.ui.window.DialogProperties
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent.SubscriptionDetailUiIntent

/**
 * Back presses and outside taps send OnBackPressed, the same intent as the close button. Turning
 * off the platform default width lets the content span the screen width.
 */
@Composable
fun SubscriptionDetailOptionsDialog(
    onProceedIntent: (SubscriptionDetailUiIntent) -> Unit,
) {
    Dialog(
        onDismissRequest = { onProceedIntent(SubscriptionDetailUiIntent.OnBackPressed) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        DialogContent(
            onProceedIntent = onProceedIntent
        )
    }
}

/** Bottom-anchored column of two buttons: cancel the subscription, or close the dialog. */
@Composable
private fun DialogContent(onProceedIntent: (SubscriptionDetailUiIntent) -> Unit) {
    ((LocalView.current as View).parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)
    // One dimension drives the horizontal inset, the shadow elevation and the corner radius, so
    // changing padding_tiny changes all three together.
    val tiny = dimensionResource(R.dimen.padding_tiny)
    // Both buttons share this modifier, which keeps them the same 64dp height and full width.
    val buttonModifier = Modifier.fillMaxWidth().height(64.dp).shadow(tiny, RoundedCornerShape(tiny))
    Column(
        modifier = Modifier.padding(horizontal = tiny).padding(bottom = dimensionResource(R.dimen.padding_extra_large)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
    ) {
        // Sends the cancel intent only; this button does not dismiss the dialog itself.
        Button(
            onClick = { onProceedIntent(SubscriptionDetailUiIntent.PressedCancelSubscription) },
            modifier = buttonModifier,
            shape = RoundedCornerShape(tiny),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = APColor.paletteZ0),
            contentPadding = PaddingValues(0.dp),
        ) { Text(text = stringResource(R.string.lbl_cancel_subscription)) }
        // Matches onDismissRequest, so this button, a back press and an outside tap are all
        // handled the same way.
        Button(
            onClick = { onProceedIntent(SubscriptionDetailUiIntent.OnBackPressed) },
            modifier = buttonModifier,
            shape = RoundedCornerShape(tiny),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = APColor.paletteP),
            contentPadding = PaddingValues(0.dp),
        ) { Text(text = stringResource(R.string.cancel)) }
    }
}

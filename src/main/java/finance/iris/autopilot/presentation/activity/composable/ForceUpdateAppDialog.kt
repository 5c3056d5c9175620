/*
 * Shows a full-screen prompt asking the user to update the app, but only while the caller passes
 * visible as true. The dialog turns off the platform default width so its content can fill the
 * window, and the content draws its own dimmed backdrop with a bottom sheet on top. A tap outside
 * or a back press calls dismiss, and the button calls navigatePlayStore. The caller owns the
 * visibility state, so dismiss has to set visible to false for the dialog to close.
 */
package finance.iris.autopilot.presentation.activity.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun ForceUpdateAppDialog(visible: Boolean, navigatePlayStore: () -> Unit, dismiss: () -> Unit) {
    // When visible is false nothing is composed, so the dialog leaves composition and disappears;
    // there is no internal flag.
    if (visible) {
        // Setting usePlatformDefaultWidth to false lets the content box span the whole window
        // width instead of the platform's inset dialog width, so the sheet can reach both edges.
        Dialog(
            onDismissRequest = dismiss,
            properties = DialogProperties(
                dismissOnClickOutside = true,
                dismissOnBackPress = true,
                usePlatformDefaultWidth = false,
            ),
            {
                // Only the navigate callback reaches the content, so pressing the button does not
                // call dismiss on its own.
                updateAppContent(
                    navigatePlayStore = { navigatePlayStore() },
                )
            },
        )
    }
}

/**
 * A dimmed backdrop with a white sheet at the bottom: title, description and the update button.
 */
@Composable
private fun updateAppContent(navigatePlayStore: () -> Unit) {
    // The children are stacked in order, so the backdrop is drawn first and the sheet is drawn
    // over it.
    Box(Modifier.fillMaxSize()) {
        // A 32% black layer gives the dimming, because the content fills the whole dialog window.
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)))
        // The clip comes before the background, so the white fill follows the rounded top corners;
        // the bottom corners stay square because the sheet sits flush at the bottom.
        Box(
            Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.padding_medium),
                        topEnd = dimensionResource(R.dimen.padding_medium),
                    ),
                )
                .background(Color.White)
                .align(Alignment.BottomCenter),
        ) {
            // The 36dp vertical padding is a fixed value, while the horizontal padding comes from
            // the dimension resource.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.padding_large), vertical = 36.dp),
            ) {
                Text(
                    text = stringResource(R.string.til_update_app),
                    color = APColor.textPrimary,
                    style = APFont.headlineSmall.copy(fontWeight = FontWeight.Bold),
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
                Text(
                    text = stringResource(R.string.desc_update_app),
                    color = APColor.textSecondary,
                    style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal),
                )
                Spacer(Modifier.height(32.dp))
                // The gradient button passes its click straight to navigatePlayStore and always
                // shows bold white label text.
                ThemedButton(
                    text = stringResource(R.string.lbl_update_app),
                    onClick = navigatePlayStore,
                    style = ButtonStyle.PrimaryGradient,
                    textStyle = APFont.bodyXLarge.copy(color = Color.White, fontWeight = FontWeight.Bold),
                )
            }
        }
    }
}

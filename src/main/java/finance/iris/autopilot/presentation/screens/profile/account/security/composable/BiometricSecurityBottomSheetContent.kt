/*
 * Draws a full-screen white sheet that asks the user to turn on biometric security, with an icon
 * and argument chosen from the given biometric type. The upper column takes all height the lower
 * one leaves, so the two buttons sit at the bottom. The buttons only forward taps to the caller's
 * callbacks, and the composable holds no state of its own.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.clickableEmpty
import finance.iris.autopilot.presentation.screens.profile.account.security.state.TypeBiometricAuth
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Content of the bottom sheet offering to enroll biometric security.
 */
@Composable
internal fun BiometricSecurityBottomSheetContent(
    biometricAuthType: TypeBiometricAuth?,
    onEnableClick: () -> Unit,
    onMaybeLaterClick: () -> Unit
) {
    // The outer column fills the sheet, and navigationBarsPadding keeps the bottom buttons clear
    // of the system navigation bar inset.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .clickableEmpty()
            .background(Color.White)
            .fillMaxSize(1f)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, fill = true) gives this column all the height the button column does not use,
        // which pushes the buttons to the bottom; without it the buttons would sit right under the
        // description.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .weight(1f, true)
                .fillMaxWidth(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(100.dp))
            // The icon has a null content description, so screen readers skip it, and it is drawn
            // in a fixed 100.dp box.
            Image(
                painter = painterResource(
                    id = when (biometricAuthType) {
                        // Only Fingerprint and FaceId get their own icons; a null type or any
                        // other value falls through to the passcode icon.
                        TypeBiometricAuth.Fingerprint -> R.drawable.ic_fingerprint
                        TypeBiometricAuth.FaceId -> R.drawable.ic_face_id
                        else -> R.drawable.ic_passcode
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(100.dp)
            )
            Spacer(modifier = Modifier.height(48.dp))
            // The title is limited to 60% of the width and centered, so longer translations wrap
            // into a narrow block.
            Text(
                text = stringResource(id = R.string.til_enroll_security),
                modifier = Modifier.fillMaxWidth(0.6f),
                style = APFont.titleSmall.copy(
                    color = APColor.Primary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
            // The type's authType fills the placeholder in desc_enroll_security; for a null type,
            // orEmpty still passes an argument instead of null.
            Text(
                text = stringResource(
                    id = R.string.desc_enroll_security,
                    biometricAuthType?.authType.orEmpty()
                ),
                modifier = Modifier.fillMaxWidth(0.9f),
                style = APFont.label.copy(
                    color = APColor.DarkGray,
                    fontWeight = FontWeight.ExtraLight,
                    textAlign = TextAlign.Center
                ),
            )
        }
        // This column has no weight, so it takes only the height of its buttons and stays below
        // the weighted column.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalAlignment = Alignment.Start
        ) {
            ThemedButton(
                text = stringResource(id = R.string.lbl_enabled),
                onClick = onEnableClick,
                style = ButtonStyle.Regular
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
            // The secondary button is drawn as an outline: white fill with a 1.dp primary-colored
            // border and primary text.
            ThemedButton(
                text = stringResource(id = R.string.lbl_maybe_later),
                onClick = onMaybeLaterClick,
                style = ButtonStyle.StrokedBorder,
                contentColor = APColor.Primary,
                containerColor = APColor.White,
                border = BorderStroke(1.dp, APColor.Primary)
            )
        }
    }
}

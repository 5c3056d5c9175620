/*
 * Renders the identity-mismatch screen that compares the broker's KYC name and birthday against
 * the user's own KYC data, showing a row only for each value that differs.
 * KycAndRiaMismatchContent reads KycAndRiaIdentityMismatchState and RiaStatusDelegate, builds the
 * mismatch rows, and hands them to MismatchBody along with texts and button handlers chosen by
 * currentStep. Button presses are turned into KycAndRiaIdentityMismatchIntent values sent through
 * onProceedIntent. A local flag drives PermissionHelper, which in the Initial step sits between
 * the cancel action and going back. MismatchField draws one labelled value with an optional alert
 * icon.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.common.permission.PermissionHelper
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.MismatchState
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state.KycAndRiaIdentityMismatchState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun KycAndRiaMismatchContent(
    onProceedIntent: (KycAndRiaIdentityMismatchIntent) -> Unit,
    state: KycAndRiaIdentityMismatchState,
    stateDelegate: RiaStatusDelegate,
    currentStep: MismatchState
) {
    // Local flag passed to PermissionHelper as showPermissionRationale; only the Initial-step
    // cancel action sets it to true, and it lives only as long as this composable stays in
    // composition.
    var middleNameMismatch by remember { mutableStateOf(false) }
    // Flips the flag rather than clearing it, so a dismiss while it is true turns it back to
    // false.
    val actionCallback = {
        middleNameMismatch = !middleNameMismatch
    }
    PermissionHelper(
        showPermissionRationale = middleNameMismatch,
        onDismiss = actionCallback,
        onRequestPermission = {
            middleNameMismatch = false
            onProceedIntent.invoke(KycAndRiaIdentityMismatchIntent.OnBackPressed)
        }
    )
    val fullName = state.institutionItem?.kycInfo?.fullName.orEmpty()
    // Compares names case-insensitively, and a missing name on either side counts as empty; "Jane
    // Doe" against "JANE DOE" gives no mismatch, and two missing names also give none.
    val nameMismatch by rememberUpdatedState(
        !fullName.equals(
            other = (stateDelegate.kycFromUser?.fullName ?: ""),
            ignoreCase = true
        )
    )

    val birthday = state.institutionItem?.kycInfo?.birthday.orEmpty()
    // Unlike the name check, birthdays must match exactly, including case and format.
    val dobMisMatch by rememberUpdatedState(
        !birthday.equals(
            other = (stateDelegate.kycFromUser?.birthday ?: ""),
        )
    )

    val brokerTitle = state.institutionItem?.institutionName?.getInstitutionDisplay()?.title ?: ""
    val portfolioName = state.institutionItem?.portfolioItems?.firstOrNull()?.portfolioName ?: ""
    // If the institution title and portfolio name are both missing, this becomes a single space.
    val titleAffinity = "$brokerTitle $portfolioName"

    // Recomputes the same name comparison as nameMismatch, so when this row is drawn (only when
    // nameMismatch is true), its alert icon is shown too.
    val brokerNameContent = @Composable {
        val brokerFullName = state.institutionItem?.kycInfo?.fullName.orEmpty()
        MismatchField(
            showAlert = !brokerFullName.equals(stateDelegate.kycFromUser?.fullName ?: "", ignoreCase = true),
            label = titleAffinity,
            value = brokerFullName,
            modifier = Modifier
        )
    }
    val brokerDateContent = @Composable {
        val brokerBirthday = state.institutionItem?.kycInfo?.birthday.orEmpty()
        MismatchField(
            showAlert = brokerBirthday != (stateDelegate.kycFromUser?.birthday ?: ""),
            label = titleAffinity,
            value = brokerBirthday,
            modifier = Modifier
        )
    }
    // Every step other than Initial changes the title, description and button labels, and tints
    // the header icon with the alert colour.
    val isInitialState = currentStep == MismatchState.Initial
    val mismatchIconVector: @Composable () -> Unit = if(isInitialState) {
        { Icon(painterResource(R.drawable.alert_info_circle), null) }
    } else {
        { Icon(painterResource(R.drawable.alert_info_circle), null, tint = APColor.alert) }
    }
    // When neither value differs, content is empty and only the title and description are shown.
    MismatchBody(
        icon = mismatchIconVector,
        title = if(isInitialState)stringResource(R.string.til_identity_name_mismatch)
        else stringResource(R.string.til_identity_name_mismatch_v2),
        description = if(isInitialState) stringResource(R.string.desc_identity_name_mismatch)
        else stringResource(R.string.desc_identity_name_mismatch_v2),
        content = {
            if (nameMismatch) brokerNameContent()
            if (dobMisMatch) brokerDateContent()
        },
        subtitleTextStyle = APFont.bodyMedium.copy(
            color = APColor.textPrimary,
            fontWeight = FontWeight.Medium,
        ),
        rightButtonTitle = if(isInitialState) stringResource(R.string.lbl_verify_name_with_id)
        else stringResource(R.string.connect_another_broker),
        leftButtonTitle =if(isInitialState) stringResource(R.string.connect_another_broker)
        else stringResource(R.string.contact_us),
        onCancelPress = {
            if (currentStep == MismatchState.Initial) {
                middleNameMismatch = true
            } else {
                onProceedIntent.invoke(KycAndRiaIdentityMismatchIntent.OnBackPressed)
            }
        },
        onRightPress = {
            if (currentStep == MismatchState.Initial) {
                onProceedIntent.invoke(KycAndRiaIdentityMismatchIntent.OnBackPressed)
            } else {
                onProceedIntent.invoke(KycAndRiaIdentityMismatchIntent.ConnectAnotherBroker)
            }
        },
        borderStroke = BorderStroke(1.dp, APColor.border),
        enabled = state.isLoading,
        isScrollableAndroidView = currentStep == MismatchState.MiddleNameState
    )
}

/**
 * Draws the label, a 4dp gap, then a row with the value and an optional alert icon, followed by a
 * 40dp gap that spaces out stacked fields.
 */
@Composable
fun MismatchField(showAlert: Boolean, label: String, value: String, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(
            text = label,
            style = APFont.labelSmall.copy(
                color = APColor.textPrimary,
                fontWeight = FontWeight.Normal,
            )
        )
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty value is drawn as a shimmering placeholder rather than blank text, and it
            // gets no end padding before the icon.
            if (value.isEmpty()) {
                ShimmerContent(enabled = true) {
                    Text(text = value)
                }
            } else {
                Text(
                    text = value,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_small)),
                    style = APFont.bodyMedium.copy(
                        color = Color.Black,
                        fontWeight = FontWeight.Normal,
                    )
                )
            }
            // The icon is sized by the padding_medium dimension, so it scales with that dimension
            // rather than a fixed icon size.
            if (showAlert) {
                Icon(
                    painterResource(R.drawable.alert_info_circle),
                    null,
                    modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
                    tint = APColor.alert
                )
            }
        }
        Spacer(Modifier.height(40.dp))
    }

}

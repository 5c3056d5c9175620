package finance.iris.autopilot.presentation.screens.profile.account.security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.profile.TrailingItemType
import finance.iris.autopilot.presentation.common.profile.profileItemView
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent
import finance.iris.autopilot.presentation.screens.profile.account.security.state.BiometricState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Settings column of the security screen: a divider, the "app unlock" label and the biometric row,
 * whose trailing switch follows isSecurityEnabled and toggles security on any change.
 */
@Composable
fun SecuritySettingContent(
    viewModel: SecuritySettingViewModel,
    state: State<BiometricState>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 0.8 is a dp height passed as a float.
        HorizontalDivider(
            modifier = Modifier.height(0.8.dp),
            color = APColor.paletteT.copy(alpha = 0.5f),
        )
        Text(
            text = stringResource(R.string.lbl_app_unlock),
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
            style = APFont.bodyMedium.copy(color = APColor.paletteN, fontWeight = FontWeight.Bold),
        )
        profileItemView(
            painter = null,
            title = stringResource(R.string.lbl_biometric_authentication),
            trailingType = TrailingItemType.Custom {
                BiometricSwitch(viewModel, state)
            },
            // The row itself does nothing on tap; only the switch toggles security.
            onClick = {},
            isEnabled = true,
            showDivider = false,
        )
    }
}

@Composable
private fun BiometricSwitch(
    viewModel: SecuritySettingViewModel,
    state: State<BiometricState>,
) {
    // The checked value follows the current BiometricState, so the switch redraws from
    // isSecurityEnabled rather than keeping its own flag.
    val isChecked = state.value.isSecurityEnabled
    // Only the first two colors are chosen here, from paletteM0 and paletteK0.
    val switchColors = SwitchDefaults.colors(
        checkedThumbColor = APColor.paletteM0,
        checkedTrackColor = Color(APColor.paletteK0.toULong()),
    )
    // Rebuilt only when the view model changes, so the stored handler never keeps an older one.
    val onCheckedChange: (Boolean) -> Unit = remember(viewModel) {
        { _ -> viewModel.onBiometricProceedIntent(BiometricIntent.ToggleSecurity) }
    }
    Switch(
        checked = isChecked,
        onCheckedChange = { onCheckedChange(it) },
        colors = switchColors,
    )
}

/*
 * Holds an institution palette and offers two composable fragments colored from it. ContentItem is
 * the header of the 2FA chooser: a padded column with the chooser title and a prompt line.
 * ScreenContentLambda shows it as a list item. ContentDescription lays out the trusted-device
 * explanation: a white paragraph, a divider between 32dp and 40dp gaps, a heading in the palette's
 * title color, a medium gap, then a bold white paragraph. Both are member extensions, so callers
 * need with(instance) to call them.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionTitle
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette

class TrustedDeviceContentLambda(
    private val palette: InstitutionPalette
) {

    @Composable
    fun LazyItemScope.ContentItem() {
        // The bottom and horizontal paddings are separate calls and both apply, leaving 26dp below
        // the header.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(bottom = 26.dp)
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
        ) {
            InstitutionTitle(stringResource(R.string.choose_2fa_method), palette, modifier = Modifier)

            // This prompt is a literal string, unlike the title above it, so it does not follow
            // resource localization.
            Text(
                text = "Where would you like us to send the code?",
                style = APFont.labelSmall,
                color = palette.subtextColor,
                textAlign = TextAlign.Start,
            )
        }
    }

    @Composable
    fun ColumnScope.ContentDescription() {
        // The body text is fixed white, while the heading below takes the palette's title color.
        Text(
            stringResource(R.string.desc_autopilot_need_trusted_device_info),
            style = APFont.bodyMedium.copy(
                color = Color.White,
                fontWeight = FontWeight.Normal
            )
        )
        // 32dp above the divider and 40dp below it set the gap between the explanation and the
        // security heading.
        Spacer(Modifier.height(32.dp))

        Divider()

        Spacer(Modifier.height(40.dp))

        Text(
            stringResource(R.string.til_security_is_our_top_priority),
            style = APFont.bodySmall.copy(
                fontWeight = FontWeight.Medium,
                color = palette.titleTextColor
            )
        )

        // The gap before the final paragraph uses the same medium dimension as ContentItem's
        // horizontal padding.
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // The closing paragraph is bold, unlike the normal-weight opening one, though both are
        // white.
        Text(
            stringResource(R.string.desc_trusted_device_info),
            style = APFont.bodyMedium.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/*
 * Builds the informational block shown on the institution-connect info screen. It shows a bold
 * heading that names the institution, a fixed subtitle and three rows covering API access, basic
 * info and security. The broker is parsed from the screen state's arguments each time the content
 * recomposes. Whether that broker equals BrokerName.PUBLIC decides three things: the heading
 * string, whether the text is centred or start-aligned, and whether each row gets a custom icon
 * lambda drawn on a rounded-rectangle background.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.rectangle

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable.InstitutionInfoContentTopPadding
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable.RoundedPolygonShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

import unnamed.annotatedStringResourceWithArgs

/**
 * The function is an extension on AnimatedVisibilityScope, so it can only be called inside that
 * scope. Reading state.value within the Column makes the content recompose whenever the held State
 * changes.
 */
@Composable
fun AnimatedVisibilityScope.InstitutionInfoContent(
    state: State<InstitutionConnectInfoViewModel.State>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = InstitutionInfoContentTopPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        // The broker is re-derived from the raw brokerName string on every recomposition rather
        // than stored. Every later branch compares against this value.
        val broker = BrokerName.fromString(state.value.args.brokerName)
        // When getInstitutionDisplay yields null or has no title, the literal "your institution"
        // is passed as the heading's format argument instead.
        val institutionName = broker.getInstitutionDisplay()?.title ?: "your institution"

        // Both heading resources take institutionName as their single argument. Only the resource
        // id changes between the PUBLIC case and all other brokers.
        Text(
            text = if (broker == BrokerName.PUBLIC) {
                annotatedStringResourceWithArgs(
                    id = R.string.til_connect_your_broker,
                    institutionName,
                )
            } else {
                annotatedStringResourceWithArgs(
                    id = R.string.autopilot_uses_bank_level_security_v2,
                    institutionName,
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp, bottom = 7.dp),
            // Letter spacing tightened by 2% of the font size
            style = APFont.titleMedium.copy(
                letterSpacing = -(APFont.titleMedium.fontSize * 0.02f),
            ),
            fontWeight = FontWeight.Bold,
            textAlign = if (broker == BrokerName.PUBLIC) {
                TextAlign.Center
            } else {
                TextAlign.Start
            },
        )
        // The subtitle is a hard-coded literal, not a string resource, so it is not localised. It
        // uses the same 2% negative letter spacing as the heading; for a 16.sp bodyMedium that
        // gives -0.32.sp.
        Text(
            text = "Here’s how Autopilot uses this connection:",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 64.dp),
            style = APFont.bodyMedium.copy(
                color = APColor.paletteG,
                fontWeight = FontWeight.Medium,
                letterSpacing = -(APFont.bodyMedium.fontSize * 0.02f),
            ),
            textAlign = if (broker == BrokerName.PUBLIC) {
                TextAlign.Center
            } else {
                TextAlign.Start
            },
        )

        // Both branches render the same three rows in the same order with the same strings, icons
        // and spacing. Only the PUBLIC branch supplies the icon lambda.
        if (broker == BrokerName.PUBLIC) {
            // Because remember has no keys, the rectangle shape with 2f corner rounding is built
            // once while this branch stays in composition. All three icons share that one
            // instance.
            val casedPolygon = remember {
                RoundedPolygonShape(
                    RoundedPolygon.rectangle(
                        rounding = CornerRounding(2f),
                    ),
                )
            }
            // The lambda takes a drawable id and draws it at 32dp on a paletteB background clipped
            // to the shared polygon, tinted paletteK. The background is applied before padding, so
            // it fills the whole 32dp box. Padding is set on start, top and end but not bottom, so
            // the icon is inset on three sides only. The icon is treated as decorative and has no
            // content description.
            val iconSupplier: @Composable (Int) -> Unit = { iconId ->
                Icon(
                    painter = painterResource(id = iconId),
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            color = APColor.paletteB,
                            shape = casedPolygon,
                        )
                        .padding(
                            start = dimensionResource(R.dimen.padding_small),
                            top = dimensionResource(R.dimen.padding_small),
                            end = dimensionResource(R.dimen.padding_small),
                        ),
                    contentDescription = null,
                    tint = APColor.paletteK,
                )
            }

            // Each row gets 24dp of bottom padding, which sets the vertical gap between
            // consecutive rows.
            InstitutionConnectInfoRow(
                title = stringResource(R.string.til_institution_info_api_access),
                description = stringResource(R.string.desc_institution_info_api_access),
                iconRes = R.drawable.ic_connection_network,
                modifier = Modifier.padding(bottom = 24.dp),
                icon = iconSupplier,
            )

            InstitutionConnectInfoRow(
                title = stringResource(R.string.til_institution_info_basic_info),
                description = stringResource(R.string.desc_institution_info_basic_info),
                iconRes = R.drawable.ic_shield_key,
                modifier = Modifier.padding(bottom = 24.dp),
                icon = iconSupplier,
            )

            // The security description formats the institution title into its text. Its fallback
            // is "Brokerage", which differs from the heading's "your institution" fallback.
            // getInstitutionDisplay is called again here rather than reusing institutionName.
            InstitutionConnectInfoRow(
                title = stringResource(R.string.til_institution_info_level_security),
                description = stringResource(
                    R.string.desc_institution_info_level_security,
                    broker.getInstitutionDisplay()?.title ?: "Brokerage",
                ),
                iconRes = R.drawable.check_shield,
                modifier = Modifier.padding(bottom = 24.dp),
                icon = iconSupplier,
            )
        } else {
            // For non-PUBLIC brokers the rows are built without an icon argument. Their icon
            // appearance therefore depends on the row's own default handling of iconRes.
            InstitutionConnectInfoRow(
                title = stringResource(R.string.til_institution_info_api_access),
                description = stringResource(R.string.desc_institution_info_api_access),
                iconRes = R.drawable.ic_connection_network,
                modifier = Modifier.padding(bottom = 24.dp),
            )

            InstitutionConnectInfoRow(
                title = stringResource(R.string.til_institution_info_basic_info),
                description = stringResource(R.string.desc_institution_info_basic_info),
                iconRes = R.drawable.ic_shield_key,
                modifier = Modifier.padding(bottom = 24.dp),
            )

            InstitutionConnectInfoRow(
                title = stringResource(R.string.til_institution_info_level_security),
                description = stringResource(
                    R.string.desc_institution_info_level_security,
                    broker.getInstitutionDisplay()?.title ?: "Brokerage",
                ),
                iconRes = R.drawable.check_shield,
                modifier = Modifier.padding(bottom = 24.dp),
            )
        }
    }
}

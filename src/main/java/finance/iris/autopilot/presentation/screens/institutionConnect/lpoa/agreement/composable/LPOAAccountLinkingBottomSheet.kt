/*
 * Shows an institution's agreements in a modal bottom sheet, where each row opens its agreement
 * url through the platform URI handler and a link opens a support chat. The public sheet
 * composable holds the sheet state, a coroutine scope and the URI handler, and passes callbacks
 * into a private body composable, which draws one row composable per agreement. The close button
 * animates the sheet away before calling onDismiss, while a swipe or scrim tap calls onDismiss
 * directly. The file opts into experimental Material 3 API because of the bottom sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.user.InstitutionAgreement
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import kotlinx.coroutines.launch

// Single agreement row: document avatar, title and a trailing chevron.
@Composable
private fun LPOAAgreementItem(
    agreement: InstitutionAgreement,
    modifier: Modifier,
) {
    // spacedBy puts padding_12 between every child, the Spacer included, so the gap from title to
    // chevron is padding_12 + padding_tiny + padding_12.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_12)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 40dp avatar with the document icon centred in it, so every row's leading edge
        // lines up whatever the title length.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(APColor.avatarBackground, AvatarShape(0)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_document_file),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
                tint = APColor.iconTint
            )
        }
        // weight with fill = true gives the title all width the fixed children leave, which pushes
        // the chevron to the row's end and lets long titles wrap instead of shoving it off screen.
        Text(
            text = agreement.title,
            modifier = Modifier.weight(1f, true),
            style = APFont.titleText.copy(
                color = APColor.textPrimary,
                fontWeight = FontWeight.SemiBold
            ).reduceLetterSpacingBy()
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_tiny)))
        Icon(
            painter = painterResource(R.drawable.ic_right_chevron),
            contentDescription = null,
            modifier = Modifier.height(dimensionResource(R.dimen.padding_12)),
            tint = APColor.chevronTint
        )
    }
}

/**
 * isVisible decides whether the sheet exists at all. onDismiss is the caller's hook for clearing
 * that flag, and brokerName supplies the name used in the description and the support message.
 */
@Composable
fun LPOAAccountLinkingBottomSheet(
    isVisible: Boolean,
    agreements: ImmutableWrapper<List<InstitutionAgreement>>,
    onDismiss: () -> Unit,
    brokerName: BrokerName,
) {
    // With partial expansion skipped the sheet opens straight to full height, and hide() animates
    // it from there to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // Obtained before the visibility check, so the sheet state and scope stay remembered across
    // hidden periods instead of being rebuilt on each show.
    val uriHandler = LocalUriHandler.current

    // While hidden nothing is composed. Dropping ModalBottomSheet from composition removes it
    // without an exit animation, which is why the close callback hides first.
    if (!isVisible) return

    // The drag handle is removed and window insets are zeroed here; the body adds navigation bar
    // padding itself.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0) }
    ) {
        // If getInstitutionDisplay returns null, the description falls back to "Brokerage" and the
        // support message to "My Brokerage". onLinkApp is empty. getIntercomClient is called with
        // a safe call, so a null client makes the support tap do nothing.
        LPOAAgreementsSheetContent(
            accountName = brokerName.getInstitutionDisplay()?.title ?: "Brokerage",
            institutionAgreements = agreements.value,
            onLinkApp = {
            },
            onViewAgreement = { agreement ->
                uriHandler.openUri(agreement.url)
            },
            onClose = {
                coroutineScope.launch {
                    // hide() suspends until the slide-out ends. If the coroutine is cancelled
                    // first, the cancellation exception skips onDismiss.
                    sheetState.hide()
                    // Runs only after the animation, so the caller's teardown cannot cut the sheet
                    // off mid-slide.
                    onDismiss()
                }
            },
            onContactSupport = {
                getIntercomClient()?.displayMessageComposer(
                    "Can I talk to a human? I need help with my LPOA in ${brokerName.getInstitutionDisplay()?.title ?: "My Brokerage"}"
                )
            }
        )
    }
}

/**
 * Account-linking sheet body: title, description, one row per agreement (tapping opens it) and a
 * contact-support link. onLinkApp is not used by this body.
 */
@Composable
private fun LPOAAgreementsSheetContent(
    accountName: String,
    institutionAgreements: List<InstitutionAgreement>,
    onLinkApp: () -> Unit,
    onViewAgreement: (InstitutionAgreement) -> Unit,
    onClose: () -> Unit,
    onContactSupport: () -> Unit,
) {
    // navigationBarsPadding comes before padding, so the system inset is added outside the
    // padding_medium content padding rather than replacing it.
    Column(
        Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(dimensionResource(R.dimen.padding_medium)),
    ) {
        // The full-width Box gives the close button a whole line to align to its end, keeping it
        // off the title's line.
        Box(Modifier.fillMaxWidth()) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
            }
        }
        Text(
            stringResource(R.string.til_lpoa_account_linking_sheet),
            style = APFont.titleText.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
        // accountName is passed as the format argument of the description string resource.
        Text(
            stringResource(R.string.desc_lpoa_account_linking_sheet, accountName),
            style = APFont.body.copy(color = APColor.textSecondary),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // An empty list draws no rows, but both surrounding spacers remain, leaving a gap of twice
        // padding_medium. clickable comes before the vertical padding, so the tap area and ripple
        // include that padding.
        institutionAgreements.forEach { agreement ->
            LPOAAgreementItem(
                agreement = agreement,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onViewAgreement(agreement) }
                    .padding(vertical = dimensionResource(R.dimen.padding_small)),
            )
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // A text-styled button, so the support link gets a touch target and ripple while looking
        // like a link.
        TextButton(onClick = onContactSupport) {
            Text(stringResource(R.string.lbl_contact_support), style = APFont.body.copy(color = APColor.link))
        }
    }
}

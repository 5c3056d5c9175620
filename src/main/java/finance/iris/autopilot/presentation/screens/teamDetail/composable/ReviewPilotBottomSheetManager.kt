/*
 * Shows at most one list bottom sheet for the reviewed pilot, chosen by two flags in
 * ReviewPilotUiState: the disclosures list or the social links list. Tapping an item opens its URL
 * in the browser, and dismissing sends the matching hide intent through onProceedIntent so the
 * state holder can clear the flag that opened the sheet.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.sheet.ItemUiEntity
import finance.iris.autopilot.presentation.common.sheet.ListItemsBottomSheet
import finance.iris.autopilot.presentation.theme.openBrowser
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState

@Composable
fun ReviewPilotBottomSheet(
    reviewPilotUiState: ReviewPilotUiState,
    onProceedIntent: (ReviewPilotUiIntent) -> Unit
) {
    // Read during composition so the click lambdas can open the browser later.
    val context = LocalContext.current
    val team = reviewPilotUiState.pilot
    // Flags are checked in order, so if both are true only the disclosures sheet shows; if neither
    // is, nothing is composed.
    when {
        // A null pilot gives an empty list rather than no sheet, and a missing URL becomes an
        // empty string for both the item and the browser call.
        reviewPilotUiState.showDisclosuresBottomSheet -> ListItemsBottomSheet(
            title = stringResource(R.string.lbl_forms_disclosures),
            items = team?.getAllDisclosuresLinks().orEmpty(),
            onItemClick = { link -> context.openBrowser(link.url.orEmpty()) },
            mapTo = { link -> ItemUiEntity(link.displayName.orEmpty(), null, link.url.orEmpty()) },
            extraContent = null,
            onDismiss = { onProceedIntent(ReviewPilotUiIntent.HideDisclosuresBottomSheet) }
        )
        // With one or no social links this sheet opens with an empty list.
        reviewPilotUiState.showSocialMediaBottomSheet ->
            ListItemsBottomSheet(
                title = stringResource(R.string.lbl_all_links),
                // All social links except the first one
                items = team?.getAllSocialLinks()?.drop(1).orEmpty(),
                onItemClick = { link -> context.openBrowser(link.url.orEmpty()) },
                mapTo = { link -> ItemUiEntity(link.displayName.orEmpty(), null, link.url.orEmpty()) },
                extraContent = null,
                onDismiss = { onProceedIntent(ReviewPilotUiIntent.HideSocialMediaBottomSheet) }
            )
    }
}

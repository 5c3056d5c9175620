/*
 * Top-level rewards history screen. It collects the view model's UI state with lifecycle awareness
 * and owns two boolean states, each driving one confirmation dialog. The state holders themselves,
 * not their values, go to RewardsHistoryToShow, so content inside the page can set them true to
 * open a dialog. Both dialogs are composed before AppPage and show whenever their flag is true.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history

import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.warning.ConfirmationDialogAction
import finance.iris.autopilot.presentation.common.warning.ConfirmationDialogActionType
import finance.iris.autopilot.presentation.common.warning.confirmationDialog
import finance.iris.autopilot.sdk.mobile.api.ScreenName

import java.time.format.DateTimeFormatter

@Composable
fun RewardsHistoryView(
    model: RewardsHistoryViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    navigateToSubscriptionPage: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, its
    // default, and stops collecting below that.
    val rewardsUiState by model.storeUiState.collectAsStateWithLifecycle()
    // Remembered so the formatter is built once, not on every recomposition. The pattern prints
    // month and day without zero padding and the year as two digits.
    val dateFormatter = remember { DateTimeFormatter.ofPattern("M/d/yy") }

    // Both the "Got it" action and dismissing the dialog set this back to false, so either one
    // closes the rewards balance dialog.
    val showRewardsDialogBoolean = remember { mutableStateOf(false) }

    val showRewardsDialog = showRewardsDialogBoolean.value
    val showRewardsDialogTitle = stringResource(R.string.about_your_rewards_balance)
    val showRewardsDialogDescription = stringResource(R.string.rewards_balance_description)
    confirmationDialog(
        isVisible = showRewardsDialog,
        title = showRewardsDialogTitle,
        message = showRewardsDialogDescription,
        actions = listOf(
            ConfirmationDialogAction(
                title = stringResource(R.string.got_it),
                action = { showRewardsDialogBoolean.value = false },
                type = ConfirmationDialogActionType.Primary
            )
        ),
        onDismiss = { showRewardsDialogBoolean.value = false },
    )

    // Its only action calls navigateToSubscriptionPage and leaves this flag untouched, so
    // onDismiss is the one place that sets it back to false.
    val getIRISAutopilotPremiumRewardsDialogBoolean = remember { mutableStateOf(false) }

    val getIRISAutopilotPremiumRewards = getIRISAutopilotPremiumRewardsDialogBoolean.value
    val showGetIRISAutopilotPremiumRewardsTitle = stringResource(R.string.til_get_autopilot_premium_rewards)
    val showGetIRISAutopilotPremiumRewardsDescription = stringResource(R.string.desc_get_autopilot_premium_rewards)
    confirmationDialog(
        isVisible = getIRISAutopilotPremiumRewards,
        title = showGetIRISAutopilotPremiumRewardsTitle,
        message = showGetIRISAutopilotPremiumRewardsDescription,
        actions = listOf(
            ConfirmationDialogAction(
                title = stringResource(R.string.lbl_get_autopilot_premium),
                action = navigateToSubscriptionPage,
            )
        ),
        onDismiss = { getIRISAutopilotPremiumRewardsDialogBoolean.value = false },
    )


    AppPage(
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.lbl_rewards)),
        screenName = ScreenName.RewardsHistory(),
        topBarContent = {
            IconButton(onClick = onBackPressed) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) {
        // Receives the formatter, the view model and both mutable states, so rows can format
        // dates, send intents and open either dialog.
        RewardsHistoryToShow(
            modifier = Modifier,
            formatter = dateFormatter,
            viewModel = model,
            showRewardsDialogBoolean = showRewardsDialogBoolean,
            getIRISAutopilotPremiumRewardsDialogBoolean = getIRISAutopilotPremiumRewardsDialogBoolean,
            discountRewardsHistoryState = rewardsUiState,
        )
    }
}

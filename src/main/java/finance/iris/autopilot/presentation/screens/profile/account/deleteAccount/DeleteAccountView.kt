/*
 * Renders the delete-account screen and connects it to DeleteAccountViewModel. State flows down to
 * DeleteAccountComposable, user actions flow back as intents through onProceedIntent, and one-shot
 * events from eventFlow are mapped to navigation callbacks. The content sits inside an AppPage
 * with a title and a back button that calls onBackPressed.
 */
package finance.iris.autopilot.presentation.screens.profile.account.deleteAccount

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.event.DeleteAccountEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun DeleteAccountView(
    model: DeleteAccountViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    onDeleted: () -> Unit,
) {
    // collectAsState makes the page recompose on each emission of the view model's StateFlow; the
    // value is read inside the content lambda.
    val state = model.state.collectAsState()

    // OnDeleted is handled here rather than through state, so the onDeleted callback fires once
    // per event rather than on every recomposition.
    launchEffectEvent(model.eventFlow) { event ->
        when (event) {
            DeleteAccountEvent.OnDeleted -> onDeleted()
        }
    }

    AppPage(
        screenName = ScreenName.DeleteAccount(),
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.delete_account)),
        topBarContent = {
            IconButton(onClick = onBackPressed) {
                // With a null contentDescription the back icon has no spoken label of its own.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) {
        DeleteAccountComposable(state.value, model::onProceedIntent)
    }
}

/*
 * Shows the blacklist page inside AppPage with a back button, an info button and the list content.
 * The view model comes from Hilt by default; its storeUiState is collected with lifecycle
 * awareness and handed to BlacklistContent. The bottom modal holder from LocalBottomModalConfig is
 * shared by the info button, which sets an explanation sheet, and by the content.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import finance.iris.autopilot.presentation.screens.profile.blacklist.composable.BlacklistContent
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun BlacklistScreen(
    model: BlacklistViewModel = hiltViewModel(),
    onBackPressed: () -> Unit
) {
    // Read once here so the info button and BlacklistContent receive the same holder.
    val state = LocalBottomModalConfig.current
    val explanation = stringResource(id = R.string.blacklist_explanation)
    // Read via .value when building the content, so each new state recomposes it.
    val storeUiState = model.storeUiState.collectAsStateWithLifecycle()
    val title = AppPageTitle.TextTitle(stringResource(id = R.string.blacklist))

    AppPage(
        screenName = ScreenName.Blacklist(),
        pageTitle = title,
        topBarContent = {
            IconButton(onClick = onBackPressed) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        fabContent = {
            // The info action opens the explanation in the shared bottom modal.
            IconButton(
                onClick = {
                    state.value = BottomModalConfig(
                        ModalStyle.ConfirmationSheet("What is Blacklist?", explanation, emptyList())
                    )
                }
            ) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        }
    ) {
        // Intents go straight to the view model by method reference; the same modal holder is
        // passed in.
        BlacklistContent(
            state = storeUiState.value,
            onProceedIntent = model::onProceedIntent,
            bottomModalConfig = state,
        )
    }
}

/*
 * Shows the FAQ list page by collecting the view model's screen state and search text as Compose
 * state, placing them inside an AppPage with a back button in its top bar, and handing both to
 * FaqContent. Each new value on either flow recomposes the page, and the back button only calls
 * the onBackPressed lambda given by the caller.
 */
package finance.iris.autopilot.presentation.screens.faq

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.screens.faq.composable.FaqContent
import finance.iris.autopilot.presentation.screens.faq.intent.FaqUiIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun FaqListAppPage(
    model: FaqListViewModel = hiltViewModel<FaqListViewModel>(),
    onBackPressed: () -> Unit,
) {
    val viewState by model.stateFlow.collectAsState()
    // The search field reads this separate flow rather than stateFlow, so the typed text shows
    // apart from the filtered list.
    val searchText by model.textSearch.collectAsState()
    AppPage(
        screenName = ScreenName.FaqCustomerSupport(),
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.faq)),
        topBarContent = {
            IconButton(onClick = onBackPressed) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) {
        // Text changes and the retry after an error go to the view model as intents; the page
        // keeps no state of its own.
        FaqContent(
            state = viewState,
            textSearch = searchText,
            onChangeText = {model.proceedIntent(FaqUiIntent.UpdateSearch(it))},
            onPressTryAgain = {model.proceedIntent(FaqUiIntent.LoadingFaqList)},
        )
    }
}

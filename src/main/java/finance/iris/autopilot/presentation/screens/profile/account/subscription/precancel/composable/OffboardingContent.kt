package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import androidx.compose.foundation.gestures.r
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.state.OffboardingStatsState

/**
 * Shows the offboarding stats as a lazy list with fixed item spacing. Every card reports taps
 * through onProceedIntent.
 */
@Composable
fun OffboardingContent(
    onProceedIntent: (PreCancelStatsIntent) -> Unit,
    state: OffboardingStatsState
) {
    val listState = rememberLazyListState()
    val padding = dimensionResource(id = R.dimen.standard_margin)
    LazyColumn(
        state = listState,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_12)),
        content = remember(padding, onProceedIntent, state) { r(onProceedIntent, padding, state) }
    )
}

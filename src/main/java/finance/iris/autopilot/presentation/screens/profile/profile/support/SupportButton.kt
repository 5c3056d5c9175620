/*
 * Hands caller-supplied button content a click callback that opens the support bottom sheet.
 */
package finance.iris.autopilot.presentation.screens.profile.profile.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig

@Composable
fun SupportButton(
    screenNamesAnalytics: ScreenNamesAnalytics,
    viewModel: SupportViewModel = hiltViewModel(),
    button: @Composable (() -> Unit) -> Unit
) {
    val loading =
        LocalBottomModalConfig.current

    // Keyed on Unit, so the support info is fetched once when this enters composition, not again
    // on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchSupportInfo()
    }
    val context = LocalContext.current
    val resources = LocalResources.current

    // The callback captures the bottom modal config, resources and context read during
    // composition, and passes them to the view model with the screen name.
    button(
        {
            viewModel.showSupportBottomSheet(
                loading,
                resources,
                screenNamesAnalytics,
                context
            )
        }
    )
}

/*
 * Stacks the home header above the banner content in a full-width, top-start column, and passes
 * the same HomeViewModel to both.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.presentation.screens.home.HomeViewModel

@Composable
fun PrimaryHeader(viewModel: HomeViewModel, modifier: Modifier) {

    Column(
        Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only HomeHeader receives the caller's modifier, with 24dp of bottom padding added; the
        // Column uses its own.
        HomeHeader(viewModel, modifier = modifier.padding(bottom = 24.dp))

        BannersContent(viewModel)
    }
}

/*
 * Builds a fixed heading item for a lazy list: a string resource with 10 dp of space above, 25 dp
 * below, and the given horizontal inset.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.R

/**
 * Heading item for a lazy list. The invoke argument is ignored, and padding sets the
 * horizontal inset in dp.
 */
class PrecancelUnderperformanceHeader(val padding: Float) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // With the style color set to Color.Unspecified and no color argument, material3 Text
        // takes its color from LocalContentColor.
        Text(
            text = stringResource(R.string.til_under_performance_against),
            modifier = Modifier
                .padding(top = 10.dp, bottom = 25.dp)
                .padding(horizontal = padding.dp),
            style = APFont.headlineSmall.copy(color = Color.Unspecified),
        )
    }
}

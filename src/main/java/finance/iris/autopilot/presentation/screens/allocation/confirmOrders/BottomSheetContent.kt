/*
 * Turns bottom-sheet config objects into Compose slot lambdas. One renders a SubHeaderConfig as a
 * PortfolioRiskLabel using its description, icon and color. The other renders the config's buttons
 * in list order. Both lambdas extend ColumnScope, so the sheet must invoke them inside a column
 * slot.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.PortfolioRiskLabel
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Sub header slot content for a given [SubHeaderConfig].
 */
internal fun subHeaderContent(header: SubHeaderConfig): @Composable ColumnScope.() -> Unit = {
    PortfolioRiskLabel(
        text = header.description,
        leadingIcon = header.icon,
        color = header.color,
    )
}

/**
 * Button slot content for a given [BottomSheetConfig]; buttons are separated by a small spacer.
 */
internal fun buttonsContent(config: BottomSheetConfig): @Composable ColumnScope.() -> Unit = {
    config.buttons.forEachIndexed { index, buttonConfig ->
        if (index > 0) {
            // Only buttons after the first get a spacer before them, so there is no gap above the
            // first or below the last button. An empty list emits nothing.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        }
        // The testTag from each config is applied to its button so UI tests can find that button.
        ThemedButton(
            modifier = Modifier.testTag(buttonConfig.testTag),
            text = buttonConfig.text,
            style = buttonConfig.style,
            border = if (buttonConfig.enableBorder) {
                // With enableBorder set, the button gets a 1.5 dp outline in the theme border
                // colour.
                BorderStroke(1.5.dp, APColor.borderColor)
            } else {
                // Without the flag, no BorderStroke is passed.
                null
            },
            onClick = buttonConfig.onClick,
        )
    }
}

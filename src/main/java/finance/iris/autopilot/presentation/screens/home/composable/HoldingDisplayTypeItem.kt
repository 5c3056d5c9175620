/*
 * Draws one choice in a list of holding display types: a bold label, then a 20dp checkmark, and a
 * divider below. The label is tinted accent and the checkmark is shown only when the row is
 * selected. The whole column, divider included, is a single tap target that calls onClick without
 * any press feedback.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * One row of the holding display type list: the type's label, a checkmark on the selected one, and a divider below.
 */
@Composable
internal fun HoldingDisplayTypeItem(
    type: HoldingDisplayType,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // indication = null turns off the visual press feedback. The interaction source is remembered,
    // so the same instance is kept across recompositions.
    Column(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween pushes the checkmark to the far edge, while the label stays at the start
        // whether or not the icon is shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_extra_large)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = type.stringResource),
                style = APFont.bodyMedium.copy(
                    color = if (selected) APColor.accent else APColor.textPrimary,
                    fontWeight = FontWeight.Bold
                )
            )
            // The icon is composed only for the selected row; every other row holds only its
            // label.
            if (selected)
                // With contentDescription null, accessibility services give the checkmark no label
                // of its own.
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(id = R.drawable.ic_solid_checkmark),
                    tint = APColor.accent,
                    contentDescription = null,
                )
        }
        // The divider sits inside the clickable column, so a tap on it also calls onClick.
        Divider()
    }
}

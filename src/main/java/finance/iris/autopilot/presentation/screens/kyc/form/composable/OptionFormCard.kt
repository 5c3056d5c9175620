/*
 * Draws one tappable form option as a full-width card showing an optional coloured alert dot, a
 * title and an optional description. The caller supplies the selection and disabled flags, which
 * only change the card's background and border. Tapping the card passes the same OptionForm back
 * through onClick, wrapped in a remembered lambda that timedClick receives. The test tag is built
 * from the option's valueEnum, so each option can be found by that value in UI tests.
 */
package finance.iris.autopilot.presentation.screens.kyc.form.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.timedClick
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Only isSelected == true counts as selected, so null and false look the same. The disabled flag
 * is read only for the background colour, and a null onClick turns a tap into a no-op.
 */
@Composable
fun optionFormCard(optionForm: OptionForm, isSelected: Boolean?, disabled: Boolean, onClick: ((OptionForm) -> Unit)?) {
    // Keyed on optionForm and onClick, so the same lambda is kept across recompositions until
    // either changes; the trailing Unit makes it return Unit even though the safe call yields
    // Unit?.
    val onTapAction = remember(optionForm, onClick) { { onClick?.invoke(optionForm); Unit } }
    // Selected or disabled options get a white card; selected ones also a thicker, highlighted border
    Box(modifier = Modifier
        .fillMaxWidth()
        .testTag("${optionForm.valueEnum}Option")
        .timedClick(onTapAction)
        .background(
            color = if (!disabled && isSelected != true) APColor.cardBackground else Color.White,
            shape = RoundedCornerShape(2.dp)
        )
        .border(
            width = (if (isSelected == true) 2 else 1).dp,
            color = if (isSelected == true) APColor.selectedBorder else APColor.cardBorder,
            shape = RectangleShape
        )) {
        // Padding applies inside the border, so the title row and the description below it sit
        // inset from the card's edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.padding_medium)),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The alert is a Color; when it is null, no dot and no gap are drawn and the title
                // starts flush left.
                optionForm.alert?.let { alert ->
                    Box(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.padding_small))
                            .background(color = alert, shape = CircleShape)
                    )
                    // Keeps a fixed 6dp gap between the dot and the title.
                    Spacer(modifier = Modifier.size(6.dp))
                }
                // weight(1f) gives the title whatever width the dot leaves, so a long title wraps
                // instead of pushing past the card.
                Text(
                    modifier = Modifier.weight(1f),
                    text = optionForm.title,
                    style = APFont.bodyMedium.copy(
                        color = APColor.paletteP,
                        fontWeight = FontWeight.Medium,
                        textAlign = optionForm.textAlign
                    )
                )
            }
            // The spacer sits inside let, so a missing description leaves no empty gap under the
            // title.
            optionForm.description?.let { description ->
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
                // Uses a larger body style than the title, in a different palette colour.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = description,
                    style = APFont.bodyLarge.copy(
                        color = APColor.paletteK
                    )
                )
            }
        }
    }
}

/*
 * Renders one tappable reason card on the step that asks why a portfolio is being deleted. The
 * card holds no state of its own: the caller passes in `selected` and `text`, a tap hands the
 * card's option back through `onClick`, and edits to the text go out through `updateText`. Each
 * change in selection runs 300 ms ease-in-out animations on the background colour and the
 * checkbox's opacity. For `SOMETHING_ELSE` it also fades a free-text field in or out.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.timedClick
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.entities.DeletePortfolioOption
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * A null `selected` counts as not selected, because every check compares it with `== true`.
 */
@Composable
fun DeletePilotOptionCard(
    option: DeletePortfolioOption,
    selected: Boolean?,
    onClick: (DeletePortfolioOption) -> Unit,
    updateText: (String) -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null
) {
    // The background moves between the accent colour (selected) and white over 300 ms, so
    // switching options cross-fades instead of jumping.
    val backgroundColor = animateColorAsState(
        targetValue = if (selected == true) APColor.accentColor else Color.White,
        animationSpec = tween(durationMillis = 300, easing = EaseInOut),
        label = "backgroundColorAnimation"
    )
    // The target opacity is 1 when selected and 0 otherwise. It is applied to the checkbox below,
    // which is always drawn as checked.
    val alpha = animateFloatAsState(
        targetValue = if (selected == true) 1.0f else 0.0f,
        animationSpec = tween(durationMillis = 300, easing = EaseInOut),
        label = "Alpha animation"
    )
    // The whole box is the tap target. The test tag joins the constant name and "Option", so
    // `SOMETHING_ELSE` becomes "SOMETHING_ELSEOption". `animateContentSize` smooths the change in
    // height when the text field appears or disappears.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(option.name + "Option")
            .timedClick { onClick(option) }
            .background(backgroundColor.value, RoundedCornerShape(2))
            .border(1.dp, APColor.borderColor, RectangleShape)
            .animateContentSize(tween(durationMillis = 300, easing = EaseInOut))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium))
        ) {
            // The label takes the remaining width through `weight(1f)`, which keeps the checkbox
            // at the end of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is picked by ordinal, not by constant, so reordering the enum's
                // constants changes which label each option shows. An ordinal above 3 throws while
                // composing.
                Text(
                    text = when (option.ordinal) {
                        0 -> "I'm switching Portfolios"
                        1 -> "Need Liquidity"
                        2 -> "Other Portfolios may perform better"
                        3 -> "Something Else"
                        else -> throw NoWhenBranchMatchedException()
                    },
                    modifier = Modifier.weight(1.0f),
                    style = APFont.bodyText.copy(
                        color = APColor.textColor,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Start
                    )
                )
                // Always checked; selection is shown by fading the checkbox in and out
                Checkbox(
                    checked = true,
                    onCheckedChange = null,
                    modifier = Modifier.alpha(alpha.value),
                    enabled = false,
                    colors = CheckboxDefaults.colors(
                        checkedColor = APColor.checkboxColor,
                        uncheckedColor = APColor.checkboxColor,
                        checkmarkColor = Color.White,
                        disabledCheckedColor = APColor.checkboxColor
                    )
                )
            }
            // The field shows only while the card is both the `SOMETHING_ELSE` option and
            // selected. Deselecting fades it out, but any typed text stays with the caller.
            AnimatedVisibility(
                visible = option == DeletePortfolioOption.SOMETHING_ELSE && selected == true,
                enter = fadeIn(tween(durationMillis = 300, easing = EaseInOut)),
                exit = fadeOut(tween(durationMillis = 300, easing = EaseInOut))
            ) {
                // A null `text` shows as an empty field. Each keystroke goes to `updateText`, and
                // the field shows only the value the caller passes back in.
                OutlinedTextField(
                    value = text.orEmpty(),
                    onValueChange = updateText,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

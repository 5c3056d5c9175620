/*
 * Renders one option of a radio-style list whose row can expand to show a free-text field. The row
 * is selected when formatName(item) equals currentItemSelected, and the field appears only when
 * the row is selected and shouldShowTextField accepts the item. Selection drives the row scale,
 * text color, font weight, the field's enter and exit animations, and the divider's anchor. A
 * LaunchedEffect focuses the field after it appears. Edits go out through updateTextItem, and the
 * caller must pass the new text back as textItem.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.RadioButtonIcon
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import kotlinx.coroutines.delay

/**
 * Selection and the typed text are owned by the caller. If updateTextItem does not lead to a new
 * textItem, the next recomposition resets the field to the old text, so the edit is reverted.
 */
@Composable
fun <T> RadioButtonWithTextFieldContent(
    item: T,
    currentItemSelected: String,
    textItem: String,
    formatName: (T) -> String,
    formatDescription: (T) -> String?,
    formatHint: (T) -> String?,
    shouldShowTextField: (T) -> Boolean,
    updateTextItem: (String) -> Unit,
    modifier: Modifier,
) {
    // Remembered so that the instance attached to the TextField is the same one the effect later
    // asks for focus.
    val focusRequester = remember { FocusRequester() }

    // Selection compares display names, so two items that format to the same name both render as
    // selected.
    val isSelected = currentItemSelected == formatName(item)

    val showTextField = isSelected && shouldShowTextField(item)

    // The selected row grows by 2%, so a 300 px row draws at 306 px. The scale is applied in a
    // graphics layer, so layout and neighbouring rows are not moved. The medium-bouncy spring
    // overshoots slightly before settling.
    val itemScale by animateFloatAsState(
        targetValue = if (isSelected) 1.02f else 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium
        ),
        label = "item_scale"
    )

    // Unselected rows show black at 87% alpha and selected rows show full black, cross-faded over
    // 300 ms.
    val textColor by animateColorAsState(
        targetValue = if (isSelected) {
            Color.Black
        } else {
            Color.Black.copy(alpha = 0.87f)
        },
        animationSpec = tween(durationMillis = 300),
        label = "text_color"
    )

    val description = formatDescription(item)

    // Give the field a moment to appear before focusing it
    LaunchedEffect(showTextField) {
        // The effect restarts each time showTextField flips. When the field hides, it does
        // nothing. If the row is deselected within the 100 ms delay, the coroutine is cancelled
        // before focus is requested.
        if (showTextField) {
            delay(100)
            focusRequester.requestFocus()
        }
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.padding_extra_large))
            .graphicsLayer {
                scaleX = itemScale
                scaleY = itemScale
            }
    ) {
        val (
            radio,
            textField,
            title,
            divider,
        ) = createRefs()

        // The radio is drawn at the title's top edge, and the offset shifts it up by 2 dp after
        // placement to line it up with the first line of text.
        RadioButtonIcon(
            modifier = Modifier
                .constrainAs(radio) {
                    top.linkTo(title.top)
                    start.linkTo(parent.start)
                }
                .offset(y = (-2).dp)
                .graphicsLayer {
                    // This scale stacks on the row's own scale, so a selected icon draws at about
                    // 1.02 × 1.1 ≈ 1.12 times its size.
                    val radioScale = if (isSelected) 1.1f else 1.0f
                    scaleX = radioScale
                    scaleY = radioScale
                },
            checked = isSelected
        )

        // The description becomes medium weight when selected; the weight switches instantly,
        // unlike the animated color.
        val descriptionStyle = APFont.bodyMedium.copy(
            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
        ).reduceLetterSpacingBy()

        // A null description renders as an empty Text, which still occupies its constrained slot.
        Text(
            text = description ?: "",
            modifier = Modifier.constrainAs(title) {
                top.linkTo(radio.top)
                start.linkTo(radio.end, margin = 16.dp)
                end.linkTo(parent.end)

                // The width spans from 16 dp past the radio to the parent's end, so long
                // descriptions wrap within that column.
                width = Dimension.fillToConstraints
            },
            color = textColor,
            style = descriptionStyle
        )

        // On entry, the field fades in, expands from the top and slides down from a quarter of its
        // height above, all in about 300 ms. On exit, the reverse runs in 200 ms. The content
        // leaves composition once the exit finishes.
        AnimatedVisibility(
            visible = showTextField,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing
                )
            ) + expandVertically(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium,
                    ),
                    expandFrom = Alignment.Top,
                ) + slideInVertically(
                    animationSpec = tween(
                        durationMillis = 300,
                        easing = FastOutSlowInEasing
                    ),
                    initialOffsetY = { -it / 4 }
                ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 200
                )
            ) + shrinkVertically(
                    animationSpec = tween(
                        durationMillis = 200
                    ),
                    shrinkTowards = Alignment.Top
                ) + slideOutVertically(
                    animationSpec = tween(
                        durationMillis = 200
                    ),
                    targetOffsetY = { -it / 4 }
                ),
            modifier = Modifier.constrainAs(textField) {
                    // The field hangs under the title and takes the title's horizontal bounds, so
                    // it stays indented to the text column.
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(title.end)

                    width = Dimension.fillToConstraints
                }
        ) {
            // The field keeps its own value so the cursor and selection survive edits; when textItem
            // changes from outside, the value is rebuilt with the selection at the end; for "abc"
            // the selection is TextRange(3).
            var fieldValue by remember {
                // This state lives inside the AnimatedVisibility content, so it is dropped after
                // the field hides. When the field reopens, the cursor again starts at the end of
                // textItem.
                mutableStateOf(TextFieldValue(text = textItem, selection = TextRange(textItem.length)))
            }
            // This runs during composition. After a normal edit, onValueChange stores the value
            // and reports the same text, so the two stay equal and the cursor is kept. If the
            // caller replaces "ab " with "ab", the selection resets to TextRange(2).
            if (fieldValue.text != textItem) {
                fieldValue = TextFieldValue(text = textItem, selection = TextRange(textItem.length))
            }
            // The indicator colors are transparent, so no underline is drawn. The field appears
            // only as a block on the paletteB container.
            TextField(
                value = fieldValue,
                onValueChange = {
                    fieldValue = it
                    updateTextItem(it.text)
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.padding_medium)),
                placeholder = {
                    Text(
                        text = formatHint(item) ?: "",
                        style = APFont.labelSmall.copy(
                            color = APColor.paletteH
                        )
                    )
                },
                colors = TextFieldDefaults.colors(
                    focusedTextColor = APColor.paletteN,
                    unfocusedTextColor = APColor.paletteN,
                    disabledTextColor = Color.Transparent,

                    focusedContainerColor = APColor.paletteB,
                    unfocusedContainerColor = APColor.paletteB,

                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                )
            )
        }

        Divider(
            modifier = Modifier
                .constrainAs(divider) {
                    // The divider sits under the field while showTextField is true and under the
                    // title otherwise. The anchor switches as soon as the flag changes,
                    // independently of the field's own enter or exit animation.
                    top.linkTo(if (showTextField) textField.bottom else title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(title.end)

                    width = Dimension.fillToConstraints
                }
                .padding(top = dimensionResource(id = R.dimen.padding_extra_large))
                .animateContentSize(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium
                    )
                )
        )
    }

}

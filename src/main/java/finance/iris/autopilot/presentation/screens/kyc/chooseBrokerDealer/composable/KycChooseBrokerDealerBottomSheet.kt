/*
 * Shows a modal bottom sheet where the user says which broker dealer employs them.
 * KycChooseBrokerDealerBottomSheet maps the stored answer to a selected row and a prefilled free
 * text, holds both as state, and passes them to BottomSheetContent, which draws one
 * BrokerOptionItem per option and a Continue button through AnimatedOtherField. Picking a listed
 * broker or "None" reports an uppercase name or "N/A" through the update callback and closes the
 * sheet. Picking "Other" only selects the row, revealing a text field whose every edit is reported
 * and a Continue button that closes the sheet. Every close goes through dismissSheet, which hides
 * the sheet before calling onDismiss.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

val negativeOffset = (-40).dp
val positiveOffset = 40.dp

/**
 * Lays out the option list above the Continue button. brokerEmployedBy here is the selected
 * option, not the stored value, and editableEmployedBy is the free text passed down to the "Other"
 * row.
 */
@Suppress("FunctionName")
@Composable
fun BottomSheetContent(
    brokerageOptionsWrapper: ImmutableWrapper<List<String>>,
    brokerEmployedBy: String?,
    editableEmployedBy: String,
    selectedOption: (String) -> Unit,
    editedAdditionalDetails: (String) -> Unit,
    dismiss: () -> Unit,
) {

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .systemBarsPadding()
                .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weight with fill = false lets the list shrink to its content, but caps it at the
        // height left after the button is measured, so a long list scrolls instead of pushing the
        // button off the sheet.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, fill = false)) {
            // Each row fades in after a delay that grows with its position when its option
            // changes, e.g. index 4 waits 4 * 50 = 200 ms before its 300 ms fade.
            itemsIndexed(brokerageOptionsWrapper.value) { index, option ->
                AnimatedContent(
                    targetState = option,
                    transitionSpec = {
                        fadeIn(tween(300, index * 50)) togetherWith
                            fadeOut(tween(150))
                    },
                    label = "brokerOption_$index",
                ) { targetOption ->
                    BrokerOptionItem(
                        option = targetOption,
                        isSelected = targetOption == brokerEmployedBy,
                        brokerEmployedBy = editableEmployedBy,
                        onClick = selectedOption,
                        onEditingChanged = editedAdditionalDetails,
                    )
                }
            }
        }

        // The button shows only while "Other" is selected, so in practice it is enabled only once
        // the free text holds a non-blank character; "   " keeps it disabled.
        AnimatedOtherField(
            visible = brokerEmployedBy == "Other",
            enabled = brokerEmployedBy != null && (brokerEmployedBy != "Other" || editableEmployedBy.isNotBlank()),
            onDismiss = dismiss,
        )
    }
}

/**
 * Draws one selectable row. brokerEmployedBy is the free text shown in the field, which appears
 * only on the selected "Other" row.
 */
@Composable
fun BrokerOptionItem(
    option: String,
    isSelected: Boolean,
    brokerEmployedBy: String,
    onClick: (String) -> Unit,
    onEditingChanged: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val isOther = option == "Other"
    val shouldRequestFocus = isSelected && isOther

    // Scale animation for the selected state
    val scale by animateFloatAsState(
        targetValue = if (isSelected) 1.02f else 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "item_scale",
    )

    // Text color animation
    val textColor by animateColorAsState(
        targetValue = if (isSelected) Color.Black else Color.Black.copy(alpha = 0.87f),
        animationSpec = tween(300),
        label = "text_color",
    )

    // Keyed on shouldRequestFocus, so it reruns each time the "Other" row becomes or stops being
    // selected. The 100 ms wait gives the field, which enters composition through
    // AnimatedVisibility, time to attach focusRequester before focus is requested.
    LaunchedEffect(shouldRequestFocus) {
        if (shouldRequestFocus) {
            delay(100)
            focusRequester.requestFocus()
        }
    }

    // The whole row is always clickable. The scale is applied in graphicsLayer, so the 1.02 growth
    // of a selected row is drawn only and does not change the measured size or shift neighbouring
    // rows.
    ConstraintLayout(
        modifier =
            Modifier
                .clickableIf({ onClick(option) }, true)
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.padding_extra_large))
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                },
    ) {
        val (check, field, text, divider) = createRefs()

        Text(
            text = option,
            modifier =
                Modifier.constrainAs(text) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // A selected row ends its text at the checkmark, so a long name wraps before
                    // the icon instead of running under it.
                    end.linkTo(if (isSelected) check.start else parent.end)
                    width = Dimension.fillToConstraints
                },
            color = textColor,
            style =
                APFont.bodyMedium
                    .copy(fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal)
                    .reduceLetterSpacingBy(),
        )

        // The check reference is constrained only here; the text links to it only when isSelected
        // is true, which is the same condition.
        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.ic_solid_checkmark),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(20.dp)
                        .constrainAs(check) {
                            top.linkTo(text.top)
                            bottom.linkTo(text.bottom)
                            end.linkTo(parent.end, margin = 16.dp)
                        },
                tint = APColor.paletteM0,
            )
        }

        // The field enters by sliding down from a quarter of its own height above, e.g. a 56 px
        // tall field starts 14 px higher.
        AnimatedVisibility(
            visible = shouldRequestFocus,
            modifier =
                Modifier.constrainAs(field) {
                    top.linkTo(text.bottom)
                    start.linkTo(text.start)
                    end.linkTo(text.end)
                    width = Dimension.fillToConstraints
                },
            enter =
                fadeIn(tween(300, easing = FastOutSlowInEasing)) +
                    expandVertically(
                        spring(dampingRatio = 0.5f, stiffness = 1500f),
                        expandFrom = Alignment.CenterVertically,
                    ) +
                    slideInVertically(tween(300, easing = FastOutSlowInEasing)) { -it / 4 },
            exit =
                fadeOut(tween(200)) +
                    shrinkVertically(tween(200), shrinkTowards = Alignment.CenterVertically) +
                    slideOutVertically(tween(200)) { -it / 4 },
        ) {
            // The field keeps its own value so the cursor and selection survive edits; when
            // brokerEmployedBy changes from outside, the value is rebuilt with the cursor at the end.
            val fieldValue = remember { mutableStateOf(TextFieldValue(brokerEmployedBy, TextRange(brokerEmployedBy.length, brokerEmployedBy.length))) }
            // Typing keeps both sides equal, because onValueChange stores the new value and passes
            // its text up, so this reset fires only for a change that starts outside the field.
            if (fieldValue.value.text != brokerEmployedBy) {
                fieldValue.value = TextFieldValue(brokerEmployedBy, TextRange(brokerEmployedBy.length, brokerEmployedBy.length))
            }
            TextField(
                value = fieldValue.value,
                onValueChange = { newValue ->
                    fieldValue.value = newValue
                    onEditingChanged(newValue.text)
                },
                modifier =
                    Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.padding_medium)),
                placeholder = { Text(text = "Broker dealer name") },
                colors =
                    TextFieldDefaults.colors(
                        focusedTextColor = APColor.textPrimary,
                        unfocusedTextColor = APColor.textPrimary,
                        disabledTextColor = Color.Transparent,
                        focusedContainerColor = APColor.surface,
                        unfocusedContainerColor = APColor.surface,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ),
                singleLine = true,
                maxLines = 1,
            )
        }

        // The divider hangs below the field while it is shown and below the text otherwise;
        // animateContentSize smooths the jump between the two.
        Divider(
            modifier =
                Modifier
                    .constrainAs(divider) {
                        top.linkTo(if (shouldRequestFocus) field.bottom else text.bottom)
                        start.linkTo(text.start)
                        end.linkTo(text.end)
                        width = Dimension.fillToConstraints
                    }.padding(top = dimensionResource(R.dimen.padding_extra_large))
                    .animateContentSize(spring(dampingRatio = 0.5f, stiffness = 1500f)),
        )
    }
}

/**
 * Wraps the Continue button in an enter and exit animation. It enters after a 200 ms delay, rising
 * from half its height below. On exit the fade ends at 250 ms, while the slide starts only at 200
 * ms.
 */
@Composable
fun AnimatedOtherField(
    visible: Boolean,
    enabled: Boolean,
    onDismiss: () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter =
            fadeIn(tween(400, 200, FastOutSlowInEasing)) +
                slideInVertically(tween(400, 200, FastOutSlowInEasing)) { fullHeight -> fullHeight / 2 },
        exit =
            fadeOut(tween(250, easing = FastOutLinearInEasing)) +
                slideOutVertically(tween(400, 200, FastOutSlowInEasing)) { fullHeight -> fullHeight / 2 },
    ) {
        Button(
            onClick = onDismiss,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = "Continue")
        }
    }
}

/**
 * Owns the selection state and the dismiss path. Only the text passed to updateEmployeeByBroker
 * leaves this function.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
@Composable
fun KycChooseBrokerDealerBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    brokerEmployedBy: String?,
    updateEmployeeByBroker: (String) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height and skip the half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // hide() suspends until the slide-out animation ends, so the caller hears of the close only
    // after the sheet is off screen, plus a further 100 ms.
    val dismissSheet: () -> Unit =
        remember(onDismiss, scope, sheetState) {
            {
                scope.launch {
                    sheetState.hide()
                    delay(100)
                    onDismiss()
                }
            }
        }

    if (isVisible) {
        // Built without keys, so the list is computed again each time the sheet opens. Brokers
        // with no display title are dropped, and "Other" is always the last row.
        val brokerageOptionsWrapper =
            remember {
                val availableOptions =
                    BrokerName.brokerEmployedByEnabled.mapNotNull { brokerName ->
                        brokerName.getInstitutionDisplay()?.title
                    }
                ImmutableWrapper(availableOptions + listOf("Other"))
            }

        // A stored value that is not one of the listed brokers is shown as "Other"
        val selectedBrokerOption =
            remember(brokerEmployedBy) {
                val brokerOptions = brokerageOptionsWrapper.value
                val initialSelection =
                    when {
                        // Blank or null means nothing is selected. A stored "N/A" maps back to the
                        // "None" option. A listed broker matched ignoring case takes the option's
                        // spelling, so the uppercase stored name still marks its row.
                        brokerEmployedBy == null || brokerEmployedBy.isBlank() -> null
                        // Example: a stored "ACME" marks a listed "Acme" row, while a stored name
                        // that matches no option, like "Smith Capital", selects "Other".
                        brokerEmployedBy.equals("N/A", ignoreCase = true) -> "None"
                        !brokerEmployedBy.equals("Other", ignoreCase = true) &&
                            brokerOptions.any { it.equals(brokerEmployedBy, ignoreCase = true) } ->
                            brokerOptions.first { it.equals(brokerEmployedBy, ignoreCase = true) }
                        else -> "Other"
                    }
                // Because the state is remembered against brokerEmployedBy, any new stored value
                // throws away the current selection and starts again from this mapping.
                mutableStateOf(initialSelection)
            }

        // Free text is only prefilled for a value that is not one of the listed brokers
        val editableEmployedBy =
            remember(brokerEmployedBy) {
                val brokerOptions = brokerageOptionsWrapper.value
                val initialText =
                    when {
                        // Blank, null and "N/A" leave the field empty, and so does a listed
                        // broker; any other stored name fills the field, so reopening the sheet
                        // shows it again under "Other".
                        brokerEmployedBy == null ||
                            brokerEmployedBy.isBlank() ||
                            brokerEmployedBy.equals("N/A", ignoreCase = true) -> ""
                        brokerEmployedBy.equals("Other", ignoreCase = true) -> brokerEmployedBy
                        brokerOptions.any { it.equals(brokerEmployedBy, ignoreCase = true) } -> ""
                        else -> brokerEmployedBy
                    }
                mutableStateOf(initialText)
            }

        ModalBottomSheet(
            onDismissRequest = dismissSheet,
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.5f),
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            BottomSheetContent(
                brokerageOptionsWrapper = brokerageOptionsWrapper,
                brokerEmployedBy = selectedBrokerOption.value,
                editableEmployedBy = editableEmployedBy.value,
                selectedOption = { option ->
                    scope.launch {
                        // Choosing "Other" only changes the local selection and reports nothing;
                        // the value reaches the caller as the user types, and the Continue button
                        // closes the sheet.
                        if (option == "Other") {
                            selectedBrokerOption.value = option
                        } else if (option == "None") {
                            // "None" is stored as "N/A", which the selection mapping above turns
                            // back into "None" when the sheet opens again.
                            updateEmployeeByBroker("N/A")
                            // The pause lets the checkmark and scale animation of the tapped row
                            // show before the sheet starts hiding.
                            delay(100)
                            dismissSheet()
                        } else {
                            // Locale.ROOT keeps the uppercasing independent of the device
                            // language, e.g. "Acme" becomes "ACME". The ignore-case match above
                            // restores the row from that stored form.
                            updateEmployeeByBroker(option.uppercase(Locale.ROOT))
                            delay(100)
                            dismissSheet()
                        }
                    }
                },
                editedAdditionalDetails = { option ->
                    editableEmployedBy.value = option
                    updateEmployeeByBroker(option)
                },
                dismiss = dismissSheet,
            )
        }
    }
}

/**
 * Shows the broker dealer question as a full-width medium-weight label.
 */
@Composable
fun BrokerDealerQuestion() {
    Text(
        text = "Do you currently work for a broker dealer?",
        modifier = Modifier.fillMaxWidth(),
        style = APFont.bodyMedium.copy(fontWeight = FontWeight.Medium),
    )
}

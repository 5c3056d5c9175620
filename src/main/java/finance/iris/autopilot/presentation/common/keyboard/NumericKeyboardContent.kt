/*
 * Builds a numeric amount-entry screen in Compose: a dollar amount display that shrinks to fit and
 * shakes on rejected input, a fading row of suggestion buttons, and a 3-column keypad. Key taps
 * are sent as integers into an unlimited channel and handled one at a time by a single loop. The
 * loop appends or deletes characters in a local text state, checks that the result parses as a
 * decimal, and reports it through updateText. The amount shown is currentInput from the caller,
 * not the local text, so the display changes only when the caller feeds the new value back.
 * Rejected input sends an event through a CustomChannel, and its flow drives the shake in
 * AnimatedNumberInput.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator
import finance.iris.autopilot.presentation.screens.initialLandingView.composable.TickerNumber
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Shows a '$' followed by the amount and scales both down until the row fits within 90% of the
 * screen width. The row shakes sideways whenever flow emits.
 */
@Composable
fun AnimatedNumberInput(
    text: String,
    modifier: Modifier,
    flow: Flow<Any?>,
    helpContent: @Composable (() -> Unit)?
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val density = LocalDensity.current
    val animatable = remember { Animatable(0f) }
    // Holds the measured pixel width of the '$' and digits row, written by onGloballyPositioned
    // below; despite its name it is not a count.
    val shiftCount = remember { mutableIntStateOf(0) }
    var defaultTextStyleFontSize by remember { mutableStateOf(70.sp) } // Initial font size
    // Top padding that lowers the '$' sign by 20% of the digit font size; for example 70sp at font
    // scale 1 becomes 70dp, giving 14dp of padding. It is recomputed whenever the digit size
    // shrinks.
    val digitTopPadding =
        remember(defaultTextStyleFontSize) { with(density) { defaultTextStyleFontSize.toDp() } * 0.2f }
    var userTextStyleFontSize by remember { mutableStateOf(APFont.headlineLarge.fontSize) }
    var isTextZoomSmall by remember { mutableStateOf(true) }
    // Width limit in pixels: screenWidthDp converted with the density, truncated, then multiplied
    // by 0.9. For example 400dp at density 2.5 gives 1000px and a limit of 900f. It is remembered
    // without keys, so it keeps the value computed at first composition.
    val maxShiftRight = remember { with(density) { screenWidth.toPx() }.toInt() * 0.9f }
    // Each shrink changes the measured width, which reruns this effect, so the sizes step down by
    // 10% until the row fits. A row 1100px wide with a 900px limit goes from 70sp to 63sp (about
    // 990px), then to about 56.7sp (about 891px), and stops. Sizes are only ever reduced here, so
    // deleting digits does not enlarge them again.
    LaunchedEffect(shiftCount.intValue, maxShiftRight) {
        // Shrink the font sizes while the number row is wider than the allowed width
        val isTooWide = shiftCount.intValue > maxShiftRight
        if (isTooWide) {
            defaultTextStyleFontSize *= 0.9f
            userTextStyleFontSize *= 0.9f
        }
        isTextZoomSmall = !isTooWide
    }
    launchEffectEvent(flow) {
        // Shake the number horizontally on an event
        animatable.snapTo(20f)
        animatable.animateTo(0f, spring(dampingRatio = Spring.DampingRatioHighBouncy))
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(animatable.value.roundToInt(), 0) },
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .onGloballyPositioned { shiftCount.intValue = it.size.width },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "$",
                    modifier = Modifier.padding(top = digitTopPadding),
                    style = APFont.headlineLarge.copy(
                        color = APColor.paletteP,
                        fontSize = userTextStyleFontSize
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(4.dp))
                // TickerNumber draws the digits with its own dollar sign turned off, because the
                // '$' Text above is sized and padded separately.
                TickerNumber(
                    text,
                    Modifier,
                    APFont.displayLarge.copy(
                        color = APColor.paletteP,
                        fontSize = defaultTextStyleFontSize
                    ),
                    showDollar = false
                )
            }
        }
        // Help content sits under the amount only when supplied, with a 4dp gap above it.
        if (helpContent != null) {
            Spacer(modifier = Modifier.height(4.dp))
            helpContent()
        }
    }
}

/**
 * Reserves a fixed 48dp-high slot for the suggestion row and cross-fades it over 300ms whenever
 * visible flips.
 */
@Composable
fun SuggestionButtons(
    visible: Boolean,
    suggestions: List<AmountCalculator.AllocationSuggestion>,
    onSuggestionSelected: (AmountCalculator.AllocationSuggestion) -> Unit,
    onReview: () -> Unit,
    reviewEnabled: Boolean,
    reviewFlag: Boolean,
    configuration: KeyboardConfiguration,
) {
    // The fixed height keeps the keypad below from moving when the suggestions appear or
    // disappear.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The content lambda receives the target state as visible, shadowing the parameter. It
        // passes that state, together with the AnimatedContent scope, to the function that
        // SuggestionsRowLambda returns, so the outgoing and incoming states render separately
        // during the fade.
        AnimatedContent(
            targetState = visible,
            transitionSpec = {
                fadeIn(animationSpec = tween(300)).togetherWith(fadeOut(animationSpec = tween(300)))
            },
            label = "SuggestionButtonTransition"
        ) { visible ->
            SuggestionsRowLambda(
                onReview = onReview,
                reviewEnabled = reviewEnabled,
                reviewFlag = reviewFlag,
                suggestions = suggestions,
                configuration = configuration,
                onSuggestionSelected = onSuggestionSelected,
            )(this, visible)
        }
    }
}

/**
 * Keyboard button showing the backspace symbol.
 *
 * @param onClick Action to perform when the button is clicked.
 * @param configuration Colors, corner radius and text style of the button.
 * @param modifier Modifier for styling and layout.
 * @param enabled Whether the button is interactive.
 */
@Composable
fun KeyboardButton(
    onClick: () -> Unit,
    configuration: KeyboardConfiguration,
    modifier: Modifier,
    enabled: Boolean
) {
    // The three button composables build shape and colors the same way from the configuration.
    // Zero content padding lets the label use the whole button area.
    val shape = RoundedCornerShape(configuration.borderRadiusButton)
    val colors = ButtonDefaults.buttonColors(
        containerColor = configuration.buttonColor,
        contentColor = configuration.textStyle.color
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            text = "\u232B",
            style = configuration.textStyle
        )
    }
}

/**
 * A button with the keypad's shape and colors but no label; the grid uses it to fill the slot left
 * of 0.
 */
@Composable
fun KeyboardTextButton(
    onClick: () -> Unit,
    configuration: KeyboardConfiguration,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(configuration.borderRadiusButton)
    val colors = ButtonDefaults.buttonColors(
        containerColor = configuration.buttonColor,
        contentColor = configuration.textStyle.color
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    ) {
    }
}

/**
 * Composable for rendering a digit (0-9) button.
 *
 * @param digit The digit (0-9) displayed on the button.
 * @param onDigit Callback receiving the pressed digit.
 * @param configuration Colors, corner radius and text style of the button.
 * @param modifier Modifier for styling and layout.
 */
@Composable
fun DigitButton(
    digit: Int,
    onDigit: (Int) -> Unit,
    configuration: KeyboardConfiguration,
    modifier: Modifier
) {
    val shape = RoundedCornerShape(configuration.borderRadiusButton)
    val colors = ButtonDefaults.buttonColors(
        containerColor = configuration.buttonColor,
        contentColor = configuration.textStyle.color
    )
    // The digit is captured in the click lambda, so onDigit receives it without the caller
    // tracking which button was pressed.
    Button(
        onClick = { onDigit(digit) },
        modifier = modifier,
        shape = shape,
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            text = "$digit",
            style = configuration.textStyle
        )
    }
}

/**
 * Numeric keyboard content: an animated amount display, suggestion buttons and a 3-column key grid.
 *
 * @param updateText Callback receiving the new text after a key press.
 * @param onContinueClick Callback used by the suggestion and review buttons.
 * @param suggestions Suggestions shown while [currentInput] is empty; hidden when null.
 * @param currentInput Current amount text.
 * @param reviewEnabled Passed to the suggestion buttons.
 * @param reviewFlag Passed to the suggestion buttons.
 * @param titleSlot Content aligned to the top center over the amount display.
 * @param footerSlot Content centered horizontally below the amount display.
 * @param configuration Colors, shapes and spacing of the keyboard.
 * @param helpContent Optional content shown below the amount.
 */
@Composable
fun NumericKeyboardContent(
    updateText: (String) -> Unit,
    onContinueClick: (Boolean) -> Unit,
    suggestions: List<AmountCalculator.AllocationSuggestion>? = null,
    currentInput: String,
    reviewEnabled: Boolean, reviewFlag: Boolean,
    titleSlot: @Composable (Modifier) -> Unit = {},
    footerSlot: @Composable (Modifier) -> Unit,
    configuration: KeyboardConfiguration,
    helpContent: @Composable (() -> Unit)?
) {
    // Channel for events shown by the number display
    val channel = remember { CustomChannel<Any>() }
    // Local copy of the typed amount. The lambdas below read text.value when they run, not when
    // they are created, so they are not keyed on it and build on the latest edit.
    val text = remember { mutableStateOf("") }
    val context = LocalContext.current
    // Remembered without keys, so one manager is kept for the composable's lifetime.
    val hapticFeedbackManager = remember {
        HapticFeedbackManager(context)
    }
    // Coroutines launched from this scope are cancelled when the composable leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Appends a key's text; for example '12' plus '3' gives '123'. If the result does not parse as
    // a decimal, such as '50.0' followed by '50.0' giving '50.050.0', the text is left unchanged
    // and an event is sent to make the display shake.
    val onProcessText: suspend (String) -> Unit =
        remember<suspend (String) -> Unit>(coroutineScope, hapticFeedbackManager, updateText, channel) {
            { input: String ->
                hapticFeedbackManager.performDoubleClick()
                val newText = text.value + input
                if (newText.toBigDecimalOrNull() == null) {
                    // Invalid input: notify the number display
                    coroutineScope.launch { channel.channel.send(Unit) }
                } else {
                    text.value = newText
                    updateText(newText)
                }
            }
        }
    // Removes the last character, for example '123' becomes '12', and reports the result without
    // validating it.
    val onProcessDelete: suspend () -> Unit =
        remember<suspend () -> Unit>(hapticFeedbackManager, updateText) {
            {
                hapticFeedbackManager.performDoubleClick()
                val newText = text.value.dropLast(1)
                text.value = newText
                updateText(newText)
            }
        }
    // The outside value is copied in while the local text is empty, and an empty currentInput
    // always clears it. After the first key press, other changes to currentInput do not reset it.
    LaunchedEffect(currentInput) {
        // For example, with local text '12', a currentInput of '' clears it, but a currentInput of
        // '50' leaves it at '12'.
        if (text.value.isEmpty() || currentInput.isEmpty()) {
            text.value = currentInput
        }
    }

    // Channel to handle key events in a suspend-friendly manner
    val keyEventChannel = remember { Channel<Int>(Channel.UNLIMITED) }
    // One loop runs for the composable's lifetime. It takes keys in the order they were sent and
    // awaits each edit before the next, so fast taps cannot interleave reads and writes of
    // text.value. Negative values mean backspace; 0 to 9 are digits. Because the channel's
    // capacity is unlimited, the send calls in the grid never suspend.
    LaunchedEffect(Unit) {
        for (key in keyEventChannel) {
            if (key < 0) onProcessDelete() else onProcessText(key.toString())
        }
    }

    // Main layout
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted box takes the height the column has left after the footer, suggestions and
        // keypad, so the amount area is the part that shrinks on small screens.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Displays the caller's currentInput rather than the local text, with '0' while it is
            // empty.
            AnimatedNumberInput(
                text = currentInput.ifEmpty { "0" },
                modifier = Modifier.fillMaxSize(),
                flow = channel.channel.receiveAsFlow(),
                helpContent = helpContent
            )
            // Placed after the number input so it is drawn over it at the top center.
            titleSlot(Modifier.align(Alignment.TopCenter))
        }

        // The footer gets a modifier that centers it horizontally in the column.
        footerSlot(Modifier.align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // Selecting a suggestion appends its amount's toString to the local text and then calls
        // onContinueClick(true). Both steps run in one coroutine, so the text update is reported
        // before continuing.
        val onSuggestionSelected: (AmountCalculator.AllocationSuggestion) -> Unit =
            remember(coroutineScope, onProcessText, onContinueClick, hapticFeedbackManager) {
                { suggestion: AmountCalculator.AllocationSuggestion ->
                    coroutineScope.launch {
                        hapticFeedbackManager.performDoubleClick()
                        onProcessText(suggestion.amount.toString())
                        onContinueClick(true)
                    }
                }
            }
        // The review button calls onContinueClick(false). It is remembered per onContinueClick so
        // the suggestion row receives a stable lambda between recompositions.
        val onReview: () -> Unit = remember(onContinueClick) { { onContinueClick(false) } }
        // Suggestions show only while the caller's input is empty and a list was given. A null
        // list becomes empty so the row still has data while fading out.
        SuggestionButtons(
            visible = currentInput.isEmpty() && suggestions != null,
            suggestions = suggestions ?: emptyList(),
            onSuggestionSelected = onSuggestionSelected,
            onReview = onReview,
            reviewEnabled = reviewEnabled,
            reviewFlag = reviewFlag,
            configuration = configuration
        )
        // Numeric keyboard grid
        Spacer(modifier = Modifier.height(16.dp))
        // The 12 cells in 3 columns form four rows: 1-2-3, 4-5-6, 7-8-9, then a blank, 0 and
        // backspace.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.background(
                configuration.backgroundKeyboard,
                shape = RectangleShape
            ),
            verticalArrangement = Arrangement.spacedBy(configuration.paddingVertical),
            horizontalArrangement = Arrangement.spacedBy(configuration.paddingHorizontal)
        ) {
            // Indices 0 to 8 map to digit index + 1, index 10 is 0, and index 11 is backspace.
            // Backspace sends -1 and is enabled only while currentInput has text.
            items(12) { index ->
                when (index) {
                    in 0..8 -> DigitButton(
                        digit = index + 1,
                        onDigit = { digit -> coroutineScope.launch { keyEventChannel.send(digit) } },
                        configuration = configuration,
                        modifier = Modifier
                    )

                    // Index 9 holds an unlabeled button so that 0 stays in the middle column.
                    9 -> KeyboardTextButton(
                        onClick = {},
                        configuration = configuration,
                        modifier = Modifier
                    )

                    10 -> DigitButton(
                        digit = 0,
                        onDigit = { coroutineScope.launch { keyEventChannel.send(0) } },
                        configuration = configuration,
                        modifier = Modifier
                    )

                    else -> KeyboardButton(
                        onClick = { coroutineScope.launch { keyEventChannel.send(-1) /* Backspace signal */ } },
                        configuration = configuration,
                        modifier = Modifier,
                        enabled = currentInput.isNotEmpty()
                    )
                }
            }
        }
    }
}

/*
 * Turns a list of sentence resources into a timed typewriter display that shows one sentence at a
 * time, with a haptic tick on each keystroke. TypewriterAnimation expands each sentence into a
 * flat list of TypedItems and holds the shared state: the sentence index, the revealed-item index
 * and a finished flag. TypewriterAnimationEffect runs one coroutine per sentence index, writes
 * that state back through callbacks and advances the index when a sentence is done. TypewriterLine
 * splits the current sentence into rows at newlines and fades it out when it is flagged finished.
 * TypedItemRow and TypedItemContent reveal items by alpha, so a line's layout is fixed before any
 * character appears.
 */
package finance.iris.autopilot.presentation.common.typewriter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.typewriter.helper.CharType
import finance.iris.autopilot.presentation.common.typewriter.helper.SentenceData
import finance.iris.autopilot.presentation.common.typewriter.helper.TypedItem
import finance.iris.autopilot.presentation.common.typewriter.helper.TypewriterConfiguration
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Animates a typewriter effect by progressively revealing characters of the provided sentences.
 *
 * The animation displays characters one by one with configurable delays,
 * applies haptic feedback on keystrokes, and calls [onFinished] when all sentences have been shown.
 */
@Composable
fun TypewriterAnimation(
    sentences: List<SentenceData>,
    modifier: Modifier = Modifier,
    configuration: TypewriterConfiguration = TypewriterConfiguration(),
    style: TextStyle,
    color: Color = style.color,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    onFinished: () -> Unit
) {
    // Keyed on the sentences list, so the count is recomputed only when a different list is
    // passed.
    val totalSentences = rememberSaveable(sentences) { sentences.size }

    // Both indices survive configuration changes. currentCharIndex is the position in the current
    // sentence's item list up to which items are shown, and -1 means none.
    var currentSentenceIndex by rememberSaveable { mutableIntStateOf(0) }
    var currentCharIndex by rememberSaveable { mutableIntStateOf(0) }

    val context = LocalContext.current
    val resources = LocalResources.current

    // Pre-compute typed sequences for each sentence
    val sequencedSentences = remember(sentences) {
        // Each sentence becomes one list: an optional leading icon, one item per character of the
        // formatted string, then an optional trailing icon. For example, "Hi" with both icons
        // yields four items at positions 0 to 3.
        sentences.map { data ->
            val textString = resources.getString(data.sentence, data.arg.orEmpty())

            buildList {
                // Add optional leading icon
                data.leadingIcon?.let {
                    add(
                        TypedItem(
                            id = "icon_leading",
                            iconRes = it,
                            charType = CharType.ICON,
                            delay = configuration.iconDelay
                        )
                    )
                }

                // Add characters with appropriate delays
                textString.forEachIndexed { idx, ch ->
                    val type = when {
                        // Anything that is not a newline, letter or comma falls through to DIGIT
                        // and gets digitDelay, including spaces, digits and punctuation.
                        ch == '\n' -> CharType.NEWLINE
                        ch.isLetter() -> CharType.LETTER
                        ch ==',' -> CharType.COMA
                        else -> CharType.DIGIT
                    }
                    // Only character types reach this branch, so the else case only ever serves
                    // newlines.
                    val delay = when (type) {
                        CharType.LETTER -> configuration.letterDelay
                        CharType.DIGIT -> configuration.digitDelay
                        CharType.COMA -> configuration.comaDelay
                        else -> configuration.newlineDelay
                    }
                    // Ids use the character's position in the string, so they are unique within
                    // one sentence and never clash with the two fixed icon ids. TypedItemRow
                    // relies on this for its keys.
                    add(TypedItem(id = "char_$idx", character = ch, charType = type, delay = delay))
                }

                // Add optional trailing icon
                data.trailingIcon?.let {
                    add(
                        TypedItem(
                            id = "icon_trailing",
                            iconRes = it,
                            charType = CharType.ICON,
                            delay = configuration.iconDelay
                        )
                    )
                }
            }
        }
    }

    // Drives the fade-out of the current line. The effect sets it to true after a sentence and
    // back to false before the next one starts typing.
    var isFinishedState by rememberSaveable { mutableStateOf(false) }

    val hapticFeedbackManager = remember { HapticFeedbackManager(context) }

    // The effect restarts whenever currentSentenceIndex changes, so setting the index inside
    // onSentenceFinished is what starts typing the next sentence.
    TypewriterAnimationEffect(
        sentenceIndex = currentSentenceIndex,
        sentences = sequencedSentences,
        configuration = configuration,
        onCharIndexUpdate = { currentCharIndex = it },
        onHaptic = { hapticFeedbackManager.performTick() },
        onIsFinishedUpdate = { isFinishedState = it },
        onSentenceFinished = { nextIndex ->
            currentSentenceIndex = nextIndex
            if (nextIndex >= totalSentences) {
                // Fires when the index reaches or passes the sentence count. This is the only call
                // to onFinished.
                onFinished()
            }
        }
    )

    // Render the currently visible sentence
    if (currentSentenceIndex < totalSentences) {
        // Once the index reaches totalSentences, nothing is rendered. getOrElse gives an empty
        // line if the index falls outside the precomputed list.
        TypewriterLine(
            typedItems = sequencedSentences.getOrElse(currentSentenceIndex) { emptyList() },
            currentIndex = currentCharIndex,
            modifier = modifier,
            textStyle = style,
            textColor = color,
            horizontalAlignment = horizontalAlignment,
            isFinished = isFinishedState
        )
    }
}

/**
 * Renders the typed items of one sentence, split into lines at newline characters,
 * and fades them out once [isFinished] is true.
 */
@Composable
internal fun TypewriterLine(
    typedItems: List<TypedItem>,
    currentIndex: Int,
    isFinished: Boolean,
    textStyle: TextStyle,
    horizontalAlignment: Alignment.Horizontal,
    textColor: Color,
    modifier: Modifier
) {
    // Example: the items H, i, newline, 5 give the rows [H, i] and [5]. A newline always closes
    // the current row, even an empty one, so two newlines in a row produce an empty row, while a
    // trailing newline adds no empty final row. The leading icon lands in the first row and the
    // trailing icon in the last.
    val groupedItems = remember(typedItems) {
        val groups = mutableListOf<List<TypedItem>>()
        var currentGroup = mutableListOf<TypedItem>()

        typedItems.forEach { item ->
            if (item.charType == CharType.NEWLINE) {
                groups.add(currentGroup)
                currentGroup = mutableListOf()
            } else {
                currentGroup.add(item)
            }
        }
        if (currentGroup.isNotEmpty()) {
            groups.add(currentGroup)
        }

        groups
    }
    // The 400 ms fade equals the 400 ms the effect waits after flagging the sentence finished, so
    // the fade completes before the index advances. With no enter transition, a new sentence
    // appears at once.
    AnimatedVisibility(
        modifier = modifier,
        visible = !isFinished,
        enter = EnterTransition.None,
        exit = fadeOut(animationSpec = tween(400))
    ) {
        Column(
            horizontalAlignment = horizontalAlignment
        ) {
            // Each row receives the whole sentence so that visibility is judged by position in the
            // sentence, not by position within the row.
            groupedItems.forEach { lineItems ->
                TypedItemRow(
                    items = lineItems,
                    allItems = typedItems,
                    currentIndex = currentIndex,
                    style = textStyle,
                    color = textColor
                )
            }
        }
    }

}

/**
 * Side effect that orchestrates the typewriter timeline.
 *
 * For each [TypedItem], it updates [onCharIndexUpdate], triggers [onHaptic] (character or icon)
 * and waits for the item's configured [TypedItem.delay]. At the end of a sentence it marks the
 * sentence as finished unless the configuration keeps it visible, then reports the next
 * sentence index through [onSentenceFinished].
 */
@Composable
internal fun TypewriterAnimationEffect(
    sentenceIndex: Int,
    sentences: List<List<TypedItem>>,
    configuration: TypewriterConfiguration,
    onCharIndexUpdate: (Int) -> Unit,
    onHaptic: (TypedItem) -> Unit,
    onIsFinishedUpdate: (Boolean) -> Unit,
    onSentenceFinished: (Int) -> Unit
) {
    // Keyed on the sentence index only, so a change cancels the running coroutine and starts the
    // timeline for the new index.
    LaunchedEffect(sentenceIndex) {
        // After the last sentence the index equals sentences.size, and the relaunched effect stops
        // here. Index 0 always passes, even for an empty list: the timeline runs with no items and
        // reports index 1, which is at least the count of 0, so onFinished still fires once.
        if (sentenceIndex > 0 && sentenceIndex >= sentences.size) return@LaunchedEffect
        val items = sentences.getOrNull(sentenceIndex) ?: emptyList()

        // Hides every item first, because item positions start at 0 and none satisfies index <=
        // -1. Only after the pause is isFinished cleared, which shows the new, fully hidden line
        // again.
        onCharIndexUpdate(-1)
        delay(400L)
        onIsFinishedUpdate(false)

        items.forEachIndexed { index, item ->
            // Extra delay before icons
            if (item.charType == CharType.ICON) {
                delay(250L)
            }
            // Show next item and apply haptic feedback
            onCharIndexUpdate(index)
            // coroutineScope returns only when both the haptic call and the delay complete. Each
            // item therefore takes at least item.delay, and longer only if the haptic call runs
            // longer. Every item triggers a tick, including newlines and icons.
            coroutineScope {
                launch { onHaptic(item) }
                delay(item.delay)
            }
        }
        // A sentence takes 400 ms, plus the sum of its item delays, plus 250 ms per icon, plus 600
        // ms. Another 400 ms is added for the fade when visibleWhenFinished is false. Example: two
        // letters with letterDelay 50 and no icons take 400 + 100 + 600 + 400 = 1500 ms. When
        // visibleWhenFinished is true, isFinished stays false and the line stays on screen.
        delay(600L)
        if (!configuration.visibleWhenFinished) {
            onIsFinishedUpdate(true)
            delay(400L)
        }
        // The next index is reported even after the last sentence, and TypewriterAnimation
        // compares it with totalSentences to decide whether to call onFinished.
        onSentenceFinished(sentenceIndex + 1)
    }
}

/**
 * Renders one line of typed items.
 *
 * An item is visible once its position in [allItems] is at most [currentIndex].
 */
@Composable
internal fun TypedItemRow(
    items: List<TypedItem>,
    allItems: List<TypedItem>,
    currentIndex: Int,
    style: TextStyle,
    color: Color
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items.forEach { item ->
            // Key by [TypedItem.id] so each item keeps its own composition identity.
            key(item.id) {
                // Items of one sentence are separate objects with distinct ids, so indexOf finds
                // each item's own position. It scans the whole sentence for every item, so the
                // cost grows with row size times sentence length.
                val isVisible = allItems.indexOf(item) <= currentIndex

                TypedItemContent(
                    item = item,
                    isVisible = isVisible,
                    style = style,
                    color = color
                )
            }
        }
    }
}

/**
 * Renders a single character or icon, hidden via alpha until it is revealed.
 */
@Composable
private fun TypedItemContent(
    item: TypedItem,
    isVisible: Boolean,
    style: TextStyle,
    color: Color
) {
    // Hidden items stay composed at full size with alpha 0. A centered line therefore has its
    // final width from the start and does not shift as characters appear.
    val visibilityAlpha = if (isVisible) 1f else 0f

    val charType = item.charType
    val character = item.character
    val iconRes = item.iconRes

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        when {
            // An ICON item without iconRes renders an empty Box. The color parameter only tints
            // the icon; the text takes its color from style alone.
            charType == CharType.ICON && iconRes != null -> {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = color,
                    modifier = Modifier
                        .offset(y = 1.dp)
                        .alpha(visibilityAlpha)
                        .padding(horizontal = 6.dp)
                        .size(20.dp)
                )
            }

            // Newline items are already removed by TypewriterLine, so this check only matters if a
            // newline is passed in directly.
            character != null && charType != CharType.NEWLINE -> {
                Text(
                    text = character.toString(),
                    style = style,
                    modifier = Modifier.alpha(visibilityAlpha)
                )
            }
        }
    }
}

/*
 * Renders one fixed string into a Compose slot, with variant picking the kind of slot: a
 * transparent top app bar title, styled labels inside row, lazy item or animated visibility
 * scopes, a positions section in a column, or a width-capped single-line adaptive headline. invoke
 * receives the slot's scope receiver, the Composer and the changed-flags int as untyped arguments,
 * casts each to the type the chosen variant expects and runs the body through runComposable on
 * that composer. text and variant are set at construction, so one instance always draws the same
 * slot.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.common.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.keyboard.IntStateUpdateLambda
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.WhereToGetPositionsSection
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.jvm.functions.Function3

/**
 * Composable slot contents that show a single text; [variant] selects which one runs.
 */
class ScreenSlotContent(
    @JvmField val text: String,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Cases 0 through 5 are explicit; any other value falls through to the RowScope button
        // label at the end.
        when (variant) {
            0 -> {
                scope as AnimatedVisibilityScope
                val composer = composerArg as Composer
                changedArg as Int
                runComposable(composer) {
                    // Only the container color is overridden to transparent; every other bar color
                    // keeps the TopAppBarDefaults value.
                    val colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
                    // The stored text becomes the title, and the navigation icon is a shared
                    // singleton lambda invoked with the current composer and changed flags 0.
                    TopAppBar(
                        title = { Text(text = text) },
                        navigationIcon = { ComposableSingletonsSearchPage.searchPageLambda.invoke(currentComposer, 0) },
                        colors = colors,
                    )
                }
            }
            1 -> {
                scope as RowScope
                val composer = composerArg as Composer
                changedArg as Int
                runComposable(composer) {
                    Text(text = this.text, style = APFont.labelSmall)
                }
            }
            2 -> {
                // Unlike the other variants, the receiver is kept because its maxWidth bounds the
                // text below.
                val boxScope = scope as BoxWithConstraintsScope
                val composer = composerArg as Composer
                changedArg as Int
                runComposable(composer) {
                    // maxWidth is the maximum of the incoming constraints, e.g. 320.dp inside a
                    // box allowed 320dp, and widthIn then caps the text at that width.
                    val maxWidth = boxScope.maxWidth
                    // Remembered once, so later passes keep the same instance and it is not reset
                    // to 0.
                    val state = remember { mutableIntStateOf(0) }
                    val style = APFont.headline.copy(color = Color.Black, fontWeight = FontWeight.Normal)
                    val modifier = Modifier.widthIn(max = maxWidth)
                    // Remembered without keys, the callback stays bound to the first state
                    // instance, which stays the right one because the state is also remembered
                    // once.
                    val positionCallback = remember { IntStateUpdateLambda(state, 4) }
                    // onGloballyPositioned calls the callback with the text's LayoutCoordinates
                    // after layout whenever its global position may have changed.
                    val measuredModifier = modifier.onGloballyPositioned(
                        positionCallback as (LayoutCoordinates) -> Unit
                    )
                    // maxLines = 1 keeps the headline on a single line within the capped width.
                    AdaptiveText(this.text, style, measuredModifier, maxLines = 1)
                }
            }
            3 -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                changedArg as Int
                runComposable(composer) {
                    // The string is passed to WhereToGetPositionsSection as it is, with no style
                    // or modifier applied here.
                    WhereToGetPositionsSection(text)
                }
            }
            4 -> {
                scope as AnimatedVisibilityScope
                val composer = composerArg as Composer
                changedArg as Int
                runComposable(composer) {
                    val message = text.orEmpty()
                    // labelSmall is recolored with messageColor and forced to normal weight, and
                    // the text is explicitly start-aligned.
                    val style = APFont.labelSmall.copy(color = APColor.messageColor, fontWeight = FontWeight.Normal)
                    Text(text = message, modifier = Modifier, textAlign = TextAlign.Start, style = style)
                }
            }
            5 -> {
                scope as LazyItemScope
                val composer = composerArg as Composer
                changedArg as Int
                runComposable(composer) {
                    // The section header color and normal weight are applied over labelSmall for
                    // use as a lazy list item.
                    val style = APFont.labelSmall.copy(color = APColor.sectionHeaderColor, fontWeight = FontWeight.Normal)
                    Text(text = this.text, style = style)
                }
            }
            else -> {
                scope as RowScope
                val composer = composerArg as Composer
                changedArg as Int
                runComposable(composer) {
                    // The buttonLabel style is kept except that its weight is forced to Normal.
                    val style = APFont.buttonLabel.copy(fontWeight = FontWeight.Normal)
                    Text(text = this.text, style = style)
                }
            }
        }
        // Every variant draws by side effect only, so the result is always Unit.
        return Unit
    }
}

package finance.iris.autopilot.presentation.common.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.keyboard.IntStateUpdateLambda
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.WhereToGetPositionsSection
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Composable slot contents that show a single text; [variant] selects which one runs.
 */
class ScreenSlotContent(
    @JvmField val text: String,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The variant fixes both the expected scope type and what is drawn; a scope of another type
     * makes the cast throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            // Variants 0 and 4 cast changedArg but never test it, so their content runs on every
            // call.
            0 -> {
                scope as AnimatedVisibilityScope
                val composer = composerArg as Composer
                changedArg as Int
                val colors = TopAppBarDefaults.a(Color.Transparent, composer)
                val title = ComposableLambdaKt.c(748239271, composer, com.stripe.android.link.e(text, 10))
                AppBarKt.a(
                    title,
                    null,
                    `ComposableSingletons$SearchPageKt`.searchNavigationIcon,
                    null,
                    0.0f,
                    null,
                    colors,
                    composer,
                    390,
                    186
                )
            }
            1 -> {
                scope as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.c(
                        this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        APFont.labelSmall, composer, 0, 0, 131070
                    )
                } else {
                    composer.I()
                }
            }
            2 -> {
                val boxScope = scope as BoxWithConstraintsScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Bits 1 and 2 are filled in only when the caller left them clear; 4 or 2 follows
                // from P on boxScope, and the 0x13 mask below includes them.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.P(boxScope)) 4 else 2
                }
                if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                    val maxWidth = boxScope.e()
                    val empty = Composer.Companion.b
                    // A new state is built only when the value read back is the empty marker, so
                    // later passes keep the same instance and it is not reset to 0.
                    var rememberedState = composer.A()
                    if (rememberedState === empty) {
                        rememberedState = SnapshotIntStateKt.a(0)
                        composer.s(rememberedState)
                    }
                    val state = rememberedState as MutableIntState
                    val style = TextStyle.c(
                        APFont.headline, Color.Black, 0L, FontWeight.Normal, null, null, 0L, null, 0, 0L, null, null,
                        16777210
                    )
                    val modifier = SizeKt.v(Modifier.d0, 0.0f, maxWidth, 1)
                    var positionCallback = composer.A()
                    if (positionCallback === empty) {
                        // The callback wraps that same state, so its writes land in the instance
                        // reused above.
                        positionCallback = IntStateUpdateLambda(state, 4)
                        composer.s(positionCallback)
                    }
                    // The width limit and the position callback travel together into AdaptiveText
                    // through this modifier.
                    val measuredModifier = OnGloballyPositionedModifierKt.a(
                        modifier,
                        positionCallback as Function1<LayoutCoordinates, Unit>
                    )
                    AdaptiveText(this.text, style, measuredModifier, 0L, 1, null, composer, 24576, 104)
                } else {
                    composer.I()
                }
            }
            3 -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    WhereToGetPositionsSection(text, composer, 0)
                } else {
                    composer.I()
                }
            }
            4 -> {
                scope as AnimatedVisibilityScope
                val composer = composerArg as Composer
                changedArg as Int
                val message = text.orEmpty()
                val style = TextStyle.c(
                    APFont.labelSmall, APColor.messageColor, 0L, FontWeight.Normal, null, null, 0L, null, 0, 0L, null,
                    null, 16777210
                )
                TextKt.c(
                    message, Modifier.d0, 0L, 0L, null, 0L, null, TextAlign(TextAlign.g), 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 130044
                )
            }
            5 -> {
                scope as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val style = TextStyle.c(
                        APFont.labelSmall, APColor.sectionHeaderColor, 0L, FontWeight.Normal, null, null, 0L, null, 0, 0L,
                        null, null, 16777210
                    )
                    TextKt.c(
                        this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        0, 0, 131070
                    )
                } else {
                    composer.I()
                }
            }
            else -> {
                // Every variant above 5, and any negative one, lands here and must be given a
                // RowScope.
                scope as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    val style = TextStyle.c(
                        APFont.buttonLabel, 0L, 0L, FontWeight.Normal, null, null, 0L, null, 0, 0L, null, null,
                        16777211
                    )
                    TextKt.c(
                        this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        0, 0, 131070
                    )
                } else {
                    composer.I()
                }
            }
        }
        // Unit is returned whichever variant ran.
        return Unit
    }
}

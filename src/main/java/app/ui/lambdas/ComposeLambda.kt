/*
 * Packs twenty-nine numbered lambda bodies and a fallback into one Function3, so a single class
 * can stand for many three-argument callbacks; the id given to the constructor is fixed, and each
 * invoke call switches on it. Most bodies are Compose content: they read a Composer from the
 * second argument and a change bitmask from the third, then either emit UI or call skipToGroupEnd.
 * Two bodies are layout measure blocks, some are predicates or validators, and one builds a camera
 * surface processor. Each branch casts its arguments to the types it expects, so a wrong type
 * throws, and so does a null cast to a non-null type.
 */
package app.ui.lambdas

import androidx.camera.core.CompositionSettings
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.dp
import com.stripe.android.uicore.elements.FieldValidationMessage
import com.stripe.android.uicore.elements.TextFieldState
import com.vanpra.composematerialdialogs.MaterialDialogButtons
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.WavesAnimationKt
import finance.iris.autopilot.presentation.common.modifiers.ClickListenerKt
import finance.iris.autopilot.presentation.common.pilots.`ComposableSingletons$PortfolioCardViewKt`
import finance.iris.autopilot.presentation.common.screen.APDividerKt
import finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptScreenKt
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Holds several unrelated lambda bodies in one class; [lambdaId] selects which one runs.
 */
class ComposeLambda(
        val lambdaId: Int
): Function3<Any?,Any?,Any?,Any?> {
    /**
     * The return type depends on the branch: Unit for composable content, a MeasureResult for ids
     * 3 and 4, a DualSurfaceProcessor for 1, a Boolean for 6, a FieldValidationMessage or null for
     * 9, and whatever state.b returns for 7, 8 and 10. Any id outside 0..28, negatives included,
     * falls through to the else branch.
     */
    override fun invoke(
            first: Any?,
            second: Any?,
            third: Any?
    ): Any? = when (lambdaId) {
        0 -> {
            // The first argument is never read here, so this content draws the same thing whatever
            // the caller passes in that slot.
            val composer = second as Composer
            val changed = third as Int
            // The test passes composer.r the lowest bit of changed and whether bits 0x11 differ
            // from 16; for example changed = 16 gives (0, false), while changed = 17 gives (1,
            // true).
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                BoxKt.Box(
                        Modifier
                                .fillMaxWidth(1f)
                                .height(117.dp)
                                .background(Color.g, RectangleShape),
                        composer,
                        6
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // This is the one branch that builds an object instead of UI. It passes the dynamic range
        // and the two composition settings straight to the processor's constructor, in argument
        // order.
        1 -> DualSurfaceProcessor(
                first as DynamicRange,
                second as CompositionSettings,
                third as CompositionSettings
        )
        2 -> {
            val colors = first as ContextMenuColors
            val composer = second as Composer
            var changed = third as Int
            // When neither bit of mask 6 is set, the change state of colors is unknown, so the
            // composer is asked and the result is folded in as 4 (changed) or 2 (same).
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(colors)) 4 else 2)
            }
            // The mask 0x13 covers bits 1, 2 and 16. For example, changed = 16 with unchanged
            // colors becomes 18 and yields false, while changed = 0 with unchanged colors becomes
            // 2 and yields true.
            if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                BoxKt.Box(
                        Modifier
                                .padding(vertical = ContextMenuSpec.m)
                                .fillMaxWidth(1f)
                                .height(ContextMenuSpec.l)
                                .background(colors.c, RectangleShape),
                        composer,
                        0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val scope = first as MeasureScope
            val measurable = second as Measurable
            val constraints = third as Constraints
            // The padding comes from a Dp in AccessibilityUtilKt, rounded to whole pixels in the
            // measure scope's density; it is applied on both sides, hence the doubling.
            val paddingPx = with(scope) { AccessibilityUtilKt.a.roundToPx() }
            val doublePadding = paddingPx * 2
            // Widen the constraints horizontally, then report the width without the padding
            val placeable = measurable.measure(ConstraintsKt.i(doublePadding, 0, constraints.value))
            val height = placeable.height
            // Worked numbers: paddingPx = 8 gives doublePadding = 16, and a placeable 116 px wide
            // reports a width of 100 px at its full height. The paddingPx and axis flag 1 go to
            // the placement block builder.
            scope.layout(
                    placeable.width - doublePadding,
                    height,
                    placementBlock = androidx.compose.material3.internal.e(paddingPx, 1, placeable)
            )
        }
        4 -> {
            val scope = first as MeasureScope
            val measurable = second as Measurable
            val constraints = third as Constraints
            // This mirrors id 3 on the other axis: the padding Dp comes from
            // AccessibilityUtilKt.b, and 0 instead of 1 is passed to the placement block builder.
            val paddingPx = with(scope) { AccessibilityUtilKt.b.roundToPx() }
            val doublePadding = paddingPx * 2
            // Widen the constraints vertically, then report the height without the padding
            val placeable = measurable.measure(ConstraintsKt.i(0, doublePadding, constraints.value))
            // For example, paddingPx = 6 and a placeable 92 px tall report a height of 80 px; the
            // width is passed through unchanged.
            val height = placeable.height - doublePadding
            scope.layout(
                    placeable.width,
                    height,
                    placementBlock = androidx.compose.material3.internal.e(paddingPx, 0, placeable)
            )
        }
        5 -> {
            val buttons = first as MaterialDialogButtons
            val composer = second as Composer
            var changed = third as Int
            // When the change state of buttons is unknown, bit 8 chooses between changed and
            // changedInstance for the comparison; the result is stored as 4 or 2, as in id 2.
            if ((changed and 6) == 0) {
                val buttonsChanged =
                        if ((changed and 8) == 0) composer.changed(buttons) else composer.changedInstance(buttons)
                changed = changed or (if (buttonsChanged) 4 else 2)
            }
            if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                val style = APFont.body2
                val textColor = Color.c
                // Both buttons share the body2 style recoloured with Color.c, and their labels are
                // literal strings, not resources.
                buttons.b(
                        "Ok",
                        style.copy(color = textColor),
                        null,
                        composer,
                        0x40006 or ((changed shl 15) and 0x70000)
                )
                buttons.a(
                        "Cancel",
                        style.copy(color = textColor),
                        null,
                        composer,
                        0x8006 or ((changed shl 12) and 0xe000)
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val firstFlag = first as Boolean
            val secondFlag = second as Boolean
            val thirdFlag = third as Boolean
            // All three casts run before the OR, so a null or non-Boolean argument throws even
            // when an earlier flag is already true.
            firstFlag || secondFlag || thirdFlag
        }
        7 -> {
            val state = first as TextFieldState
            // Ids 7, 8 and 10 have the same body: they forward the two flags to state.b and return
            // its result unchanged.
            state.b(second as Boolean, third as Boolean)
        }
        8 -> {
            val state = first as TextFieldState
            state.b(second as Boolean, third as Boolean)
        }
        9 -> {
            val pair = first as Pair<*, *>
            val hasFocus = second as Boolean
            val isValidating = third as Boolean
            val number = pair.first as String
            val isComplete = pair.second as Boolean
            // Pair holds the phone number text and whether it is complete; both are cast, so other
            // types throw.
            val incompleteWhileValidating = isValidating && !isComplete
            // The error appears for a non-blank, incomplete number once the field has lost focus,
            // or for any incomplete number, even a blank one, while validating. For example,
            // ("555", false) with no focus is an error, ("", false) while validating is an error,
            // ("", false) without validating is null, and any complete number gives null.
            if ((!number.isBlank() && !isComplete && !hasFocus) || incompleteWhileValidating) {
                FieldValidationMessage.Error(
                        com.stripe.android.uicore.R.string.stripe_incomplete_phone_number,
                        null
                )
            } else {
                null
            }
        }
        10 -> {
            val state = first as TextFieldState
            state.b(second as Boolean, third as Boolean)
        }
        11 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                // Ids 11 to 17, 19, 20 and 22 each add only a fixed-height spacer. The heights
                // repeat: 48 dp appears five times and 10 dp twice.
                SpacerKt.a(composer, Modifier.height(48.dp))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, Modifier.height(150.dp))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, Modifier.height(10.dp))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, Modifier.height(64.dp))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, Modifier.height(10.dp))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, Modifier.height(80.dp))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, Modifier.height(48.dp))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                val modifier = Modifier.fillMaxWidth(1f)
                // Ids 18 and 21 are identical: a full-width divider whose colour comes from
                // Color.c applied to 0.1f and Color.g, with flags 54 and 0.
                val dividerColor = Color.c(0.1f, Color.g)
                APDividerKt.APDivider(modifier, dividerColor, composer, 54, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, Modifier.height(48.dp))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, Modifier.height(48.dp))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                val modifier = Modifier.fillMaxWidth(1f)
                val dividerColor = Color.c(0.1f, Color.g)
                APDividerKt.APDivider(modifier, dividerColor, composer, 54, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, Modifier.height(48.dp))
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            val composer = second as Composer
            val modifier = Modifier.fillMaxSize(1f)
            // Unlike most branches, this ignores the change bitmask and always composes. It covers
            // the full size with a background, and blockClicks wraps the modifier.
            BoxKt.Box(
                    ClickListenerKt.blockClicks(
                            modifier.background(Color.c(0.64f, Color.c), RectangleShape)
                    ),
                    composer,
                    0
            )
            Unit
        }
        24 -> {
            val composer = second as Composer
            // This also composes without a skip check and always passes null as the first
            // argument.
            ReviewPromptScreenKt.ReviewPromptContent(null, composer, 0)
            Unit
        }
        25 -> {
            val composer = second as Composer
            val changed = third as Int
            // Empty content: only skips when nothing changed
            if (!composer.r(changed and 1, (changed and 0x11) != 16)) {
                // No UI is emitted on either path, and id 26 repeats this exact body.
                composer.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            val composer = second as Composer
            val changed = third as Int
            // Empty content: only skips when nothing changed
            if (!composer.r(changed and 1, (changed and 0x11) != 16)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val composer = second as Composer
            val changed = third as Int
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                // The icon is sized to 22 dp, with 0L as the tint argument and flags 440 and 8.
                // Its description string is set on its own, not derived from the drawable.
                val painter = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composer, 0)
                IconKt.Icon(
                        painter,
                        "Delete",
                        Modifier.size(22.dp),
                        0L,
                        composer,
                        440,
                        8
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val modifier = first as Modifier
            val composer = second as Composer
            var changed = third as Int
            if ((changed and 6) == 0) {
                // The caller's modifier is the tracked parameter; its change state is resolved the
                // same way as colors in id 2.
                changed = changed or (if (composer.changed(modifier)) 4 else 2)
            }
            if (composer.r(changed and 1, (changed and 0x13) != 18)) {
                // The caller's modifier comes first in the chain, so the size, circle clip and
                // error background are added after whatever the caller set.
                val dotModifier = modifier
                        .size(PrimitiveResources_androidKt.a(composer, R.dimen.padding_small))
                        .clip(CircleShape)
                BoxKt.Box(dotModifier.background(APColor.error, RectangleShape), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = second as Composer
            // The fallback ignores the first and third arguments and always composes. The size
            // comes from the padding_12 dimension, read through PrimitiveResources_androidKt.a
            // with the composer.
            val modifier = Modifier.size(PrimitiveResources_androidKt.a(composer, R.dimen.padding_12))
            // The fixed arguments, in order, are 0.0f, the warning colour passed with 0.32f to
            // Color.c, 1500, a shared singleton content lambda, and the flags 1794480.
            WavesAnimationKt.WavesAnimation(
                    modifier,
                    0.0f,
                    Color.c(0.32f, APColor.warning),
                    1500,
                    `ComposableSingletons$PortfolioCardViewKt`.b,
                    composer,
                    1794480
            )
            Unit
        }
    }
}

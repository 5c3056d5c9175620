@file:JvmName("CompositionsKt")

package finance.iris.autopilot.presentation.modifiers

import androidx.compose.runtime.compositionLocalOf

import finance.iris.autopilot.presentation.common.modifiers.DefaultValueProvider

/**
 * Defaults come from DefaultValueProvider and apply only where no enclosing provider sets a value.
 */
val LocalCompositionDefaultA = compositionLocalOf(defaultFactory = DefaultValueProvider(19))

val LocalCompositionDefaultB = compositionLocalOf(defaultFactory = DefaultValueProvider(20))

val LocalCompositionDefaultC = compositionLocalOf(defaultFactory = DefaultValueProvider(21))

val LocalCompositionDefaultD = compositionLocalOf(defaultFactory = DefaultValueProvider(22))

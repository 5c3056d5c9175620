package finance.iris.autopilot.presentation.navigation.viewModelManager

import androidx.compose.runtime.compositionLocalOf

/**
 * Defaults to null, so reading it outside any provider gives null rather than failing.
 */
val LocalGraphScopedViewModel = compositionLocalOf<Any?> { null }

/*
 * The composable invoke takes a MaterialDialogButtons argument, ignores it and emits no UI.
 */
package com.vanpra.composematerialdialogs

import androidx.compose.runtime.Composable

internal object MaterialDialogButtonsLambda {
    // Renders nothing.
    @Composable
    internal operator fun invoke(buttons: MaterialDialogButtons) {
    }
}

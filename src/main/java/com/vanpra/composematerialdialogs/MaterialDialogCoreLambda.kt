/*
 * A callable object whose parameterless composable invoke emits no UI.
 */
package com.vanpra.composematerialdialogs

import androidx.compose.runtime.Composable

internal object MaterialDialogCoreLambda {
    // Renders nothing.
    @Composable
    internal operator fun invoke() {
    }
}

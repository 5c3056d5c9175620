/*
 * Wraps content in a Material 3 theme whose color scheme is light or dark, with brand colors read
 * from the app's color resources.
 */
package zendesk.ui.compose.android.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import zendesk.ui.compose.android.R

/**
 * A composable getter because colorResource only works inside composition; background and
 * onBackground are fixed white and black.
 */
private val lightColorScheme
        @Composable get() =
        lightColorScheme(
                primary = colorResource(R.color.zma_color_primary),
                onPrimary = Color.White,
                secondary = colorResource(R.color.zma_color_action),
                onSecondary = colorResource(R.color.zma_color_on_action),
                background = Color.White,
                onBackground = Color.Black
        )

/**
 * Uses the same resource colors as the light scheme, with background and onBackground swapped.
 */
private val darkColorScheme
        @Composable get() =
        darkColorScheme(
                primary = colorResource(R.color.zma_color_primary),
                onPrimary = Color.White,
                secondary = colorResource(R.color.zma_color_action),
                onSecondary = colorResource(R.color.zma_color_on_action),
                background = Color.Black,
                onBackground = Color.White
        )

@Suppress("UseComposableActions")
@Composable
fun UiComposeAndroidTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
) {

    // The dark scheme is chosen only when darkTheme is true, which by default follows the system
    // setting; typography and shapes keep Material defaults.
    MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme else lightColorScheme,
            content = content
    )
}

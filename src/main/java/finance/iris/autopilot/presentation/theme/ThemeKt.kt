/*
 * Applies the app theme to content. It picks a color scheme, matches the status-bar icons to light
 * or dark mode, and places MaterialTheme with APTypography inside ProvideDensityScale. When
 * enabled on Android 12+, dynamic wallpaper colors take precedence. Otherwise one of two fixed
 * schemes is used; they share APColor.primary and differ in tertiary tint and the library's dark
 * or light defaults.
 */
@file:JvmName("ThemeKt")

package finance.iris.autopilot.presentation.theme

import android.app.Activity
import android.os.Build

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat

import finance.iris.autopilot.presentation.common.composition.ProvideDensityScale

private val DarkColorScheme: ColorScheme = darkColorScheme(
    primary = APColor.primary,
    secondary = Color.Unspecified,
    tertiary = darkSchemeTint,
)

private val LightColorScheme: ColorScheme = lightColorScheme(
    primary = APColor.primary,
    secondary = Color.Unspecified,
    tertiary = lightSchemeTint,
)

@Composable
fun AutopilotTheme(
    darkTheme: Boolean = false,
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable() () -> Unit
) {
    // The dynamic branch is checked first, so darkTheme only picks between the fixed schemes below
    // API 31 or when dynamicColor is false. For example, darkTheme=true on API 30 yields
    // DarkColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // Skipped in edit mode, as in previews. SideEffect runs after each successful composition, so
    // the status bars follow darkTheme: a light theme gets dark icons and a dark theme gets light
    // ones.
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = !darkTheme
        }
    }

    ProvideDensityScale(
        content = {
            MaterialTheme(
                colorScheme = colorScheme,
                typography = APTypography.typography,
                content = content,
            )
        }
    )
}

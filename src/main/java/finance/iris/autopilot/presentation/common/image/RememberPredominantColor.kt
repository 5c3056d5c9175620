/*
 * Holds one ColorByImageController per call site, wrapped in mutable state so that replacing it
 * recomposes its readers.
 */
package finance.iris.autopilot.presentation.common.image

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The context is used only on first composition; later calls with another context keep the first
 * controller.
 */
@Composable
fun rememberPredominantColor(context: Context): MutableState<ColorByImageController> =
    remember { mutableStateOf(ColorByImageController(context)) }

/*
 * Holds the nullable window and activity that ModernSystemUiEffect reads.
 */
package finance.iris.autopilot.presentation.common.systemController

import android.view.Window
import androidx.activity.ComponentActivity

class ModernSystemUiController(
    val window: Window?,
    val activity: ComponentActivity?
)

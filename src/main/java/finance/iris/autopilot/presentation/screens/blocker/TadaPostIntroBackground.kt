package finance.iris.autopilot.presentation.screens.blocker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Dark full-screen background drawn under transparent system bars. The bars' insets are handed to
 * the content as padding; content is stacked from the bottom edge up.
 */
@Composable
fun TadaPostIntroBackground(content: @Composable (contentPadding: PaddingValues) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(APColor.paletteP),
        verticalArrangement = Arrangement.Bottom
    ) {
        content(WindowInsets.systemBars.asPaddingValues())
    }
}

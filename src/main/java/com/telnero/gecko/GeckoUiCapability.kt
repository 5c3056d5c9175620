package com.telnero.gecko

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.telnero.core.capabilities.UICapable
import org.mozilla.geckoview.GeckoView

/**
 * [UICapable] for Gecko: renders the given [GeckoView] into the composition via [AndroidView].
 */
class GeckoUiCapability(
    private val view: GeckoView,
) : UICapable {

    @Composable
    override fun renderContent(modifier: Modifier) {
        // The factory returns this one existing view instead of creating one, and recomposition
        // pushes nothing into it.
        AndroidView(factory = { view }, modifier = modifier, update = {})
    }
}

package com.telnero.gecko

import android.view.View
import com.telnero.core.capabilities.AndroidViewCapable
import org.mozilla.geckoview.GeckoView

/**
 * Gecko AndroidViewCapable — exposes the supplied [GeckoView] as the capability's view.
 */
internal class GeckoAndroidViewCapability(
    private val geckoView: GeckoView,
) : AndroidViewCapable {
    /**
     * Each read returns the supplied GeckoView itself, not a wrapper or copy.
     */
    override val view: View
        get() = geckoView

}

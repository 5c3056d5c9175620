package com.telnero.gecko

import org.mozilla.geckoview.GeckoView

/**
 * Pairs a [GeckoMessagingController] with its (optional) [GeckoView].
 */
internal data class ResolvedEntry(val messaging: GeckoMessagingController, val view: GeckoView?)

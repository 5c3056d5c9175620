package com.telnero.gecko

import com.telnero.core.capabilities.MediaCapable

/**
 * Gecko版のメディアcapability。
 */
internal class GeckoMediaCapability : MediaCapable

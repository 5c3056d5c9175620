package com.telnero.factory

import com.telnero.core.EngineType

/**
 * These built-in defaults are used only when no explicit or registry creator exists for the type.
 */
val engineCreators: Map<EngineType, EngineCreator> = mapOf(
    EngineType.WEBVIEW to WebViewEngineCreator(),
    EngineType.GECKO to GeckoEngineCreator()
)

/*
 * Fallback creator for each engine type, consulted last when an engine is built.
 */
package com.telnero.factory

import com.telnero.core.EngineType

val engineCreators: Map<EngineType, EngineCreator> = mapOf(
    EngineType.WEBVIEW to SwitchEngineCreator(2),
    EngineType.GECKO to SwitchEngineCreator(3)
)

/*
 * Shared map from engine type to creator, kept in insertion order.
 */
package com.telnero.factory

import com.telnero.core.EngineType

internal object EngineCreatorRegistry {
    val engineCreators: LinkedHashMap<EngineType, EngineCreator> = linkedMapOf()
}

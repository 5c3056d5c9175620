package com.telnero.core

import java.util.LinkedHashMap
import kotlin.reflect.KClass

/** Registry of capability implementations owned by one rendering engine. */
class CapabilityRegistry internal constructor() {
    /**
     * LinkedHashMap keeps first-registration order, and a replaced type keeps its position.
     */
    internal val capabilities = LinkedHashMap<KClass<out BrowserCapability>, BrowserCapability>()

    /** Registers or replaces the implementation for [type]. */
    fun <T : BrowserCapability> register(type: KClass<T>, capability: T) {
        // Registering a type again overwrites its earlier implementation.
        capabilities[type] = capability
    }

}

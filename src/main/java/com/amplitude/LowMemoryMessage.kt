package com.amplitude

/**
 * Message for low memory state.
 */
internal object LowMemoryMessage : () -> Any? {
    /**
     * Fixed text; no state is read, so one object serves.
     */
    override fun invoke(): String = "In low memory state, clearing cache and stopping session replay"
}

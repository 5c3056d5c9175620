package com.telnero.factory

/**
 * Result of an engine feature validation.
 */
data class EngineFeatureValidation(
    val isValid: Boolean,
    val reason: String?,
) {
    /**
     * This empty companion lets extension functions be called on the type name.
     */
    companion object
}

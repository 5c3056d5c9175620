package com.telnero.core.capabilities

/**
 * Represents a popup window request from the browser content.
 *
 * @property uri The target URI requested for the popup window, if any
 * @property isUserGesture True if the popup was triggered by user interaction,
 *                         false if triggered programmatically.
 */
data class PopupRequest(
    val uri: String?,
    val isUserGesture: Boolean
)

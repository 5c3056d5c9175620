/*
 * Marks media support with an empty MediaCapable implementation that adds no members.
 */
package com.telnero.webview

import com.telnero.core.capabilities.MediaCapable

internal class WebViewMediaCapability : MediaCapable

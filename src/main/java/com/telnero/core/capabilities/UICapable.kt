/*
 * Declares a capability that lets Compose callers draw the browser content, laid out by their
 * modifier.
 */
package com.telnero.core.capabilities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.telnero.core.BrowserCapability

interface UICapable : BrowserCapability {
    /**
     * Render the browser UI.
     */
    @Composable
    fun renderContent(modifier: Modifier)
}

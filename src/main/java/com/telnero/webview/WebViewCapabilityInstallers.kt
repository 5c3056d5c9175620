/*
 * An empty object that declares no members.
 */
package com.telnero.webview

internal object WebViewCapabilityInstallers

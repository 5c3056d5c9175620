package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import kotlinx.serialization.json.JsonPrimitive

/**
 * Quotes and escapes the text as a JavaScript string literal (a JSON string is valid JS), so
 * values such as credentials can be spliced into an injected script without breaking it.
 */
fun String.toJsStringLiteral(): String = JsonPrimitive(this).toString()

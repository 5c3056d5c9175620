/*
 * Shared kotlinx Json builder settings: tolerant decoding, defaults written, and null properties
 * omitted when encoding.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import kotlinx.serialization.json.JsonBuilder

internal val PRESSED_PORTFOLIO_SUNSET_JSON: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
    encodeDefaults = true
    explicitNulls = false
}

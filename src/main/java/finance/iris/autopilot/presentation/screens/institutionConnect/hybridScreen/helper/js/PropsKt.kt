/*
 * Declares a package-level Json with the same settings as the one in EventWebView.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js

import kotlinx.serialization.json.Json

// Common JSON instance
internal val json: Json = Json {
    classDiscriminator = "type"
    ignoreUnknownKeys = true
}

/*
 * Gives subclasses a lenient Json and a single static UnifiedReadJs slot shared across the whole
 * process.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js

import kotlinx.serialization.json.Json

abstract class EventWebView {

    companion object {
        var sharedInstance: UnifiedReadJs<*>? = null
    }

    val json: Json = Json {
        // Reads the polymorphic subtype from the "type" field and drops keys the classes don't
        // declare.
        classDiscriminator = "type"
        ignoreUnknownKeys = true
    }
}

/*
 * Decodes a JSON string into StateJsonRaw, then passes its type and props to the caller's mapper
 * to build a T.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js

import finance.iris.autopilot.domain.base.utils.logW

class UnifiedReadJs<T>(
    private val mapper: (type: String, props: Props?) -> T,
    action: (T) -> Unit
) : BaseInstitutionReadJs<T>(action) {

    fun parse(rawJson: String): T? {
        return try {
            logW(TAG, "Code comming to parse: length=${rawJson.length}")
            val raw = json.decodeFromString(StateJsonRaw.serializer(), rawJson)
            // Uses the json inherited from EventWebView, so unknown keys in the payload don't
            // cause a failure.
            mapper(raw.type, raw.props)
        } catch (e: Exception) {
            logW(TAG, "Failed to parse: ${e.message}")
            null
        }
    }

    private companion object {
        private const val TAG = "UnifiedReadJs"
    }
}

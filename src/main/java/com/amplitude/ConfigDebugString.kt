/*
 * Builds a framed, multi-line summary of the ConfigManager's settings under a caller-given title,
 * for use as a lazy log message.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.config.ConfigManager

class ConfigDebugString(private val configManager: ConfigManager, private val headerTitle: String) :
    Function0<String> {
    override fun invoke(): String {
        // Values are read on each call, so the text shows the config at logging time; a missing
        // sampling or privacy config prints null.
        return """
            -------------------------------------------
            $headerTitle
              configSource: ${configManager.configSource}
              apiKey: ${configManager.apiKey}
              optOut: ${configManager.optOut}
              enableRemoteConfig: ${configManager.enableRemoteConfig}
              captureEnabled: ${configManager.norlaVoConfig.samplingConfig?.captureEnabled}
              sampleRate: ${configManager.norlaVoConfig.samplingConfig?.sampleRate}
              maskLevel: ${configManager.norlaVoConfig.privacyConfig?.maskLevel}
            -------------------------------------------
            """.trimIndent()
    }
}

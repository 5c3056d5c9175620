/*
 * Supplies the fixed log message for a remote config that lacks its privacy section.
 */
package com.amplitude

@Suppress("FunctionName")
object MissingPrivacyConfigLog : Function0<String?> {
  override fun invoke(): String {
    return "Missing privacy config in remote config"
  }

}

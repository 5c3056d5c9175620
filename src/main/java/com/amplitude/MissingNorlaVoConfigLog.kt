/*
 * Supplies the fixed log message for a remote config that has no session replay section.
 */
package com.amplitude

@Suppress("FunctionName")
object MissingNorlaVoConfigLog : Function0<String?> {
  override fun invoke(): String {
    return "Missing session replay config in remote config"
  }
}

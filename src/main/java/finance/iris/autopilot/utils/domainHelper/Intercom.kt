/*
 * Returns the Intercom client, or null when Intercom.client() throws any Exception.
 */
package finance.iris.autopilot.utils.domainHelper

import io.intercom.android.sdk.Intercom

fun getIntercomClient(): Intercom? =
    try {
        Intercom.client()
    } catch (e: Exception) {
        null
    }

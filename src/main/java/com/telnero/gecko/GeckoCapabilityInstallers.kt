/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.telnero.gecko

internal object GeckoCapabilityInstallers

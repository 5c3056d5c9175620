/*
 * Declares an internal singleton object with no members, visible only within this module.
 */
package com.telnero.core.capabilities

internal object BrowserCookieParse

/*
 * Defines a file-private path keyword; the file's JVM class is DeeplinkKt.
 */
@file:JvmName("DeeplinkKt")

package finance.iris.autopilot.domain.full.models.utils

private const val KEYWORD_DEEPLINK = "landing"

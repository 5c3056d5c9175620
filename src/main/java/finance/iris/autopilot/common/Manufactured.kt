/*
 * Lower-case manufacturer names in a read-only set for membership checks.
 */
package finance.iris.autopilot.common

val MANUFACTURERS_NEEDING_FLUSH: Set<String> = setOf("xiaomi", "redmi", "poco")

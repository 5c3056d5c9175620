/*
 * Turns a comma-separated allowlist string, tolerating brackets and quotes, into a set of
 * uppercase codes and checks a country against it.
 */
package finance.iris.autopilot.domain.full.utils

import java.util.Locale

fun parseCountryAllowlist(raw: String): Set<String> =
  raw
    .replace("[", "")
    .replace("]", "")
    .replace("\"", "")
    .split(",")
    .map { it.trim().uppercase(Locale.ROOT) }
    .filter { it.isNotBlank() }
    .toSet()

fun isCountryAllowed(
  raw: String,
  country: String?,
): Boolean {
  val allowed = parseCountryAllowlist(raw)

  // An empty or blank allowlist, such as "[]", rejects every country instead of allowing all.
  if (allowed.isEmpty()) {
    return false
  }

  return country
    ?.trim()
    ?.uppercase(Locale.ROOT)
    ?.takeIf { it.isNotBlank() }
    ?.let { allowed.contains(it) }
    ?: false
}

/*
 * Lists specific referral channels whose raw strings equal their names. fromString matches exactly
 * and is case-sensitive, so "instagram" returns null, not INSTAGRAM.
 */
package finance.iris.autopilot.domain.full.models.referral

enum class AttributionSourceSpecificType(val rawValue: String) {
  /// Social media platforms
  INSTAGRAM("INSTAGRAM"),
  X("X"),
  TIKTOK("TIKTOK"),
  YOUTUBE("YOUTUBE"),
  REDDIT("REDDIT"),
  NEWSLETTER("NEWSLETTER"),

  /// App/autopilot
  AUTOPILOT_APP("AUTOPILOT_APP"),

  /// Other
  OTHER("OTHER");

  companion object {
    fun fromString(rawValue: String): AttributionSourceSpecificType? {
      return entries.find { it.rawValue == rawValue }
    }
  }
}

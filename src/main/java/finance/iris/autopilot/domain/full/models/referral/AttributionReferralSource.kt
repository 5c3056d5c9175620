/*
 * Lists referral sources whose raw strings equal their names; fromString needs an exact,
 * case-sensitive match and returns null otherwise.
 */
package finance.iris.autopilot.domain.full.models.referral

enum class AttributionReferralSource(val rawValue: String) {
  /// Autopilot.
  AUTOPILOT("AUTOPILOT"),

  /// Pilot.
  PILOT("PILOT"),

  /// Other.
  OTHER("OTHER");

  companion object {
    fun fromString(rawValue: String): AttributionReferralSource? {
      return entries.find { it.rawValue == rawValue }
    }
  }
}

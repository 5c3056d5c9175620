/*
 * Four update reasons, plus a lookup that matches exact, case-sensitive constant names and returns
 * null instead of throwing for unknown text.
 */
package finance.iris.autopilot.domain.full.models.kyc

enum class UpdateReason {
  INITIAL,
  QUARTERLY_REVIEW,
  MANUAL_UPDATE,
  BROKERAGE_UPDATE_REVIEW,
  ;

  companion object {
    fun fromString(value: String): UpdateReason? {
      return UpdateReason.entries.find { it.name == value }
    }
  }
}

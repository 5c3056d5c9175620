/*
 * A lookup by exact name returns null, not a default, when nothing matches.
 */
package finance.iris.autopilot.domain.full.models.home

enum class NoticeType {
	ENGAGE_HOOD_MODE;

	companion object {
		fun fromString(value: String): NoticeType? = entries.find {
			it.name == value
		}
	}
}

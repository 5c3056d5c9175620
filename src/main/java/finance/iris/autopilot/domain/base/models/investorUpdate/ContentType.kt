/*
 * Lists the known content kinds and maps incoming text onto them.
 */
package finance.iris.autopilot.domain.base.models.investorUpdate

enum class ContentType {
    INVESTOR_UPDATE,
    UNKNOWN;

    companion object {
        fun fromString(value: String): ContentType {
            // Case is ignored, so "investor_update" yields INVESTOR_UPDATE; unmatched text yields
            // UNKNOWN instead of throwing.
            return entries.firstOrNull {
                it.name.equals(value, ignoreCase = true)
            } ?: UNKNOWN
        }
    }
}

/*
 * Names the stages of a connection; from returns null for any string that is not an exact name.
 */
package finance.iris.autopilot.domain.full.models.broker

enum class InstitutionConnectStepDomain {
    LOGIN_COMPLETE, SELECT_CHALLENGE, RESPOND_TO_CHALLENGE, ACCOUNT_BLOCKED;

    companion object {
        fun from(value: String): InstitutionConnectStepDomain? =
            entries.firstOrNull { it.name == value }
    }
}

package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class LPOAAgreementOption(val rawValue: String) : Response {
    BASELINE("baseline"),
    REQUIRED("required"),
    SKIPPABLE("skippable");

    /**
     * Returns true for REQUIRED or SKIPPABLE, false for BASELINE.
     */
    val lpoaAfterConnectBroker: Boolean
        get() = when (this) {
            // Exhaustive when without else: a new constant fails compilation until it is
            // classified here.
            BASELINE -> false
            REQUIRED, SKIPPABLE -> true
        }


    /**
     * Whether the LPOA agreement is mandatory.
     */
    val isLPOARequired: Boolean
        get() = this == REQUIRED

    /**
     * Whether the LPOA agreement can be skipped.
     */
    val isLPOASkippable: Boolean
        get() = this == SKIPPABLE

    companion object {
        fun fromString(value: String): LPOAAgreementOption {
            // Exact, case-sensitive match; unrecognised values become BASELINE, for which
            // lpoaAfterConnectBroker is false.
            return values().find { it.rawValue == value } ?: BASELINE
        }
    }
}

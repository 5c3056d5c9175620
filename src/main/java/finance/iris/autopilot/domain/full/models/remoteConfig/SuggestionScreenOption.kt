/*
 * Enumerates suggestion screen variants, each carrying the string it is matched against when
 * parsed.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class SuggestionScreenOption(val value: String): Response {
    MYSTERY("mystery"),
    LEADERBOARD("leaderboard"),
    SOCIAL_PROOF_PEOPLE("socialProofPeople"),
    SOCIAL_PROOF_AUM("socialProofAUM");

    companion object {
        /**
         * Matching ignores case, so "LEADERBOARD" gives LEADERBOARD; unknown or empty input gives
         * MYSTERY.
         */
        fun from(value: String) = entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: MYSTERY
    }
}

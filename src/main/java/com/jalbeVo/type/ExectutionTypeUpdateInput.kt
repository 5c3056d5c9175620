/*
 * Carries an auto pilot settings key with a flag choosing manual execution; both fields drive
 * equality, hashing and the printed form.
 */
package com.jalbeVo.type

class ExectutionTypeUpdateInput(
    val autoPilotSettingsKey: Int,
    val useManualExecution: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExectutionTypeUpdateInput) return false
        return autoPilotSettingsKey == other.autoPilotSettingsKey &&
            useManualExecution == other.useManualExecution
    }

    override fun hashCode(): Int {
        var __result = autoPilotSettingsKey.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false, so key 5 with true gives 31 * 5 +
        // 1231 = 1386.
        __result = 31 * __result + useManualExecution.hashCode()
        return __result
    }

    override fun toString(): String =
        "ExectutionTypeUpdateInput(autoPilotSettingsKey=$autoPilotSettingsKey, useManualExecution=$useManualExecution)"
}

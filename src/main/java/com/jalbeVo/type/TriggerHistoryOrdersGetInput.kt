/*
 * Filters trigger-history orders by four optional criteria: a settings key, a trigger history key,
 * order states and order statuses. Instances compare, hash and print by all four fields in
 * declaration order.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class TriggerHistoryOrdersGetInput(
    val autoPilotSettingsKey: Optional<Int?>,
    val triggerHistoryKey: Optional<Int?>,
    val orderStates: Optional<List<ORDER_STATE?>?>,
    val orderStatuses: Optional<List<AUTO_PILOT_ORDER_STATUS?>?>
) {
    /**
     * The no-argument form leaves every filter Absent, so all instances built this way are equal
     * and share one hash.
     */
    constructor() : this(
        Optional.Absent,
        Optional.Absent,
        Optional.Absent,
        Optional.Absent
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggerHistoryOrdersGetInput) return false
        if (this.autoPilotSettingsKey != other.autoPilotSettingsKey) return false
        if (this.triggerHistoryKey != other.triggerHistoryKey) return false
        // The state lists compare element by element in order, and a present null list differs
        // from an Absent one.
        if (this.orderStates != other.orderStates) return false
        if (this.orderStatuses != other.orderStatuses) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.autoPilotSettingsKey.hashCode()
        result = 31 * result + this.triggerHistoryKey.hashCode()
        result = 31 * result + this.orderStates.hashCode()
        // The last field is folded in directly in the return, giving 31*(31*(31*a+b)+c)+d over the
        // four field hashes.
        return 31 * result + this.orderStatuses.hashCode()
    }

    override fun toString(): String =
        "TriggerHistoryOrdersGetInput(autoPilotSettingsKey=${this.autoPilotSettingsKey}, triggerHistoryKey=${this.triggerHistoryKey}, orderStates=${this.orderStates}, " +
                "orderStatuses=${this.orderStatuses})"
}

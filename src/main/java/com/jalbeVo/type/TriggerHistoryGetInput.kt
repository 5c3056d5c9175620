/*
 * Describes a paged trigger-history request for one user, with an optional settings key and an
 * event key. The constructor fixes the event key as Absent. equals, hashCode and toString cover
 * all five fields in declaration order.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class TriggerHistoryGetInput {
    val userKey: Int
    val autoPilotSettingsKey: Optional<Int?>
    /**
     * No constructor parameter reaches this field, so it always holds Absent on every instance.
     */
    val portfolioEventKey: Optional<Int?>
    val limit: Int
    val offset: Int

    /**
     * Takes four of the five fields; portfolioEventKey is filled in below instead of being passed.
     */
    constructor(
        userKey: Int,
        autoPilotSettingsKey: Optional<Int?>,
        limit: Int,
        offset: Int
    ) {
        this.userKey = userKey
        this.autoPilotSettingsKey = autoPilotSettingsKey
        // Because this is fixed, two inputs differ only through userKey, the settings key, limit
        // or offset.
        this.portfolioEventKey = Optional.Absent
        this.limit = limit
        this.offset = offset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggerHistoryGetInput) return false
        if (this.userKey != other.userKey) return false
        if (this.autoPilotSettingsKey != other.autoPilotSettingsKey) return false
        if (this.portfolioEventKey != other.portfolioEventKey) return false
        if (this.limit != other.limit) return false
        if (this.offset != other.offset) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash seeds with the raw userKey. For example, userKey 3 gives 31*3 plus the
        // settings-key hash at the next step.
        var result = this.userKey
        result = 31 * result + this.autoPilotSettingsKey.hashCode()
        result = 31 * result + this.portfolioEventKey.hashCode()
        result = 31 * result + this.limit
        // offset is folded in last without reassigning result, which gives the same value as the
        // step pattern above.
        return 31 * result + this.offset
    }

    override fun toString(): String =
        "TriggerHistoryGetInput(userKey=${this.userKey}, autoPilotSettingsKey=${this.autoPilotSettingsKey}, portfolioEventKey=${this.portfolioEventKey}, limit=${this.limit}, offset=${this.offset})"
}

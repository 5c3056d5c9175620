/*
 * Lists the fields read for a recurring investment as one flat list of leaf fields with no nested
 * objects or fragments, so no other selection list has to be initialized before it.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.RECURRING_INVESTMENTS_INTERVAL
import com.jalbeVo.type.RECURRING_INVESTMENTS_STATUS

object RecurringInvestmentSelections {
    /**
     * Four fields are wrapped in `notNull()`: `autoPilotSettingsKey`, `portfolioName`,
     * `brokerName` and `createdAt`. `amount`, `interval`, `intervalCount` and `status` may each be
     * null independently. Of the four dates, only `createdAt` must be present; `lastDepositAt`,
     * `nextDepositAt` and `startAt` may be null.
     */
    val selections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "autoPilotSettingsKey", 
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "portfolioName", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "brokerName", 
                type = BROKER_NAME.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "amount", 
                type = GraphQLFloat.type
            ).build(),
            CompiledField.Builder(
                name = "interval", 
                type = RECURRING_INVESTMENTS_INTERVAL.type
            ).build(),
            CompiledField.Builder(
                name = "intervalCount", 
                type = GraphQLInt.type
            ).build(),
            CompiledField.Builder(
                name = "status", 
                type = RECURRING_INVESTMENTS_STATUS.type
            ).build(),
            CompiledField.Builder(
                name = "lastDepositAt", 
                type = Date.type
            ).build(),
            CompiledField.Builder(
                name = "nextDepositAt", 
                type = Date.type
            ).build(),
            CompiledField.Builder(
                name = "createdAt", 
                type = Date.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "startAt", 
                type = Date.type
            ).build()
    )
}

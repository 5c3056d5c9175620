/*
 * Describes, as Apollo compiled selections, which fields of a portfolio item and its nested
 * objects are read from a GraphQL response. The top-level `selections` list holds the leaf fields
 * and hands three object fields to the helper lists above it. Two helpers pair `__typename` with a
 * type-conditioned fragment whose fields come from other selections objects, and the third nests
 * risk fields under a list. Helpers must stay declared above the lists that use them, because an
 * object's properties initialize top to bottom.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AggregateRiskAssessment
import com.jalbeVo.type.AutoPilotMasterPortfolio
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.PortfolioStats
import com.jalbeVo.type.PortfolioVisibility
import com.jalbeVo.type.RiskAssessment
import com.jalbeVo.type.SubscriberOverview

object PortfolioItemFragmentSelections {
    /**
     * The fragment's fields come from `AutoPilotMasterPortfolioFragmentSelections.__root` and
     * apply only when the non-null `__typename` matches the single listed possible type.
     */
    val autoPilotMasterPortfolioSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "AutoPilotMasterPortfolio",
                possibleTypes = listOf("AutoPilotMasterPortfolio")
            )
            .selections(selections = AutoPilotMasterPortfolioFragmentSelections.__root)
            .build()
    )

    /**
     * Same shape as the list above, but the fragment is restricted to `SubscriberOverview`.
     */
    val subscriberOverviewSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "SubscriberOverview",
                possibleTypes = listOf("SubscriberOverview")
            )
            .selections(selections = SubscriptionOverviewFragmentSelections.overviewFields)
            .build()
    )

    /**
     * These are the leaf fields of each element of `aggregateRisk`; neither is wrapped in
     * `notNull()`, so either may come back null.
     */
    val riskAssessmentSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "riskAssessment", 
                type = RiskAssessment.type
            ).build(),
            CompiledField.Builder(
                name = "score", 
                type = GraphQLFloat.type
            ).build()
    )

    /**
     * `aggregateRisk` is a nullable list of `AggregateRiskAssessment`, because `list()` is not
     * followed by `notNull()`. It is fetched with one argument built from
     * `PortfolioStats.inputArgument`, whose value is an empty map, and every element is read
     * through `riskAssessmentSelections`.
     */
    val aggregateRiskSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "aggregateRisk", 
                type = AggregateRiskAssessment.objectType.list()
            )
            .arguments(listOf(
                CompiledArgument.Builder(
                    PortfolioStats.inputArgument
                ).value(mapOf<String, Any?>()).build())
            )
            .selections(
                selections = riskAssessmentSelections
            )
            .build()
    )

    /**
     * Only the three object-typed fields carry nested selections; `portfolioKey`, `createdAt` and
     * `visibility` are nullable leaves.
     */
    val selections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "portfolioKey", 
                type = GraphQLInt.type
            ).build(),
            CompiledField.Builder(
                name = "autoPilotMasterPortfolio", 
                type = AutoPilotMasterPortfolio.objectType
            )
            .selections(selections = autoPilotMasterPortfolioSelections)
            .build(),
            CompiledField.Builder(
                name = "subscriberOverview", 
                type = SubscriberOverview.type
            )
            .selections(selections = subscriberOverviewSelections)
            .build(),
            CompiledField.Builder(
                name = "stats", 
                type = PortfolioStats.type
            )
            .selections(selections = aggregateRiskSelections)
            .build(),
            CompiledField.Builder(
                name = "createdAt", 
                type = Date.type
            ).build(),
            CompiledField.Builder(
                name = "visibility", 
                type = PortfolioVisibility.type
            ).build()
    )
}

/*
 * Builds the Apollo compiled selections for the institutionVirtualInitiate mutation, which returns
 * both an institution and a portfolio. The two field lists are declared first, then nested under
 * their parent fields inside institutionAndPortfolioSelections, which becomes the mutation's child
 * selections. Because object properties initialize in declaration order, this top-down order must
 * hold. Both sibling fields are built directly with selections() instead of through
 * ComposeGraphqlHelpers.buildSelections.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.Institution
import com.jalbeVo.type.InstitutionVirtualInitiateResponse
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.Portfolio
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionVirtualInitiateMutationSelections {
    /**
     * These are the same four institution fields as in the save-refresh mutation, without the
     * account list; none uses notNull(), so any of them may be null.
     */
    val institutionFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "institutionKey",
                type = GraphQLInt.intScalar
            ).build(),
            CompiledField.Builder(
                name = "institutionName",
                type = INSTITUTION_NAME.type
            ).build(),
            CompiledField.Builder(
                name = "userKey",
                type = GraphQLInt.intScalar
            ).build(),
            CompiledField.Builder(
                name = "createdAt",
                type = Date.type
            ).build()
    )
    /**
     * Selects the portfolio in full, with name, nickname, broker and connection status alongside
     * the key, and every field is nullable.
     */
    val portfolioFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "portfolioKey",
                type = GraphQLInt.intScalar
            ).build(),
            CompiledField.Builder(
                name = "portfolioName",
                type = GraphQLString.stringScalar
            ).build(),
            CompiledField.Builder(
                name = "nickname",
                type = GraphQLString.stringScalar
            ).build(),
            CompiledField.Builder(
                name = "brokerName",
                type = BROKER_NAME.type
            ).build(),
            CompiledField.Builder(
                name = "connectionStatus",
                type = CONNECTION_STATUS.type
            ).build()
    )
    /**
     * Places the two fields side by side at the same level, so the mutation result carries
     * institution and portfolio together.
     */
    val institutionAndPortfolioSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "institution",
                type = Institution.objectType
            ).selections(institutionFields).build(),
            CompiledField.Builder(
                name = "portfolio",
                type = Portfolio.type
            ).selections(portfolioFields).build()
    )

    /**
     * Passes Mutation.inputArgument25 and the variable name "input" to the helper, with the
     * builders not yet built.
     */
    val mutationSelections: List<CompiledSelection> =
            ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.inputArgument25), CompiledField.Builder(
                name = "institutionVirtualInitiate",
                type = InstitutionVirtualInitiateResponse.responseType
            ), institutionAndPortfolioSelections)

}

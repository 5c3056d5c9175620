/*
 * Builds the Apollo compiled selections for the institutionSaveRefreshResponseFromClient mutation,
 * which nests three levels deep. The mutation field holds institution, which holds scalar fields
 * plus a list of institution accounts, and each account holds a portfolio. Properties are declared
 * innermost first (portfolioKeyFields, then portfolioSelections, then institutionFields) because
 * each reads the one before it during object initialization.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.Institution
import com.jalbeVo.type.InstitutionAccount
import com.jalbeVo.type.InstitutionSaveRefreshResponseFromClientResponse
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.Portfolio
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionSaveRefreshResponseFromClientMutationSelections {
    val portfolioKeyFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "portfolioKey",
                type = GraphQLInt.intScalar
            ).build()
    )
    /**
     * Wraps portfolioKeyFields under the portfolio field; the result becomes the selections of
     * each institution account.
     */
    val portfolioSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
            name = "portfolio",
            type = Portfolio.type
        ), portfolioKeyFields)

    /**
     * Accounts select no fields of their own; their only child is the portfolio field, which
     * carries just portfolioKey.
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
            ).build(),
            CompiledField.Builder(
                name = "institutionAccounts",
                type = InstitutionAccount.objectType.list()
            ).selections(portfolioSelections).build()
    )
    /**
     * No field here uses notNull(), so the institution and each of its fields may be null.
     */
    val institutionSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
            name = "institution",
            type = Institution.objectType
        ), institutionFields)

    /**
     * Passes Mutation.inputArgument30 and the variable name "input" to the helper, with the
     * builders still unbuilt.
     */
    val mutationSelections: List<CompiledSelection> =
            ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.inputArgument30), CompiledField.Builder(
                name = "institutionSaveRefreshResponseFromClient",
                type = InstitutionSaveRefreshResponseFromClientResponse.responseType
            ), institutionSelections)

}

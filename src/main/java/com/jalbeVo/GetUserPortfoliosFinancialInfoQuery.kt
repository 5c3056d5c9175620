/*
 * Defines a GraphQL query that fetches financial details for the user's portfolios, driven by one
 * required input object. Apollo's runtime writes that input through serializeVariables and sends
 * document() or id(). It then parses the response with adapter() into Data, where each portfolio
 * entry wraps a FinancialInfoFragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GetUserPortfoliosFinancialInfoQuery_ResponseAdapter
import com.jalbeVo.fragment.FinancialInfoFragment
import com.jalbeVo.selections.GetUserPortfoliosFinancialInfoQuerySelections
import com.jalbeVo.type.GetUserPortfoliosFinancialInfoInput
import com.jalbeVo.type.adapter.GetUserPortfoliosFinancialInfoInput_InputAdapter

/**
 * Being a data class, two queries are equal exactly when their input values are equal.
 */
public data class GetUserPortfoliosFinancialInfoQuery(
    public val input: GetUserPortfoliosFinancialInfoInput,
) : Query<GetUserPortfoliosFinancialInfoQuery.Data> {
    public override fun adapter(): Adapter<GetUserPortfoliosFinancialInfoQuery.Data> =
            GetUserPortfoliosFinancialInfoQuery_ResponseAdapter.Data.obj()

    /**
     * The financialInfoFragment spread nests a second fragment, lpoaStatus, so the text must carry
     * both fragment definitions after the operation.
     */
    public override fun document(): String = "query getUserPortfoliosFinancialInfo(\$input: GetUserPortfoliosFinancialInfoInput!) { getUserPortfoliosFinancialInfo(input: \$input) { financialInfos { __typename ...financialInfoFragment } } }  fragment lpoaStatus on PortfolioLpoaStatus { status eventTimestamp }  fragment financialInfoFragment on PortfolioFinancialInfo { buyingPower portfolioName lastHardCheckAt portfolioKey brokerName autoPilotBuyingPower amountPending institutionKey lpoaStatus { __typename ...lpoaStatus } accountType accountRestriction { type reason } portfolioMetadata { portfolioPlan } }"

    public override fun name(): String = "getUserPortfoliosFinancialInfo"

    public override fun id(): String = "7f35bdf72f3e8b15a79e248279d63df4b35588bca95b93d0f743da04bf204229"

    public override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.jalbeVo.type.Query.type
        ).selections(GetUserPortfoliosFinancialInfoQuerySelections.getUserPortfoliosFinancialInfoSelections).build()

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Produces a single JSON member, "input", whose value the input adapter writes.
        // withDefaultValues is not consulted here.
        writer.name("input")
        GetUserPortfoliosFinancialInfoInput_InputAdapter.instance.obj().toJson(writer,
            customScalarAdapters, input)
    }

    public override fun toString(): String {
        return "GetUserPortfoliosFinancialInfoQuery(input=$input)"
    }

    public data class Data(
        public val getUserPortfoliosFinancialInfo: GetUserPortfoliosFinancialInfo?,
    ) : Query.Data

    /**
     * Both the list and each of its elements may be null, so callers must skip null entries as
     * well as a null list.
     */
    public data class GetUserPortfoliosFinancialInfo(
        public val financialInfos: List<FinancialInfo?>?,
    )

    /**
     * Holds the __typename returned with the fragment spread alongside the parsed fragment fields
     * such as buyingPower, portfolioKey and lpoaStatus.
     */
    public data class FinancialInfo(
        public val __typename: String,
        public val financialInfoFragment: FinancialInfoFragment,
    )

    public companion object
}

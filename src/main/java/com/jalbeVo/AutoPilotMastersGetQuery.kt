/*
 * Describes the GraphQL autoPilotMastersGet query as an Apollo Query that takes no variables.
 * Because it has no input, serializeVariables writes nothing, and every instance equals every
 * other, with a hash taken from the class itself. The runtime takes the query text and identifier
 * from the companion object and decodes the reply through the adapter into Data. Data's optional
 * AutoPilotMastersGet holds a non-null list of non-null masters. Each master carries the
 * autopilotPortfolioFragment fields, which nest holdings, stats with risk and performance,
 * disclaimers and links.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AutoPilotMastersGetQuery_ResponseAdapter
import com.jalbeVo.fragment.AutopilotPortfolioFragment
import com.jalbeVo.selections.AutoPilotMastersGetQuerySelections

class AutoPilotMastersGetQuery() : Query<AutoPilotMastersGetQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the operation declares no variables, so any variable later added to
     * OPERATION_DOCUMENT would also need to be written here.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    override fun adapter(): Adapter<Data> = AutoPilotMastersGetQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
    ).selections(selections = AutoPilotMastersGetQuerySelections.autoPilotMastersGetSelections).build()

    /**
     * Any two instances are equal since the class holds no state, and hashCode uses the class
     * object so equal instances share one hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is AutoPilotMastersGetQuery
    }

    override fun hashCode(): Int = AutoPilotMastersGetQuery::class.hashCode()

    /**
     * autopilotPortfolioFragment holds the portfolio's keys, names, images, holdings, stats, links
     * and timestamps, and __typename is kept beside it.
     */
    data class AutoPilotMaster(
        val __typename: String,
        val autopilotPortfolioFragment: AutopilotPortfolioFragment,
    )

    /**
     * autoPilotMasters and its elements are non-null, so callers can iterate them without null
     * checks, though Data.autoPilotMastersGet itself can still be null.
     */
    data class AutoPilotMastersGet(
        val autoPilotMasters: List<AutoPilotMaster>,
    )

    data class Data(
        val autoPilotMastersGet: AutoPilotMastersGetQuery.AutoPilotMastersGet?,
    ) : Query.Data

    companion object {
        val OPERATION_ID : String
            get() = "bec6b4ca7d1afe706c3f5f01420ff9f7081bf6ccca8e879d62c33367637c6cd2"

        val OPERATION_NAME : String
            get() = "autoPilotMastersGet"

        /**
         * Performance arguments are fixed in the text: intraday data is included and seven spans
         * from ALL_TIME to ONE_WEEK are requested, while aggregateRisk is called with an empty
         * input object. disclaimerFragment and linkFragment are defined here because
         * autopilotPortfolioFragment spreads them in its performance disclaimer and links fields.
         */
        const val OPERATION_DOCUMENT : String =
            """query autoPilotMastersGet { autoPilotMastersGet { autoPilotMasters { __typename ...autopilotPortfolioFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment autopilotPortfolioFragment on AutoPilotPortfolio { portfolioKey userKey teamKey portfolioName userFullName userProfileImage portfolioCardImageUrl portfolioCategories pilotSourceDescription tradeDelayTime profileImageLargeUrl assetsUnderManagement description deeplinkUrl pilotSourceDescription pilotStats { totalPilotingCount paidPilotingCount } isDefault userSubtitle holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,THREE_YEAR,ONE_YEAR,YTD,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } createdAt priority }"""
    }
}

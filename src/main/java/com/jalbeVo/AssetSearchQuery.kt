/*
 * Describes the GraphQL assetSearch query as an Apollo Query. It holds one required
 * AssetSearchInput variable, supplies the fixed query text and identifier, writes the variable to
 * JSON, and names the adapter that turns a response into Data. The nested data classes follow the
 * response shape: Data holds an optional AssetSearch, whose nullable list holds nullable Asset
 * entries. Each Asset carries the assetFields fragment and an optional UserAsset. Two instances
 * compare equal when their inputs are equal.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AssetSearchQuery_ResponseAdapter
import com.jalbeVo.fragment.AssetFields
import com.jalbeVo.selections.AssetSearchQuerySelections
import com.jalbeVo.type.AssetSearchInput
import com.jalbeVo.type.adapter.AssetSearchInput_InputAdapter
import kotlin.time.Instant

class AssetSearchQuery(
    val input: AssetSearchInput
) : Query<AssetSearchQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes the key "input" to match the $input variable in OPERATION_DOCUMENT, and the
        // adapter then writes the value under that key, so these two calls must stay in this
        // order.
        writer.name("input")
        AssetSearchInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = AssetSearchQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the top-level field tree for this operation, using the generated assetSearch
     * selection list under the schema's Query type.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
    ).selections(selections = AssetSearchQuerySelections.assetSearchSelections).build()

    /**
     * Equality and hashCode depend only on input, so two queries built from equal inputs work as
     * the same key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AssetSearchQuery && input == other.input
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "AssetSearchQuery(input=$input)"

    /**
     * assetFields holds the symbol, name, assetKey, pictureUrl and description selected by the
     * fragment, and __typename is kept beside it.
     */
    data class Asset(
        val __typename: String,
        val userAsset: AssetSearchQuery.UserAsset?,
        val assetFields: AssetFields,
    )

    /**
     * blacklistedAt is null whenever the response gives no timestamp for the user's asset.
     */
    data class UserAsset(
        val blacklistedAt: Instant?,
    )

    data class Data(
        val assetSearch: AssetSearchQuery.AssetSearch?,
    ) : Query.Data

    data class AssetSearch(
        val assets: List<Asset?>?,
    )

    companion object {
        val OPERATION_ID : String
            get() = "b963aa9ec1eb1c91ac14b67d76208ec2483b4e8bf1a797245f2fb8e6fff82bfd"

        val OPERATION_NAME : String
            get() = "assetSearch"

        /**
         * The text uses ${'$'} so the literal dollar sign of $input survives Kotlin string
         * templates, and the assetFields fragment definition follows the operation it is spread
         * into.
         */
        const val OPERATION_DOCUMENT : String =
            """query assetSearch(${'$'}input: AssetSearchInput!) { assetSearch(input: ${'$'}input) { assets { __typename ...assetFields userAsset { blacklistedAt } } } }  fragment assetFields on Asset { symbol name assetKey pictureUrl description }"""
    }
}

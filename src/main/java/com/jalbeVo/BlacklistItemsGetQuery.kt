/*
 * Describes a GraphQL query that fetches a user's blacklisted assets for a given
 * UserBlacklistGetInput. As a data class, two queries are equal when their input is equal.
 * serializeVariables writes that input as the single variable. The response adapter builds Data,
 * whose nullable userBlacklistGet holds a list of UserAsset wrappers around UserAssetFragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.BlacklistItemsGetQuery_ResponseAdapter
import com.jalbeVo.fragment.UserAssetFragment
import com.jalbeVo.selections.BlacklistItemsGetQuerySelections
import com.jalbeVo.type.UserBlacklistGetInput
import com.jalbeVo.type.adapter.UserBlacklistGetInput_InputAdapter

/**
 * ```
 * query blacklistItemsGet($input: UserBlacklistGetInput!) {
 *   userBlacklistGet(input: $input) {
 *     userAssets {
 *       __typename
 *       ...userAssetFragment
 *     }
 *   }
 * }
 * fragment assetFields on Asset {
 *   symbol
 *   name
 *   assetKey
 *   pictureUrl
 *   description
 * }
 * fragment userAssetFragment on UserAsset {
 *   userKey
 *   assetKey
 *   asset {
 *     __typename
 *     ...assetFields
 *   }
 * }
 * ```
 */
data class BlacklistItemsGetQuery(
  val input: UserBlacklistGetInput,
) : Query<BlacklistItemsGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(BlacklistItemsGetQuerySelections.userBlacklistGetSelections).build()

  override fun adapter(): Adapter<Data> = BlacklistItemsGetQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must be written before the adapter writes the object so the value is named in the
    // variables map, giving for example {"input": {...}}.
    writer.name("input")
    UserBlacklistGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Fragment fields are not copied onto this class; they are reached through userAssetFragment,
   * while __typename is kept alongside.
   */
  data class UserAsset(
    val __typename: String,
    val userAssetFragment: UserAssetFragment,
  )

  /**
   * Both the list and its entries are nullable, so callers must handle a null list and null
   * elements separately.
   */
  data class UserBlacklistGet(
    val userAssets: List<UserAsset?>?,
  )

  data class Data(
    val userBlacklistGet: UserBlacklistGet?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "a89a2fa1c6fa92625ea3fb18b53fca3bb424d48f1bd1b78a7e4413437420cc29"

    /**
     * ${'$'} places a literal dollar sign in the text, since a bare $input would be read as a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "query blacklistItemsGet(${'$'}input: UserBlacklistGetInput!) { userBlacklistGet(input: ${'$'}input) { userAssets { __typename ...userAssetFragment } } }  fragment assetFields on Asset { symbol name assetKey pictureUrl description }  fragment userAssetFragment on UserAsset { userKey assetKey asset { __typename ...assetFields } }"

    const val OPERATION_NAME: String = "blacklistItemsGet"
  }
}

/*
 * Defines a GraphQL query for Apollo Kotlin that sends one input object and reads back a list of
 * friends. Each friend carries first and last name, contact value, a pilots count and master
 * portfolio keys. The runtime takes the request from the companion constants and writes the input
 * through serializeVariables. It then parses the response with the response adapter, guided by the
 * selections in rootField.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserFriendsGetQuery_ResponseAdapter
import com.jalbeVo.selections.UserFriendsGetQuerySelections
import com.jalbeVo.type.UserFriendsGetInput
import com.jalbeVo.type.adapter.UserFriendsGetInput_InputAdapter

data class UserFriendsGetQuery(
  val input: UserFriendsGetInput,
) : Query<UserFriendsGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This key must match the $input variable in OPERATION_DOCUMENT; the variable is non-null
    // there, so it is always written.
    writer.name("input")
    UserFriendsGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = UserFriendsGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(UserFriendsGetQuerySelections.userFriendsGetSelections).build()

  data class Data(
    val userFriendsGet: UserFriendsGet?,
  ) : Query.Data

  /**
   * A null userFriends and an empty list are distinct results, and both must be handled.
   */
  data class UserFriendsGet(
    val userFriends: List<UserFriend>?,
  )

  /**
   * Each entry keeps __typename beside the fragment data, because the document requests __typename
   * alongside the ...userFriend spread.
   */
  data class UserFriend(
    val __typename: String,
    val userFriend: com.jalbeVo.fragment.UserFriend,
  )

  companion object {
    const val OPERATION_ID: String =
        "5c10bfd7f1665eaf9343c8b0bb508b8fd7056f5abf2fadc6b771feb398f57b82"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query userFriendsGet($input: UserFriendsGetInput!) {
     *   userFriendsGet(input: $input) {
     *     userFriends {
     *       __typename
     *       ...userFriend
     *     }
     *   }
     * }
     *
     * fragment userFriend on UserFriend {
     *   firstName
     *   lastName
     *   contactValue
     *   pilotsCount
     *   masterPortfolioKeys
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "query userFriendsGet(\$input: UserFriendsGetInput!) { userFriendsGet(input: \$input) { userFriends { __typename ...userFriend } } }  fragment userFriend on UserFriend { firstName lastName contactValue pilotsCount masterPortfolioKeys }"

    const val OPERATION_NAME: String = "userFriendsGet"
  }
}

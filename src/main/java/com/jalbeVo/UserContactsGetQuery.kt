/*
 * Describes a GraphQL query that fetches a list of contacts for the given input. As a data class,
 * it takes its equality and hash from that input. The request is built from id(), document() and
 * name(), and serializeVariables() writes the input under "input". adapter() parses the reply into
 * Data, then UserContactsGet, then a list of UserContact wrappers around the shared contact
 * fragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserContactsGetQuery_ResponseAdapter
import com.jalbeVo.selections.UserContactsGetQuerySelections
import com.jalbeVo.type.UserContactsGetInput
import com.jalbeVo.type.adapter.UserContactsGetInput_InputAdapter

@Suppress("UNCHECKED_CAST","MaxLineLength","RemoveRedundantQualifierName","ReplaceArrayOfWithLiteral","SpellCheckingInspection")
data class UserContactsGetQuery(
  val input: UserContactsGetInput,
) : Query<UserContactsGetQuery.Data> {
  /**
   * Root of the parsed response. userContactsGet is null when the server sends null for that
   * field.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  public class Data(
    public val userContactsGet: UserContactsGet?,
  ) : Query.Data {
    override fun toString(): String = "Data(userContactsGet=$userContactsGet)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return this.userContactsGet == other.userContactsGet
    }

    override fun hashCode(): Int {
      var result = userContactsGet.hashCode()
      return result
    }
  }

  /**
   * A null list and an empty list are not equal here. Their hashes differ too: null gives 0, while
   * an empty List gives 1 by the List hash rule.
   */
  public class UserContactsGet(
    public val userContacts: List<UserContact>?,
  ) {
    override fun toString(): String = "UserContactsGet(userContacts=$userContacts)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserContactsGet) return false
      return this.userContacts == other.userContacts
    }

    override fun hashCode(): Int {
      var result = userContacts.hashCode()
      return result
    }
  }

  /**
   * Each entry keeps __typename next to the contact fragment, which is named with its full package
   * because this class has the same simple name.
   */
  public class UserContact(
    public val typename: String,
    public val userContact: com.jalbeVo.fragment.UserContact,
  ) {
    override fun toString(): String = "UserContact(__typename=$typename, userContact=$userContact)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserContact) return false
      return this.typename == other.typename
          && this.userContact == other.userContact
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + userContact.hashCode()
      return result
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "46813d381f3aeb107d59470dd0792703a87c005d966c4154779bf118a6fb9e1d"

    /**
     * Uses the same fragment text as the send-invite mutation, so both operations parse contacts
     * into the same fragment class.
     */
    public const val OPERATION_DOCUMENT: String =
        "query userContactsGet(\$input: UserContactsGetInput!) { userContactsGet(input: \$input) { userContacts { __typename ...userContact } } }  fragment userContact on UserContact { userContactKey firstName lastName contactType contactValue friendsCount sentInviteAt }"

    public const val OPERATION_NAME: String = "userContactsGet"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    // The key has to equal $input in the document. The value follows it through the input adapter.
    writer.name("input")
    UserContactsGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Turns the Data adapter into an object adapter that parses the response's data object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = UserContactsGetQuery_ResponseAdapter.Data.obj()

  /**
   * The root is "data" typed as the schema's Query, and its selections mirror the document for the
   * cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
  .selections(selections = UserContactsGetQuerySelections.userContactsGetSelections)
  .build()
}

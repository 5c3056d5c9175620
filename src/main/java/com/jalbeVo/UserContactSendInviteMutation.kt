/*
 * Describes a GraphQL mutation that sends an invite for one contact and returns that contact's
 * data. As a data class, it takes its equality and hash from the single input value.
 * serializeVariables() writes that input under the name the document declares. adapter() parses
 * the reply into Data, then UserContactSendInvite, then UserContact, which wraps the shared
 * contact fragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserContactSendInviteMutation_ResponseAdapter
import com.jalbeVo.selections.UserContactSendInviteMutationSelections
import com.jalbeVo.type.UserContactSendInviteInput
import com.jalbeVo.type.adapter.UserContactSendInviteInput_InputAdapter

@Suppress("UNCHECKED_CAST","MaxLineLength","RemoveRedundantQualifierName","ReplaceArrayOfWithLiteral","SpellCheckingInspection")
data class UserContactSendInviteMutation(
  val input: UserContactSendInviteInput,
) : Mutation<UserContactSendInviteMutation.Data> {
  /**
   * Root of the parsed response. userContactSendInvite is null when the server sends null for that
   * field, and its hash is then 0.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  public class Data(
    public val userContactSendInvite: UserContactSendInvite?,
  ) : Mutation.Data {
    override fun toString(): String = "Data(userContactSendInvite=$userContactSendInvite)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return this.userContactSendInvite == other.userContactSendInvite
    }

    override fun hashCode(): Int {
      var result = userContactSendInvite.hashCode()
      return result
    }
  }

  /**
   * userContact may be null inside a non-null payload, so callers need to check both levels.
   */
  public class UserContactSendInvite(
    public val userContact: UserContact?,
  ) {
    override fun toString(): String = "UserContactSendInvite(userContact=$userContact)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserContactSendInvite) return false
      return this.userContact == other.userContact
    }

    override fun hashCode(): Int {
      var result = userContact.hashCode()
      return result
    }
  }

  /**
   * The name matches the fragment class, so the fragment type is written with its full package to
   * tell the two apart. typename keeps the __typename the document asks for next to the spread.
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
        "a0ab9f5495e9baaab63e8fd3dcd41ba6cdf0ccabbdbfa742bb67d3eb6ef469b3"

    /**
     * The fragment definition follows the operation text. The response adapter reads these contact
     * fields by name.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation userContactSendInvite(\$input: UserContactSendInviteInput!) { userContactSendInvite(input: \$input) { userContact { __typename ...userContact } } }  fragment userContact on UserContact { userContactKey firstName lastName contactType contactValue friendsCount sentInviteAt }"

    public const val OPERATION_NAME: String = "userContactSendInvite"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    // The key has to equal the $input variable in the document. The name is written first, and
    // then the adapter writes the value object after it.
    writer.name("input")
    UserContactSendInviteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Turns the Data adapter into an object adapter that parses the response's data object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = UserContactSendInviteMutation_ResponseAdapter.Data.obj()

  /**
   * The root is "data" typed as Mutation, and the selections mirror the document for the cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
  .selections(selections = UserContactSendInviteMutationSelections.userContactSendInviteSelections)
  .build()
}

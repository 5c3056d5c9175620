/*
 * Describes the userContactsSync GraphQL mutation for the Apollo client, built from one required
 * UserContactSyncInput. serializeVariables writes that input as the request variables, and
 * adapter() reads the response JSON into Data. rootField() gives the same result shape as compiled
 * selections for the normalized cache.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserContactsSyncMutation_ResponseAdapter
import com.jalbeVo.type.UserContactSyncInput
import com.jalbeVo.type.adapter.UserContactSyncInput_InputAdapter

data class UserContactsSyncMutation(
  val input: UserContactSyncInput
) : Mutation<UserContactsSyncMutation.Data> {
  override fun adapter(): Adapter<Data> = UserContactsSyncMutation_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
      .selections(com.jalbeVo.selections.UserContactsSyncMutationSelections.userContactsSyncSelections)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The document declares $input non-null and the property cannot be null, so this entry is
    // always written; name() needs an object that the caller has already opened on writer.
    writer.name("input")
    UserContactSyncInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  companion object {
    val OPERATION_ID: String =
        "dbce2a0d83456100bf2c8a73969d945dfaa604480b8c4acfdd7cf1c496358392"

    val OPERATION_DOCUMENT: String =
        "mutation userContactsSync(\$input: UserContactSyncInput!) { userContactsSync(input: \$input) { success } }"

    val OPERATION_NAME: String = "userContactsSync"
  }

  /**
   * The field is nullable, so a response with a nulled userContactsSync gives Data(null), and a
   * null success is a separate case from false.
   */
  data class Data(
    val userContactsSync: UserContactsSync?
  ) : Mutation.Data

  data class UserContactsSync(
    val success: Boolean?
  )
}

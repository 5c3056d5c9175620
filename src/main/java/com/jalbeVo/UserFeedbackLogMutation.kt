/*
 * Defines a GraphQL mutation for Apollo Kotlin that sends one feedback input object and reads back
 * a success flag. The Apollo runtime takes the ID, document and name from the companion constants
 * to build the request. It calls serializeVariables to write the variables and uses adapter and
 * rootField to parse the response into Data.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserFeedbackLogMutation_ResponseAdapter
import com.jalbeVo.selections.UserFeedbackLogMutationSelections
import com.jalbeVo.type.UserFeedbackLogInput
import com.jalbeVo.type.adapter.UserFeedbackLogInput_InputAdapter

data class UserFeedbackLogMutation(
  val input: UserFeedbackLogInput,
) : Mutation<UserFeedbackLogMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The name written here must match the $input variable declared in OPERATION_DOCUMENT, or the
    // server treats the required variable as missing.
    writer.name("input")
    // withDefaultValues is not consulted, because the single variable is always written.
    UserFeedbackLogInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = UserFeedbackLogMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(UserFeedbackLogMutationSelections.userFeedbackLogSelections).build()

  /**
   * userFeedbackLog is nullable, so callers must handle a null result even though success inside
   * it is non-null.
   */
  data class Data(
    val userFeedbackLog: UserFeedbackLog?,
  ) : Mutation.Data

  /**
   * Tells if you were successful
   */
  data class UserFeedbackLog(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "c2b45a96a93199f1d7d9f765d9ed0803d40ec509c725868131fa4b1010ff9e4e"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation userFeedbackLog($input: UserFeedbackLogInput!) {
     *   userFeedbackLog(input: $input) {
     *     success
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "mutation userFeedbackLog(\$input: UserFeedbackLogInput!) { userFeedbackLog(input: \$input) { success } }"

    const val OPERATION_NAME: String = "userFeedbackLog"
  }
}

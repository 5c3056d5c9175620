/*
 * Describes the userDeeplinkActivityRecord mutation, which sends one required
 * UserDeeplinkActivityRecordInput and reads back a success flag, an optional message and the
 * entity the deeplink points to. serializeVariables supplies the variables, adapter() parses the
 * reply into Data, and rootField() exposes the selected fields for the normalized cache. The
 * document, name and id are fixed constants shared by every instance.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserDeeplinkActivityRecordMutation_ResponseAdapter
import com.jalbeVo.type.DEEPLINK_ENTITY_TYPE
import com.jalbeVo.type.UserDeeplinkActivityRecordInput
import com.jalbeVo.type.adapter.UserDeeplinkActivityRecordInput_InputAdapter

data class UserDeeplinkActivityRecordMutation(
  val input: UserDeeplinkActivityRecordInput
) : Mutation<UserDeeplinkActivityRecordMutation.Data> {
  override fun adapter(): Adapter<Data> = UserDeeplinkActivityRecordMutation_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
      .selections(com.jalbeVo.selections.UserDeeplinkActivityRecordMutationSelections.userDeeplinkActivityRecordSelections)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes the single "input" entry into an object the caller has already opened; the document
    // marks $input with !, and the non-null property means it is never skipped.
    writer.name("input")
    UserDeeplinkActivityRecordInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  companion object {
    val OPERATION_ID: String =
        "f96f61608eb4592870cbae32350615857ae31ef80a1a1fdb7855946728c172a7"

    val OPERATION_DOCUMENT: String =
        "mutation userDeeplinkActivityRecord(\$input: UserDeeplinkActivityRecordInput!) { userDeeplinkActivityRecord(input: \$input) { success message entityType entityKey } }"

    val OPERATION_NAME: String = "userDeeplinkActivityRecord"
  }

  data class Data(
    val userDeeplinkActivityRecord: UserDeeplinkActivityRecord?
  ) : Mutation.Data

  /**
   * Field order and nullability follow the selection "success message entityType entityKey". Only
   * success is non-null, so a record always says whether it worked, while message, entityType and
   * entityKey can each be absent.
   */
  data class UserDeeplinkActivityRecord(
    val success: Boolean,
    val message: String?,
    val entityType: DEEPLINK_ENTITY_TYPE?,
    val entityKey: Int?
  ) {
    /**
     * Prints all four fields in the same order as the selection.
     */
    override fun toString(): String {
      return "UserDeeplinkActivityRecord(success=$success, message=$message, entityType=$entityType, entityKey=$entityKey)"
     }
  }
}

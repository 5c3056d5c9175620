/*
 * Describes a GraphQL mutation that sends an optional NotificationsAckInput and reads back a
 * nullable notificationsAck object holding a single success flag, for the Apollo Kotlin runtime.
 * The runtime takes the id, document and name from the companion constants and writes variables
 * through serializeVariables. It then parses the reply with the adapter from adapter(), building
 * Data and NotificationsAck in turn. rootField ties the response to the Mutation root type and its
 * selection set.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.NotificationsAckMutation_ResponseAdapter
import com.jalbeVo.selections.NotificationsAckMutationSelections
import com.jalbeVo.type.NotificationsAckInput
import com.jalbeVo.type.adapter.NotificationsAckInput_InputAdapter

class NotificationsAckMutation(
  val input: Optional<NotificationsAckInput?> = Optional.Absent,
) : Mutation<NotificationsAckMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only a present input is written; an absent one is left out of the variables
    if (input is Optional.Present) {
      writer.name("input")
      // The adapter chain takes the Optional, unwraps Present, and then allows a null value. So
      // Present(null) is sent as an explicit null for input rather than being dropped like Absent.
      NotificationsAckInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = NotificationsAckMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      "data",
      com.jalbeVo.type.Mutation.type,
    ).selections(NotificationsAckMutationSelections.notificationsAckSelections)
      .build()

  /**
   * Equality rests only on input, so a mutation built with Absent differs from one built with
   * Present(null), because the two Optional values are not equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other ||
      (other is NotificationsAckMutation && input == other.input)

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NotificationsAckMutation(input=$input)"

  class NotificationsAck(
    val success: Boolean,
  ) {
    override fun equals(other: Any?): Boolean =
      this === other ||
        (other is NotificationsAck && success == other.success)

    override fun hashCode(): Int = success.hashCode()

    override fun toString(): String = "NotificationsAck(success=$success)"
  }

  class Data(
    val notificationsAck: NotificationsAck?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean =
      this === other ||
        (other is Data && notificationsAck == other.notificationsAck)

    /**
     * A null notificationsAck hashes to 0, because Kotlin's hashCode on a nullable receiver gives
     * 0 for null.
     */
    override fun hashCode(): Int = notificationsAck.hashCode()

    override fun toString(): String = "Data(notificationsAck=$notificationsAck)"
  }

  companion object {
    const val OPERATION_ID: String = "65d3c3b84653f94800a1b1f8f8932500c9e7373deeb2fe4775beaf9989a9c79d"

    /**
     * The getter rebuilds the string on each read. ${'$'} puts a literal dollar sign into the
     * text, giving $input as the GraphQL variable name.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation notificationsAck(${'$'}input: NotificationsAckInput) { notificationsAck(input: ${'$'}input) { success } }"

    const val OPERATION_NAME: String = "notificationsAck"
  }
}

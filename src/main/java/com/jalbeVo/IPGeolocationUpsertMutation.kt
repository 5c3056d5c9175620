/*
 * Defines the IPGeolocationUpsert GraphQL mutation, which sends one IpGeolocationUpsertInput and
 * reads back only a success flag. serializeVariables writes the input as the variable input.
 * adapter() parses the reply into Data and IpGeolocationUpsert. equals, hashCode and toString are
 * based on input alone.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.IPGeolocationUpsertMutation_ResponseAdapter
import com.jalbeVo.selections.IPGeolocationUpsertMutationSelections
import com.jalbeVo.type.IpGeolocationUpsertInput
import com.jalbeVo.type.adapter.IpGeolocationUpsertInput_InputAdapter

class IPGeolocationUpsertMutation(
  public val input: IpGeolocationUpsertInput,
) : Mutation<IPGeolocationUpsertMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The name is written first and must match the $input variable in OPERATION_DOCUMENT. The
    // adapter then writes the fields of input as the value.
    writer.name("input")
    IpGeolocationUpsertInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      IPGeolocationUpsertMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = com.jalbeVo.type.Mutation.type
    )
    .selections(IPGeolocationUpsertMutationSelections.ipGeolocationUpsertSelections)
    .build()

  /**
   * Equality uses input only, so two mutations built from equal inputs count as the same
   * operation.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is IPGeolocationUpsertMutation) return false

    if (input != other.input) return false


    return true
  }

  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString(): String = "IPGeolocationUpsertMutation(input=$input)"

  public companion object {
    public const val OPERATION_ID: String =
        "22859023bdc3ac35d0a0cee30695b8b1f76f24c3b88606a00ecc0c616d0e3bc3"

    /**
     * The reply selects only success, so there is no fragment or __typename to parse.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation IPGeolocationUpsert(${'$'}input: IpGeolocationUpsertInput!) { ipGeolocationUpsert(input: ${'$'}input) { success } }"

    public const val OPERATION_NAME: String = "IPGeolocationUpsert"
  }

  public data class Data(
    public val ipGeolocationUpsert: IpGeolocationUpsert?,
  ) : Mutation.Data

  /**
   * success is nullable, so a null value is distinct from false and callers must handle both.
   */
  public data class IpGeolocationUpsert(
    public val success: Boolean?,
  )
}

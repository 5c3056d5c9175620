/*
 * Describes a GraphQL query that asks whether two-factor authentication is always required for an
 * institution, given one input object. That input is the class's only state. serializeVariables
 * writes it under the name input, matching the $input variable in document(), and equals, hashCode
 * and toString are all derived from it. adapter() reads the response into Data, whose single
 * Boolean field is nullable.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionGetIs2FAAlwaysRequiredQuery_ResponseAdapter
import com.jalbeVo.selections.InstitutionGetIs2FAAlwaysRequiredQuerySelections
import com.jalbeVo.type.InstitutionGetIs2FAAlwaysRequired
import com.jalbeVo.type.adapter.InstitutionGetIs2FAAlwaysRequired_InputAdapter

public class InstitutionGetIs2FAAlwaysRequiredQuery(
  public val input: InstitutionGetIs2FAAlwaysRequired,
) : Query<InstitutionGetIs2FAAlwaysRequiredQuery.Data> {
  /**
   * ${'$'} yields a literal dollar sign, so Kotlin does not read $input as string interpolation,
   * and the server receives the GraphQL variable syntax unchanged.
   */
  public override fun document(): String = "query institutionGetIs2FAAlwaysRequired(${'$'}input: InstitutionGetIs2FAAlwaysRequired!) { institutionGetIs2FAAlwaysRequired(input: ${'$'}input) }"

  public override fun name(): String = "institutionGetIs2FAAlwaysRequired"

  public override fun id(): String = "06e17586c04756da8ea42849bd56cd14862d996b1a2170055da30ef7b7589ce1"

  public override fun adapter(): Adapter<Data> = InstitutionGetIs2FAAlwaysRequiredQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
      ).selections(InstitutionGetIs2FAAlwaysRequiredQuerySelections.querySelections).build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) : Unit {
    // The name written here must match the $input variable declared in document(), or the value
    // will not be bound to that variable.
    writer.name("input")
    // The generated input adapter writes the fields of the input object as JSON, using
    // customScalarAdapters for any custom scalar types.
    InstitutionGetIs2FAAlwaysRequired_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * Two queries with equal inputs count as equal. hashCode uses the same input, so equal queries
   * always hash alike.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InstitutionGetIs2FAAlwaysRequiredQuery) return false
    return input == other.input
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "InstitutionGetIs2FAAlwaysRequiredQuery(input=$input)"

  public companion object

  public data class Data(
    /**
     * Whether 2-FA is always required for the institution
     */
    public val institutionGetIs2FAAlwaysRequired: Boolean?,
  ) : Query.Data
}

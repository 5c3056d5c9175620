/*
 * Describes the GraphQL mutation that disconnects an institution from a client, as an Apollo
 * client runs it. serializeVariables writes the input variable, the adapter parses the reply into
 * Data, and the document text or OPERATION_ID is what gets sent. No fragments are used: the four
 * institution fields are selected inline and mirrored one for one by the Institution class.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionDisconnectFromClientMutation_ResponseAdapter
import com.jalbeVo.selections.InstitutionDisconnectFromClientMutationSelections
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.InstitutionDisconnectFromClientInput
import com.jalbeVo.type.adapter.InstitutionDisconnectFromClientInput_InputAdapter

data class InstitutionDisconnectFromClientMutation(
  val input: InstitutionDisconnectFromClientInput
) : Mutation<InstitutionDisconnectFromClientMutation.Data> {
  override fun adapter(): Adapter<Data> =
      InstitutionDisconnectFromClientMutation_ResponseAdapter.Data.obj()

  /**
   * The selections under the data root must list the same inline fields as DOCUMENT_DEFINITION.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  ).selections(InstitutionDisconnectFromClientMutationSelections.mutationSelections).build()

  override fun document(): String = DOCUMENT_DEFINITION

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key must precede the value and match the non-null $input variable in the document.
    writer.name("input")
    InstitutionDisconnectFromClientInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        input)
  }

  /**
   * A null mutation field in the reply parses to null here.
   */
  data class Data(
    val institutionDisconnectFromClient: InstitutionDisconnectFromClient?
  ) : Mutation.Data

  /**
   * A reply with a null institution object still parses.
   */
  data class InstitutionDisconnectFromClient(
    val institution: Institution?
  )

  /**
   * Each property matches one field selected inline in DOCUMENT_DEFINITION. All four are nullable,
   * so a null value in the reply leaves that property null.
   */
  data class Institution(
    val institutionKey: Int?,
    val institutionName: INSTITUTION_NAME?,
    val userKey: Int?,
    val connectionStatus: INSTITUTION_CONNECTION_STATUS?
  )

  companion object {
    /**
     * This value is returned by id() and may stand in for the document text, so it has to be
     * replaced whenever DOCUMENT_DEFINITION changes.
     */
    const val OPERATION_ID: String =
        "aa7f2349e995c0fe41c56472e6d92bda3a5208934679f7d1208427c787b34fa0"

    const val OPERATION_NAME: String = "institutionDisconnectFromClient"

    val DOCUMENT_DEFINITION: String =
        "mutation institutionDisconnectFromClient(${'$'}input: InstitutionDisconnectFromClientInput!) { institutionDisconnectFromClient(input: ${'$'}input) { institution { institutionKey institutionName userKey connectionStatus } } }"
  }
}

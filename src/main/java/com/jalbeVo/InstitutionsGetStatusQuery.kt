/*
 * Describes a GraphQL query that reads a status summary for a list of institutions, without any
 * fragment. The InstitutionsGetInput is written into the variables by serializeVariables, and the
 * adapter from adapter() decodes each flat result into an Institution holding the creation time,
 * key, name and connection status. Every field in the result tree is nullable, so callers check
 * each level.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionsGetStatusQuery_ResponseAdapter
import com.jalbeVo.selections.InstitutionsGetStatusQuerySelections
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.InstitutionsGetInput
import com.jalbeVo.type.adapter.InstitutionsGetInput_InputAdapter
import kotlin.time.Instant

data class InstitutionsGetStatusQuery(
  val input: InstitutionsGetInput,
) : Query<InstitutionsGetStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("input")
    InstitutionsGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = InstitutionsGetStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
    .selections(InstitutionsGetStatusQuerySelections.institutionsGetStatusSelections)
    .build()

  data class Data(
    val institutionsGet: InstitutionsGet?,
  ) : Query.Data

  data class InstitutionsGet(
    val institutions: List<Institution?>?,
  )

  /**
   * The four properties follow the four fields selected in OPERATION_DOCUMENT, and the name and
   * connection status decode into schema enum types.
   */
  data class Institution(
    val createdAt: Instant?,
    val institutionKey: Int?,
    val institutionName: INSTITUTION_NAME?,
    val connectionStatus: INSTITUTION_CONNECTION_STATUS?,
  )

  companion object {
    const val OPERATION_ID: String =
        "6295b2214a2b83d88aaa50297bec27ad6315173e5642c53bdae5947229e68910"

    const val OPERATION_DOCUMENT: String = "query InstitutionsGetStatus(\$input: InstitutionsGetInput!) { institutionsGet(input: \$input) { institutions { createdAt institutionKey institutionName connectionStatus } } }"

    /**
     * This matches the capitalized operation name written in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "InstitutionsGetStatus"
  }
}

/*
 * Defines a GraphQL query with no variables that fetches a list of institutions, each with the
 * URL, optional HTTP method, headers and request body to use for an auth refresh. The Apollo
 * runtime reads document, name and id to send the request, uses rootField for the selection tree,
 * and parses the JSON reply into Data through the adapter. Because there are no variables,
 * serializeVariables writes nothing and all instances are interchangeable.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionsNeedingRefreshGetQuery_ResponseAdapter
import com.jalbeVo.selections.InstitutionsNeedingRefreshGetQuerySelections
import com.jalbeVo.type.INSTITUTION_AUTH_REFRESH_HTTP_METHOD
import com.jalbeVo.type.INSTITUTION_NAME

class InstitutionsNeedingRefreshGetQuery : Query<InstitutionsNeedingRefreshGetQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Equality depends only on the runtime class, because the query holds no state; hashCode uses
   * the same class, so any two instances count as the same key.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = InstitutionsNeedingRefreshGetQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, and it carries the
   * selections for the institutionsNeedingRefreshGet field that the document requests.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(
      name = "data",
      type = com.jalbeVo.type.Query.type
    )
    return builder.selections(selections = InstitutionsNeedingRefreshGetQuerySelections.institutionsNeedingRefreshGetSelections).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
    // Nothing to serialize
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val institutionsNeedingRefreshGet: List<InstitutionsNeedingRefreshGet?>?
  ) : Query.Data

  /**
   * The list and its entries may each be null, and method may be null. Every other field is
   * non-null, so headers and requestBody reach the caller as raw strings, not parsed structures.
   */
  data class InstitutionsNeedingRefreshGet(
    val institutionKey: Int,
    val institutionName: INSTITUTION_NAME,
    val url: String,
    val method: INSTITUTION_AUTH_REFRESH_HTTP_METHOD?,
    val headers: String,
    val requestBody: String
  )

  companion object {
    /**
     * id() returns this value unchanged.
     */
    const val OPERATION_ID: String = "254ce262f89c9a059107e2cba0f1db2a3b9d5b0b6e916a65936e1b28ba61468b"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query institutionsNeedingRefreshGet {
     *   institutionsNeedingRefreshGet {
     *     institutionKey
     *     institutionName
     *     url
     *     method
     *     headers
     *     requestBody
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "query institutionsNeedingRefreshGet { institutionsNeedingRefreshGet { institutionKey institutionName url method headers requestBody } }"

    /**
     * This matches the operation name written inside OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "institutionsNeedingRefreshGet"
  }
}

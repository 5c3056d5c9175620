/*
 * Describes a variable-free GraphQL query for one proxyInfo string, in the shape the Apollo Kotlin
 * runtime expects. The runtime sends the text from document() or the identifier from id() and asks
 * serializeVariables for variables, which writes none. It then decodes the response through
 * adapter() into Data, where getProxyInfo may be null. rootField() ties the selection set to the
 * Query object type under the name "data".
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GetProxyInfoQuery_ResponseAdapter
import com.jalbeVo.selections.GetProxyInfoQuerySelections

class GetProxyInfoQuery : Query<GetProxyInfoQuery.Data> {
  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetProxyInfoQuery::class.java

  /**
   * Hashes on the class alone so it stays consistent with equals, and every instance gives the
   * same value.
   */
  override fun hashCode(): Int = GetProxyInfoQuery::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = GetProxyInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type: ObjectType = com.jalbeVo.type.Query.type
    val builder = 
        CompiledField.Builder(
          name = "data",
          type = type
        )
        .selections(GetProxyInfoQuerySelections.getProxyInfoSelections)
      return builder.build()
  }

  data class Data(
    val getProxyInfo: GetProxyInfo?
  ) : Query.Data

  data class GetProxyInfo(
    val proxyInfo: String
  )

  companion object {
    val OPERATION_ID: String = "bcda9ca2eacecff780100e56a55668b5f8e6319f0511aa0d474fe4594a9a99dd"

    val OPERATION_DOCUMENT: String = "query getProxyInfo { getProxyInfo { proxyInfo } }"

    val OPERATION_NAME: String = "getProxyInfo"
  }
}

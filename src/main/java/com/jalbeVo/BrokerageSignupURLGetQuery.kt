/*
 * Describes one GraphQL query that sends a required input object and reads back a nullable field
 * holding a url. Apollo calls serializeVariables to write the input, adapter to parse the response
 * into Data, and rootField for the response's field layout. The id, document and name all come
 * from the constants in the companion object.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.BrokerageSignupURLGetQuery_ResponseAdapter
import com.jalbeVo.selections.BrokerageSignupURLGetQuerySelections
import com.jalbeVo.type.BrokerageSignupURLGetInput
import com.jalbeVo.type.adapter.BrokerageSignupURLGetInput_InputAdapter

data class BrokerageSignupURLGetQuery(
  val input: BrokerageSignupURLGetInput,
) : Query<BrokerageSignupURLGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key must match the $input variable declared in OPERATION_DOCUMENT, and the input adapter
    // then writes the whole object as its value.
    writer.name("input")
    BrokerageSignupURLGetInput_InputAdapter.obj()
      .toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = BrokerageSignupURLGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", com.jalbeVo.type.Query.type)
    return builder.selections(BrokerageSignupURLGetQuerySelections.brokerageSignupURLGetSelections).build()
  }

  /**
   * brokerageSignupURLGet is null when the server returns null for that field, while url inside it
   * is never null.
   */
  data class Data(
    val brokerageSignupURLGet: BrokerageSignupURLGet?
  ) : Query.Data

  data class BrokerageSignupURLGet(
    val url: String
  )

  companion object {
    const val OPERATION_ID: String =
        "44a08f13796ad2362566ed3b1c664d00e1c3adf834c3f1615efbc726a40a1a2e"

    val OPERATION_DOCUMENT: String
      get() = "query brokerageSignupURLGet(\$input: BrokerageSignupURLGetInput!) { brokerageSignupURLGet(input: \$input) { url } }"

    const val OPERATION_NAME: String = "brokerageSignupURLGet"
  }
}

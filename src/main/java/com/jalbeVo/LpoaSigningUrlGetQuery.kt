/*
 * Defines a GraphQL query that asks the server for an LPOA signing URL. Apollo sends the document
 * along with the input variable written by serializeVariables. It reads the reply through the
 * response adapter into Data, whose lpoaSigningUrlGet field may be null but, when present, holds a
 * non-null signingUrl string.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.adapter.LpoaSigningUrlGetQuery_ResponseAdapter
import com.jalbeVo.selections.LpoaSigningUrlGetQuerySelections
import com.jalbeVo.type.LpoaSigningUrlGetInput
import com.jalbeVo.type.adapter.LpoaSigningUrlGetInput_InputAdapter

/**
 * Leaving input at Optional.Absent omits the variable from the request entirely.
 */
data class LpoaSigningUrlGetQuery(
  val `input`: Optional<LpoaSigningUrlGetInput?> = Optional.Absent
) : Query<LpoaSigningUrlGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = LpoaSigningUrlGetQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withKeys: Boolean) {
    // Only a Present input is written. Present(null) goes out as JSON null through the nullable
    // wrapper, while Absent writes no key at all.
    if (input is Optional.Present) {
      writer.name("input")
      LpoaSigningUrlGetInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, input)
    }

    }

  /**
   * The root field is named data and typed as the schema Query type. Its selections mirror the
   * lpoaSigningUrlGet block of the document.
   */
  override fun rootField(): CompiledField {val type = com.jalbeVo.type.Query.type

    return CompiledField.Builder("data", type)
      .selections(LpoaSigningUrlGetQuerySelections.__lpoaSigningUrlGet)
      .build()
  }

  data class Data(
    val lpoaSigningUrlGet: LpoaSigningUrlGet?
  ) : Query.Data {
  }

  data class LpoaSigningUrlGet(
    val signingUrl: String
  ) {
  }

  companion object {
    const val OPERATION_ID: String =
        "b331fa272e32df4a2c3f12632fb5cb61b9db8aa11eb3517466c7343233888444"

    val OPERATION_DOCUMENT: String =
        "query lpoaSigningUrlGet(\$input: LpoaSigningUrlGetInput) { lpoaSigningUrlGet(input: \$input) { signingUrl } }"

    val OPERATION_NAME: String = "lpoaSigningUrlGet"
  }
}

/*
 * Defines the marketOpenGet GraphQL query, which asks only whether the market is open and maps the
 * answer to MarketOpenGet.isOpen. The optional input is written as a variable only when it is set,
 * and the reply is parsed by the adapter from adapter() into Data.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.MarketOpenGetQuery_ResponseAdapter
import com.jalbeVo.selections.MarketOpenGetQuerySelections
import com.jalbeVo.type.MarketOpenInput
import com.jalbeVo.type.adapter.MarketOpenInput_InputAdapter

/**
 * Optional.absent() differs from Optional.present(null): absent leaves the variable out entirely,
 * while present(null) sends "input": null.
 */
public data class MarketOpenGetQuery(
  public val input: Optional<MarketOpenInput?> = Optional.absent(),
) : Query<MarketOpenGetQuery.Data> {
  public override fun document(): String =
      "query marketOpenGet(\$input: MarketOpenInput) { marketOpenGet(input: \$input) { isOpen } }"

  public override fun name(): String = "marketOpenGet"

  public override fun id(): String = "2f5b5d3308263bf4bbed3bdb7ee0b38f03661bfd8b6e8cbc4c800a37a6a28473"

  public override fun adapter(): Adapter<Data> =
      MarketOpenGetQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // With absent input the variables object stays empty, which the document allows because $input
    // is declared without "!".
    if (input is Optional.Present) {
      writer.name("input")
      // nullable().present() makes the adapter accept the whole Optional<MarketOpenInput?>, so
      // Present(null) is written as null.
      MarketOpenInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value = input)
    }
  }

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(
    MarketOpenGetQuerySelections.__marketOpenGet
  ).build()

  public data class Data(
    public val marketOpenGet: MarketOpenGet?,
  ) : Query.Data

  /**
   * The outer marketOpenGet may be null, but isOpen is a non-null Boolean whenever it is present.
   */
  public data class MarketOpenGet(
    public val isOpen: Boolean,
  )

  public companion object
}

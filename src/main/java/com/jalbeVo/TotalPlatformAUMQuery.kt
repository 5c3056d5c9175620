/*
 * Asks the server for a single platform-wide AUM figure, with no variables. Because there is
 * nothing to vary, equality is class-based and serializeVariables() writes nothing. The reply
 * parses into Data holding an optional TotalPlatformAUM, whose aum may also be null.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.TotalPlatformAUMQuery_ResponseAdapter
import com.jalbeVo.selections.TotalPlatformAUMQuerySelections

public class TotalPlatformAUMQuery() : Query<TotalPlatformAUMQuery.Data> {
  // Without variables every instance is equal to every other one
  public override fun equals(other: Any?): Boolean =
      other != null && other::class == TotalPlatformAUMQuery::class

  /**
   * Hashes the class so that instances which are equal also share a hash code.
   */
  public override fun hashCode(): Int = TotalPlatformAUMQuery::class.hashCode()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * No variables exist, so nothing is written to the writer.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<Data> = TotalPlatformAUMQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
      ).selections(TotalPlatformAUMQuerySelections.rootSelections).build()

  /**
   * A reply of {"totalPlatformAUM": null} yields Data(null), so callers check both levels before
   * reading aum.
   */
  public data class Data(
    public val totalPlatformAUM: TotalPlatformAUM?,
  ) : Query.Data

  public data class TotalPlatformAUM(
    public val aum: Double?,
  )

  public companion object {
    /**
     * The document has no fragments and no variable declarations.
     */
    private val OPERATION_DOCUMENT: String =
        "query totalPlatformAUM { totalPlatformAUM { aum } }"

    private const val OPERATION_ID: String =
        "02b4ff08c6cd2d4579c97ab8053480aad34f815c5aa46b7e22fa2cf29deee180"

    public const val OPERATION_NAME: String = "totalPlatformAUM"
  }
}

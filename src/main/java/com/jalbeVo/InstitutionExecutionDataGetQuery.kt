/*
 * Describes a GraphQL query with no variables that fetches, for each institution, its name and
 * whether manual execution is required. document(), name() and id() identify the request.
 * adapter() turns the response into Data, and rootField() attaches the precompiled selections to
 * the root Query type. Since the class holds no state, every instance stands for the same request.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionExecutionDataGetQuery_ResponseAdapter
import com.jalbeVo.selections.InstitutionExecutionDataGetQuerySelections
import com.jalbeVo.type.INSTITUTION_NAME

/**
 * Gets the execution data of institutions
 */
public class InstitutionExecutionDataGetQuery() : Query<InstitutionExecutionDataGetQuery.Data> {
  /**
   * The fields requested here are exactly those held by InstitutionExecutionDataGet below:
   * institutionName and manualExecutionRequired.
   */
  public override fun document(): String = "query InstitutionExecutionDataGet { institutionExecutionDataGet { institutionName manualExecutionRequired } }"

  public override fun name(): String = "InstitutionExecutionDataGet"

  public override fun id(): String = "a8a2eb3736ab53b0fcd5f66557bdf951ce711975025bdc5b04b60f17e8f75538"

  public override fun adapter(): Adapter<Data> = InstitutionExecutionDataGetQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
      ).selections(InstitutionExecutionDataGetQuerySelections.executionDataSelections).build()

  /**
   * Left empty because the operation declares no variables, so there is nothing to write.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Equality goes by class alone: with no constructor fields, any two instances describe the same
   * request, and hashCode hashes the class so the two stay consistent.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object

  public data class Data(
    /**
     * Execution data per institution
     */
    public val institutionExecutionDataGet: List<InstitutionExecutionDataGet?>?,
  ) : Query.Data

  /**
   * Execution data for an institution
   */
  public data class InstitutionExecutionDataGet(
    /**
     * Institution name
     */
    public val institutionName: INSTITUTION_NAME,
    public val manualExecutionRequired: Boolean,
  )
}

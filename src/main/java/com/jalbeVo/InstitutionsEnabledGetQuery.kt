/*
 * Describes a GraphQL query with no variables that fetches the list of enabled institution names.
 * id(), document() and name() identify the request, and adapter() decodes the response into Data,
 * which wraps InstitutionsEnabledGet. Because the class has no properties, equals() and hashCode()
 * are written by hand, so any two instances count as the same query.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InstitutionsEnabledGetQuery_ResponseAdapter
import com.jalbeVo.selections.InstitutionsEnabledGetQuerySelections
import com.jalbeVo.type.INSTITUTION_NAME

public class InstitutionsEnabledGetQuery : Query<InstitutionsEnabledGetQuery.Data> {
  /**
   * Instances carry no state, so equality depends only on the runtime class. Two separately
   * created InstitutionsEnabledGetQuery() objects compare equal.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * This stays consistent with equals(): every instance returns the class's hash code.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because OPERATION_DOCUMENT declares no variables, so nothing is written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<Data> =
      InstitutionsEnabledGetQuery_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the Query root and uses the institutionsEnabledGet selection set, which
   * matches the shape adapter() decodes.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(InstitutionsEnabledGetQuerySelections.institutionsEnabledGetSelections).build()

  public data class Data(
    public val institutionsEnabledGet: InstitutionsEnabledGet?,
  ) : Query.Data

  /**
   * The list itself is non-null, but it may be empty and its elements may be null. For example, a
   * response holding two names and one null yields a list of size three.
   */
  public data class InstitutionsEnabledGet(
    public val institutionNames: List<INSTITUTION_NAME?>,
  )

  public companion object {
    /**
     * id() returns this fixed string, which is kept apart from OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "7036e613a08f2a696fa40722196202dc3314846456aeff5f4ec52c442ff05389"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query InstitutionsEnabledGet {
     *   institutionsEnabledGet {
     *     institutionNames
     *   }
     * }
     */
    public const val OPERATION_DOCUMENT: String =
        "query InstitutionsEnabledGet { institutionsEnabledGet { institutionNames } }"

    public const val OPERATION_NAME: String = "InstitutionsEnabledGet"
  }
}

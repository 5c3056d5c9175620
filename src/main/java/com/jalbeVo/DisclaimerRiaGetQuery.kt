/*
 * Defines a variable-free GraphQL query that reads one disclaimer through the disclaimerRiaGet
 * root field. Its shape matches DisclaimerGetQuery, and only the root field, identifier and name
 * differ. Both queries spread the same disclaimerFragment, so both parse into DisclaimerFragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DisclaimerRiaGetQuery_ResponseAdapter
import com.jalbeVo.fragment.DisclaimerFragment
import com.jalbeVo.selections.DisclaimerRiaGetQuerySelections

class DisclaimerRiaGetQuery(
) : Query<DisclaimerRiaGetQuery.Data> {
  /**
   * There are no constructor properties, so equals compares only the runtime class and any two
   * instances are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == DisclaimerRiaGetQuery::class.java

  /**
   * A class-based hash keeps hashCode consistent with the class-only equals.
   */
  override fun hashCode(): Int = DisclaimerRiaGetQuery::class.hashCode()

  override fun id(): String = operationId

  override fun document(): String = operationDocument

  override fun name(): String = operationName

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // do nothing
  }

  override fun adapter(): Adapter<Data> = DisclaimerRiaGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.jalbeVo.type.Query.type
      )
      .selections(DisclaimerRiaGetQuerySelections.disclaimerRiaGetSelections)
      .build()

  /**
   * The non-null disclaimerRiaGet means a null or missing root field fails parsing instead of
   * giving a null value.
   */
  data class Data(
    val disclaimerRiaGet: DisclaimerRiaGet
  ) : Query.Data

  companion object {
    val operationId: String =
        "fe01d6ae9094272cf6ca8ca6e6ec30e11db0c0871b4279a3e4a38cfe38c16b58"
    /**
     * The fragment definition has to travel with the query because the selection spreads it.
     */
    val operationDocument: String =
        "query DisclaimerRiaGet { disclaimerRiaGet { __typename ...disclaimerFragment } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }"

    val operationName: String =
        "DisclaimerRiaGet"
  }

  /**
   * The wrapper keeps __typename beside the parsed disclaimer fields.
   */
  data class DisclaimerRiaGet(
    val __typename: String,
    val disclaimerFragment: DisclaimerFragment
  )
}

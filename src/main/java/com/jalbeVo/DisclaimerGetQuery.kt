/*
 * Defines a GraphQL query with no variables that fetches one disclaimer through the disclaimerGet
 * root field. The runtime takes the operation's identity from the companion constants and parses
 * the reply with the response adapter into Data. Data holds a non-null DisclaimerGet that wraps
 * DisclaimerFragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DisclaimerGetQuery_ResponseAdapter
import com.jalbeVo.fragment.DisclaimerFragment
import com.jalbeVo.selections.DisclaimerGetQuerySelections

class DisclaimerGetQuery(
) : Query<DisclaimerGetQuery.Data> {
  /**
   * With no properties, equality is based on class alone, so any two instances are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == DisclaimerGetQuery::class.java

  /**
   * The hash depends only on the class, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = DisclaimerGetQuery::class.hashCode()

  override fun id(): String = operationId

  override fun document(): String = operationDocument

  override fun name(): String = operationName

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // do nothing
  }

  override fun adapter(): Adapter<Data> = DisclaimerGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.jalbeVo.type.Query.type
      )
      .selections(DisclaimerGetQuerySelections.disclaimerGetSelections)
      .build()

  /**
   * disclaimerGet is non-null, so a response that lacks it cannot be parsed into Data.
   */
  data class Data(
    val disclaimerGet: DisclaimerGet
  ) : Query.Data

  companion object {
    val operationId: String =
        "00a9e1811beb9ab23025647e2c108851f9eb0e5981a12dd12ab22932a8ba60e7"
    /**
     * The disclaimerFragment text is included here because the query spreads it.
     */
    val operationDocument: String =
        "query DisclaimerGet { disclaimerGet { __typename ...disclaimerFragment } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }"

    val operationName: String =
        "DisclaimerGet"
  }

  /**
   * __typename is kept next to the fragment's parsed fields.
   */
  data class DisclaimerGet(
    val __typename: String,
    val disclaimerFragment: DisclaimerFragment
  )
}

/*
 * Describes a GraphQL query that fetches broker disclosures, each pairing an INSTITUTION_NAME with
 * a disclaimer read through DisclaimerFragment. Its one variable is optional and defaults to
 * Optional.Absent, and serializeVariables checks that state before writing anything. The response
 * adapter turns the reply into Data, whose brokerDisclosuresGet and disclosures list are both
 * non-null.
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
import com.jalbeVo.adapter.BrokerDisclosuresGetQuery_ResponseAdapter
import com.jalbeVo.fragment.DisclaimerFragment
import com.jalbeVo.selections.BrokerDisclosuresGetQuerySelections
import com.jalbeVo.type.BrokerDisclosuresGetInput
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.adapter.BrokerDisclosuresGetInput_InputAdapter

/**
 * ```
 * query brokerDisclosuresGet($input: BrokerDisclosuresGetInput) {
 *   brokerDisclosuresGet(input: $input) {
 *     disclosures {
 *       institutionName
 *       disclaimer {
 *         __typename
 *         ...disclaimerFragment
 *       }
 *     }
 *   }
 * }
 * fragment disclaimerFragment on Disclaimer {
 *   disclaimerLink
 *   title
 *   shortVersion
 *   longVersion
 * }
 * ```
 */
data class BrokerDisclosuresGetQuery(
  val input: Optional<BrokerDisclosuresGetInput?> = Optional.Absent,
) : Query<BrokerDisclosuresGetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(BrokerDisclosuresGetQuerySelections.brokerDisclosuresGetSelections).build()

  override fun adapter(): Adapter<Data> = BrokerDisclosuresGetQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The optional input is only written when it was explicitly set
    if (input is Optional.Present) {
      writer.name("input")
      // nullable() lets a Present(null) value be written as JSON null and present() unwraps the
      // Optional, so BrokerDisclosuresGetQuery(Optional.Present(null)) sends {"input": null} while
      // the default BrokerDisclosuresGetQuery() sends no input key at all.
      BrokerDisclosuresGetInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, input)
    }
  }

  /**
   * __typename is kept beside the fragment, whose fields are read through disclaimerFragment
   * rather than copied here.
   */
  data class Disclaimer(
    val __typename: String,
    val disclaimerFragment: DisclaimerFragment,
  )

  data class Disclosure(
    val institutionName: INSTITUTION_NAME,
    val disclaimer: Disclaimer,
  )

  /**
   * Unlike the list in BlacklistItemsGetQuery, this list and its elements are non-null in the
   * type.
   */
  data class BrokerDisclosuresGet(
    val disclosures: List<Disclosure>,
  )

  data class Data(
    val brokerDisclosuresGet: BrokerDisclosuresGet,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "df1f2a3559938706f1b7f602686db14faf3ed9954a0ceda3952252963c881ea8"

    /**
     * The text carries the disclaimerFragment definition after the operation because the query
     * spreads it; ${'$'} yields the literal dollar sign of $input.
     */
    val OPERATION_DOCUMENT: String =
        "query brokerDisclosuresGet(${'$'}input: BrokerDisclosuresGetInput) { brokerDisclosuresGet(input: ${'$'}input) { disclosures { institutionName disclaimer { __typename ...disclaimerFragment } } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }"

    const val OPERATION_NAME: String = "brokerDisclosuresGet"
  }
}

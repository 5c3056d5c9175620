/*
 * Defines one GraphQL query for the Apollo runtime, wrapping the required input variable.
 * serializeVariables writes that variable as JSON through its input adapter. The class also gives
 * Apollo the query text, its name and id, a compiled root field named "data", and the response
 * adapter that builds the nested Data classes. The field names in OPERATION_DOCUMENT, the
 * selections object and these data classes must stay in step.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InitiatePaywallChallengeQuery_ResponseAdapter
import com.jalbeVo.fragment.CouponFragment
import com.jalbeVo.fragment.ProductPortfolioFragment
import com.jalbeVo.selections.InitiatePaywallChallengeQuerySelections
import com.jalbeVo.type.InitiatePaywallChallengeInput
import com.jalbeVo.type.adapter.InitiatePaywallChallengeInput_InputAdapter

data class InitiatePaywallChallengeQuery(
  val input: InitiatePaywallChallengeInput
) :
    Query<InitiatePaywallChallengeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withOperationIdentifier: Boolean) {
    // The document declares $input as non-null, so it is always written, and the key must equal
    // the variable name in OPERATION_DOCUMENT.
    writer.name("input")
    InitiatePaywallChallengeInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, input, )
  }

  override fun adapter(): Adapter<Data> = InitiatePaywallChallengeQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the same selection set as OPERATION_DOCUMENT in compiled form, rooted at a field named
   * "data" of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
      .selections(InitiatePaywallChallengeQuerySelections.initiatePaywallChallengeSelections)
      .build()

  /**
   * The top-level result field is nullable, so callers must handle a Data whose
   * initiatePaywallChallenge is null.
   */
  data class Data(
    val initiatePaywallChallenge: InitiatePaywallChallenge?,
  ) : Query.Data

  /**
   * challengePassed, creditBalance and aumFeeExplanation are non-null, while missingProduct and
   * coupons may be null, and the coupons list may also hold null entries.
   */
  data class InitiatePaywallChallenge(
    val challengePassed: Boolean,
    val missingProduct: MissingProduct?,
    val creditBalance: Double,
    val coupons: List<Coupon?>?,
    val aumFeeExplanation: AumFeeExplanation,
  )

  /**
   * Pairs the selected __typename with the whole productPortfolioFragment, matching the spread in
   * the document.
   */
  data class MissingProduct(
    val __typename: String,
    val productPortfolioFragment: ProductPortfolioFragment,
  )

  data class Coupon(
    val __typename: String,
    val couponFragment: CouponFragment,
  )

  data class AumFeeExplanation(
    val textSections: List<TextSection?>?,
  )

  data class TextSection(
    val title: String?,
    val description: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "84f7da55f862e60896fc2e96dd97faf4274dcc47e6aa433e6555712e30b8ec0f"

    /**
     * The fragments follow the operation in one string because productPortfolioFragment spreads
     * priceProductFragment and perk, so all four fragment definitions must be present for the
     * document to be valid GraphQL.
     */
    val OPERATION_DOCUMENT: String =
        "query initiatePaywallChallenge(${'$'}input: InitiatePaywallChallengeInput!) { initiatePaywallChallenge(input: ${'$'}input) { challengePassed missingProduct { __typename ...productPortfolioFragment } creditBalance coupons { __typename ...couponFragment } aumFeeExplanation { textSections { title description } } } }  " +
        "fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  " +
        "fragment perk on ProductPerk { teamKey description isIncluded }  " +
        "fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  " +
        "fragment couponFragment on Coupon { id valid amountOff createdAt currency duration percentOff name type }"

    val OPERATION_NAME: String = "initiatePaywallChallenge"
  }
}

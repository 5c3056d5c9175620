/*
 * Defines the initiateUserFeaturePaywallChallenge GraphQL query for Apollo Kotlin. The query sends
 * a required input object and reads back paywall challenge data: products, credit balance,
 * coupons, the next step and free product perks. serializeVariables writes the input key on every
 * call, because DOCUMENT declares the variable non-null. The response adapter decodes the JSON
 * into Data. In Data, Product and Coupon each keep their __typename next to a fragment object that
 * is built from the fragment definitions appended to DOCUMENT.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter
import com.jalbeVo.fragment.CouponFragment
import com.jalbeVo.fragment.ProductPortfolioFragment
import com.jalbeVo.selections.InitiateUserFeaturePaywallChallengeQuerySelections
import com.jalbeVo.type.InitiateUserFeaturePaywallChallengeInput
import com.jalbeVo.type.PAYWALL_CHALLENGE_STEP
import com.jalbeVo.type.PRODUCT_FEATURE_GROUP
import com.jalbeVo.type.adapter.InitiateUserFeaturePaywallChallengeInput_InputAdapter
import kotlin.time.Instant

/**
 * input has no default and is not Optional, so every instance carries a value to serialize.
 */
data class InitiateUserFeaturePaywallChallengeQuery(
    val input: InitiateUserFeaturePaywallChallengeInput,
) : Query<InitiateUserFeaturePaywallChallengeQuery.Data> {
  override fun id(): String = "82694b9eb515dff904387b0a76d3147f52e3d79446ca6ff114bcfb67d17a237a"

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Unlike an Optional variable, this key is written unconditionally. The adapter below is not
    // wrapped with nullable, which matches InitiateUserFeaturePaywallChallengeInput! in DOCUMENT.
    writer.name("input")
    InitiateUserFeaturePaywallChallengeInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        input)
  }

  override fun adapter(): Adapter<Data> = InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(
    InitiateUserFeaturePaywallChallengeQuerySelections.initiateUserFeaturePaywallChallengeSelections
  ).build()

  data class Data(
    val initiateUserFeaturePaywallChallenge: InitiateUserFeaturePaywallChallenge?,
  ) : Query.Data

  /**
   * Products and coupons are selected through fragment spreads. Each element therefore pairs the
   * concrete __typename with the parsed fragment instead of holding the fields directly.
   */
  data class Product(
    val __typename: String,
    val productPortfolioFragment: ProductPortfolioFragment,
  )

  data class Coupon(
    val __typename: String,
    val couponFragment: CouponFragment,
  )

  /**
   * Nullability follows the response shape. products is a non-null list whose elements may be
   * null, and coupons and freeStripeProductPerks may themselves be null. creditBalance is always
   * present as a Double.
   */
  data class InitiateUserFeaturePaywallChallenge(
    val currentFeatureGroupProductId: String?,
    val products: List<Product?>,
    val creditBalance: Double,
    val coupons: List<Coupon?>?,
    val nextStep: PAYWALL_CHALLENGE_STEP?,
    val freeStripeProductPerks: List<FreeStripeProductPerk?>?,
  )

  /**
   * These fields are selected inline rather than through a fragment, so they sit directly on the
   * class. Every one of them is nullable, and updatedAt is held as a kotlin.time.Instant.
   */
  data class FreeStripeProductPerk(
    val stripeProductId: String?,
    val stripeProductPerkKey: Int?,
    val featureGroup: PRODUCT_FEATURE_GROUP?,
    val isFreeTier: Boolean?,
    val iconImageUrl: String?,
    val description: String?,
    val updatedAt: Instant?,
  )

  companion object {
    val OPERATION_NAME: String = "initiateUserFeaturePaywallChallenge"

    /**
     * The fragment definitions after the operation body are sent with it so the server can resolve
     * the productPortfolioFragment and couponFragment spreads, along with the nested
     * priceProductFragment and perk spreads they use.
     */
    val DOCUMENT: String =
        "query initiateUserFeaturePaywallChallenge(${'$'}input: InitiateUserFeaturePaywallChallengeInput!) { initiateUserFeaturePaywallChallenge(input: ${'$'}input) { currentFeatureGroupProductId products { __typename ...productPortfolioFragment } creditBalance coupons { __typename ...couponFragment } nextStep freeStripeProductPerks { stripeProductId stripeProductPerkKey featureGroup isFreeTier iconImageUrl description updatedAt } } }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment couponFragment on Coupon { id valid amountOff createdAt currency duration percentOff name type }"
  }
}

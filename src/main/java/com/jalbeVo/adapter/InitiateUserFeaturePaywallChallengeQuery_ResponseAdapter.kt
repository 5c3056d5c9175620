/*
 * Converts the JSON response of the paywall-challenge query into the query's Kotlin data classes
 * and back, with one adapter object per nested selection. Parsing starts at Data, which hands its
 * single root field to the challenge adapter. That adapter reads scalar and enum fields directly
 * and passes list elements to the Product, Coupon and perk adapters. Product and Coupon read only
 * __typename themselves, then rewind the reader so a shared fragment adapter can read the same
 * object again; this is why their call sites wrap them with obj(true). Writing follows the same
 * wrapper chains, field by field, in the order of each name list.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InitiateUserFeaturePaywallChallengeQuery
import com.jalbeVo.fragment.CouponFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.ProductPortfolioFragmentImpl_ResponseAdapter
import com.jalbeVo.type.PAYWALL_CHALLENGE_STEP
import com.jalbeVo.type.PRODUCT_FEATURE_GROUP
import com.jalbeVo.type.adapter.PAYWALL_CHALLENGE_STEP_ResponseAdapter
import com.jalbeVo.type.adapter.PRODUCT_FEATURE_GROUP_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.collections.listOf
import kotlin.time.Instant

/**
 * Holds no mutable state, since each nested object keeps only a fixed name list, so the same
 * instance serves every parse and write.
 */
object InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter {
  /**
   * Adapter for the top-level data object, whose only field is the nullable challenge result.
   */
  object Data : Adapter<InitiateUserFeaturePaywallChallengeQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    val dataResponseNames: List<String> = listOf(
      "initiateUserFeaturePaywallChallenge"
    )

    /**
     * Reads field names until selectName yields an index with no branch, then builds Data. If the
     * field never appears, the result holds null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateUserFeaturePaywallChallengeQuery.Data {
      var _initiateUserFeaturePaywallChallenge: InitiateUserFeaturePaywallChallengeQuery.InitiateUserFeaturePaywallChallenge? = null
      while (true) {
        when (reader.selectName(dataResponseNames)) {
          // obj() opens and closes the nested JSON object around the challenge adapter, and
          // nullable() turns a JSON null into null. No buffering is requested because that adapter
          // never rewinds.
          0 -> _initiateUserFeaturePaywallChallenge = InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter.InitiateUserFeaturePaywallChallenge.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InitiateUserFeaturePaywallChallengeQuery.Data(
          initiateUserFeaturePaywallChallenge = _initiateUserFeaturePaywallChallenge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiateUserFeaturePaywallChallengeQuery.Data
    ) {
      // The field name must be written before its value, and the nullable wrapper writes a JSON
      // null when the challenge is absent.
      writer.name("initiateUserFeaturePaywallChallenge")
      InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter.InitiateUserFeaturePaywallChallenge.obj().nullable().toJson(writer, customScalarAdapters, value.initiateUserFeaturePaywallChallenge)
    }
  }

  /**
   * Adapter for the challenge payload: products and creditBalance are required, and the other
   * fields may be missing or null.
   */
  object InitiateUserFeaturePaywallChallenge : Adapter<InitiateUserFeaturePaywallChallengeQuery.InitiateUserFeaturePaywallChallenge> {
    /**
     * The index order here matches the when branches in fromJson; for example, "coupons" is index
     * 3.
     */
    val initiateUserFeaturePaywallChallengeResponseNames: List<String> = listOf(
      "currentFeatureGroupProductId",
      "products",
      "creditBalance",
      "coupons",
      "nextStep",
      "freeStripeProductPerks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateUserFeaturePaywallChallengeQuery.InitiateUserFeaturePaywallChallenge {
      // Each slot starts as null so that a field missing from the JSON can be told apart from one
      // that was read. The required-field checks after the loop rely on this.
      var _currentFeatureGroupProductId: String? = null
      var _products: List<InitiateUserFeaturePaywallChallengeQuery.Product?>? = null
      var _creditBalance: Double? = null
      var _coupons: List<InitiateUserFeaturePaywallChallengeQuery.Coupon?>? = null
      var _nextStep: PAYWALL_CHALLENGE_STEP? = null
      var _freeStripeProductPerks: List<InitiateUserFeaturePaywallChallengeQuery.FreeStripeProductPerk?>? = null
      while (true) {
        // For input {"creditBalance": 3.5, "products": []}, selectName gives 2 and then 1 before
        // the loop ends, which leaves the other four slots null.
        when (reader.selectName(initiateUserFeaturePaywallChallengeResponseNames)) {
          0 -> _currentFeatureGroupProductId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // products is a non-null list whose elements may be null. Each element object is
          // buffered so the Product adapter can rewind within it.
          1 -> _products = InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter.Product.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // Unlike the optional fields, creditBalance is read with DoubleAdapter and no nullable()
          // wrapper.
          2 -> _creditBalance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Unlike products, both the coupon list and its elements may be null. The elements are
          // buffered for the same rewind reason.
          3 -> _coupons = InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter.Coupon.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _nextStep = PAYWALL_CHALLENGE_STEP_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Perk elements use obj() without buffering because their adapter reads every field in
          // one pass and never rewinds.
          5 -> _freeStripeProductPerks = InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter.FreeStripeProductPerk.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only products and creditBalance are required. If either name never appeared, the exception
      // built by ComposeGraphqlHelpers.missingField is thrown and no object is returned.
      return InitiateUserFeaturePaywallChallengeQuery.InitiateUserFeaturePaywallChallenge(
          currentFeatureGroupProductId = _currentFeatureGroupProductId,
          products = _products ?: throw ComposeGraphqlHelpers.missingField(reader, "products"),
          creditBalance = _creditBalance ?: throw ComposeGraphqlHelpers.missingField(reader, "creditBalance"),
          coupons = _coupons,
          nextStep = _nextStep,
          freeStripeProductPerks = _freeStripeProductPerks
      )
    }

    /**
     * Writes all six fields in list order, nulls included, with the same wrapper chains used by
     * fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiateUserFeaturePaywallChallengeQuery.InitiateUserFeaturePaywallChallenge
    ) {
      writer.name("currentFeatureGroupProductId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentFeatureGroupProductId)
      writer.name("products")
      // This chain must stay identical to the one used when reading products, including obj(true),
      // so the element shape stays the same in both directions.
      InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter.Product.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.products)
      writer.name("creditBalance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.creditBalance)
      writer.name("coupons")
      InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter.Coupon.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.coupons)
      writer.name("nextStep")
      PAYWALL_CHALLENGE_STEP_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.nextStep)
      writer.name("freeStripeProductPerks")
      InitiateUserFeaturePaywallChallengeQuery_ResponseAdapter.FreeStripeProductPerk.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.freeStripeProductPerks)
    }
  }

  /**
   * Adapter for a product element; every field beyond __typename comes from the product portfolio
   * fragment.
   */
  object Product : Adapter<InitiateUserFeaturePaywallChallengeQuery.Product> {
    val productResponseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateUserFeaturePaywallChallengeQuery.Product {
      // __typename is the only name this loop looks for, so no other field is stored here.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(productResponseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reads the same object in two passes: the loop above takes __typename, then rewind() moves
      // back to the object's start so the fragment adapter sees all of its fields. rewind() relies
      // on the buffered reader that the obj(true) call sites supply.
      return reader.run {
        rewind()
        val productPortfolioFragment = ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.fromJson(reader, customScalarAdapters)

        // The __typename check runs inside this block, so a missing __typename throws only after
        // the fragment has already been read.
        InitiateUserFeaturePaywallChallengeQuery.Product(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          productPortfolioFragment = productPortfolioFragment
        )
      }
    }

    /**
     * After __typename, the fragment's toJson writes its fields into the same JSON object, with no
     * nested object between them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiateUserFeaturePaywallChallengeQuery.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.toJson(writer, customScalarAdapters, value.productPortfolioFragment)
    }
  }

  /**
   * Adapter for a coupon element. It uses the same two-pass read as Product, with the coupon
   * fragment in place of the portfolio fragment.
   */
  object Coupon : Adapter<InitiateUserFeaturePaywallChallengeQuery.Coupon> {
    val couponResponseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateUserFeaturePaywallChallengeQuery.Coupon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(couponResponseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the coupon object so CouponFragment can re-read the fields,
      // including __typename, that the loop passed over.
      return reader.run {
        rewind()
        val couponFragment = CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader, customScalarAdapters)

        InitiateUserFeaturePaywallChallengeQuery.Coupon(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          couponFragment = couponFragment
        )
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiateUserFeaturePaywallChallengeQuery.Coupon
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The coupon fragment's fields go into the same object, after __typename.
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }
  }

  /**
   * Adapter for a free product perk. Every field is optional, so a perk object with none of the
   * listed names still yields a perk with all fields null.
   */
  object FreeStripeProductPerk : Adapter<InitiateUserFeaturePaywallChallengeQuery.FreeStripeProductPerk> {
    val freeStripeProductPerkResponseNames: List<String> = listOf(
      "stripeProductId",
      "stripeProductPerkKey",
      "featureGroup",
      "isFreeTier",
      "iconImageUrl",
      "description",
      "updatedAt"
    )

    /**
     * Reads in a single pass: each listed name fills its slot, and the loop ends at the first
     * selectName result with no branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateUserFeaturePaywallChallengeQuery.FreeStripeProductPerk {
      var _stripeProductId: String? = null
      var _stripeProductPerkKey: Int? = null
      var _featureGroup: PRODUCT_FEATURE_GROUP? = null
      var _isFreeTier: Boolean? = null
      var _iconImageUrl: String? = null
      var _description: String? = null
      var _updatedAt: Instant? = null
      while (true) {
        when (reader.selectName(freeStripeProductPerkResponseNames)) {
          0 -> _stripeProductId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stripeProductPerkKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Enum values go through the PRODUCT_FEATURE_GROUP adapter, wrapped so that a JSON null
          // becomes null.
          2 -> _featureGroup = PRODUCT_FEATURE_GROUP_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _isFreeTier = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _iconImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // updatedAt is parsed into a kotlin.time.Instant by KotlinInstantAdapter, and a JSON
          // null skips that adapter.
          6 -> _updatedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missing-field checks are made here, unlike in the challenge and product adapters.
      return InitiateUserFeaturePaywallChallengeQuery.FreeStripeProductPerk(
          stripeProductId = _stripeProductId,
          stripeProductPerkKey = _stripeProductPerkKey,
          featureGroup = _featureGroup,
          isFreeTier = _isFreeTier,
          iconImageUrl = _iconImageUrl,
          description = _description,
          updatedAt = _updatedAt
      )
    }

    /**
     * Writes the seven fields in list order, each null value as a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiateUserFeaturePaywallChallengeQuery.FreeStripeProductPerk
    ) {
      writer.name("stripeProductId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stripeProductId)
      writer.name("stripeProductPerkKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.stripeProductPerkKey)
      writer.name("featureGroup")
      PRODUCT_FEATURE_GROUP_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.featureGroup)
      writer.name("isFreeTier")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFreeTier)
      writer.name("iconImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconImageUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("updatedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }
}

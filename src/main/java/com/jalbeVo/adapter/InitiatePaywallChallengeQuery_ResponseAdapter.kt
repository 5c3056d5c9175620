/*
 * Converts the paywall challenge query's JSON response to and from its Kotlin model objects, using
 * Apollo's streaming JsonReader and JsonWriter. Data reads the single top-level field and hands it
 * to InitiatePaywallChallenge, which passes its nested objects on to MissingProduct, Coupon and
 * AumFeeExplanation, and AumFeeExplanation passes each list entry to TextSection. Each fromJson
 * gathers fields into local nullable variables inside a selectName loop, then builds the model,
 * throwing through ComposeGraphqlHelpers.throwMissingField where a required field never appeared.
 * Coupon and MissingProduct read their object twice: once for __typename, then again after a
 * rewind through a fragment adapter. Each toJson writes its fields in the same order as its
 * RESPONSE_NAMES.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InitiatePaywallChallengeQuery
import com.jalbeVo.fragment.CouponFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.ProductPortfolioFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object InitiatePaywallChallengeQuery_ResponseAdapter {
  public object Data : Adapter<InitiatePaywallChallengeQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, so the
     * branches in fromJson depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("initiatePaywallChallenge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiatePaywallChallengeQuery.Data {
      var _initiatePaywallChallenge: InitiatePaywallChallengeQuery.InitiatePaywallChallenge? =
          null

      // selectName returns the index of the next known field; once no known field is left it
      // returns a value outside the list, which falls to else and ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key never appears, the variable stays null, and the model accepts that because
          // the field is nullable.
          0 -> _initiatePaywallChallenge =
              InitiatePaywallChallenge.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InitiatePaywallChallengeQuery.Data(
        _initiatePaywallChallenge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiatePaywallChallengeQuery.Data
    ) {
      // Writes only a name and its value, so the caller must already have opened the enclosing
      // JSON object.
      writer.name("initiatePaywallChallenge")
      InitiatePaywallChallenge.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.initiatePaywallChallenge)
    }
  }

  public object InitiatePaywallChallenge :
      Adapter<InitiatePaywallChallengeQuery.InitiatePaywallChallenge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "challengePassed",
      "missingProduct",
      "creditBalance",
      "coupons",
      "aumFeeExplanation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiatePaywallChallengeQuery.InitiatePaywallChallenge {
      // Every local starts as null, so after the loop a null means the field was absent or was
      // sent as null.
      var _challengePassed: Boolean? = null
      var _missingProduct: InitiatePaywallChallengeQuery.MissingProduct? = null
      var _creditBalance: Double? = null
      var _coupons: List<InitiatePaywallChallengeQuery.Coupon?>? = null
      var _aumFeeExplanation: InitiatePaywallChallengeQuery.AumFeeExplanation? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _challengePassed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object, which MissingProduct.fromJson needs because it
          // rewinds the reader to read the object a second time.
          1 -> _missingProduct =
              MissingProduct.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _creditBalance = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each entry may be null; entries are buffered because Coupon.fromJson
          // also rewinds.
          3 -> _coupons =
              Coupon.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // There is no nullable() wrapper here, so a JSON null for this field is not turned into
          // a null value.
          4 -> _aumFeeExplanation = AumFeeExplanation.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // challengePassed, creditBalance and aumFeeExplanation are required; for example,
      // {"challengePassed": true, "aumFeeExplanation": {}} has no creditBalance, so the elvis
      // branch throws instead of building the object.
      return InitiatePaywallChallengeQuery.InitiatePaywallChallenge(
        _challengePassed ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
            "challengePassed"),
        _missingProduct,
        _creditBalance ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
            "creditBalance"),
        _coupons,
        _aumFeeExplanation ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "aumFeeExplanation")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiatePaywallChallengeQuery.InitiatePaywallChallenge
    ) {
      writer.name("challengePassed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.challengePassed)
      writer.name("missingProduct")
      MissingProduct.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.missingProduct)
      writer.name("creditBalance")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.creditBalance)
      writer.name("coupons")
      // A null list is written as null, and so is each null entry inside a non-null list.
      Coupon.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.coupons)
      writer.name("aumFeeExplanation")
      AumFeeExplanation.obj(false).toJson(writer, customScalarAdapters,
          value.aumFeeExplanation)
    }
  }

  public object Coupon : Adapter<InitiatePaywallChallengeQuery.Coupon> {
    /**
     * Only __typename is read directly; every other field of a coupon is left to the fragment
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiatePaywallChallengeQuery.Coupon {
      var typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Parses the fragment fields from the start of the object; this works only because the
      // caller wraps this adapter with obj(true).
      val couponFragment = CouponFragmentImpl_ResponseAdapter.CouponFragment.fromJson(reader,
          customScalarAdapters)

      // The __typename check runs after the fragment has been parsed, so a missing name is
      // reported only after both passes.
      return InitiatePaywallChallengeQuery.Coupon(
        __typename = typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        couponFragment = couponFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiatePaywallChallengeQuery.Coupon
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go straight into the same JSON object after __typename, not under a
      // nested name.
      CouponFragmentImpl_ResponseAdapter.CouponFragment.toJson(writer, customScalarAdapters, value.couponFragment)
    }
  }

  public object MissingProduct : Adapter<InitiatePaywallChallengeQuery.MissingProduct> {
    /**
     * As with Coupon, only __typename is read here, and the product fields come from the fragment
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiatePaywallChallengeQuery.MissingProduct {
      var typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Reads from the rewound reader, so it sees every field of this object again, including
      // __typename.
      val productPortfolioFragment =
          ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.read(reader,
          customScalarAdapters)

      return InitiatePaywallChallengeQuery.MissingProduct(
        __typename = typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        productPortfolioFragment = productPortfolioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiatePaywallChallengeQuery.MissingProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object as __typename, which mirrors the
      // two-pass read.
      ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.toJson(writer,
          customScalarAdapters, value.productPortfolioFragment)
    }
  }

  public object AumFeeExplanation : Adapter<InitiatePaywallChallengeQuery.AumFeeExplanation> {
    public val RESPONSE_NAMES: List<String> = listOf("textSections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiatePaywallChallengeQuery.AumFeeExplanation {
      // textSections is optional, so an absent key and a JSON null both leave this null without an
      // error.
      var _textSections: List<InitiatePaywallChallengeQuery.TextSection?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The entries are not buffered because TextSection reads its fields in a single pass
          // without rewinding.
          0 -> _textSections =
              TextSection.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitiatePaywallChallengeQuery.AumFeeExplanation(
        _textSections
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiatePaywallChallengeQuery.AumFeeExplanation
    ) {
      writer.name("textSections")
      // Writes null when the list is null; otherwise each entry is written as an object or as
      // null.
      TextSection.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.textSections)
    }
  }

  public object TextSection : Adapter<InitiatePaywallChallengeQuery.TextSection> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiatePaywallChallengeQuery.TextSection {
      var _title: String? = null
      var _description: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both strings are nullable, so a missing key and an explicit null give the same result.
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitiatePaywallChallengeQuery.TextSection(
        _title,
        _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitiatePaywallChallengeQuery.TextSection
    ) {
      // Both names are always written, with a JSON null when a value is null, so a round trip
      // keeps the keys present.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}

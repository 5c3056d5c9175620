/*
 * Converts a product portfolio GraphQL response object to and from JSON. read walks the object's
 * keys and sends each one to a scalar, enum or nested list adapter. It then checks that the four
 * required fields arrived before it builds the fragment. Price, FreePerk and PaidPerk each handle
 * one list element: they pick out __typename, rewind the reader and hand the whole element to a
 * shared fragment adapter. toJson runs the same path in reverse and writes every field, nulls
 * included.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.STRIPE_PRODUCT_BILLING_DEFAULT
import com.jalbeVo.type.adapter.STRIPE_PRODUCT_BILLING_DEFAULT_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object ProductPortfolioFragmentImpl_ResponseAdapter {
  object ProductPortfolioFragment : Adapter<com.jalbeVo.fragment.ProductPortfolioFragment> {
    /**
     * selectName returns a position in this list, and read's when branches are keyed to those
     * positions. Inserting or reordering a name here must be matched by the branches there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "teamKey", "prices",
        "freePerks", "paidPerks", "billingDefault")

    /**
     * Only a pass-through to read; both give the same result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

    /**
     * Each local starts null and is set when its key is seen; a key seen twice keeps its last
     * value. An absent key leaves its local null, which is allowed for freePerks, paidPerks and
     * billingDefault but fails the build step for the others.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.ProductPortfolioFragment {
      var _id: String? = null
      var _name: String? = null
      var _teamKey: Int? = null
      var _prices: List<com.jalbeVo.fragment.ProductPortfolioFragment.Price?>? = null
      var _freePerks: List<com.jalbeVo.fragment.ProductPortfolioFragment.FreePerk?>? = null
      var _paidPerks: List<com.jalbeVo.fragment.ProductPortfolioFragment.PaidPerk?>? = null
      var _billingDefault: STRIPE_PRODUCT_BILLING_DEFAULT? = null
      // Runs until selectName yields a value outside 0..6, which ends the field scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _teamKey = IntAdapter.fromJson(reader, customScalarAdapters)
          // prices is a list of nullable elements, so [null, {...}] gives listOf(null, Price). The
          // list itself is not wrapped in nullable(). obj(true) buffers each element, which
          // Price's rewind relies on.
          3 -> _prices = Price.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // The trailing nullable() lets freePerks be null as a whole, on top of null entries
          // inside it; paidPerks has the same shape.
          4 -> _freePerks = FreePerk.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _paidPerks = PaidPerk.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // An absent key and a JSON null both end as a null billingDefault.
          6 -> _billingDefault = STRIPE_PRODUCT_BILLING_DEFAULT_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in argument order, so with both id and name absent the error
      // names id.
      return com.jalbeVo.fragment.ProductPortfolioFragment(
        id = _id ?: throw ComposeGraphqlHelpers.missingField(reader, "id"),
        name = _name ?: throw ComposeGraphqlHelpers.missingField(reader, "name"),
        teamKey = _teamKey ?: throw ComposeGraphqlHelpers.missingField(reader, "teamKey"),
        prices = _prices ?: throw ComposeGraphqlHelpers.missingField(reader, "prices"),
        freePerks = _freePerks,
        paidPerks = _paidPerks,
        billingDefault = _billingDefault
      )
    }

    /**
     * Writes only names and values; the caller opens and closes the surrounding object. Empty
     * nullable fields are still written, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jalbeVo.fragment.ProductPortfolioFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("teamKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.teamKey)
      writer.name("prices")
      // Uses the same adapter chain as the matching branch in read, so the written JSON parses
      // back into an equal list.
      Price.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.prices)
      writer.name("freePerks")
      FreePerk.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.freePerks)
      writer.name("paidPerks")
      PaidPerk.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.paidPerks)
      writer.name("billingDefault")
      STRIPE_PRODUCT_BILLING_DEFAULT_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.billingDefault)
    }
  }

  /**
   * Parses one prices element, which carries its __typename alongside the fields that
   * PriceProductFragment reads.
   */
  object Price : Adapter<com.jalbeVo.fragment.ProductPortfolioFragment.Price> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.ProductPortfolioFragment.Price {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // Consumes the whole element after the rewind. The __typename check comes after this call,
      // so a fragment parse error surfaces before a missing __typename.
      val priceProductFragment = PriceProductFragmentImpl_ResponseAdapter.PriceProductFragment.fromJson(reader, customScalarAdapters)
      return com.jalbeVo.fragment.ProductPortfolioFragment.Price(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        priceProductFragment = priceProductFragment
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter add its fields into the same open
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jalbeVo.fragment.ProductPortfolioFragment.Price) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PriceProductFragmentImpl_ResponseAdapter.PriceProductFragment.toJson(writer, customScalarAdapters, value.priceProductFragment)
    }
  }

  /**
   * Same two-pass parse as Price, but the element goes to PerkImpl_ResponseAdapter.Perk.
   */
  object FreePerk : Adapter<com.jalbeVo.fragment.ProductPortfolioFragment.FreePerk> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.ProductPortfolioFragment.FreePerk {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      val perk = PerkImpl_ResponseAdapter.Perk.fromJson(reader, customScalarAdapters)
      return com.jalbeVo.fragment.ProductPortfolioFragment.FreePerk(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        perk = perk
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jalbeVo.fragment.ProductPortfolioFragment.FreePerk) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PerkImpl_ResponseAdapter.Perk.toJson(writer, customScalarAdapters, value.perk)
    }
  }

  /**
   * Same as FreePerk but for paidPerks entries. Both share the Perk adapter, so a change to how
   * perks parse reaches both lists.
   */
  object PaidPerk : Adapter<com.jalbeVo.fragment.ProductPortfolioFragment.PaidPerk> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.ProductPortfolioFragment.PaidPerk {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      val perk = PerkImpl_ResponseAdapter.Perk.fromJson(reader, customScalarAdapters)
      return com.jalbeVo.fragment.ProductPortfolioFragment.PaidPerk(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        perk = perk
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.jalbeVo.fragment.ProductPortfolioFragment.PaidPerk) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PerkImpl_ResponseAdapter.Perk.toJson(writer, customScalarAdapters, value.perk)
    }
  }
}

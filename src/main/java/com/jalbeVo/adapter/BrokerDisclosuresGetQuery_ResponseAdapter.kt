/*
 * Converts the broker disclosures query response between JSON and Kotlin objects through nested
 * adapters. Data holds the required brokerDisclosuresGet object, whose required disclosures array
 * is read element by element by Disclosure. Each disclosure pairs an INSTITUTION_NAME value, read
 * by its own type adapter, with a disclaimer object. Disclaimer reads __typename, rewinds the
 * buffered object created by obj(true), and lets the fragment adapter read that same object for
 * its fields. Every field here is required, so a missing key fails with the missing-field error,
 * and writers emit keys in each adapter's name order.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.jalbeVo.BrokerDisclosuresGetQuery
import com.jalbeVo.fragment.DisclaimerFragmentImpl_ResponseAdapter
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.adapter.INSTITUTION_NAME_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object BrokerDisclosuresGetQuery_ResponseAdapter {
  public object Data : Adapter<BrokerDisclosuresGetQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("brokerDisclosuresGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrokerDisclosuresGetQuery.Data {
      var _brokerDisclosuresGet: BrokerDisclosuresGetQuery.BrokerDisclosuresGet? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _brokerDisclosuresGet = BrokerDisclosuresGet.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response without brokerDisclosuresGet fails here, since the root field is non-null.
      return BrokerDisclosuresGetQuery.Data(
        brokerDisclosuresGet = _brokerDisclosuresGet ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "brokerDisclosuresGet"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrokerDisclosuresGetQuery.Data,
    ) {
      writer.name("brokerDisclosuresGet")
      BrokerDisclosuresGet.obj().toJson(writer, customScalarAdapters, value.brokerDisclosuresGet)
    }
  }

  public object BrokerDisclosuresGet : Adapter<BrokerDisclosuresGetQuery.BrokerDisclosuresGet> {
    public val RESPONSE_NAMES: List<String> = listOf("disclosures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrokerDisclosuresGetQuery.BrokerDisclosuresGet {
      var _disclosures: List<BrokerDisclosuresGetQuery.Disclosure>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are decoded in array order; neither the array nor its elements is wrapped in
          // nullable, unlike userAssets in the blacklist adapter.
          0 -> _disclosures = Disclosure.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BrokerDisclosuresGetQuery.BrokerDisclosuresGet(
        disclosures = _disclosures ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "disclosures"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrokerDisclosuresGetQuery.BrokerDisclosuresGet,
    ) {
      writer.name("disclosures")
      Disclosure.obj().list().toJson(writer, customScalarAdapters,
          value.disclosures)
    }
  }

  public object Disclosure : Adapter<BrokerDisclosuresGetQuery.Disclosure> {
    public val RESPONSE_NAMES: List<String> = listOf("institutionName", "disclaimer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrokerDisclosuresGetQuery.Disclosure {
      var _institutionName: INSTITUTION_NAME? = null
      var _disclaimer: BrokerDisclosuresGetQuery.Disclaimer? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The institution name is decoded by its dedicated type adapter rather than as a plain
          // string.
          0 -> _institutionName = INSTITUTION_NAME_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the disclaimer object so that Disclaimer.fromJson can rewind it and
          // read it a second time for the fragment.
          1 -> _disclaimer = Disclaimer.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required, and institutionName is checked first, so when both are absent
      // its name is the one reported.
      return BrokerDisclosuresGetQuery.Disclosure(
        institutionName = _institutionName ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "institutionName"),
        disclaimer = _disclaimer ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "disclaimer"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrokerDisclosuresGetQuery.Disclosure,
    ) {
      writer.name("institutionName")
      INSTITUTION_NAME_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.institutionName)
      writer.name("disclaimer")
      // Writing uses the same buffered wrapper, and Disclaimer.toJson writes __typename plus the
      // fragment's fields into that object.
      Disclaimer.obj(true).toJson(writer, customScalarAdapters, value.disclaimer)
    }
  }

  public object Disclaimer : Adapter<BrokerDisclosuresGetQuery.Disclaimer> {
    /**
     * Only __typename is matched on the first pass; all other keys are left to DisclaimerFragment
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrokerDisclosuresGetQuery.Disclaimer {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts from the first key of the disclaimer object and builds its own
      // value from it.
      val _disclaimerFragment =
          DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is checked after the fragment parse, so an error inside the fragment is raised
      // before a missing __typename.
      return BrokerDisclosuresGetQuery.Disclaimer(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        disclaimerFragment = _disclaimerFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrokerDisclosuresGetQuery.Disclaimer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes into the current object without a name of its own, directly after
      // __typename.
      DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.toJson(writer,
          customScalarAdapters, value.disclaimerFragment)
    }
  }
}

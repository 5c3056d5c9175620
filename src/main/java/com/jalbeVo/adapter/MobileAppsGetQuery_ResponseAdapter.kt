/*
 * Converts the JSON response of the mobile apps query to and from Kotlin objects. Data reads an
 * optional MobileAppsGet object, which reads an optional list of optional MobileApp entries. Each
 * MobileApp requires its key, name and createdAt timestamp. Parsing collects keys in any order and
 * checks required fields afterwards, while writing emits keys in RESPONSE_NAMES order.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.MobileAppsGetQuery
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object MobileAppsGetQuery_ResponseAdapter {
  object Data : Adapter<MobileAppsGetQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "mobileAppsGet"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MobileAppsGetQuery.Data {
      // Null when the key is absent or sent as JSON null; Data has no required-field check, so
      // either case yields mobileAppsGet = null.
      var mobileAppsGet: MobileAppsGetQuery.MobileAppsGet? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mobileAppsGet =
              MobileAppsGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MobileAppsGetQuery.Data(
          mobileAppsGet = mobileAppsGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MobileAppsGetQuery.Data
    ) {
      writer.name("mobileAppsGet")
      MobileAppsGet.obj().nullable().toJson(writer, customScalarAdapters, value.mobileAppsGet)
    }
  }

  /**
   * All three fields are required: a key still missing after the loop raises the error from
   * throwMissingField, and a JSON null for mobileAppKey or name fails inside their non-null
   * adapters.
   */
  object MobileApp : Adapter<MobileAppsGetQuery.MobileApp> {
    val RESPONSE_NAMES: List<String> = listOf(
        "mobileAppKey",
        "name",
        "createdAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MobileAppsGetQuery.MobileApp {
      var mobileAppKey: Int? = null
      var name: String? = null
      var createdAt: Instant? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mobileAppKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is a custom scalar, read through KotlinInstantAdapter into a
          // kotlin.time.Instant rather than kept as a string.
          2 -> createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in key order, so an entry missing both name and createdAt is reported for name.
      if (mobileAppKey == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "mobileAppKey")
      }
      if (name == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "name")
      }
      if (createdAt == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "createdAt")
      }
      return MobileAppsGetQuery.MobileApp(
          mobileAppKey = mobileAppKey,
          name = name,
          createdAt = createdAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MobileAppsGetQuery.MobileApp
    ) {
      writer.name("mobileAppKey")
      // Writes mobileAppKey, then the name of the next field
      ComposeGraphqlHelpers.writeAdapterField(value.mobileAppKey, IntAdapter, writer, customScalarAdapters, "name")
      // The name key for this value is written by the helper call above, not by a writer.name call
      // here; reordering either line breaks the key/value pairing.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("createdAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  object MobileAppsGet : Adapter<MobileAppsGetQuery.MobileAppsGet> {
    val RESPONSE_NAMES: List<String> = listOf(
        "mobileApps"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MobileAppsGetQuery.MobileAppsGet {
      var mobileApps: List<MobileAppsGetQuery.MobileApp?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null, so {"mobileApps": [null]} gives a
          // one-element list holding null.
          0 -> mobileApps =
              MobileApp.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MobileAppsGetQuery.MobileAppsGet(
          mobileApps = mobileApps
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MobileAppsGetQuery.MobileAppsGet
    ) {
      // Writes only the key and its value; the enclosing braces come from obj() in Data's chain.
      writer.name("mobileApps")
      MobileApp.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mobileApps)
    }
  }
}

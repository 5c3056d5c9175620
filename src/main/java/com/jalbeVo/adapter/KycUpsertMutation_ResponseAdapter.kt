/*
 * Converts the JSON response of the KYC upsert mutation to and from its Kotlin model across three
 * nested adapters. Data delegates the kycUpsert object to KycUpsert, which requires a boolean
 * success and passes the optional kyc object to Kyc. Kyc reads __typename, then rewinds the reader
 * so the shared KYC fragment adapter can parse the same object again from its start; on writing,
 * the fragment's fields go into the same object after __typename.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.KycUpsertMutation
import com.jalbeVo.fragment.KycFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object KycUpsertMutation_ResponseAdapter {

  object Data : Adapter<KycUpsertMutation.Data> {
    private val RESPONSE_NAMES = listOf<String>(
      "kycUpsert",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycUpsertMutation.Data {
      var _kycUpsert: KycUpsertMutation.KycUpsert? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kycUpsert = KycUpsert.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KycUpsertMutation.Data(
        kycUpsert = _kycUpsert
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycUpsertMutation.Data) {
      writer.name("kycUpsert")
      KycUpsert.obj().nullable().toJson(writer, customScalarAdapters, value.kycUpsert)
    }
  }

  object KycUpsert : Adapter<KycUpsertMutation.KycUpsert> {
    private val RESPONSE_NAMES = listOf<String>(
      "success",
      "kyc",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycUpsertMutation.KycUpsert {
      var _success: Boolean? = null
      var _kyc: KycUpsertMutation.Kyc? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null form, so success has no nullable() wrapper; if the key
          // is absent, that is caught only after the loop.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is the buffered wrapper, needed because Kyc.fromJson calls rewind on the
          // reader it is given.
          1 -> _kyc = Kyc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"kyc": null} the loop sets kyc to null and never sets success, so the error from
      // missingField is thrown for success.
      return KycUpsertMutation.KycUpsert(
        success = _success ?: throw ComposeGraphqlHelpers.missingField(reader, "success"),
        kyc = _kyc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycUpsertMutation.KycUpsert) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("kyc")
      Kyc.obj(true).nullable().toJson(writer, customScalarAdapters, value.kyc)
    }
  }

  object Kyc : Adapter<KycUpsertMutation.Kyc> {
    private val RESPONSE_NAMES = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycUpsertMutation.Kyc {
      var __typename: String? = null

      // This pass keeps only __typename; the other fields of the object are left for the fragment
      // adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind()
      val _kycFragment = KycFragmentImpl_ResponseAdapter.KycFragment.fromJson(reader, customScalarAdapters)

      return KycUpsertMutation.Kyc(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        kycFragment = _kycFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycUpsertMutation.Kyc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields join the object that already holds
      // __typename instead of forming a nested object.
      KycFragmentImpl_ResponseAdapter.KycFragment.toJson(writer, customScalarAdapters, value.kycFragment)
    }
  }
}

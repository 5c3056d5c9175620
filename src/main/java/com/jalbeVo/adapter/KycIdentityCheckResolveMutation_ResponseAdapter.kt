/*
 * Converts the JSON response of the identity-check resolve mutation to and from its Kotlin model.
 * Data reads or writes the single kycIdentityCheckResolve field and delegates the nested object to
 * KycIdentityCheckResolve, which carries one optional success flag. Both levels accept a missing
 * or null value, so an absent field leaves null in the model instead of raising a missing-field
 * error.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.KycIdentityCheckResolveMutation

object KycIdentityCheckResolveMutation_ResponseAdapter {

  object Data : Adapter<KycIdentityCheckResolveMutation.Data> {
    private val RESPONSE_NAMES = listOf<String>(
      "kycIdentityCheckResolve",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycIdentityCheckResolveMutation.Data {
      var _kycIdentityCheckResolve: KycIdentityCheckResolveMutation.KycIdentityCheckResolve? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null object in the JSON yields a null kycIdentityCheckResolve rather than an error.
          0 -> _kycIdentityCheckResolve = KycIdentityCheckResolve.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KycIdentityCheckResolveMutation.Data(
        kycIdentityCheckResolve = _kycIdentityCheckResolve
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycIdentityCheckResolveMutation.Data) {
      writer.name("kycIdentityCheckResolve")
      KycIdentityCheckResolve.obj().nullable().toJson(writer, customScalarAdapters, value.kycIdentityCheckResolve)
    }
  }

  object KycIdentityCheckResolve : Adapter<KycIdentityCheckResolveMutation.KycIdentityCheckResolve> {
    private val RESPONSE_NAMES = listOf<String>(
      "success",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycIdentityCheckResolveMutation.KycIdentityCheckResolve {
      // Without a success key the loop ends at once and success stays null, so an empty object {}
      // gives KycIdentityCheckResolve(success = null).
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KycIdentityCheckResolveMutation.KycIdentityCheckResolve(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycIdentityCheckResolveMutation.KycIdentityCheckResolve) {
      writer.name("success")
      // Writes an explicit JSON null when success is null, so the success key appears in every
      // output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

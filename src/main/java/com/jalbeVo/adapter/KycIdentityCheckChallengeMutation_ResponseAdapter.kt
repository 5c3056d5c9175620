/*
 * Converts the JSON response of the identity-check challenge mutation to and from its Kotlin
 * model. Data handles the top-level object and hands the nested object, through obj() and
 * nullable(), to KycIdentityCheckChallenge, which reads six fields of which only challengeType
 * must be present. Reading collects each matched field into a local variable until selectName
 * gives an index with no case, then builds the model; writing emits the same names in a fixed
 * order.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.KycIdentityCheckChallengeMutation
import com.jalbeVo.type.KYC_IDENTITY_CHECK_CHALLENGE_TYPE
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object KycIdentityCheckChallengeMutation_ResponseAdapter {

  object Data : Adapter<KycIdentityCheckChallengeMutation.Data> {
    private val RESPONSE_NAMES = listOf<String>(
      "kycIdentityCheckChallenge",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycIdentityCheckChallengeMutation.Data {
      // Stays null if the field is absent or null in the JSON, so Data itself raises no
      // missing-field error for the challenge.
      var _kycIdentityCheckChallenge: KycIdentityCheckChallengeMutation.KycIdentityCheckChallenge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the enclosing braces and nullable() turns a JSON null into a Kotlin null
          // before the inner adapter runs; if the name is repeated, the later value overwrites the
          // earlier one.
          0 -> _kycIdentityCheckChallenge = KycIdentityCheckChallenge.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KycIdentityCheckChallengeMutation.Data(
        kycIdentityCheckChallenge = _kycIdentityCheckChallenge
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycIdentityCheckChallengeMutation.Data) {
      writer.name("kycIdentityCheckChallenge")
      // No name is passed to the nested adapter; the wrapper writes the object's braces, or null
      // when the value is null.
      KycIdentityCheckChallenge.obj().nullable().toJson(writer, customScalarAdapters, value.kycIdentityCheckChallenge)
    }
  }

  object KycIdentityCheckChallenge : Adapter<KycIdentityCheckChallengeMutation.KycIdentityCheckChallenge> {
    private val RESPONSE_NAMES = listOf<String>(
      "challengeType",
      "nameOnFile",
      "nameOnDocument",
      "birthdayOnFile",
      "birthdayOnDocument",
      "message",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycIdentityCheckChallengeMutation.KycIdentityCheckChallenge {
      var _challengeType: KYC_IDENTITY_CHECK_CHALLENGE_TYPE? = null
      var _nameOnFile: String? = null
      var _nameOnDocument: String? = null
      var _birthdayOnFile: Instant? = null
      var _birthdayOnDocument: Instant? = null
      var _message: String? = null

      // Fields are matched by their index in RESPONSE_NAMES, so they may arrive in any order: for
      // an object with message first and challengeType second, case 5 runs before case 0, and the
      // loop ends on the first index that has no case.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The !! makes a null from nextString throw here instead of reaching safeValueOf.
          0 -> _challengeType = KYC_IDENTITY_CHECK_CHALLENGE_TYPE.safeValueOf(reader.nextString()!!)
          1 -> _nameOnFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameOnDocument = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _birthdayOnFile = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _birthdayOnDocument = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only challengeType is required: if it never appeared, the error built by missingField is
      // thrown, while the five other fields pass through as null.
      return KycIdentityCheckChallengeMutation.KycIdentityCheckChallenge(
        challengeType = _challengeType ?: throw ComposeGraphqlHelpers.missingField(reader, "challengeType"),
        nameOnFile = _nameOnFile,
        nameOnDocument = _nameOnDocument,
        birthdayOnFile = _birthdayOnFile,
        birthdayOnDocument = _birthdayOnDocument,
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KycIdentityCheckChallengeMutation.KycIdentityCheckChallenge) {
      writer.name("challengeType")
      // The enum is written as its rawValue string, the same string form that fromJson reads with
      // nextString.
      writer.value(value.challengeType.rawValue)
      writer.name("nameOnFile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameOnFile)
      writer.name("nameOnDocument")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameOnDocument)
      writer.name("birthdayOnFile")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.birthdayOnFile)
      writer.name("birthdayOnDocument")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.birthdayOnDocument)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}

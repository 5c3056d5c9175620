/*
 * Converts InstitutionConnectResponse to and from GraphQL JSON. When reading, the outer adapter
 * loops on selectName over its RESPONSE_NAMES and stores each matched value by index. It hands the
 * institution object to the nested Institution adapter. That adapter reads __typename, rewinds,
 * and lets the InstitutionFragment adapter read the same object again. When writing, every field
 * name is emitted in a fixed order, including fields whose value is null.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.INSTITUTION_CONNECT_CHALLENGE_TYPE
import com.jalbeVo.type.INSTITUTION_CONNECT_STEP
import com.jalbeVo.type.adapter.INSTITUTION_CONNECT_CHALLENGE_TYPE_ResponseAdapter
import com.jalbeVo.type.adapter.INSTITUTION_CONNECT_STEP_ResponseAdapter

object InstitutionConnectResponseImpl_ResponseAdapter {
  object Institution : Adapter<com.jalbeVo.fragment.InstitutionConnectResponse.Institution> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.InstitutionConnectResponse.Institution {
      // The loop only looks for __typename; once selectName returns an index that is not in the
      // list, the loop exits.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the object, so the fragment adapter sees every key,
      // including those the loop passed over. This depends on obj(true) buffering the object.
      reader.rewind()
      val institutionFragment = InstitutionFragmentImpl_ResponseAdapter.InstitutionFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is the only required field here, so its absence fails through missingField.
      return com.jalbeVo.fragment.InstitutionConnectResponse.Institution(
        __typename = __typename ?: missingField(reader, "__typename"),
        institutionFragment = institutionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.InstitutionConnectResponse.Institution,
    ) {
      // There is no beginObject here: __typename and then the fragment's fields go into the object
      // that the caller's obj wrapper opens.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstitutionFragmentImpl_ResponseAdapter.InstitutionFragment.toJson(writer, customScalarAdapters,
          value.institutionFragment)
    }

    /**
     * Holds one name, so only index 0 is handled and every other result breaks the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object InstitutionConnectResponse : Adapter<com.jalbeVo.fragment.InstitutionConnectResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.InstitutionConnectResponse {
      // Every field starts as null and is never checked for absence, so keys missing from the JSON
      // stay null.
      var institution: com.jalbeVo.fragment.InstitutionConnectResponse.Institution? = null
      var challengeId: String? = null
      var challengeType: INSTITUTION_CONNECT_CHALLENGE_TYPE? = null
      var challengeOptions: List<String?>? = null
      var selectedChallengeValue: String? = null
      var connectStep: INSTITUTION_CONNECT_STEP? = null
      var captchaInfo: String? = null
      while (true) {
        // Indices follow RESPONSE_NAMES, so JSON key order does not matter. For example, a
        // "challengeId" key yields index 1 and fills challengeId.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the nested Institution adapter can rewind it, and
          // nullable() accepts a JSON null here.
          0 -> institution = Institution.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> challengeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> challengeType =
              INSTITUTION_CONNECT_CHALLENGE_TYPE_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Both the list and each element may be null, for example ["sms", null].
          3 -> challengeOptions =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> selectedChallengeValue = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> connectStep =
              INSTITUTION_CONNECT_STEP_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> captchaInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.InstitutionConnectResponse(
        institution = institution,
        challengeId = challengeId,
        challengeType = challengeType,
        challengeOptions = challengeOptions,
        selectedChallengeValue = selectedChallengeValue,
        connectStep = connectStep,
        captchaInfo = captchaInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.InstitutionConnectResponse,
    ) {
      // Each name is written even when its value is null, so nullable() emits an explicit null.
      writer.name("institution")
      Institution.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.institution)
      writer.name("challengeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.challengeId)
      writer.name("challengeType")
      INSTITUTION_CONNECT_CHALLENGE_TYPE_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.challengeType)
      writer.name("challengeOptions")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.challengeOptions)
      writer.name("selectedChallengeValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.selectedChallengeValue)
      writer.name("connectStep")
      INSTITUTION_CONNECT_STEP_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.connectStep)
      writer.name("captchaInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.captchaInfo)
    }

    /**
     * The position of each name must match its branch in fromJson. Reordering this list without
     * changing the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "institution",
      "challengeId",
      "challengeType",
      "challengeOptions",
      "selectedChallengeValue",
      "connectStep",
      "captchaInfo",
    )
  }
}

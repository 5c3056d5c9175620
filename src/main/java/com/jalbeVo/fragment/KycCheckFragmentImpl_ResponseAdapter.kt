/*
 * Converts the KycCheckFragment JSON response to and from its data classes, with one adapter for
 * the fragment and one for its nested IdentityInfoForMismatch object. Reading walks the fields in
 * whatever order the JSON gives them, matches each name against RESPONSE_KEYS and hands the value
 * to the adapter for its type. The nested object goes through IdentityInfoForMismatch wrapped in
 * obj() and nullable(). Writing emits every field name in a fixed order, with JSON null for null
 * values, and kycState is the only field that must be present when reading.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.KYC_STATE
import com.jalbeVo.type.adapter.KYC_STATE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object KycCheckFragmentImpl_ResponseAdapter {
  object KycCheckFragment : com.apollographql.apollo.api.Adapter<com.jalbeVo.fragment.KycCheckFragment> {
    /**
     * Each name's position is the index the when branches in readKycCheckFragment match on, so the
     * list and the branches must change together.
     */
    val RESPONSE_KEYS = listOf(
      "identityInfoForMismatch",
      "kycState",
      "message",
    )

    fun readKycCheckFragment(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.jalbeVo.fragment.KycCheckFragment  {
          // Each local stays null if its key never appears, and a repeated key overwrites the
          // earlier value.
          var _identityInfoForMismatch: com.jalbeVo.fragment.KycCheckFragment.IdentityInfoForMismatch? = null
          var _kycState: KYC_STATE? = null
          var _message: String? = null
          while (true) {
            // selectName gives the index of the next field name in RESPONSE_KEYS, and any other
            // result falls to else and ends the loop, so JSON field order does not matter. For
            // example, {"message": "m", "kycState": ...} takes branch 2 and then branch 1, leaving
            // _identityInfoForMismatch null.
            when (reader.selectName(RESPONSE_KEYS)) {
              // obj() opens and closes the nested JSON object around the nested read, and
              // nullable() turns a JSON null into null instead of reading an object.
              0 ->
                _identityInfoForMismatch = com.jalbeVo.fragment.KycCheckFragmentImpl_ResponseAdapter.IdentityInfoForMismatch.obj().nullable().fromJson(reader,
                    customScalarAdapters)
              1 -> {
                _kycState = KYC_STATE_ResponseAdapter.fromJson(reader, customScalarAdapters)
              }

              2 ->
                _message = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)

              else -> break
            }
          }

          // A response with no kycState key leaves _kycState null, so construction throws the
          // exception built by ComposeGraphqlHelpers.missingField instead of returning a fragment.
          return com.jalbeVo.fragment.KycCheckFragment(
          identityInfoForMismatch = _identityInfoForMismatch,
          kycState = _kycState ?: throw ComposeGraphqlHelpers.missingField(reader, "kycState"), message = _message)
        }

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.jalbeVo.fragment.KycCheckFragment = readKycCheckFragment(reader, customScalarAdapters)
        

        /**
         * Writes only names and values, so the caller must already have begun the enclosing JSON
         * object; all three names are always written.
         */
        fun writeKycCheckFragment(writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: com.jalbeVo.fragment.KycCheckFragment) {
          writer.name("identityInfoForMismatch")
          com.jalbeVo.fragment.KycCheckFragmentImpl_ResponseAdapter.IdentityInfoForMismatch.obj().nullable().toJson(writer,
              customScalarAdapters, value.identityInfoForMismatch)
          writer.name("kycState")
          KYC_STATE_ResponseAdapter.toJson(writer, customScalarAdapters, value.kycState)
          writer.name("message")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: com.jalbeVo.fragment.KycCheckFragment) = writeKycCheckFragment(writer, customScalarAdapters, value)
        
  }

  object IdentityInfoForMismatch : com.apollographql.apollo.api.Adapter<com.jalbeVo.fragment.KycCheckFragment.IdentityInfoForMismatch> {
    val RESPONSE_KEYS = listOf(
      "birthday",
      "lastName",
      "firstName",
    )

    /**
     * All three fields are optional strings, so an empty nested object yields an
     * IdentityInfoForMismatch with every field null.
     */
    fun readIdentityInfoForMismatch(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.jalbeVo.fragment.KycCheckFragment.IdentityInfoForMismatch  {
          var _birthday: String? = null
          var _lastName: String? = null
          var _firstName: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
              0 ->
                _birthday = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              1 ->
                _lastName = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              2 ->
                _firstName = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              else -> break
            }
          }

          return com.jalbeVo.fragment.KycCheckFragment.IdentityInfoForMismatch(
          birthday = _birthday, lastName = _lastName, firstName = _firstName)
        }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.jalbeVo.fragment.KycCheckFragment.IdentityInfoForMismatch = readIdentityInfoForMismatch(reader, customScalarAdapters)


    /**
     * The object these fields go into is opened by the caller, which for the fragment is the obj()
     * wrapper in writeKycCheckFragment.
     */
    fun writeIdentityInfoForMismatch(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: com.jalbeVo.fragment.KycCheckFragment.IdentityInfoForMismatch) {
      writer.name("birthday")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.birthday)
      writer.name("lastName")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.lastName)
      writer.name("firstName")
      com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.firstName)
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: com.jalbeVo.fragment.KycCheckFragment.IdentityInfoForMismatch) = writeIdentityInfoForMismatch(writer, customScalarAdapters, value)

  }
}

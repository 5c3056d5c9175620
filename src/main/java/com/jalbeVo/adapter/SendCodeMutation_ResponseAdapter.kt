/*
 * Converts the JSON response of SendCodeMutation into its model classes and back through three
 * nested adapters. Data reads the "MFAContactSendCodeProtected" key, MFAContactSendCodeProtected
 * reads "mfaContact", and MfaContact reads the single "challengeId" string. Every level is
 * optional, so a null or missing object at any depth ends the chain there and leaves the rest
 * null; no field is ever reported missing. toJson writes each level back as a nested object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.SendCodeMutation

public object SendCodeMutation_ResponseAdapter {
    public object Data: Adapter<SendCodeMutation.Data> {
        /**
         * The key keeps the exact upper-case spelling it must have in the JSON, while the Kotlin
         * local below uses a lower-case name.
         */
        public val RESPONSE_NAMES: List<String> = listOf("MFAContactSendCodeProtected")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendCodeMutation.Data {
            var mfaContactSendCodeProtected: SendCodeMutation.MFAContactSendCodeProtected? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj().nullable() turns a JSON null into a null field and otherwise brackets
                    // the nested object for MFAContactSendCodeProtected.fromJson.
                    0 -> mfaContactSendCodeProtected = MFAContactSendCodeProtected.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The constructor parameter keeps the JSON key's spelling, so the lower-case local is
            // passed under that name.
            return SendCodeMutation.Data(
                MFAContactSendCodeProtected = mfaContactSendCodeProtected
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendCodeMutation.Data) {
            writer.name("MFAContactSendCodeProtected")
            MFAContactSendCodeProtected.obj().nullable().toJson(writer, customScalarAdapters, value.MFAContactSendCodeProtected)
        }
    }

    public object MFAContactSendCodeProtected: Adapter<SendCodeMutation.MFAContactSendCodeProtected> {
        public val RESPONSE_NAMES: List<String> = listOf("mfaContact")

        /**
         * This adapter is entered through obj() from Data, so it starts inside the object, and a
         * repeated mfaContact key keeps only its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendCodeMutation.MFAContactSendCodeProtected {
            var mfaContact: SendCodeMutation.MfaContact? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> mfaContact = MfaContact.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendCodeMutation.MFAContactSendCodeProtected(
                mfaContact = mfaContact
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendCodeMutation.MFAContactSendCodeProtected) {
            writer.name("mfaContact")
            MfaContact.obj().nullable().toJson(writer, customScalarAdapters, value.mfaContact)
        }
    }

    public object MfaContact: Adapter<SendCodeMutation.MfaContact> {
        public val RESPONSE_NAMES: List<String> = listOf("challengeId")

        /**
         * challengeId stays null when its key is absent or null, so callers must handle a missing
         * challenge id.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendCodeMutation.MfaContact {
            var challengeId: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> challengeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendCodeMutation.MfaContact(
                challengeId = challengeId
            )
        }

        /**
         * Writes challengeId even when it is null, so the written object always holds exactly that
         * one key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendCodeMutation.MfaContact) {
            writer.name("challengeId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.challengeId)
        }
    }
}

/*
 * Converts the JSON response of RegisterPortfolioLpoaMutation into its model classes and back.
 * Data.fromJson reads the "registerPortfolioLpoa" key and hands that object to
 * RegisterPortfolioLpoa. That adapter collects ten fields into local variables, then builds the
 * model, throwing if any of the four required fields is absent. Timestamps pass through
 * KotlinInstantAdapter as kotlin.time.Instant values, integers through IntAdapter and reasons
 * through NullableStringAdapter. toJson writes the same keys back in list order, and neither
 * adapter holds state beyond its constant name list.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.RegisterPortfolioLpoaMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

public object RegisterPortfolioLpoaMutation_ResponseAdapter {
    public object Data: Adapter<RegisterPortfolioLpoaMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("registerPortfolioLpoa")

        /**
         * An absent key and a JSON null both give a null registerPortfolioLpoa; the reader must
         * already be positioned inside the data object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPortfolioLpoaMutation.Data {
            var registerPortfolioLpoa: RegisterPortfolioLpoaMutation.RegisterPortfolioLpoa? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() brackets the nested object with begin and end calls, so
                    // RegisterPortfolioLpoa.fromJson only sees that object's keys.
                    0 -> registerPortfolioLpoa = RegisterPortfolioLpoa.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RegisterPortfolioLpoaMutation.Data(
                registerPortfolioLpoa = registerPortfolioLpoa
            )
        }

        /**
         * Writes the key even when the value is null, emitting JSON null in that case.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPortfolioLpoaMutation.Data) {
            writer.name("registerPortfolioLpoa")
            RegisterPortfolioLpoa.obj().nullable().toJson(writer, customScalarAdapters, value.registerPortfolioLpoa)
        }
    }

    public object RegisterPortfolioLpoa: Adapter<RegisterPortfolioLpoaMutation.RegisterPortfolioLpoa> {
        /**
         * Ten names at indexes 0 to 9, matched one-to-one to the when branches; for example,
         * "revokedAt" is index 6 and lands in revokedAt. Adding a field means appending it here
         * and adding a branch with the same index.
         */
        public val RESPONSE_NAMES: List<String> = listOf("portfolioLpoaKey", "portfolioKey", "advisorAccountKey", "createdAt", "signedAt", "activatedAt", "revokedAt", "rejectedAt", "revokedReason", "rejectedReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPortfolioLpoaMutation.RegisterPortfolioLpoa {
            // Every field starts null, so the builder below can tell which keys never appeared.
            var portfolioLpoaKey: Int? = null
            var portfolioKey: Int? = null
            var advisorAccountKey: Int? = null
            var createdAt: Instant? = null
            var signedAt: Instant? = null
            var activatedAt: Instant? = null
            var revokedAt: Instant? = null
            var rejectedAt: Instant? = null
            var revokedReason: String? = null
            var rejectedReason: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // The three key fields use IntAdapter without nullable(), so each expects a
                    // JSON number rather than null.
                    0 -> portfolioLpoaKey = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> portfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> advisorAccountKey = IntAdapter.fromJson(reader, customScalarAdapters)
                    // createdAt is read without nullable(), unlike the four timestamps after it,
                    // which makes it the only required timestamp.
                    3 -> createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets the four later timestamps accept JSON null; a null or absent
                    // key leaves, for example, signedAt as null.
                    4 -> signedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> activatedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> revokedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> rejectedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                    8 -> revokedReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> rejectedReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Presence is checked only here, after the whole object has been read. If
            // portfolioLpoaKey, portfolioKey, advisorAccountKey or createdAt never appeared, the
            // helper's error is thrown for the first missing one in that order, and the six other
            // fields pass through as read.
            return RegisterPortfolioLpoaMutation.RegisterPortfolioLpoa(
                portfolioLpoaKey = portfolioLpoaKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "portfolioLpoaKey"),
                portfolioKey = portfolioKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "portfolioKey"),
                advisorAccountKey = advisorAccountKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "advisorAccountKey"),
                createdAt = createdAt ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "createdAt"),
                signedAt = signedAt,
                activatedAt = activatedAt,
                revokedAt = revokedAt,
                rejectedAt = rejectedAt,
                revokedReason = revokedReason,
                rejectedReason = rejectedReason
            )
        }

        /**
         * Writes all ten keys in RESPONSE_NAMES order; the six optional ones are written as JSON
         * null when empty rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPortfolioLpoaMutation.RegisterPortfolioLpoa) {
            writer.name("portfolioLpoaKey")
            IntAdapter.toJson(writer, customScalarAdapters, value.portfolioLpoaKey)
            writer.name("portfolioKey")
            IntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
            writer.name("advisorAccountKey")
            IntAdapter.toJson(writer, customScalarAdapters, value.advisorAccountKey)
            writer.name("createdAt")
            // The non-null adapter matches the required createdAt field, while the later
            // timestamps go through nullable().
            KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("signedAt")
            KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.signedAt)
            writer.name("activatedAt")
            KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.activatedAt)
            writer.name("revokedAt")
            KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.revokedAt)
            writer.name("rejectedAt")
            KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.rejectedAt)
            writer.name("revokedReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.revokedReason)
            writer.name("rejectedReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.rejectedReason)
        }
    }
}

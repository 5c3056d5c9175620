/*
 * Converts the JSON response of ProductMigrateMutation to and from its Kotlin model classes, using
 * one adapter object per nested selection. Data.fromJson hands the "productMigrate" object to
 * ProductMigrate, which reads four fields and hands "paymentMethodToConfirm" to
 * PaymentMethodToConfirm. That adapter reads "__typename", rewinds and lets the
 * PaymentMethodFragment adapter reread the same object. The toJson methods follow the same path,
 * writing every field, null or not, in list order. No adapter keeps state between calls; each
 * holds only a constant list of field names.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.ProductMigrateMutation
import com.jalbeVo.fragment.PaymentMethodFragmentImpl_ResponseAdapter
import com.jalbeVo.type.CHECKOUT_CHALLENGE_TYPE
import com.jalbeVo.type.adapter.CHECKOUT_CHALLENGE_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object ProductMigrateMutation_ResponseAdapter {
    /**
     * fromJson expects the reader to be inside the data object already, since it makes no
     * beginObject call itself.
     */
    public object Data: Adapter<ProductMigrateMutation.Data> {
        /**
         * Field names in the order selectName matches them: a name's position here is its branch
         * number in fromJson, so reordering the list means renumbering the when branches too.
         */
        public val RESPONSE_NAMES: List<String> = listOf("productMigrate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMigrateMutation.Data {
            // An absent key and an explicit JSON null both leave productMigrate null; if the key
            // repeats, the last value read wins.
            var productMigrate: ProductMigrateMutation.ProductMigrate? = null
            while(true) {
                // selectName gives the index of the next known name in RESPONSE_NAMES; any other
                // result ends the loop, which is how reading stops at the end of the object.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested object around ProductMigrate.fromJson, and
                    // nullable() turns a JSON null into a null field before obj() is reached.
                    0 -> productMigrate = ProductMigrate.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductMigrateMutation.Data(
                productMigrate = productMigrate
            )
        }

        /**
         * Always writes the productMigrate key, emitting JSON null when the model field is null,
         * and opens no enclosing object itself.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMigrateMutation.Data) {
            writer.name("productMigrate")
            ProductMigrate.obj().nullable().toJson(writer, customScalarAdapters, value.productMigrate)
        }
    }

    public object ProductMigrate: Adapter<ProductMigrateMutation.ProductMigrate> {
        /**
         * Indexes 0 to 3 match the when branches below; for example, a "challengeType" key makes
         * selectName return 1, which routes it to the enum adapter.
         */
        public val RESPONSE_NAMES: List<String> = listOf("clientSecret", "challengeType", "paymentMethodToConfirm", "paymentFailed")

        /**
         * All four fields are optional: absent keys and JSON nulls both leave null, and no field
         * is checked for presence.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMigrateMutation.ProductMigrate {
            var clientSecret: String? = null
            var challengeType: CHECKOUT_CHALLENGE_TYPE? = null
            var paymentMethodToConfirm: ProductMigrateMutation.PaymentMethodToConfirm? = null
            var paymentFailed: Boolean? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> clientSecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> challengeType = CHECKOUT_CHALLENGE_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) reads the object in buffered form, which
                    // PaymentMethodToConfirm.fromJson needs so that its reader.rewind() can return
                    // to the start of the object.
                    2 -> paymentMethodToConfirm = PaymentMethodToConfirm.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> paymentFailed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProductMigrateMutation.ProductMigrate(
                clientSecret = clientSecret,
                challengeType = challengeType,
                paymentMethodToConfirm = paymentMethodToConfirm,
                paymentFailed = paymentFailed
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMigrateMutation.ProductMigrate) {
            writer.name("clientSecret")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientSecret)
            writer.name("challengeType")
            CHECKOUT_CHALLENGE_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.challengeType)
            writer.name("paymentMethodToConfirm")
            PaymentMethodToConfirm.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentMethodToConfirm)
            writer.name("paymentFailed")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.paymentFailed)
        }
    }

    /**
     * Maps one JSON object that carries both a __typename and the PaymentMethodFragment selection,
     * reading that object twice.
     */
    public object PaymentMethodToConfirm: Adapter<ProductMigrateMutation.PaymentMethodToConfirm> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMigrateMutation.PaymentMethodToConfirm {
            var typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter has no nullable() wrapper here, so only a JSON string is
                    // expected for __typename.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves the reader back to the start of this object so the fragment adapter sees every
            // key, including the ones the loop above already consumed; without it the fragment
            // would start at the object's end.
            reader.rewind()
            val paymentMethodFragment = PaymentMethodFragmentImpl_ResponseAdapter.PaymentMethodFragment.fromJson(reader, customScalarAdapters)
            // A missing __typename throws the result of ComposeGraphqlHelpers.throwMissingField
            // for that field, and only after the fragment has already been read.
            return ProductMigrateMutation.PaymentMethodToConfirm(
                __typename = typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
                paymentMethodFragment = paymentMethodFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMigrateMutation.PaymentMethodToConfirm) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields into the same JSON object right after __typename, with
            // no nested object, mirroring how fromJson reads both from one object.
            PaymentMethodFragmentImpl_ResponseAdapter.PaymentMethodFragment.toJson(writer, customScalarAdapters, value.paymentMethodFragment)
        }
    }
}

package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.CouponAvailabilityGetQuery_ResponseAdapter
import com.jalbeVo.fragment.CouponFragment
import com.jalbeVo.selections.CouponAvailabilityGetQuerySelections
import com.jalbeVo.type.COUPON_AVAILABILITY_STATUS
import com.jalbeVo.type.CouponAvailabilityGetInput
import com.jalbeVo.type.adapter.CouponAvailabilityGetInput_InputAdapter

/**
 * input defaults to Absent, so CouponAvailabilityGetQuery() sends no variables. Present(null)
 * instead writes "input" as an explicit null.
 */
data class CouponAvailabilityGetQuery(val input: Optional<CouponAvailabilityGetInput?> = Optional.Absent) : Query<CouponAvailabilityGetQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = CouponAvailabilityGetQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      // Only an explicitly set input is written out
      if (input is Optional.Present) {
        writer.name("input")
        // nullable() lets Present(null) be written as JSON null, and present() unwraps the
        // Optional. withDefaultValues is ignored.
        CouponAvailabilityGetInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
      }
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.jalbeVo.type.Query.Companion.type
    ).selections(CouponAvailabilityGetQuerySelections.couponAvailabilityGetSelections)
    .build()

    data class Data(val couponAvailabilityGet: CouponAvailabilityGet?) : Query.Data

    /**
     * status and coupon are nullable independently, so a status can arrive without a coupon.
     * Callers must check each one.
     */
    data class CouponAvailabilityGet(
        val status: COUPON_AVAILABILITY_STATUS?,
        val coupon: Coupon?
    ) 

    data class Coupon(
        val __typename: String,
        val couponFragment: CouponFragment
    ) 

    companion object {
        val OPERATION_ID: String = "22a4359eac84cd4196adbc7516e8e9e97f758040f07d8b506b3ae92543b22a57"

        /**
         * The couponFragment text here repeats the one in the apply and claim documents. Changing
         * the fragment's fields means editing all three strings.
         */
        val OPERATION_DOCUMENT: String = "query couponAvailabilityGet(${'$'}input: CouponAvailabilityGetInput) { couponAvailabilityGet(input: ${'$'}input) { status coupon { __typename ...couponFragment } } }  fragment couponFragment on Coupon { id valid amountOff createdAt currency duration percentOff name type }"

        /**
         * This must equal the operation name written in OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: String = "couponAvailabilityGet"
    }
}

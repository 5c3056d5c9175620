package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.CouponApplyMutation_ResponseAdapter
import com.jalbeVo.fragment.CouponFragment
import com.jalbeVo.selections.CouponApplyMutationSelections
import com.jalbeVo.type.CouponApplyInput
import com.jalbeVo.type.adapter.CouponApplyInput_InputAdapter

/**
 * input defaults to Absent, so CouponApplyMutation() sends no variables at all. Present(null)
 * sends "input" as an explicit JSON null instead.
 */
data class CouponApplyMutation(val input: Optional<CouponApplyInput?> = Optional.Absent) : Mutation<CouponApplyMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = CouponApplyMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      // Only an explicitly set input is written out
      if (input is Optional.Present) {
        writer.name("input")
        // present() unwraps the Optional, and nullable() lets Present(null) be written as null.
        // withDefaultValues is never consulted.
        CouponApplyInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
      }
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.jalbeVo.type.Mutation.Companion.type
    ).selections(CouponApplyMutationSelections.couponApplySelections)
    .build()

    /**
     * couponApply is nullable, so a response whose field comes back null still parses into Data.
     */
    data class Data(val couponApply: CouponApply?) : Mutation.Data

    data class CouponApply(
        val coupon: Coupon?
    ) 

    /**
     * __typename is selected next to the fragment spread, and couponFragment holds the coupon
     * fields.
     */
    data class Coupon(
        val __typename: String,
        val couponFragment: CouponFragment
    ) 

    companion object {
        val OPERATION_ID: String = "00ac12091f4079dbe0eb27d9063f82d864bf12a68f779af0218d84c685e2859d"

        val OPERATION_DOCUMENT: String = "mutation couponApply(${'$'}input: CouponApplyInput) { couponApply(input: ${'$'}input) { coupon { __typename ...couponFragment } } }  fragment couponFragment on Coupon { id valid amountOff createdAt currency duration percentOff name type }"

        /**
         * This must equal the operation name inside OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: String = "couponApply"
    }
}

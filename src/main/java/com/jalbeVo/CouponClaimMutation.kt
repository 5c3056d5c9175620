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
import com.jalbeVo.adapter.CouponClaimMutation_ResponseAdapter
import com.jalbeVo.fragment.CouponFragment
import com.jalbeVo.selections.CouponClaimMutationSelections
import com.jalbeVo.type.CouponClaimInput
import com.jalbeVo.type.adapter.CouponClaimInput_InputAdapter

/**
 * input defaults to Absent, so no "input" key is sent. Only Present(null) writes an explicit null.
 */
data class CouponClaimMutation(val input: Optional<CouponClaimInput?> = Optional.Absent) : Mutation<CouponClaimMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = CouponClaimMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      // Only an explicitly set input is written out
      if (input is Optional.Present) {
        writer.name("input")
        // nullable() lets Present(null) be written as null, and present() unwraps the Optional.
        // withDefaultValues is never read.
        CouponClaimInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input)
      }
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.jalbeVo.type.Mutation.Companion.type
    ).selections(CouponClaimMutationSelections.couponClaimSelections)
    .build()

    data class Data(val couponClaim: CouponClaim?) : Mutation.Data

    /**
     * coupon is nullable, so a successful couponClaim may still carry no coupon.
     */
    data class CouponClaim(
        val coupon: Coupon?
    ) 

    /**
     * __typename is read alongside the spread, and couponFragment carries the selected coupon
     * fields.
     */
    data class Coupon(
        val __typename: String,
        val couponFragment: CouponFragment
    ) 

    companion object {
        val OPERATION_ID: String = "b44a6afd23eeb03f374fccc2ee200dc78f023c2ba3ea75eb83966164a3ef8e31"

        val OPERATION_DOCUMENT: String = "mutation couponClaim(${'$'}input: CouponClaimInput) { couponClaim(input: ${'$'}input) { coupon { __typename ...couponFragment } } }  fragment couponFragment on Coupon { id valid amountOff createdAt currency duration percentOff name type }"

        /**
         * This must equal the operation name inside OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: String = "couponClaim"
    }
}

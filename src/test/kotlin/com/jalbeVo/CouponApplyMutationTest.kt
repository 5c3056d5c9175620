/*
 * Exercises a generated Apollo mutation with no network: composeJsonRequest writes the request
 * into a string and parseResponse reads a hand-written response from a Buffer.
 */
package com.jalbeVo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.jalbeVo.type.COUPON_TYPE
import com.jalbeVo.type.CouponApplyInput
import kotlin.time.Instant
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A GraphQL operation as the app sends it and reads its answer: variables out, response in through the generated adapters. */
class CouponApplyMutationTest {
    /**
     * Optional.present(null) differs from an absent value: the field is written as an explicit
     * null instead of being left out.
     */
    private val mutation = CouponApplyMutation(
        Optional.present(CouponApplyInput(couponId = "CANCEL30", stripeProductId = Optional.present(null))),
    )

    @Test
    fun writesItsVariablesAndReadsTheCouponFragment() {
        val request = buildJsonString { mutation.composeJsonRequest(this, CustomScalarAdapters.Empty) }
        assertTrue(request, request.contains("\"operationName\":\"couponApply\""))
        assertTrue(request, request.contains("\"variables\":{\"input\":{\"couponId\":\"CANCEL30\",\"stripeProductId\":null}}"))

        // createdAt is an ISO-8601 string the adapter turns into an Instant, and type must name a
        // COUPON_TYPE constant.
        val json = """{"data":{"couponApply":{"coupon":{"__typename":"Coupon","id":"c1","valid":true,"amountOff":null,
            "createdAt":"2026-01-02T03:04:05Z","currency":"usd","duration":"once","percentOff":30.0,"name":"Thirty",
            "type":"CANCEL_30_DISCOUNT"}}}}"""
        val response = mutation.parseResponse(Buffer().writeUtf8(json).jsonReader())
        val coupon = response.data!!.couponApply!!.coupon!!
        assertEquals("Coupon", coupon.__typename)
        assertEquals(30.0, coupon.couponFragment.percentOff!!, 0.0)
        assertNull(coupon.couponFragment.amountOff)
        assertEquals(Instant.parse("2026-01-02T03:04:05Z"), coupon.couponFragment.createdAt)
        assertEquals(COUPON_TYPE.CANCEL_30_DISCOUNT, coupon.couponFragment.type)
        assertFalse(response.hasErrors())
    }

    @Test
    fun unknownEnumValuesAndAbsentVariables() {
        // safeValueOf maps a value the schema does not know to UNKNOWN__ instead of throwing.
        assertEquals(COUPON_TYPE.UNKNOWN__, COUPON_TYPE.safeValueOf("NEW_KIND"))
        // With no argument the input is absent, so variables is an empty object.
        val request = buildJsonString { CouponApplyMutation().composeJsonRequest(this, CustomScalarAdapters.Empty) }
        assertTrue(request, request.contains("\"variables\":{}"))
    }

    @Test(expected = Exception::class)
    fun aMissingRequiredFieldFailsTheParse() {
        // The coupon lacks id and other required fragment fields; any Exception from the parse or
        // from dataOrThrow passes the test.
        val json = """{"data":{"couponApply":{"coupon":{"__typename":"Coupon","valid":true}}}}"""
        mutation.parseResponse(Buffer().writeUtf8(json).jsonReader()).dataOrThrow()
    }
}

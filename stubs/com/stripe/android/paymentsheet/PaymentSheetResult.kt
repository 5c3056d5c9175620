// Stand-in for com.stripe:paymentsheet (billing), which no registry here serves in a version that fits the app's calls
// (the newest served, 20.47.3, has another API). Billing is not rebuilt: this holds only the members that the app's
// code calls, and presenting the sheet answers PaymentSheetResult.Canceled (unpaid).
package com.stripe.android.paymentsheet

/** How a presented payment sheet ended. */
sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}

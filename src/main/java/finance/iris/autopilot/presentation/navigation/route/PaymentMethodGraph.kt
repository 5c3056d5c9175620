package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Routes of the payment method flow; they require auth unless they override it.
 */
@Serializable
sealed interface PaymentMethodGraph : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}

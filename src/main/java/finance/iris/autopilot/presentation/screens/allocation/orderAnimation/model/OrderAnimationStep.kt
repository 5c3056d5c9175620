/*
 * Models each step an order animation can show, from setup stages to asset carousels and portfolio
 * deletion. Both isSkipAllowed and the picture extension match every subtype exhaustively, so
 * adding a step means extending both when blocks.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model

import finance.iris.autopilot.R

sealed class OrderAnimationStep {
    data object InitiatingAutopilot : OrderAnimationStep()
    data object MarketsClosed : OrderAnimationStep()
    /**
     * Groups the asset-showing steps; SharedOrderAnimation splits its steps on this type, so any
     * new subtype here counts as a carousel step.
     */
    sealed class Carousel : OrderAnimationStep() {
        data class MultiAsset(val assets: List<AnimationItem>, val subtitle: String) : Carousel()
        data class SingleAsset(
            val picture: String,
            val symbol: String,
            val header: String?,
            val subtitle: String?,
            val profit: Double?,
            val skipAllowed: Boolean
        ) : Carousel()

        data class Nothing(
            val subtitle: String?,
            val picture: String?,
            val header: String?,
            val skipAllowed: Boolean = false
        ) : Carousel() {
            companion object
        }

    }

    data object AddingMoney : OrderAnimationStep()
    data object InitiatingBrokers : OrderAnimationStep()
    data class DeletePortfolio(
        val profile: String,
        val totalPortfolios: Int
    ) : OrderAnimationStep()


    /**
     * Only SingleAsset reads its own flag; MultiAsset always returns true and every other step
     * returns false.
     */
    fun isSkipAllowed(): Boolean {
        return when (this) {
            is Carousel.Nothing -> false
            is Carousel.SingleAsset -> skipAllowed

            is DeletePortfolio -> false
            is Carousel.MultiAsset -> true
            is AddingMoney -> false
            is InitiatingAutopilot -> false
            is InitiatingBrokers -> false
            is MarketsClosed -> false
        }
    }

    companion object {
        /**
         * Yields a drawable resource id, a picture string from the step's data, or the profile
         * string for DeletePortfolio, hence Any?; MultiAsset takes its first asset's picture and
         * gives null when assets is empty.
         */
        val OrderAnimationStep.picture: Any?
            get() = when (this) {
                InitiatingAutopilot -> R.drawable.img_autopilot_card
                MarketsClosed -> R.drawable.img_market_close
                is Carousel -> when (this) {
                    is Carousel.MultiAsset -> this.assets.firstOrNull()?.picture
                    is Carousel.SingleAsset -> this.picture
                    is Carousel.Nothing -> this.picture
                }

                AddingMoney -> R.drawable.img_add_money
                InitiatingBrokers -> R.drawable.img_notify_brokers
                is DeletePortfolio -> this.profile


            }
    }
}

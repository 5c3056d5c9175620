/*
 * Maps a remote-config string onto one of five pricing-page layouts, falling back to BASELINE.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class AumPricingPageOption(val value: String) : Response {
    BASELINE("baseline"),
    PRICE_WITH_AUM_SINGLE_LINE("priceWithAumSingleLine"),
    PRICE_AND_AUM_COLUMN("priceAndAumColumn"),
    PRICE_AND_AUM_ROW("priceAndAumRow"),
    AUM_AND_PRICE_ROW("aumAndPriceRow");

    companion object {
        fun from(value: String): AumPricingPageOption {
            // Case is ignored, so "pricewithaumsingleline" matches PRICE_WITH_AUM_SINGLE_LINE;
            // anything else gives BASELINE.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: BASELINE
        }
    }
}

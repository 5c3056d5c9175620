/*
 * Holds a portfolio's broker and funding figures as a serializable response. Equality and hashing
 * cover only some of the fields. `updateProperty` maps a property name through `Values.from`,
 * parses the new value into that field's type, and changes this same object in place.
 * `availableBuyingPower` reads those changeable fields, so its result shifts after such updates.
 * Any field added to or removed from `equals` must get the same change in `hashCode`, or equal
 * objects will hash differently.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.addFunds.AccountType
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus

import kotlin.time.Instant

import kotlinx.serialization.Serializable

@Serializable
data class FinancialInfo(
    var portfolioKey: Int?,
    var portfolioName: String?,
    var amountPending: Double?,
    var brokerName: BrokerName?,
    var autoPilotBuyingPower: Double?,
    var buyingPower: Double?,
    val lastHardCheckAt: Instant?,
    val lpoaStatus: PortfolioLPOAStatus?,
    val accountTier: AccountTier,
    val accountType: AccountType?,
    val institutionKey: Int?,
    val accountRestriction: AccountRestriction?
) : Response {
    // accountType, institutionKey and accountRestriction are left out of equality
    override fun equals(other: Any?): Boolean {
        return if (other is FinancialInfo) {
            other.portfolioKey == this.portfolioKey &&
                    other.portfolioName == this.portfolioName &&
                    other.amountPending == this.amountPending &&
                    other.brokerName == this.brokerName &&
                    other.autoPilotBuyingPower == this.autoPilotBuyingPower &&
                    other.buyingPower == this.buyingPower &&
                    other.lastHardCheckAt == this.lastHardCheckAt &&
                    other.lpoaStatus?.lpoaStatus == this.lpoaStatus?.lpoaStatus &&
                    other.accountTier == this.accountTier
        } else {
            // `other` is not a `FinancialInfo` here, so `Any`'s identity check returns false,
            // including for null.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // The key itself seeds the hash, with null giving 0.
        var result = portfolioKey ?: 0
        result = 31 * result + (portfolioName?.hashCode() ?: 0)
        result = 31 * result + (amountPending?.hashCode() ?: 0)
        // The nullable `hashCode()` extension gives 0 for a null broker name, so no null check is
        // needed here or below.
        result = 31 * result + brokerName.hashCode()
        result = 31 * result + (autoPilotBuyingPower?.hashCode() ?: 0)
        result = 31 * result + (buyingPower?.hashCode() ?: 0)
        result = 31 * result + lastHardCheckAt.hashCode()
        result = 31 * result + lpoaStatus?.lpoaStatus.hashCode()
        return 31 * result + accountTier.hashCode()
    }

    override fun toString(): String {
        return "FinancialInfo(portfolioKey=$portfolioKey, portfolioName=$portfolioName, " +
                "amountPending=$amountPending, brokerName=$brokerName, " +
                "autoPilotBuyingPower=$autoPilotBuyingPower, buyingPower=$buyingPower, " +
                "lastHardCheckAt=$lastHardCheckAt, lpoaStatus=$lpoaStatus, " +
                "accountTier=$accountTier, accountType=$accountType, " +
                "institutionKey=$institutionKey, accountRestriction=$accountRestriction)"
    }

    /**
     * Any non-null restriction counts, whatever its content.
     */
    fun isRestricted(): Boolean {
        return accountRestriction != null
    }

    fun updateProperty(
        propertyName: String,
        newValue: Any?
    ): FinancialInfo {
        // Names that match nothing resolve to `None` and leave the object unchanged.
        return when (Values.from(propertyName)) {
            // Text that does not parse sets the field to null rather than keeping the old value.
            // For example, "abc" clears `portfolioKey`.
            Values.PortfolioKey -> this
                .also { this.portfolioKey = newValue?.toString()?.toIntOrNull() }

            Values.PortfolioName -> this
                .also { this.portfolioName = newValue?.toString() }

            Values.AmountPending -> this
                .also { this.amountPending = newValue?.toString()?.toDoubleOrNull() }

            Values.BrokerName -> this
                .also { this.brokerName = newValue?.toString()?.let { BrokerName.fromString(it) } }

            Values.AutoPilotBuyingPower -> this
                .also { this.autoPilotBuyingPower = newValue?.toString()?.toDoubleOrNull() }

            Values.BuyingPower -> this
                .also { this.buyingPower = newValue?.toString()?.toDoubleOrNull() }

            Values.None -> this
        }
    }

    /**
     * A set `autoPilotBuyingPower` wins outright. Otherwise pending money is taken off buying
     * power: 1000 minus 250 gives 750.
     */
    fun availableBuyingPower(): Double =
        autoPilotBuyingPower ?: (buyingPower.orEmpty() - amountPending.orEmpty())

    enum class Values {
        PortfolioKey,
        PortfolioName,
        AmountPending,
        BrokerName,
        AutoPilotBuyingPower,
        BuyingPower,

        None;

        companion object {
            /**
             * The match ignores case, so "buyingpower" gives `BuyingPower`, and the text "none"
             * returns `None` itself.
             */
            fun from(propertyName: String): Values {
                return entries.firstOrNull { value ->
                    value.name.lowercase() == propertyName.lowercase()
                } ?: None
            }
        }
    }
}

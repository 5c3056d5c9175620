/*
 * Lets Room keep whole entity objects, such as disclaimers, trade history details or KYC data, in
 * a single text column by turning each into a JSON string and back. Each stored type has one
 * serialize function that Room calls on write and one deserialize function that Room calls on
 * read, matched to the column by parameter and return type. All functions share the one json
 * instance, so writes and reads use the same settings. Adding a stored type means adding both
 * functions, or Room cannot convert that column in one direction.
 */
package finance.iris.autopilot.data.local.serializers

import androidx.room.TypeConverter
import finance.iris.autopilot.data.local.entities.approval.MasterPortfolioItemEntity
import finance.iris.autopilot.data.local.entities.broker.AccountRestrictionEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity
import finance.iris.autopilot.data.local.entities.broker.InstitutionKycResponseEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioLPOAStatusEntity
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfolioEntity
import finance.iris.autopilot.data.local.entities.home.SlavePerformanceForSpanEntity
import finance.iris.autopilot.data.local.entities.investorUpdate.ContentEntity
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.data.local.entities.pilot.PriceEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import finance.iris.autopilot.data.local.entities.pilot.StatsEntity
import finance.iris.autopilot.data.local.entities.pilot.SubscriptionOverviewEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamItemEntity
import finance.iris.autopilot.data.local.entities.recurringInvestment.RecurringInvestmentEntity
import finance.iris.autopilot.data.local.entities.subscription.PaywallChallengeEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.AssetEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryDetailsEntity
import finance.iris.autopilot.data.local.entities.user.OnboardingStatusEntity
import finance.iris.autopilot.data.local.entities.user.RoomUserEntity
import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The twenty-one serialize functions come first, then the twenty-one deserialize functions for the
 * same types in the same order, so each type's pair can be checked side by side.
 */
internal class ObjectConverter {
    /**
     * ignoreUnknownKeys lets stored text that still has keys the entity no longer declares decode
     * without error; for example {"a":1,"b":2} read into a type with only a gives a = 1 and drops
     * b. It does not help the other way: a property missing from the stored JSON must have a
     * default, or decoding throws. With the library's default settings, properties equal to their
     * defaults are not written at all and come back as those defaults on read.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * encodeToString finds the serializer from the declared parameter type, so each entity passed
     * here must be serializable with kotlinx.serialization; the same holds for every function
     * below.
     */
    @TypeConverter
    fun serializeDisclaimer(obj: DisclaimerEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeContent(obj: ContentEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeSubscriptionOverview(obj: SubscriptionOverviewEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeTeamItem(obj: TeamItemEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeStats(obj: StatsEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializePrice(obj: PriceEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeProduct(obj: ProductEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeSlavePerformanceForSpan(obj: SlavePerformanceForSpanEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeRecurringInvestment(obj: RecurringInvestmentEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeMasterPortfolioItem(obj: MasterPortfolioItemEntity): String = json.encodeToString(obj)

    /**
     * Nested types such as CouponEntity and FeedbackEntity are converted the same way; the JSON
     * holds only the nested object, not its enclosing entity.
     */
    @TypeConverter
    fun serializeCoupon(obj: PaywallChallengeEntity.CouponEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeOnboardingStatus(obj: OnboardingStatusEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeAsset(obj: AssetEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeTradeHistoryDetails(obj: TradeHistoryDetailsEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeSlaveAutoPilotPortfolio(obj: SlaveAutoPilotPortfolioEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeInstitutionKyc(obj: InstitutionKycEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeFinancialInfo(obj: FinancialInfoEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializePortfolioLPOAStatus(obj: PortfolioLPOAStatusEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeInstitutionKycResponse(obj: InstitutionKycResponseEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeAccountRestriction(obj: AccountRestrictionEntity): String = json.encodeToString(obj)

    @TypeConverter
    fun serializeFeedback(obj: RoomUserEntity.FeedbackEntity): String = json.encodeToString(obj)

    /**
     * Each deserialize function throws a kotlinx SerializationException when the column text is
     * not valid JSON for its type, and the error surfaces from the Room read that triggered it; no
     * fallback value is returned.
     */
    @TypeConverter
    fun deserializeDisclaimer(value: String): DisclaimerEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeContent(value: String): ContentEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeSubscriptionOverview(value: String): SubscriptionOverviewEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeTeamItem(value: String): TeamItemEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeStats(value: String): StatsEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializePrice(value: String): PriceEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeProduct(value: String): ProductEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeSlavePerformanceForSpan(value: String): SlavePerformanceForSpanEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeRecurringInvestment(value: String): RecurringInvestmentEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeMasterPortfolioItem(value: String): MasterPortfolioItemEntity = json.decodeFromString(value)

    /**
     * Reads back only the nested coupon object that serializeCoupon stored, without any of
     * PaywallChallengeEntity's other fields.
     */
    @TypeConverter
    fun deserializeCoupon(value: String): PaywallChallengeEntity.CouponEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeOnboardingStatus(value: String): OnboardingStatusEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeAsset(value: String): AssetEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeTradeHistoryDetails(value: String): TradeHistoryDetailsEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeSlaveAutoPilotPortfolio(value: String): SlaveAutoPilotPortfolioEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeInstitutionKyc(value: String): InstitutionKycEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeFinancialInfo(value: String): FinancialInfoEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializePortfolioLPOAStatus(value: String): PortfolioLPOAStatusEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeInstitutionKycResponse(value: String): InstitutionKycResponseEntity = json.decodeFromString(value)

    @TypeConverter
    fun deserializeAccountRestriction(value: String): AccountRestrictionEntity = json.decodeFromString(value)

    /**
     * Like the others, it decodes into RoomUserEntity.FeedbackEntity alone; an empty string in the
     * column is not valid JSON and throws rather than yielding an empty object.
     */
    @TypeConverter
    fun deserializeFeedback(value: String): RoomUserEntity.FeedbackEntity = json.decodeFromString(value)
}

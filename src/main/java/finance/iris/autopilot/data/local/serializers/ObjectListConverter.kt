/*
 * Lets Room store lists of many entity types in single text columns by turning each list into a
 * JSON array string and back. Every element type has a matching pair of methods: an encoder that
 * runs the element's generated serializer through ListSerializer, and a parser that reverses it.
 * All pairs share the one json instance, so its settings apply to every column they handle.
 * Parsing is forgiving: an empty string, or any exception thrown while decoding, gives an empty
 * list instead of an error. As a result, a stored value that cannot be read comes back as if the
 * column held no items.
 */
package finance.iris.autopilot.data.local.serializers

import androidx.room.TypeConverter
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryItemEntity
import finance.iris.autopilot.data.local.entities.approval.StockItemEntity
import finance.iris.autopilot.data.local.entities.broker.HttpPortfolioInstructionsEntity
import finance.iris.autopilot.data.local.entities.broker.InstitutionEntity
import finance.iris.autopilot.data.local.entities.home.NoticeEntity
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfolioEntity
import finance.iris.autopilot.data.local.entities.home.SlavePerformanceForSpanEntity
import finance.iris.autopilot.data.local.entities.order.OrderItemEntity
import finance.iris.autopilot.data.local.entities.pilot.CurrentHoldingEntity
import finance.iris.autopilot.data.local.entities.pilot.DiscoverTaggedPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.PortfolioPerformanceEntity
import finance.iris.autopilot.data.local.entities.pilot.PriceEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductPerkEntity
import finance.iris.autopilot.data.local.entities.subscription.PaywallChallengeEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryOrdersEntity
import finance.iris.autopilot.data.local.entities.user.AgreementEntity
import finance.iris.autopilot.data.local.entities.user.GiftEntity
import finance.iris.autopilot.data.local.entities.user.OnboardingStatusEntity
import finance.iris.autopilot.data.local.entities.user.ReferralFriendsEntity
import finance.iris.autopilot.data.local.entities.user.SupplementAgreementEntity
import finance.iris.autopilot.data.local.entities.user.TeamWithSupplementEntity
import finance.iris.autopilot.data.local.entities.utils.WarningsEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Room picks these methods by matching their parameter and return types against column types, not
 * by their names. Each element type therefore needs its own encode and parse pair. A list whose
 * element type has no pair here cannot be converted by this class.
 */
class ObjectListConverter {

    /**
     * Created once per converter instance and reused by every method below. Changing its settings
     * changes how all of these lists are written and read.
     */
    val json = Json {
        // Lets decoding succeed when the stored JSON carries properties that the entity class no
        // longer declares, for example after a field is removed. Without this, such values would
        // throw, and the parser would fall back to an empty list.
        ignoreUnknownKeys = true
    }

    /**
     * An empty list encodes as "[]", never as an empty string, so the encoders never produce the
     * value the parsers special-case. A list of two agreements becomes a two-element JSON array of
     * their serialized fields, in list order.
     */
    @TypeConverter
    fun encodeAgreementList(list: List<AgreementEntity>): String =
        json.encodeToString(ListSerializer(AgreementEntity.serializer()), list)

    /**
     * An empty string returns emptyList() without calling the decoder. Malformed JSON, an object
     * where an array is expected, or a missing required property makes decodeFromString throw.
     * That exception is caught and also becomes an empty list, so callers cannot tell a damaged
     * value from no data.
     */
    @TypeConverter
    fun parseAgreementList(value: String): List<AgreementEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(AgreementEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    /**
     * Follows the same pattern as the agreement pair: element order is kept in the JSON array and
     * restored on parsing.
     */
    @TypeConverter
    fun encodeAllocationHistoryItemList(list: List<AllocationHistoryItemEntity>): String =
        json.encodeToString(ListSerializer(AllocationHistoryItemEntity.serializer()), list)

    @TypeConverter
    fun parseAllocationHistoryItemList(value: String): List<AllocationHistoryItemEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(AllocationHistoryItemEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    /**
     * Nested entity types such as PaywallChallengeEntity.AUMSectionEntity are separate types to
     * Room. They need their own pair even though they are declared inside another entity.
     */
    @TypeConverter
    fun encodeAumSectionList(list: List<PaywallChallengeEntity.AUMSectionEntity>): String =
        json.encodeToString(ListSerializer(PaywallChallengeEntity.AUMSectionEntity.serializer()), list)

    @TypeConverter
    fun parseAumSectionList(value: String): List<PaywallChallengeEntity.AUMSectionEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(PaywallChallengeEntity.AUMSectionEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeCouponList(list: List<PaywallChallengeEntity.CouponEntity>): String =
        json.encodeToString(ListSerializer(PaywallChallengeEntity.CouponEntity.serializer()), list)

    @TypeConverter
    fun parseCouponList(value: String): List<PaywallChallengeEntity.CouponEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(PaywallChallengeEntity.CouponEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    /**
     * Round-trip example: encodeCurrentHoldingList(emptyList()) gives "[]", and parsing "[]" gives
     * an empty list through the decoder. Parsing "" also gives an empty list, but through the
     * isEmpty check instead.
     */
    @TypeConverter
    fun encodeCurrentHoldingList(list: List<CurrentHoldingEntity>): String =
        json.encodeToString(ListSerializer(CurrentHoldingEntity.serializer()), list)

    @TypeConverter
    fun parseCurrentHoldingList(value: String): List<CurrentHoldingEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(CurrentHoldingEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeDiscoverTaggedPortfolioList(list: List<DiscoverTaggedPortfolioEntity>): String =
        json.encodeToString(ListSerializer(DiscoverTaggedPortfolioEntity.serializer()), list)

    @TypeConverter
    fun parseDiscoverTaggedPortfolioList(value: String): List<DiscoverTaggedPortfolioEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(DiscoverTaggedPortfolioEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeGiftList(list: List<GiftEntity>): String =
        json.encodeToString(ListSerializer(GiftEntity.serializer()), list)

    @TypeConverter
    fun parseGiftList(value: String): List<GiftEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(GiftEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    /**
     * The method name uses PortfolioInstructions while the type is
     * HttpPortfolioInstructionsEntity. Only the type decides which column Room routes here, so
     * renaming the method has no effect on that.
     */
    @TypeConverter
    fun encodePortfolioInstructionsList(list: List<HttpPortfolioInstructionsEntity>): String =
        json.encodeToString(ListSerializer(HttpPortfolioInstructionsEntity.serializer()), list)

    @TypeConverter
    fun parsePortfolioInstructionsList(value: String): List<HttpPortfolioInstructionsEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(HttpPortfolioInstructionsEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeLinkList(list: List<LinkEntity>): String =
        json.encodeToString(ListSerializer(LinkEntity.serializer()), list)

    @TypeConverter
    fun parseLinkList(value: String): List<LinkEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(LinkEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeNoticeList(list: List<NoticeEntity>): String =
        json.encodeToString(ListSerializer(NoticeEntity.serializer()), list)

    @TypeConverter
    fun parseNoticeList(value: String): List<NoticeEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(NoticeEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeOnboardingStatusList(list: List<OnboardingStatusEntity>): String =
        json.encodeToString(ListSerializer(OnboardingStatusEntity.serializer()), list)

    @TypeConverter
    fun parseOnboardingStatusList(value: String): List<OnboardingStatusEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(OnboardingStatusEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeOrderItemList(list: List<OrderItemEntity>): String =
        json.encodeToString(ListSerializer(OrderItemEntity.serializer()), list)

    @TypeConverter
    fun parseOrderItemList(value: String): List<OrderItemEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(OrderItemEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeProductPerkList(list: List<ProductPerkEntity>): String =
        json.encodeToString(ListSerializer(ProductPerkEntity.serializer()), list)

    @TypeConverter
    fun parseProductPerkList(value: String): List<ProductPerkEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(ProductPerkEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeInstitutionPortfolioItemList(list: List<InstitutionEntity.PortfolioItemEntity>): String =
        json.encodeToString(ListSerializer(InstitutionEntity.PortfolioItemEntity.serializer()), list)

    /**
     * The whole array is decoded in one call. If a single stored item no longer fits
     * InstitutionEntity.PortfolioItemEntity, the entire list comes back empty, not just that item.
     */
    @TypeConverter
    fun parseInstitutionPortfolioItemList(value: String): List<InstitutionEntity.PortfolioItemEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(InstitutionEntity.PortfolioItemEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodePortfolioPerformanceList(list: List<PortfolioPerformanceEntity>): String =
        json.encodeToString(ListSerializer(PortfolioPerformanceEntity.serializer()), list)

    @TypeConverter
    fun parsePortfolioPerformanceList(value: String): List<PortfolioPerformanceEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(PortfolioPerformanceEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodePriceList(list: List<PriceEntity>): String =
        json.encodeToString(ListSerializer(PriceEntity.serializer()), list)

    @TypeConverter
    fun parsePriceList(value: String): List<PriceEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(PriceEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeProductList(list: List<ProductEntity>): String =
        json.encodeToString(ListSerializer(ProductEntity.serializer()), list)

    @TypeConverter
    fun parseProductList(value: String): List<ProductEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(ProductEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    /**
     * The element here is the nested ReferralFriendsEntity.ReferralEntity. A column typed as a
     * list of the outer ReferralFriendsEntity would not match this pair.
     */
    @TypeConverter
    fun encodeReferralList(list: List<ReferralFriendsEntity.ReferralEntity>): String =
        json.encodeToString(ListSerializer(ReferralFriendsEntity.ReferralEntity.serializer()), list)

    @TypeConverter
    fun parseReferralList(value: String): List<ReferralFriendsEntity.ReferralEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(ReferralFriendsEntity.ReferralEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeSlaveAutoPilotPortfolioList(list: List<SlaveAutoPilotPortfolioEntity>): String =
        json.encodeToString(ListSerializer(SlaveAutoPilotPortfolioEntity.serializer()), list)

    @TypeConverter
    fun parseSlaveAutoPilotPortfolioList(value: String): List<SlaveAutoPilotPortfolioEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(SlaveAutoPilotPortfolioEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    /**
     * Likewise, this pair handles SlavePerformanceForSpanEntity.SlavePerformanceEntity elements
     * only, not lists of SlavePerformanceForSpanEntity itself.
     */
    @TypeConverter
    fun encodeSlavePerformanceList(list: List<SlavePerformanceForSpanEntity.SlavePerformanceEntity>): String =
        json.encodeToString(ListSerializer(SlavePerformanceForSpanEntity.SlavePerformanceEntity.serializer()), list)

    @TypeConverter
    fun parseSlavePerformanceList(value: String): List<SlavePerformanceForSpanEntity.SlavePerformanceEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(SlavePerformanceForSpanEntity.SlavePerformanceEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeStockItemList(list: List<StockItemEntity>): String =
        json.encodeToString(ListSerializer(StockItemEntity.serializer()), list)

    @TypeConverter
    fun parseStockItemList(value: String): List<StockItemEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(StockItemEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeSupplementAgreementList(list: List<SupplementAgreementEntity>): String =
        json.encodeToString(ListSerializer(SupplementAgreementEntity.serializer()), list)

    @TypeConverter
    fun parseSupplementAgreementList(value: String): List<SupplementAgreementEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(SupplementAgreementEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeTeamWithSupplementList(list: List<TeamWithSupplementEntity>): String =
        json.encodeToString(ListSerializer(TeamWithSupplementEntity.serializer()), list)

    @TypeConverter
    fun parseTeamWithSupplementList(value: String): List<TeamWithSupplementEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(TeamWithSupplementEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeTradeHistoryOrdersList(list: List<TradeHistoryOrdersEntity>): String =
        json.encodeToString(ListSerializer(TradeHistoryOrdersEntity.serializer()), list)

    @TypeConverter
    fun parseTradeHistoryOrdersList(value: String): List<TradeHistoryOrdersEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(TradeHistoryOrdersEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }

    @TypeConverter
    fun encodeWarningsList(list: List<WarningsEntity>): String =
        json.encodeToString(ListSerializer(WarningsEntity.serializer()), list)

    /**
     * Adding a new element type means writing one more encoder and parser of this form, using that
     * type's serializer, and importing the entity.
     */
    @TypeConverter
    fun parseWarningsList(value: String): List<WarningsEntity> =
        if (value.isEmpty()) emptyList() else try {
            json.decodeFromString(ListSerializer(WarningsEntity.serializer()), value)
        } catch (e: Exception) { emptyList() }
}

/*
 * Supplies the concrete Room database behind AppDatabase. It hands out one lazily built DAO object
 * per DAO interface, names every table for clearing and change tracking, and declares that no auto
 * migrations, migration specs or DAO type converters are needed. Each DAO implementation is
 * constructed with this database instance. When Room opens the file it asks createOpenDelegate for
 * an AppDatabaseOpenDelegate. That delegate holds this database and can call
 * initInvalidationTracker with the open connection.
 */
package finance.iris.autopilot.data.local.di

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import finance.iris.autopilot.data.local.dao.AllocationHistoryDao
import finance.iris.autopilot.data.local.dao.AllocationHistoryDao_Impl
import finance.iris.autopilot.data.local.dao.AutopilotSettingsDao
import finance.iris.autopilot.data.local.dao.AutopilotSettingsDao_Impl
import finance.iris.autopilot.data.local.dao.BrokersInformationDao
import finance.iris.autopilot.data.local.dao.BrokersInformationDao_Impl
import finance.iris.autopilot.data.local.dao.CacheDao
import finance.iris.autopilot.data.local.dao.CacheDao_Impl
import finance.iris.autopilot.data.local.dao.CacheKeysDao
import finance.iris.autopilot.data.local.dao.CacheKeysDao_Impl
import finance.iris.autopilot.data.local.dao.DisclaimerDao
import finance.iris.autopilot.data.local.dao.DisclaimerDao_Impl
import finance.iris.autopilot.data.local.dao.DiscoverPortfolioDao
import finance.iris.autopilot.data.local.dao.DiscoverPortfolioDao_Impl
import finance.iris.autopilot.data.local.dao.HomeDao
import finance.iris.autopilot.data.local.dao.HomeDao_Impl
import finance.iris.autopilot.data.local.dao.InstitutionDao
import finance.iris.autopilot.data.local.dao.InstitutionDao_Impl
import finance.iris.autopilot.data.local.dao.LimitAndOffsetDao
import finance.iris.autopilot.data.local.dao.LimitAndOffsetDao_Impl
import finance.iris.autopilot.data.local.dao.MobileAppDao
import finance.iris.autopilot.data.local.dao.MobileAppDao_Impl
import finance.iris.autopilot.data.local.dao.NewPositionDao
import finance.iris.autopilot.data.local.dao.NewPositionDao_Impl
import finance.iris.autopilot.data.local.dao.PaymentMethodDao
import finance.iris.autopilot.data.local.dao.PaymentMethodDao_Impl
import finance.iris.autopilot.data.local.dao.PaywallChallengeDao
import finance.iris.autopilot.data.local.dao.PaywallChallengeDao_Impl
import finance.iris.autopilot.data.local.dao.PortfolioDao
import finance.iris.autopilot.data.local.dao.PortfolioDao_Impl
import finance.iris.autopilot.data.local.dao.PortfolioPerformanceHistoryDao
import finance.iris.autopilot.data.local.dao.PortfolioPerformanceHistoryDao_Impl
import finance.iris.autopilot.data.local.dao.ReferralFriendsDao
import finance.iris.autopilot.data.local.dao.ReferralFriendsDao_Impl
import finance.iris.autopilot.data.local.dao.SubscriptionDao
import finance.iris.autopilot.data.local.dao.SubscriptionDao_Impl
import finance.iris.autopilot.data.local.dao.SupportDao
import finance.iris.autopilot.data.local.dao.SupportDao_Impl
import finance.iris.autopilot.data.local.dao.TeamDao
import finance.iris.autopilot.data.local.dao.TeamDao_Impl
import finance.iris.autopilot.data.local.dao.TradeHistoryDao
import finance.iris.autopilot.data.local.dao.TradeHistoryDao_Impl
import finance.iris.autopilot.data.local.dao.UserContactDao
import finance.iris.autopilot.data.local.dao.UserContactDao_Impl
import finance.iris.autopilot.data.local.dao.UserDao
import finance.iris.autopilot.data.local.dao.UserDao_Impl
import finance.iris.autopilot.data.local.dao.UserEngagementDao
import finance.iris.autopilot.data.local.dao.UserEngagementDao_Impl
import finance.iris.autopilot.data.local.dao.UserFriendDao
import finance.iris.autopilot.data.local.dao.UserFriendDao_Impl

import kotlin.reflect.KClass

/**
 * Extends AppDatabase and overrides each abstract DAO getter with a cached instance. The table
 * name lists in clearAllTables and createInvalidationTracker hold the same 40 names in the same
 * order, and both must stay in step with the entity set. A table left out of the first list
 * survives a clear, and a table left out of the second cannot be observed. The suppression covers
 * the underscore-prefixed local in createOpenDelegate and unchecked casts.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AppDatabase_Impl : AppDatabase() {
    @JvmField
    public val autopilotSettingsDao: Lazy<AutopilotSettingsDao> = lazy{ AutopilotSettingsDao_Impl(this) }

    @JvmField
    public val brokersInformationDao: Lazy<BrokersInformationDao> = lazy{ BrokersInformationDao_Impl(this) }

    @JvmField
    public val disclaimerDao: Lazy<DisclaimerDao> = lazy{ DisclaimerDao_Impl(this) }

    @JvmField
    public val discoverPortfolioDao: Lazy<DiscoverPortfolioDao> = lazy{ DiscoverPortfolioDao_Impl(this) }

    @JvmField
    public val homeDao: Lazy<HomeDao> = lazy{ HomeDao_Impl(this) }

    @JvmField
    public val institutionDao: Lazy<InstitutionDao> = lazy{ InstitutionDao_Impl(this) }

    @JvmField
    public val mobileAppDao: Lazy<MobileAppDao> = lazy{ MobileAppDao_Impl(this) }

    @JvmField
    public val newPositionDao: Lazy<NewPositionDao> = lazy{ NewPositionDao_Impl(this) }

    @JvmField
    public val paymentMethodDao: Lazy<PaymentMethodDao> = lazy{ PaymentMethodDao_Impl(this) }

    @JvmField
    public val limitAndOffsetDao: Lazy<LimitAndOffsetDao> = lazy{ LimitAndOffsetDao_Impl(this) }

    @JvmField
    public val paywallChallengeDao: Lazy<PaywallChallengeDao> = lazy{ PaywallChallengeDao_Impl(this) }

    @JvmField
    public val portfolioDao: Lazy<PortfolioDao> = lazy{ PortfolioDao_Impl(this) }

    @JvmField
    public val portfolioPerformanceHistoryDao: Lazy<PortfolioPerformanceHistoryDao> = lazy{ PortfolioPerformanceHistoryDao_Impl(this) }

    @JvmField
    public val referralFriendsDao: Lazy<ReferralFriendsDao> = lazy{ ReferralFriendsDao_Impl(this) }

    @JvmField
    public val subscriptionDao: Lazy<SubscriptionDao> = lazy{ SubscriptionDao_Impl(this) }

    @JvmField
    public val supportDao: Lazy<SupportDao> = lazy{ SupportDao_Impl(this) }

    @JvmField
    public val teamDao: Lazy<TeamDao> = lazy{ TeamDao_Impl(this) }

    @JvmField
    public val allocationHistoryDao: Lazy<AllocationHistoryDao> = lazy{ AllocationHistoryDao_Impl(this) }

    @JvmField
    public val tradeHistoryDao: Lazy<TradeHistoryDao> = lazy{ TradeHistoryDao_Impl(this) }

    @JvmField
    public val userContactDao: Lazy<UserContactDao> = lazy{ UserContactDao_Impl(this) }

    @JvmField
    public val userEngagementDao: Lazy<UserEngagementDao> = lazy{ UserEngagementDao_Impl(this) }

    @JvmField
    public val userFriendDao: Lazy<UserFriendDao> = lazy{ UserFriendDao_Impl(this) }

    @JvmField
    public val userDao: Lazy<UserDao> = lazy{ UserDao_Impl(this) }

    @JvmField
    public val cacheDao: Lazy<CacheDao> = lazy{ CacheDao_Impl(this) }

    @JvmField
    public val cacheKeysDao: Lazy<CacheKeysDao> = lazy{ CacheKeysDao_Impl(this) }

    /**
     * The first call builds UserDao_Impl. Reading the public userDao field's value directly gives
     * the same instance, because both paths share one Lazy.
     */
    public override fun getUserDao(): UserDao {
        return userDao.value
    }

    public override fun getUserEngagementDao(): UserEngagementDao {
        return userEngagementDao.value
    }

    public override fun getUserFriendDao(): UserFriendDao {
        return userFriendDao.value
    }

    /**
     * Deletes every row from each named table while keeping the tables themselves. The true
     * argument tells Room the schema has foreign keys, so Room turns foreign key enforcement off
     * while it deletes and back on afterwards. That lets the tables be emptied in list order
     * without a constraint failing because a parent row goes before its children.
     */
    public override fun clearAllTables() {
        super.performClear(true, "main_portfolios", "NewPositionEntity",
                "RecurringInvestmentEntity", "team_portfolio_cross_refs", "disclaimers",
                "SlaveAutoPilotOrdersEntity", "BrokersInformationEntity", "FinancialInfoEntity",
                "FinancialInfoStateEntity", "InstitutionEntity", "PortfolioFinancialInfoClientEntity",
                "SlavePerformancesGetEntity", "AutopilotSettingsEntity",
                "SlaveAutoPilotPortfoliosGetEntity", "InstitutionKycEntity", "PreviewOrderEntity",
                "PaymentMethodEntity", "PaymentMethodResponseEntity", "portfolio_performance_history",
                "teams", "cacheEntry", "PromptEntity", "ListWarningEntity",
                "CustomerSupportAdminEntity", "UserFriendEntity", "UserContactEntity",
                "authenticated_sessions", "ReferralFriendsEntity", "TradeHistoryEntity",
                "UpgradePlanSubscriptionInfoEntity", "SubscriptionEntity",
                "PaywallChallengeEntity", "MobileAppEntity", "LimitAndOffsetEntity",
                "TeamAndOffsetRef", "AllocationHistoryEntity", "AllocationHistoryAndOffsetRef",
                "DiscoverPortfolioEntity", "StatsLeaderboardEntity", "CacheKeysEntity")
    }

    /**
     * Ignores the spec map it is given and returns a fresh empty list, so opening this database
     * applies no auto migrations.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val autoMigrations: MutableList<Migration> = mutableListOf()
        return autoMigrations
    }

    /**
     * Empty, consistent with the empty auto migration list, so Room has no spec instances to
     * demand from the builder.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val spec: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return spec
    }

    /**
     * Maps every DAO interface to an empty list, meaning no DAO declares a type converter class
     * that must be supplied when the database is built. Room can check this map against converters
     * added on the builder, and with all lists empty there is nothing to require.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val databaseClassMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        databaseClassMap.put(AutopilotSettingsDao::class, emptyList())
        databaseClassMap.put(BrokersInformationDao::class, emptyList())
        databaseClassMap.put(DisclaimerDao::class, emptyList())
        databaseClassMap.put(DiscoverPortfolioDao::class, emptyList())
        databaseClassMap.put(HomeDao::class, emptyList())
        databaseClassMap.put(InstitutionDao::class, emptyList())
        databaseClassMap.put(MobileAppDao::class, emptyList())
        databaseClassMap.put(NewPositionDao::class, emptyList())
        databaseClassMap.put(PaymentMethodDao::class, emptyList())
        databaseClassMap.put(LimitAndOffsetDao::class, emptyList())
        databaseClassMap.put(PaywallChallengeDao::class, emptyList())
        databaseClassMap.put(PortfolioDao::class, emptyList())
        databaseClassMap.put(PortfolioPerformanceHistoryDao::class, emptyList())
        databaseClassMap.put(ReferralFriendsDao::class, emptyList())
        databaseClassMap.put(SubscriptionDao::class, emptyList())
        databaseClassMap.put(SupportDao::class, emptyList())
        databaseClassMap.put(TeamDao::class, emptyList())
        databaseClassMap.put(AllocationHistoryDao::class, emptyList())
        databaseClassMap.put(TradeHistoryDao::class, emptyList())
        databaseClassMap.put(UserContactDao::class, emptyList())
        databaseClassMap.put(UserEngagementDao::class, emptyList())
        databaseClassMap.put(UserFriendDao::class, emptyList())
        databaseClassMap.put(UserDao::class, emptyList())
        databaseClassMap.put(CacheDao::class, emptyList())
        databaseClassMap.put(CacheKeysDao::class, emptyList())
        return databaseClassMap
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Stays empty, so no table is tracked under another table's name. Changes are reported
        // against the listed table itself.
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        // Stays empty, so no view name is mapped onto the base tables it reads.
        val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Registers the table names that observers may watch, in the same order as clearAllTables.
        // A write to one of them, for example PromptEntity, through any DAO marks that table
        // invalid. Observable queries reading that table are then re-run.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "main_portfolios",
                "NewPositionEntity", "RecurringInvestmentEntity", "team_portfolio_cross_refs",
                "disclaimers", "SlaveAutoPilotOrdersEntity", "BrokersInformationEntity",
                "FinancialInfoEntity", "FinancialInfoStateEntity", "InstitutionEntity",
                "PortfolioFinancialInfoClientEntity", "SlavePerformancesGetEntity",
                "AutopilotSettingsEntity", "SlaveAutoPilotPortfoliosGetEntity", "InstitutionKycEntity",
                "PreviewOrderEntity", "PaymentMethodEntity", "PaymentMethodResponseEntity",
                "portfolio_performance_history", "teams", "cacheEntry", "PromptEntity",
                "ListWarningEntity", "CustomerSupportAdminEntity", "UserFriendEntity",
                "UserContactEntity", "authenticated_sessions", "ReferralFriendsEntity",
                "TradeHistoryEntity", "UpgradePlanSubscriptionInfoEntity", "SubscriptionEntity",
                "PaywallChallengeEntity", "MobileAppEntity", "LimitAndOffsetEntity",
                "TeamAndOffsetRef", "AllocationHistoryEntity", "AllocationHistoryAndOffsetRef",
                "DiscoverPortfolioEntity", "StatsLeaderboardEntity", "CacheKeysEntity")
    }

    /**
     * A new delegate is created on every call rather than cached.
     */
    public override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // The local is typed as RoomOpenDelegate, while the method returns the wider
        // RoomOpenDelegateMarker type that the override requires.
        val _openDelegate: RoomOpenDelegate = AppDatabaseOpenDelegate(this)
        return _openDelegate
    }

    /** Lets the open delegate start change tracking on the connection it was opened with. */
    internal fun initInvalidationTracker(connection: SQLiteConnection) {
        // Forwards to the inherited internalInitInvalidationTracker. Internal visibility keeps
        // this entry point within the module, while it stays reachable from the delegate in the
        // same package.
        internalInitInvalidationTracker(connection)
    }

    /**
     * Like every getter here, this returns the shared Lazy's value and does no work beyond the
     * first construction.
     */
    public override fun getAllocationHistoryDao(): AllocationHistoryDao {
        return allocationHistoryDao.value
    }

    public override fun getAutopilotSettingsDao(): AutopilotSettingsDao {
        return autopilotSettingsDao.value
    }

    public override fun getBrokersInformationDao(): BrokersInformationDao {
        return brokersInformationDao.value
    }

    public override fun getCacheDao(): CacheDao {
        return cacheDao.value
    }

    public override fun getCacheKeysDao(): CacheKeysDao {
        return cacheKeysDao.value
    }

    public override fun getDisclaimerDao(): DisclaimerDao {
        return disclaimerDao.value
    }

    public override fun getDiscoverPortfolioDao(): DiscoverPortfolioDao {
        return discoverPortfolioDao.value
    }

    public override fun getHomeDao(): HomeDao {
        return homeDao.value
    }

    public override fun getInstitutionDao(): InstitutionDao {
        return institutionDao.value
    }

    public override fun getLimitAndOffsetDao(): LimitAndOffsetDao {
        return limitAndOffsetDao.value
    }

    public override fun getMobileAppDao(): MobileAppDao {
        return mobileAppDao.value
    }

    public override fun getNewPositionDao(): NewPositionDao {
        return newPositionDao.value
    }

    public override fun getPaymentMethodDao(): PaymentMethodDao {
        return paymentMethodDao.value
    }

    public override fun getPaywallChallengeDao(): PaywallChallengeDao {
        return paywallChallengeDao.value
    }

    public override fun getPortfolioDao(): PortfolioDao {
        return portfolioDao.value
    }

    public override fun getPortfolioPerformanceHistoryDao(): PortfolioPerformanceHistoryDao {
        return portfolioPerformanceHistoryDao.value
    }

    public override fun getReferralFriendsDao(): ReferralFriendsDao {
        return referralFriendsDao.value
    }

    public override fun getSubscriptionDao(): SubscriptionDao {
        return subscriptionDao.value
    }

    public override fun getSupportDao(): SupportDao {
        return supportDao.value
    }

    public override fun getTeamDao(): TeamDao {
        return teamDao.value
    }

    public override fun getTradeHistoryDao(): TradeHistoryDao {
        return tradeHistoryDao.value
    }

    public override fun getUserContactDao(): UserContactDao {
        return userContactDao.value
    }

    public companion object {
        /**
         * Declared on the companion as a compile-time constant, so it can be read as
         * AppDatabase_Impl.version without an instance. Nothing in this class reads it.
         */
        public const val version: Int = 0
    }
}

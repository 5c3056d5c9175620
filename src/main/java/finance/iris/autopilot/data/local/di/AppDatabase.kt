/*
 * Declares the Room database as an abstract class with one abstract accessor for each DAO, which
 * Room's generated subclass implements. The annotation fixes the schema version at 6, and the
 * companion holds a single shared INSTANCE field that callers store the built database in and read
 * it back from.
 */
package finance.iris.autopilot.data.local.di

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.dao.AllocationHistoryDao
import finance.iris.autopilot.data.local.dao.AutopilotSettingsDao
import finance.iris.autopilot.data.local.dao.BrokersInformationDao
import finance.iris.autopilot.data.local.dao.CacheDao
import finance.iris.autopilot.data.local.dao.CacheKeysDao
import finance.iris.autopilot.data.local.dao.DisclaimerDao
import finance.iris.autopilot.data.local.dao.DiscoverPortfolioDao
import finance.iris.autopilot.data.local.dao.HomeDao
import finance.iris.autopilot.data.local.dao.InstitutionDao
import finance.iris.autopilot.data.local.dao.LimitAndOffsetDao
import finance.iris.autopilot.data.local.dao.MobileAppDao
import finance.iris.autopilot.data.local.dao.NewPositionDao
import finance.iris.autopilot.data.local.dao.PaymentMethodDao
import finance.iris.autopilot.data.local.dao.PaywallChallengeDao
import finance.iris.autopilot.data.local.dao.PortfolioDao
import finance.iris.autopilot.data.local.dao.PortfolioPerformanceHistoryDao
import finance.iris.autopilot.data.local.dao.ReferralFriendsDao
import finance.iris.autopilot.data.local.dao.SubscriptionDao
import finance.iris.autopilot.data.local.dao.SupportDao
import finance.iris.autopilot.data.local.dao.TeamDao
import finance.iris.autopilot.data.local.dao.TradeHistoryDao
import finance.iris.autopilot.data.local.dao.UserContactDao
import finance.iris.autopilot.data.local.dao.UserDao
import finance.iris.autopilot.data.local.dao.UserEngagementDao
import finance.iris.autopilot.data.local.dao.UserFriendDao

/**
 * Room compares this version with the one recorded in the database file, and opening an older file
 * needs a migration path to version 6.
 */
@Database(
    version = 6
)
@TypeConverters
abstract class AppDatabase : RoomDatabase() {
    companion object {
        @Volatile
        @JvmField
        var INSTANCE: AppDatabase? = null
    }

    /**
     * Each abstract getter is implemented by Room's generated class; callers obtain DAOs only
     * through these methods, never by constructing them.
     */
    abstract fun getUserDao(): UserDao

    abstract fun getUserEngagementDao(): UserEngagementDao

    abstract fun getUserFriendDao(): UserFriendDao

    abstract fun getAllocationHistoryDao(): AllocationHistoryDao

    abstract fun getAutopilotSettingsDao(): AutopilotSettingsDao

    abstract fun getBrokersInformationDao(): BrokersInformationDao

    abstract fun getCacheDao(): CacheDao

    abstract fun getCacheKeysDao(): CacheKeysDao

    abstract fun getDisclaimerDao(): DisclaimerDao

    abstract fun getDiscoverPortfolioDao(): DiscoverPortfolioDao

    abstract fun getHomeDao(): HomeDao

    abstract fun getInstitutionDao(): InstitutionDao

    abstract fun getLimitAndOffsetDao(): LimitAndOffsetDao

    abstract fun getMobileAppDao(): MobileAppDao

    abstract fun getNewPositionDao(): NewPositionDao

    abstract fun getPaymentMethodDao(): PaymentMethodDao

    abstract fun getPaywallChallengeDao(): PaywallChallengeDao

    abstract fun getPortfolioDao(): PortfolioDao

    abstract fun getPortfolioPerformanceHistoryDao(): PortfolioPerformanceHistoryDao

    abstract fun getReferralFriendsDao(): ReferralFriendsDao

    abstract fun getSubscriptionDao(): SubscriptionDao

    abstract fun getSupportDao(): SupportDao

    /**
     * Returns the TeamDao interface, while TeamPageQuery and TeamWriteAction2 take the
     * implementation type TeamDao_Impl directly so they can reach its adapters and converters.
     */
    abstract fun getTeamDao(): TeamDao

    abstract fun getTradeHistoryDao(): TradeHistoryDao

    abstract fun getUserContactDao(): UserContactDao
}

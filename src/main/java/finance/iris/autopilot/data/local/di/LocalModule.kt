/*
 * Supplies local storage to Hilt at singleton scope: one Room database, the DAOs taken from it,
 * two preference files told apart by qualifier annotations, an in-memory cache and keystore
 * helpers. Every DAO provider takes AppDatabase as its parameter, so Dagger builds the database
 * before it hands out any DAO or anything that depends on CacheDao. Building the database also
 * stores it in AppDatabase.INSTANCE, so that static field is filled only after provideRoomDatabase
 * has run.
 */
package finance.iris.autopilot.data.local.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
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
import finance.iris.autopilot.data.local.di.migration.RoomMigration
import finance.iris.autopilot.data.local.secure.KeyStoreHelper
import finance.iris.autopilot.data.local.secure.KeystoreManagerImpl
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.domain.full.annotations.NormalSharedPreferences
import finance.iris.autopilot.domain.full.annotations.SafeSharedPreferences
import finance.iris.autopilot.domain.full.repositories.local.KeystoreManager
import javax.inject.Singleton

/**
 * File name of the SQLite database; a different name would make the app open a new, empty database
 * instead of the existing one.
 */
private const val DATABASE_NAME = "autopilot_database"
/**
 * Preference file names; renaming either one leaves the values written under the old name unread.
 */
private const val NORMAL_PREFERENCES = "normal"
private const val SAFE_PREFERENCES = "safe"

/**
 * Local storage: the Room database and its DAOs, the two preference files, the keystore helpers and
 * the in-memory cache, one of each per app.
 */
@Module
@InstallIn(SingletonComponent::class)
class LocalModule {
    /**
     * Each migration moves the schema one version forward, from 1 up to 24, and Room chains them.
     * A database at version 20 runs 20_21, 21_22, 22_23 and 23_24 in that order. No destructive
     * fallback is set, so a gap in the chain makes opening the database fail instead of wiping it.
     * A later schema version needs its step appended here.
     */
    @Provides
    @Singleton
    fun provideRoomDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .addMigrations(
                RoomMigration.MIGRATION_1_2, RoomMigration.MIGRATION_2_3, RoomMigration.MIGRATION_3_4, RoomMigration.MIGRATION_4_5,
                RoomMigration.MIGRATION_5_6, RoomMigration.MIGRATION_6_7, RoomMigration.MIGRATION_7_8, RoomMigration.MIGRATION_8_9,
                RoomMigration.MIGRATION_9_10, RoomMigration.MIGRATION_10_11, RoomMigration.MIGRATION_11_12, RoomMigration.MIGRATION_12_13,
                RoomMigration.MIGRATION_13_14, RoomMigration.MIGRATION_14_15, RoomMigration.MIGRATION_15_16, RoomMigration.MIGRATION_16_17,
                RoomMigration.MIGRATION_17_18, RoomMigration.MIGRATION_18_19, RoomMigration.MIGRATION_19_20, RoomMigration.MIGRATION_20_21,
                RoomMigration.MIGRATION_21_22, RoomMigration.MIGRATION_22_23, RoomMigration.MIGRATION_23_24,
            ).build()
            .also { AppDatabase.INSTANCE = it }

    @Provides
    @Singleton
    fun provideAllocationHistoryDao(database: AppDatabase): AllocationHistoryDao = database.getAllocationHistoryDao()

    @Provides
    @Singleton
    fun provideAutopilotSettingsDao(database: AppDatabase): AutopilotSettingsDao = database.getAutopilotSettingsDao()

    @Provides
    @Singleton
    fun provideBrokersInformationDao(database: AppDatabase): BrokersInformationDao = database.getBrokersInformationDao()

    @Provides
    @Singleton
    fun provideCacheDao(database: AppDatabase): CacheDao = database.getCacheDao()

    @Provides
    @Singleton
    fun provideCacheKeysDao(database: AppDatabase): CacheKeysDao = database.getCacheKeysDao()

    @Provides
    @Singleton
    fun provideDisclaimerDao(database: AppDatabase): DisclaimerDao = database.getDisclaimerDao()

    /**
     * Dagger binds by return type, so this supplies DiscoverPortfolioDao whatever the method is
     * called; the same holds for providePilotDao and provideTradeHistoryOrders.
     */
    @Provides
    @Singleton
    fun provideDiscoverPortfolio(database: AppDatabase): DiscoverPortfolioDao = database.getDiscoverPortfolioDao()

    @Provides
    @Singleton
    fun provideHomeDao(database: AppDatabase): HomeDao = database.getHomeDao()

    @Provides
    @Singleton
    fun provideInstitutionDao(database: AppDatabase): InstitutionDao = database.getInstitutionDao()

    @Provides
    @Singleton
    fun provideLimitAndOffsetDao(database: AppDatabase): LimitAndOffsetDao = database.getLimitAndOffsetDao()

    @Provides
    @Singleton
    fun provideMobileAppDao(database: AppDatabase): MobileAppDao = database.getMobileAppDao()

    @Provides
    @Singleton
    fun provideNewPositionDao(database: AppDatabase): NewPositionDao = database.getNewPositionDao()

    @Provides
    @Singleton
    fun providePaymentMethodDao(database: AppDatabase): PaymentMethodDao = database.getPaymentMethodDao()

    @Provides
    @Singleton
    fun providePaywallChallengeDao(database: AppDatabase): PaywallChallengeDao = database.getPaywallChallengeDao()

    /**
     * Supplies TeamDao, and injection sites ask for TeamDao, not for anything named after this
     * method.
     */
    @Provides
    @Singleton
    fun providePilotDao(database: AppDatabase): TeamDao = database.getTeamDao()

    @Provides
    @Singleton
    fun providePortfolioDao(database: AppDatabase): PortfolioDao = database.getPortfolioDao()

    @Provides
    @Singleton
    fun providePortfolioPerformanceHistoryDao(database: AppDatabase): PortfolioPerformanceHistoryDao = database.getPortfolioPerformanceHistoryDao()

    @Provides
    @Singleton
    fun provideReferralFriendsDao(database: AppDatabase): ReferralFriendsDao = database.getReferralFriendsDao()

    @Provides
    @Singleton
    fun provideSubscriptionDao(database: AppDatabase): SubscriptionDao = database.getSubscriptionDao()

    @Provides
    @Singleton
    fun provideSupportDao(database: AppDatabase): SupportDao = database.getSupportDao()

    @Provides
    @Singleton
    fun provideTradeHistoryOrders(database: AppDatabase): TradeHistoryDao = database.getTradeHistoryDao()

    @Provides
    @Singleton
    fun provideUserContactDao(database: AppDatabase): UserContactDao = database.getUserContactDao()

    @Provides
    @Singleton
    fun provideUserDao(database: AppDatabase): UserDao = database.getUserDao()

    /**
     * The DAO for prompts and the warning list; its queries run on this same database instance.
     */
    @Provides
    @Singleton
    fun provideUserEngagementDao(database: AppDatabase): UserEngagementDao = database.getUserEngagementDao()

    @Provides
    @Singleton
    fun provideUserFriendDao(database: AppDatabase): UserFriendDao = database.getUserFriendDao()

    /**
     * Both SharedPreferences bindings have the same type, so only the qualifier annotation tells
     * Dagger which one to inject. An unqualified SharedPreferences request matches neither.
     */
    @Provides
    @Singleton
    @NormalSharedPreferences
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(NORMAL_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Opens the file named by SAFE_PREFERENCES in private mode with the same getSharedPreferences
     * call as the normal file. Only the file name and the qualifier tell the two apart.
     */
    @Provides
    @Singleton
    @SafeSharedPreferences
    fun provideEncryptedSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(SAFE_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * One cache object shared by all injection sites for as long as the singleton component lives.
     */
    @Provides
    @Singleton
    fun provideInMemoryCache(): InMemoryCache = InMemoryCache()

    /**
     * Receives the singleton CacheDao from provideCacheDao, so it works on the same database
     * instance as the other DAOs.
     */
    @Provides
    @Singleton
    fun provideSharedRealmHelper(cacheDao: CacheDao): SharedRealmHelper = SharedRealmHelper(cacheDao)

    /**
     * Takes the application context, which lives as long as the process, so holding it keeps no
     * activity alive.
     */
    @Provides
    @Singleton
    fun provideKeyStoreHelper(@ApplicationContext context: Context): KeyStoreHelper = KeyStoreHelper(context)

    @Provides
    @Singleton
    fun provideKeystoreManager(keystoreManager: KeystoreManagerImpl): KeystoreManager = keystoreManager
}

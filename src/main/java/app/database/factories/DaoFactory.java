/*
 * Builds one DAO for the database given at construction, choosing the class by an integer index.
 * An instance holds the database and the index and acts as a no-argument Function0, so a caller
 * can pass it around and create the DAO only when it calls invoke. Each call to invoke builds a
 * new DAO object bound to the same database.
 */
package app.database.factories;

import finance.iris.autopilot.data.local.di.AppDatabase_Impl;

public final class DaoFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Shared by every DAO this factory builds; each constructor below receives this same instance.
     */
    public final AppDatabase_Impl database;
    /**
     * Fixed at construction, so one factory always yields the same DAO class; only 0 to 23 have
     * their own case.
     */
    public final int index;

    /**
     * The index is stored without any check; every int is accepted because invoke falls back to
     * its default case.
     */
    public DaoFactory(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Each case calls a constructor, so two invoke calls on one factory return two distinct
        // objects. For example, index 16 gives a LimitAndOffsetDao_Impl and index 23 an
        // AllocationHistoryDao_Impl.
        switch (this.index) {
            case 0: {
                return new finance.iris.autopilot.data.local.dao.AutopilotSettingsDao_Impl(this.database);
            }
            case 1: {
                return new finance.iris.autopilot.data.local.dao.UserContactDao_Impl(this.database);
            }
            case 2: {
                return new finance.iris.autopilot.data.local.dao.BrokersInformationDao_Impl(this.database);
            }
            case 3: {
                return new finance.iris.autopilot.data.local.dao.UserEngagementDao_Impl(this.database);
            }
            case 4: {
                return new finance.iris.autopilot.data.local.dao.UserFriendDao_Impl(this.database);
            }
            case 5: {
                return new finance.iris.autopilot.data.local.dao.UserDao_Impl(this.database);
            }
            case 6: {
                return new finance.iris.autopilot.data.local.dao.CacheDao_Impl(this.database);
            }
            case 7: {
                return new finance.iris.autopilot.data.local.dao.CacheKeysDao_Impl(this.database);
            }
            case 8: {
                return new finance.iris.autopilot.data.local.dao.DisclaimerDao_Impl(this.database);
            }
            case 9: {
                return new finance.iris.autopilot.data.local.dao.DiscoverPortfolioDao_Impl(this.database);
            }
            case 10: {
                return new finance.iris.autopilot.data.local.dao.HomeDao_Impl(this.database);
            }
            case 11: {
                return new finance.iris.autopilot.data.local.dao.PaywallChallengeDao_Impl(this.database);
            }
            case 12: {
                return new finance.iris.autopilot.data.local.dao.InstitutionDao_Impl(this.database);
            }
            case 13: {
                return new finance.iris.autopilot.data.local.dao.MobileAppDao_Impl(this.database);
            }
            case 14: {
                return new finance.iris.autopilot.data.local.dao.NewPositionDao_Impl(this.database);
            }
            case 15: {
                return new finance.iris.autopilot.data.local.dao.PaymentMethodDao_Impl(this.database);
            }
            case 16: {
                return new finance.iris.autopilot.data.local.dao.LimitAndOffsetDao_Impl(this.database);
            }
            case 17: {
                return new finance.iris.autopilot.data.local.dao.PortfolioDao_Impl(this.database);
            }
            case 18: {
                return new finance.iris.autopilot.data.local.dao.PortfolioPerformanceHistoryDao_Impl(this.database);
            }
            case 19: {
                return new finance.iris.autopilot.data.local.dao.ReferralFriendsDao_Impl(this.database);
            }
            case 20: {
                return new finance.iris.autopilot.data.local.dao.SubscriptionDao_Impl(this.database);
            }
            case 21: {
                return new finance.iris.autopilot.data.local.dao.SupportDao_Impl(this.database);
            }
            case 22: {
                return new finance.iris.autopilot.data.local.dao.TeamDao_Impl(this.database);
            }
            case 23: {
                return new finance.iris.autopilot.data.local.dao.AllocationHistoryDao_Impl(this.database);
            }
            // Catches every index outside 0 to 23, including 24, negatives and large values: an
            // index of -1 or 99 still returns a TradeHistoryDao_Impl rather than failing.
            default: {
                return new finance.iris.autopilot.data.local.dao.TradeHistoryDao_Impl(this.database);
            }
        }
    }
}

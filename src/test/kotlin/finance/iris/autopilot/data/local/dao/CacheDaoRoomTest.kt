/*
 * Runs the app's Room database in memory under Robolectric and checks CacheDao's keyed rows:
 * replacement, expiry and substring lookup. It also drives two components that keep their state
 * through the same DAO. The first is the LPOA signing-URL use case, which caches each URL. The
 * second is the keystore manager, which stores its wrapped key material in the cache. A fresh
 * database is built before each test and closed after it, so no rows carry from one test to the
 * next.
 */
package finance.iris.autopilot.data.local.dao

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.di.AppDatabase
import finance.iris.autopilot.data.local.entities.utils.RoomCacheEntry
import finance.iris.autopilot.data.local.secure.KeyStoreHelper
import finance.iris.autopilot.data.local.secure.KeystoreManagerImpl
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.repositories.agreement.AgreementRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.agreement.GetLPOAAgreementURLUseCase
import java.security.Security
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.HostKeyStore

/** The app's Room database (generated AppDatabase_Impl and its open delegate) in memory, used through CacheDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheDaoRoomTest {
    /**
     * Set anew by openDatabase before each test; dao comes from this db and is unusable once it is
     * closed.
     */
    private lateinit var db: AppDatabase
    private lateinit var dao: CacheDao

    @Before
    fun openDatabase() {
        // allowMainThreadQueries is needed because the tests call the DAO directly from the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.getCacheDao()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun entryIsReadBackAndReplacedWholeOnTheSameKey() = runBlocking {
        val first = RoomCacheEntry(key = "user:7:name", booleanValue = true, stringValue = "Ada", expiration = 5_000, createdAt = 1)
        dao.insert(first)
        assertEquals(first, dao.getCacheEntryByKey("user:7:name"))
        assertNull(dao.getCacheEntryByKey("user:8:name"))

        // REPLACE on the primary key: the second row takes the place of the first, nothing is merged
        val second = RoomCacheEntry(key = "user:7:name", intValue = 42, longValue = 9_000_000_000, expiration = 6_000, createdAt = 2)
        dao.insert(second)
        // Reading back exactly second shows that the first row's "Ada" and true were dropped, not
        // kept alongside 42.
        assertEquals(second, dao.getCacheEntryByKey("user:7:name"))

        // The LPOA signing URL kept in the cache belongs to its broker, portfolio and return URL: a second portfolio
        // at the same broker, or another return URL, gets its own URL, and the same request gets the kept one
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Built over the same dao, so the URLs the use case caches are rows in this in-memory
        // database.
        val local = LocalRepositoryImpl(SharedRealmHelper(dao), app.getSharedPreferences("normal", Context.MODE_PRIVATE))
        // Counts the calls that reach the repository, that is, cache misses.
        var asked = 0
        val agreements = object : AgreementRepository {
            // These throw if reached, so the test also shows that the use case calls only
            // getLPOASigningUrl.
            override suspend fun registerPortfolioLpoa(portfolioKey: Int, status: LPOAStatus) = TODO()
            override suspend fun manualTriggerLPOA(portfolioKeys: List<Int>?, brokerName: BrokerName) = TODO()
            override suspend fun getInstitutionConnectAgreements(brokerName: BrokerName) = TODO()
            // The URL echoes the portfolio key and the return URL, so each assertion shows which
            // request produced the URL it got.
            override suspend fun getLPOASigningUrl(portfolioKey: Int, redirectUrl: String?) =
                Result.success("https://sign.example.test/lpoa?portfolioKey=$portfolioKey&returnUrl=$redirectUrl").also { asked++ }
        }
        val signingUrl = GetLPOAAgreementURLUseCase(agreements, local, Dispatchers.IO)
        suspend fun url(returnUrl: String, portfolioKey: Int) =
            signingUrl(GetLPOAAgreementURLUseCase.Params(returnUrl, portfolioKey, BrokerName.SCHWAB)).getOrThrow().url
        // Trace: (a, 11) misses and asked becomes 1; (a, 12) misses, 2; (b, 11) misses, 3; the
        // repeated (a, 11) is served from the cache, so asked stays 3.
        assertEquals("https://sign.example.test/lpoa?portfolioKey=11&returnUrl=https://back.example.test/a", url("https://back.example.test/a", 11))
        assertEquals("https://sign.example.test/lpoa?portfolioKey=12&returnUrl=https://back.example.test/a", url("https://back.example.test/a", 12))
        assertEquals("https://sign.example.test/lpoa?portfolioKey=11&returnUrl=https://back.example.test/b", url("https://back.example.test/b", 11))
        assertEquals("https://sign.example.test/lpoa?portfolioKey=11&returnUrl=https://back.example.test/a", url("https://back.example.test/a", 11))
        assertEquals(3, asked)

        // The keystore's wrapped AES key and IV are kept in the cache: what one call encrypts a later call decrypts,
        // removing its credentials removes them too, and encrypting works again afterwards with a new key pair and keys
        if (Security.getProvider(HostKeyStore.name) == null) Security.addProvider(HostKeyStore)
        // A no-op, so any error the keystore manager reports does not affect the test.
        val crashlytics = object : CrashlyticsService {
            override fun event(typeError: CrashlyticsErrorInfoKey, error: Throwable, customKeys: Map<String, String>?) = Unit
            override fun eventDatabase(error: Throwable, location: String) = Unit
            override fun eventService(error: Throwable, url: String) = Unit
            override fun eventDomain(error: Throwable) = Unit
        }
        // Shares the dao, so its key material is stored in the same cache table that the checks
        // below read.
        val keystore = KeystoreManagerImpl(crashlytics, SharedRealmHelper(dao), KeyStoreHelper(app))
        assertEquals("ROBINHOOD", keystore.decryptData(keystore.encryptData("ROBINHOOD")))
        keystore.removeCredentials()
        // After removeCredentials, neither of these cache keys may still have a row.
        assertNull(dao.getCacheEntryByKey("API_BUGSNAG_DEBUG"))
        assertNull(dao.getCacheEntryByKey("API_BUGSNAG"))
        assertTrue(keystore.encryptData("SCHWAB").isNotEmpty())
    }

    @Test
    fun expiredEntriesAreNotReturnedAndAreDeleted() = runBlocking {
        // "old" expired 10 units before now and "fresh" expires 10 after, so a single now
        // separates them.
        val now = 1_000_000L
        dao.insertAll(
            listOf(
                RoomCacheEntry(key = "old", intValue = 1, expiration = now - 10, createdAt = 0),
                RoomCacheEntry(key = "fresh", intValue = 2, expiration = now + 10, createdAt = 0),
            )
        )
        assertNull(dao.getNonExpiredCacheEntryByKey("old", now))
        assertEquals(2, dao.getNonExpiredCacheEntryByKey("fresh", now)?.intValue)

        // The returned count is the number of rows removed; only "old" is past its expiration, so
        // the count is 1.
        assertEquals(1, dao.deleteExpiredEntries(now))
        assertNull(dao.getCacheEntryByKey("old"))
        assertEquals(2, dao.getCacheEntryByKey("fresh")?.intValue)
    }

    @Test
    fun keysAreFoundBySubstring() = runBlocking {
        // An expiration of Long.MAX_VALUE keeps both rows from ever expiring during the lookup.
        dao.insert(RoomCacheEntry(key = "banner_prompt_12", booleanValue = true, expiration = Long.MAX_VALUE, createdAt = 0))
        dao.insert(RoomCacheEntry(key = "permissionAlarm-3", booleanValue = true, expiration = Long.MAX_VALUE, createdAt = 0))
        // "permissionAlarm-3" does not contain "banner_prompt_", so only one key is returned.
        assertEquals(listOf("banner_prompt_12"), dao.getKeysContaining("banner_prompt_", 0))
    }
}

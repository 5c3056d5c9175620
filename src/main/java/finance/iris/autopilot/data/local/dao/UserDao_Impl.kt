/*
 * Saves the authenticated session in the authenticated_sessions table through Room and hands reads
 * to query objects. The insert and update adapters built in init bind the same 33 values: id and
 * authentication token, then fields of the nested user, its documentsConnection and its metadata.
 * Each value is reached through safe calls, so a missing level leaves all its columns NULL. List
 * and object fields become text through three converters. Single-value getters and session reads
 * pass statement or query objects to performSuspending or performBlocking. observeSession wraps
 * one of them in a Flow that reruns when the table changes, and updateUserInformation runs the
 * interface's own body inside one transaction.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.local.entities.user.RoomUserEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter
import finance.iris.autopilot.data.local.serializers.StringListConverter
import kotlinx.coroutines.flow.Flow

/**
 * The session lives in the single row of authenticated_sessions (id 0). RoomUserEntity and its
 * embedded DocumentsConnectionEntity and MetadataEntity are flattened into that row.
 */
@Suppress("UNCHECKED_CAST")
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * Database that every call runs against. It is assigned in init before the adapters are built.
   */
  private val __db: RoomDatabase

  /**
   * Adapter using INSERT OR REPLACE. A session whose key matches a stored row replaces that row
   * instead of failing.
   */
  internal val __insertAdapterOfRoomAuthenticatedSessionEntity: EntityInsertAdapter<RoomAuthenticatedSessionEntity>

  /**
   * Adapter for updates matched on id. An id with no stored row changes nothing.
   */
  internal val __updateAdapterOfRoomAuthenticatedSessionEntity: EntityDeleteOrUpdateAdapter<RoomAuthenticatedSessionEntity>

  /**
   * Turns onboarding status, institution KYC and feedback objects into text. Only the write
   * direction appears in this DAO.
   */
  internal val __objectConverter: ObjectConverter = ObjectConverter()

  /**
   * Turns product, agreement, gift, supplement and team lists into text.
   */
  internal val __objectListConverter: ObjectListConverter = ObjectListConverter()

  /**
   * Turns the kycFieldsToUpdate string list into text.
   */
  internal val __stringListConverter: StringListConverter = StringListConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfRoomAuthenticatedSessionEntity = object : EntityInsertAdapter<RoomAuthenticatedSessionEntity>() {
      // The order of these 33 columns fixes the parameter indexes used in bind. The update
      // statement and both bind methods must change together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `authenticated_sessions` (`id`,`authenticationToken`,`userKey`,`firstName`,`lastName`,`email`,`phoneNumber`,`profilePictureUrl`,`autoPilotOnboardingCompleted`,`userTrackingId`,`intercomUserHash`,`isTestUser`,`subscriptions`,`agreements`,`onboardingStatus`,`kycInfo`,`lastFeedback`,`kycFieldsToUpdate`,`lastUpdatedAt`,`giftsToClaim`,`signedAgreements`,`agreementSupplements`,`teamsWithSupplements`,`userId`,`idfa`,`idfv`,`advertisingId`,`aie`,`appsFlyerId`,`appVersionName`,`att`,`deviceOS`,`deviceOSVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoomAuthenticatedSessionEntity) {
        // id and authenticationToken are bound with no null check. Every other value is nullable
        // and comes from entity.user.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.authenticationToken)
        // When user is null, every ?. chain below gives null, so columns 3 to 33 all get NULL and
        // only id and token hold values.
        val _tmp_userKey: Int? = entity.user?.userId
        if (_tmp_userKey == null) statement.bindNull(3) else statement.bindLong(3, _tmp_userKey.toLong())
        val _tmp_firstName: String? = entity.user?.firstName
        if (_tmp_firstName == null) statement.bindNull(4) else statement.bindText(4, _tmp_firstName)
        val _tmp_lastName: String? = entity.user?.lastName
        if (_tmp_lastName == null) statement.bindNull(5) else statement.bindText(5, _tmp_lastName)
        val _tmp_email: String? = entity.user?.email
        if (_tmp_email == null) statement.bindNull(6) else statement.bindText(6, _tmp_email)
        val _tmp_phoneNumber: String? = entity.user?.phoneNumber
        if (_tmp_phoneNumber == null) statement.bindNull(7) else statement.bindText(7, _tmp_phoneNumber)
        val _tmp_profilePictureUrl: String? = entity.user?.country
        if (_tmp_profilePictureUrl == null) statement.bindNull(8) else statement.bindText(8, _tmp_profilePictureUrl)
        val _tmp_autoPilotOnboardingCompleted: Long? = entity.user?.emailVerified?.let { if (it) 1L else 0L }
        if (_tmp_autoPilotOnboardingCompleted == null) statement.bindNull(9) else statement.bindLong(9, _tmp_autoPilotOnboardingCompleted)
        val _tmp_userTrackingId: String? = entity.user?.birthDate
        if (_tmp_userTrackingId == null) statement.bindNull(10) else statement.bindText(10, _tmp_userTrackingId)
        val _tmp_intercomUserHash: String? = entity.user?.intercomUserHash
        if (_tmp_intercomUserHash == null) statement.bindNull(11) else statement.bindText(11, _tmp_intercomUserHash)
        val _tmp_isTestUser: Long? = entity.user?.kycCompleted?.let { if (it) 1L else 0L }
        if (_tmp_isTestUser == null) statement.bindNull(12) else statement.bindLong(12, _tmp_isTestUser)
        // A list is encoded only when present. A null list is stored as NULL, while an empty list
        // still goes through the converter and is stored as its text.
        val _tmp_subscriptions: String? = entity.user?.productEntities?.let { __objectListConverter.encodeProductList(it) }
        if (_tmp_subscriptions == null) statement.bindNull(13) else statement.bindText(13, _tmp_subscriptions)
        val _tmp_agreements: String? = entity.user?.agreementEntities?.let { __objectListConverter.encodeAgreementList(it) }
        if (_tmp_agreements == null) statement.bindNull(14) else statement.bindText(14, _tmp_agreements)
        // Object fields follow the same rule: a present object is serialized to text and a null
        // object becomes NULL.
        val _tmp_onboardingStatus: String? = entity.user?.onboardingStatus?.let { __objectConverter.serializeOnboardingStatus(it) }
        if (_tmp_onboardingStatus == null) statement.bindNull(15) else statement.bindText(15, _tmp_onboardingStatus)
        val _tmp_kycInfo: String? = entity.user?.institutionKyc?.let { __objectConverter.serializeInstitutionKyc(it) }
        if (_tmp_kycInfo == null) statement.bindNull(16) else statement.bindText(16, _tmp_kycInfo)
        val _tmp_lastFeedback: String? = entity.user?.feedback?.let { __objectConverter.serializeFeedback(it) }
        if (_tmp_lastFeedback == null) statement.bindNull(17) else statement.bindText(17, _tmp_lastFeedback)
        val _tmp_kycFieldsToUpdate: String? = entity.user?.kycFieldsToUpdate?.let { __stringListConverter.encodeStringList(it) }
        if (_tmp_kycFieldsToUpdate == null) statement.bindNull(18) else statement.bindText(18, _tmp_kycFieldsToUpdate)
        val _tmp_lastUpdatedAt: Long? = entity.user?.updatedAt
        if (_tmp_lastUpdatedAt == null) statement.bindNull(19) else statement.bindLong(19, _tmp_lastUpdatedAt)
        val _tmp_giftsToClaim: String? = entity.user?.gifts?.let { __objectListConverter.encodeGiftList(it) }
        if (_tmp_giftsToClaim == null) statement.bindNull(20) else statement.bindText(20, _tmp_giftsToClaim)
        // A null documentsConnection makes columns 21 to 23 NULL. signedAgreements uses the same
        // encodeAgreementList as column 14, so both columns hold agreements in one format.
        val _tmp_signedAgreements: String? = entity.user?.documentsConnection?.signedAgreements?.let { __objectListConverter.encodeAgreementList(it) }
        if (_tmp_signedAgreements == null) statement.bindNull(21) else statement.bindText(21, _tmp_signedAgreements)
        val _tmp_agreementSupplements: String? = entity.user?.documentsConnection?.agreementSupplements?.let { __objectListConverter.encodeSupplementAgreementList(it) }
        if (_tmp_agreementSupplements == null) statement.bindNull(22) else statement.bindText(22, _tmp_agreementSupplements)
        val _tmp_teamsWithSupplements: String? = entity.user?.documentsConnection?.teamsWithSupplements?.let { __objectListConverter.encodeTeamWithSupplementList(it) }
        if (_tmp_teamsWithSupplements == null) statement.bindNull(23) else statement.bindText(23, _tmp_teamsWithSupplements)
        // A null metadata makes columns 24 to 33 NULL, even when the user itself is present.
        val _tmp_userId: Int? = entity.user?.metadata?.userId
        if (_tmp_userId == null) statement.bindNull(24) else statement.bindLong(24, _tmp_userId.toLong())
        val _tmp_idfa: String? = entity.user?.metadata?.idfa
        if (_tmp_idfa == null) statement.bindNull(25) else statement.bindText(25, _tmp_idfa)
        val _tmp_idfv: String? = entity.user?.metadata?.idfv
        if (_tmp_idfv == null) statement.bindNull(26) else statement.bindText(26, _tmp_idfv)
        val _tmp_advertisingId: String? = entity.user?.metadata?.advertisingId
        if (_tmp_advertisingId == null) statement.bindNull(27) else statement.bindText(27, _tmp_advertisingId)
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL,
        // so three states survive.
        val _tmp_aie: Long? = entity.user?.metadata?.aie?.let { if (it) 1L else 0L }
        if (_tmp_aie == null) statement.bindNull(28) else statement.bindLong(28, _tmp_aie)
        val _tmp_appsFlyerId: String? = entity.user?.metadata?.appsFlyerId
        if (_tmp_appsFlyerId == null) statement.bindNull(29) else statement.bindText(29, _tmp_appsFlyerId)
        val _tmp_appVersionName: String? = entity.user?.metadata?.appVersionName
        if (_tmp_appVersionName == null) statement.bindNull(30) else statement.bindText(30, _tmp_appVersionName)
        // att is an Int, widened with toLong because SQLite integers are 64-bit.
        val _tmp_att: Int? = entity.user?.metadata?.att
        if (_tmp_att == null) statement.bindNull(31) else statement.bindLong(31, _tmp_att.toLong())
        val _tmp_deviceOS: String? = entity.user?.metadata?.deviceOS
        if (_tmp_deviceOS == null) statement.bindNull(32) else statement.bindText(32, _tmp_deviceOS)
        val _tmp_deviceOSVersion: String? = entity.user?.metadata?.deviceOSVersion
        if (_tmp_deviceOSVersion == null) statement.bindNull(33) else statement.bindText(33, _tmp_deviceOSVersion)
      }
    }
    this.__updateAdapterOfRoomAuthenticatedSessionEntity = object : EntityDeleteOrUpdateAdapter<RoomAuthenticatedSessionEntity>() {
      // The statement has 34 placeholders: 33 SET values plus the WHERE id.
      protected override fun createQuery(): String = "UPDATE OR ABORT `authenticated_sessions` SET `id` = ?,`authenticationToken` = ?,`userKey` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`phoneNumber` = ?,`profilePictureUrl` = ?,`autoPilotOnboardingCompleted` = ?,`userTrackingId` = ?,`intercomUserHash` = ?,`isTestUser` = ?,`subscriptions` = ?,`agreements` = ?,`onboardingStatus` = ?,`kycInfo` = ?,`lastFeedback` = ?,`kycFieldsToUpdate` = ?,`lastUpdatedAt` = ?,`giftsToClaim` = ?,`signedAgreements` = ?,`agreementSupplements` = ?,`teamsWithSupplements` = ?,`userId` = ?,`idfa` = ?,`idfv` = ?,`advertisingId` = ?,`aie` = ?,`appsFlyerId` = ?,`appVersionName` = ?,`att` = ?,`deviceOS` = ?,`deviceOSVersion` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoomAuthenticatedSessionEntity) {
        // Indexes 1 to 33 bind exactly as in the insert adapter.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.authenticationToken)
        val _tmp_userKey: Int? = entity.user?.userId
        if (_tmp_userKey == null) statement.bindNull(3) else statement.bindLong(3, _tmp_userKey.toLong())
        val _tmp_firstName: String? = entity.user?.firstName
        if (_tmp_firstName == null) statement.bindNull(4) else statement.bindText(4, _tmp_firstName)
        val _tmp_lastName: String? = entity.user?.lastName
        if (_tmp_lastName == null) statement.bindNull(5) else statement.bindText(5, _tmp_lastName)
        val _tmp_email: String? = entity.user?.email
        if (_tmp_email == null) statement.bindNull(6) else statement.bindText(6, _tmp_email)
        val _tmp_phoneNumber: String? = entity.user?.phoneNumber
        if (_tmp_phoneNumber == null) statement.bindNull(7) else statement.bindText(7, _tmp_phoneNumber)
        val _tmp_profilePictureUrl: String? = entity.user?.country
        if (_tmp_profilePictureUrl == null) statement.bindNull(8) else statement.bindText(8, _tmp_profilePictureUrl)
        val _tmp_autoPilotOnboardingCompleted: Long? = entity.user?.emailVerified?.let { if (it) 1L else 0L }
        if (_tmp_autoPilotOnboardingCompleted == null) statement.bindNull(9) else statement.bindLong(9, _tmp_autoPilotOnboardingCompleted)
        val _tmp_userTrackingId: String? = entity.user?.birthDate
        if (_tmp_userTrackingId == null) statement.bindNull(10) else statement.bindText(10, _tmp_userTrackingId)
        val _tmp_intercomUserHash: String? = entity.user?.intercomUserHash
        if (_tmp_intercomUserHash == null) statement.bindNull(11) else statement.bindText(11, _tmp_intercomUserHash)
        val _tmp_isTestUser: Long? = entity.user?.kycCompleted?.let { if (it) 1L else 0L }
        if (_tmp_isTestUser == null) statement.bindNull(12) else statement.bindLong(12, _tmp_isTestUser)
        val _tmp_subscriptions: String? = entity.user?.productEntities?.let { __objectListConverter.encodeProductList(it) }
        if (_tmp_subscriptions == null) statement.bindNull(13) else statement.bindText(13, _tmp_subscriptions)
        val _tmp_agreements: String? = entity.user?.agreementEntities?.let { __objectListConverter.encodeAgreementList(it) }
        if (_tmp_agreements == null) statement.bindNull(14) else statement.bindText(14, _tmp_agreements)
        val _tmp_onboardingStatus: String? = entity.user?.onboardingStatus?.let { __objectConverter.serializeOnboardingStatus(it) }
        if (_tmp_onboardingStatus == null) statement.bindNull(15) else statement.bindText(15, _tmp_onboardingStatus)
        val _tmp_kycInfo: String? = entity.user?.institutionKyc?.let { __objectConverter.serializeInstitutionKyc(it) }
        if (_tmp_kycInfo == null) statement.bindNull(16) else statement.bindText(16, _tmp_kycInfo)
        val _tmp_lastFeedback: String? = entity.user?.feedback?.let { __objectConverter.serializeFeedback(it) }
        if (_tmp_lastFeedback == null) statement.bindNull(17) else statement.bindText(17, _tmp_lastFeedback)
        val _tmp_kycFieldsToUpdate: String? = entity.user?.kycFieldsToUpdate?.let { __stringListConverter.encodeStringList(it) }
        if (_tmp_kycFieldsToUpdate == null) statement.bindNull(18) else statement.bindText(18, _tmp_kycFieldsToUpdate)
        val _tmp_lastUpdatedAt: Long? = entity.user?.updatedAt
        if (_tmp_lastUpdatedAt == null) statement.bindNull(19) else statement.bindLong(19, _tmp_lastUpdatedAt)
        val _tmp_giftsToClaim: String? = entity.user?.gifts?.let { __objectListConverter.encodeGiftList(it) }
        if (_tmp_giftsToClaim == null) statement.bindNull(20) else statement.bindText(20, _tmp_giftsToClaim)
        val _tmp_signedAgreements: String? = entity.user?.documentsConnection?.signedAgreements?.let { __objectListConverter.encodeAgreementList(it) }
        if (_tmp_signedAgreements == null) statement.bindNull(21) else statement.bindText(21, _tmp_signedAgreements)
        val _tmp_agreementSupplements: String? = entity.user?.documentsConnection?.agreementSupplements?.let { __objectListConverter.encodeSupplementAgreementList(it) }
        if (_tmp_agreementSupplements == null) statement.bindNull(22) else statement.bindText(22, _tmp_agreementSupplements)
        val _tmp_teamsWithSupplements: String? = entity.user?.documentsConnection?.teamsWithSupplements?.let { __objectListConverter.encodeTeamWithSupplementList(it) }
        if (_tmp_teamsWithSupplements == null) statement.bindNull(23) else statement.bindText(23, _tmp_teamsWithSupplements)
        val _tmp_userId: Int? = entity.user?.metadata?.userId
        if (_tmp_userId == null) statement.bindNull(24) else statement.bindLong(24, _tmp_userId.toLong())
        val _tmp_idfa: String? = entity.user?.metadata?.idfa
        if (_tmp_idfa == null) statement.bindNull(25) else statement.bindText(25, _tmp_idfa)
        val _tmp_idfv: String? = entity.user?.metadata?.idfv
        if (_tmp_idfv == null) statement.bindNull(26) else statement.bindText(26, _tmp_idfv)
        val _tmp_advertisingId: String? = entity.user?.metadata?.advertisingId
        if (_tmp_advertisingId == null) statement.bindNull(27) else statement.bindText(27, _tmp_advertisingId)
        val _tmp_aie: Long? = entity.user?.metadata?.aie?.let { if (it) 1L else 0L }
        if (_tmp_aie == null) statement.bindNull(28) else statement.bindLong(28, _tmp_aie)
        val _tmp_appsFlyerId: String? = entity.user?.metadata?.appsFlyerId
        if (_tmp_appsFlyerId == null) statement.bindNull(29) else statement.bindText(29, _tmp_appsFlyerId)
        val _tmp_appVersionName: String? = entity.user?.metadata?.appVersionName
        if (_tmp_appVersionName == null) statement.bindNull(30) else statement.bindText(30, _tmp_appVersionName)
        val _tmp_att: Int? = entity.user?.metadata?.att
        if (_tmp_att == null) statement.bindNull(31) else statement.bindLong(31, _tmp_att.toLong())
        val _tmp_deviceOS: String? = entity.user?.metadata?.deviceOS
        if (_tmp_deviceOS == null) statement.bindNull(32) else statement.bindText(32, _tmp_deviceOS)
        val _tmp_deviceOSVersion: String? = entity.user?.metadata?.deviceOSVersion
        if (_tmp_deviceOSVersion == null) statement.bindNull(33) else statement.bindText(33, _tmp_deviceOSVersion)
        // Index 34 fills the WHERE clause with the same id bound at index 1, so an update never
        // changes the row's id.
        statement.bindLong(34, entity.id.toLong())
      }
    }
  }

  /**
   * Runs the default body from UserDao inside performInTransactionSuspending, so its reads and
   * writes commit together or not at all.
   */
  public override suspend fun updateUserInformation(user: RoomUserEntity?): Unit = performInTransactionSuspending(__db) {
    super.updateUserInformation(user)
  }

  /**
   * This getter is synchronous: performBlocking runs the read on the calling thread and blocks it.
   * isDummyUser, isNotLogged, getSessionKey and isOnboardingComplete are the suspending
   * counterparts. Each one passes a DaoStatementBlock with its own number to read-only
   * performSuspending and casts the result to a nullable type. A value of another type would throw
   * ClassCastException at the cast.
   */
  public override val userKey: Int?
    get() = performBlocking(__db, true, false, DaoStatementBlock(18)) as Int?

  public override suspend fun isDummyUser(): Boolean? = performSuspending(__db, true, false, DaoStatementBlock(20)) as Boolean?

  public override suspend fun isNotLogged(): Boolean? = performSuspending(__db, true, false, DaoStatementBlock(17)) as Boolean?

  public override suspend fun getSessionKey(): String? = performSuspending(__db, true, false, DaoStatementBlock(16)) as String?

  public override suspend fun isOnboardingComplete(): Boolean? = performSuspending(__db, true, false, DaoStatementBlock(19)) as Boolean?

  public override suspend fun clearSession(): Unit {
    // The flags are write (false) inside a transaction (true). The result is discarded and the
    // function returns Unit.
    performSuspending(__db, false, true, DaoStatementBlock(21))
  }

  /**
   * insertSession and updateSession both hand a UserSessionWriteAction built from this DAO and the
   * session to performSuspending with the same flags; only the trailing number differs (0 here, 1
   * there).
   */
  public override suspend fun insertSession(session: RoomAuthenticatedSessionEntity): Unit = performSuspending(__db, false, true, UserSessionWriteAction(this, session, 0))

  public override suspend fun updateSession(session: RoomAuthenticatedSessionEntity): Unit = performSuspending(__db, false, true, UserSessionWriteAction(this, session, 1))

  /**
   * getActiveSession, getSession and observeSession all use AuthenticatedSessionQuery with 0, 1
   * and 2. The first two read once and cast to a nullable entity. observeSession passes the query
   * to createFlow for authenticated_sessions, so the Flow runs it again after each change Room
   * records for that table.
   */
  public override suspend fun getActiveSession(): RoomAuthenticatedSessionEntity? = performSuspending(__db, true, false, AuthenticatedSessionQuery(this, 0)) as RoomAuthenticatedSessionEntity?

  public override suspend fun getSession(): RoomAuthenticatedSessionEntity? = performSuspending(__db, true, false, AuthenticatedSessionQuery(this, 1)) as RoomAuthenticatedSessionEntity?

  public override fun observeSession(): Flow<RoomAuthenticatedSessionEntity?> = createFlow(__db, false, arrayOf("authenticated_sessions"), AuthenticatedSessionQuery(this, 2)) as Flow<RoomAuthenticatedSessionEntity?>
  public companion object
}

/*
 * Reads the row of authenticated_sessions with id 0 and turns it into a
 * RoomAuthenticatedSessionEntity. Flat columns are folded into a nested RoomUserEntity, which in
 * turn holds a DocumentsConnectionEntity group and a MetadataEntity group. The class is a
 * one-argument function: invoke takes a SQLiteConnection, and the variant fixed at construction
 * picks which of three read paths runs. Each path prepares the statement, resolves every column
 * index by name and steps once. It then decodes nullable columns with isNull checks and text
 * columns through converters owned by the UserDao_Impl instance, and closes the statement in
 * finally. Calls share only the dao and variant fields.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import finance.iris.autopilot.data.local.entities.user.AgreementEntity
import finance.iris.autopilot.data.local.entities.user.DocumentsConnectionEntity
import finance.iris.autopilot.data.local.entities.user.OnboardingStatusEntity
import finance.iris.autopilot.data.local.entities.user.RoomAuthenticatedSessionEntity
import finance.iris.autopilot.data.local.entities.user.RoomUserEntity
import finance.iris.autopilot.data.local.entities.user.SupplementAgreementEntity
import finance.iris.autopilot.data.local.entities.user.TeamWithSupplementEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter

/**
 * Reads the single stored authenticated session (id 0) from a connection.
 * Every variant runs the same query; the embedded user is null when all of its columns are null.
 */
class AuthenticatedSessionQuery(val dao: UserDao_Impl, variant: Int) : Function1<Any?, Any?> {
  /**
   * Chooses the branch in invoke: 0 runs querySession, 1 runs querySessionAgain, and any other
   * value, negative numbers included, runs the inline copy in the else branch. It is set once from
   * the constructor and read on every call, so a given instance always takes the same path.
   */
  val variant = variant

  /**
   * Decodes the session on the given connection and returns the entity, or null when no row
   * matches. The argument is cast to SQLiteConnection without a check, so any other object throws
   * ClassCastException before a statement exists. The return type is Any? only to fit Function1;
   * the value is a RoomAuthenticatedSessionEntity or null.
   */
  private fun querySession(connection: Any?): Any? {
    // prepare sits outside the try, so if it throws there is no statement to close. Once it
    // returns, the finally block at the end closes the statement on every exit, whether a value is
    // returned, no row is found or a converter throws.
    val _stmt = (connection as SQLiteConnection).prepare("SELECT * FROM authenticated_sessions WHERE id = 0")
    try {
                // Indices are looked up by name before stepping, so decoding does not depend on
                // the order of columns in the table. getColumnIndexOrThrow throws when a name is
                // missing from the result, so a table lacking any of these columns fails here,
                // before any row is read, instead of yielding partial data.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAuthenticationToken = getColumnIndexOrThrow(_stmt, "authenticationToken")
                val _columnIndexOfUserKey = getColumnIndexOrThrow(_stmt, "userKey")
                val _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfEmail = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfPhoneNumber = getColumnIndexOrThrow(_stmt, "phoneNumber")
                val _columnIndexOfProfilePictureUrl = getColumnIndexOrThrow(_stmt, "profilePictureUrl")
                val _columnIndexOfAutoPilotOnboardingCompleted = getColumnIndexOrThrow(_stmt, "autoPilotOnboardingCompleted")
                val _columnIndexOfUserTrackingId = getColumnIndexOrThrow(_stmt, "userTrackingId")
                val _columnIndexOfIntercomUserHash = getColumnIndexOrThrow(_stmt, "intercomUserHash")
                val _columnIndexOfIsTestUser = getColumnIndexOrThrow(_stmt, "isTestUser")
                val _columnIndexOfSubscriptions = getColumnIndexOrThrow(_stmt, "subscriptions")
                val _columnIndexOfAgreements = getColumnIndexOrThrow(_stmt, "agreements")
                val _columnIndexOfOnboardingStatus = getColumnIndexOrThrow(_stmt, "onboardingStatus")
                val _columnIndexOfKycInfo = getColumnIndexOrThrow(_stmt, "kycInfo")
                val _columnIndexOfLastFeedback = getColumnIndexOrThrow(_stmt, "lastFeedback")
                val _columnIndexOfKycFieldsToUpdate = getColumnIndexOrThrow(_stmt, "kycFieldsToUpdate")
                val _columnIndexOfLastUpdatedAt = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                val _columnIndexOfGiftsToClaim = getColumnIndexOrThrow(_stmt, "giftsToClaim")
                val _columnIndexOfSignedAgreements = getColumnIndexOrThrow(_stmt, "signedAgreements")
                val _columnIndexOfAgreementSupplements = getColumnIndexOrThrow(_stmt, "agreementSupplements")
                val _columnIndexOfTeamsWithSupplements = getColumnIndexOrThrow(_stmt, "teamsWithSupplements")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfIdfa = getColumnIndexOrThrow(_stmt, "idfa")
                val _columnIndexOfIdfv = getColumnIndexOrThrow(_stmt, "idfv")
                val _columnIndexOfAdvertisingId = getColumnIndexOrThrow(_stmt, "advertisingId")
                val _columnIndexOfAie = getColumnIndexOrThrow(_stmt, "aie")
                val _columnIndexOfAppsFlyerId = getColumnIndexOrThrow(_stmt, "appsFlyerId")
                val _columnIndexOfAppVersionName = getColumnIndexOrThrow(_stmt, "appVersionName")
                val _columnIndexOfAtt = getColumnIndexOrThrow(_stmt, "att")
                val _columnIndexOfDeviceOS = getColumnIndexOrThrow(_stmt, "deviceOS")
                val _columnIndexOfDeviceOSVersion = getColumnIndexOrThrow(_stmt, "deviceOSVersion")
                // step is called exactly once. true means a row is positioned and gets decoded,
                // false means no row has id 0 and the result is null. Because the statement is
                // never stepped again, only the first matching row could ever be seen.
                val _result: RoomAuthenticatedSessionEntity? = if (_stmt.step()) {
                  val _tmpId: Int
                  // The id is read as a Long and narrowed with toInt, which keeps the low 32 bits;
                  // for example a stored 4294967297 would come out as 1.
                  _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                  val _tmpAuthenticationToken: String
                  // authenticationToken is read with no isNull check into a non-null String, so
                  // every session row is expected to hold a token.
                  _tmpAuthenticationToken = _stmt.getText(_columnIndexOfAuthenticationToken)
                  // The user is the embedded part of the same row. It stays null only when every
                  // user column is NULL, and is built from whatever columns are set otherwise.
                  val _tmpUser: RoomUserEntity?
                  val _tmp: RoomUserEntity?
                  if (_stmt.isNull(_columnIndexOfUserKey) && _stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfProfilePictureUrl) && _stmt.isNull(_columnIndexOfAutoPilotOnboardingCompleted) && _stmt.isNull(_columnIndexOfUserTrackingId) && _stmt.isNull(_columnIndexOfIntercomUserHash) && _stmt.isNull(_columnIndexOfIsTestUser) && _stmt.isNull(_columnIndexOfSubscriptions) && _stmt.isNull(_columnIndexOfAgreements) && _stmt.isNull(_columnIndexOfOnboardingStatus) && _stmt.isNull(_columnIndexOfKycInfo) && _stmt.isNull(_columnIndexOfLastFeedback) && _stmt.isNull(_columnIndexOfKycFieldsToUpdate) && _stmt.isNull(_columnIndexOfLastUpdatedAt) && _stmt.isNull(_columnIndexOfGiftsToClaim) && _stmt.isNull(_columnIndexOfSignedAgreements) && _stmt.isNull(_columnIndexOfAgreementSupplements) && _stmt.isNull(_columnIndexOfTeamsWithSupplements) && _stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfIdfa) && _stmt.isNull(_columnIndexOfIdfv) && _stmt.isNull(_columnIndexOfAdvertisingId) && _stmt.isNull(_columnIndexOfAie) && _stmt.isNull(_columnIndexOfAppsFlyerId) && _stmt.isNull(_columnIndexOfAppVersionName) && _stmt.isNull(_columnIndexOfAtt) && _stmt.isNull(_columnIndexOfDeviceOS) && _stmt.isNull(_columnIndexOfDeviceOSVersion)) {
                    // The && chain stops at the first non-null column. With only email set, for
                    // instance, it tests userKey, firstName, lastName and email, then takes the
                    // else branch. Reaching this line means a session exists with no user stored,
                    // and the caller gets a session whose user is null.
                    _tmp = null
                  } else {
                    // From here each user column is handled on its own. A NULL column gives null
                    // in that field, so a partly filled row yields a RoomUserEntity whose unset
                    // fields are null, not a null user.
                    val _tmpUserKey: Int?
                    if (_stmt.isNull(_columnIndexOfUserKey)) {
                      _tmpUserKey = null
                    } else {
                      // Integer columns come back as Long and are narrowed with toInt, with the
                      // same 32-bit truncation as the id above.
                      _tmpUserKey = _stmt.getLong(_columnIndexOfUserKey).toInt()
                    }
                    val _tmpFirstName: String?
                    if (_stmt.isNull(_columnIndexOfFirstName)) {
                      _tmpFirstName = null
                    } else {
                      // getText runs only after isNull has returned false, so the database never
                      // hands null to this assignment.
                      _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                    }
                    val _tmpLastName: String?
                    if (_stmt.isNull(_columnIndexOfLastName)) {
                      _tmpLastName = null
                    } else {
                      _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                      _tmpEmail = null
                    } else {
                      _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpPhoneNumber: String?
                    if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                      _tmpPhoneNumber = null
                    } else {
                      _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                    }
                    val _tmpProfilePictureUrl: String?
                    if (_stmt.isNull(_columnIndexOfProfilePictureUrl)) {
                      _tmpProfilePictureUrl = null
                    } else {
                      _tmpProfilePictureUrl = _stmt.getText(_columnIndexOfProfilePictureUrl)
                    }
                    // Booleans are stored as integers. NULL stays null, 0 becomes false and any
                    // other value becomes true, so 1 and 2 both read as true. Because toInt runs
                    // first, a stored 4294967296 narrows to 0 and reads as false.
                    val _tmpAutoPilotOnboardingCompleted: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfAutoPilotOnboardingCompleted)) {
                      _tmp_1 = null
                    } else {
                      _tmp_1 = _stmt.getLong(_columnIndexOfAutoPilotOnboardingCompleted).toInt()
                    }
                    // let runs only on a non-null value, which keeps the three states null, false
                    // and true apart.
                    _tmpAutoPilotOnboardingCompleted = _tmp_1?.let { it != 0 }
                    val _tmpUserTrackingId: String?
                    if (_stmt.isNull(_columnIndexOfUserTrackingId)) {
                      _tmpUserTrackingId = null
                    } else {
                      _tmpUserTrackingId = _stmt.getText(_columnIndexOfUserTrackingId)
                    }
                    val _tmpIntercomUserHash: String?
                    if (_stmt.isNull(_columnIndexOfIntercomUserHash)) {
                      _tmpIntercomUserHash = null
                    } else {
                      _tmpIntercomUserHash = _stmt.getText(_columnIndexOfIntercomUserHash)
                    }
                    val _tmpIsTestUser: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfIsTestUser)) {
                      _tmp_2 = null
                    } else {
                      _tmp_2 = _stmt.getLong(_columnIndexOfIsTestUser).toInt()
                    }
                    // Uses the same mapping as autoPilotOnboardingCompleted: NULL gives null, 0
                    // gives false, any other integer gives true.
                    _tmpIsTestUser = _tmp_2?.let { it != 0 }
                    // subscriptions and agreements are read with getText and no isNull check, then
                    // parsed into non-null lists. Building a user therefore relies on both columns
                    // holding text, even though they also take part in the all-NULL test above.
                    val _tmpSubscriptions: List<ProductEntity>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfSubscriptions)
                    // Both converters come from the dao and are fetched only once a user is being
                    // built. ObjectListConverter parses the list columns and ObjectConverter the
                    // single-object columns. An exception from any parse leaves this method after
                    // the finally closes the statement.
                    val _converter: ObjectListConverter = dao.__objectListConverter
                    val _converter_1: ObjectConverter = dao.__objectConverter
                    _tmpSubscriptions = _converter.parseProductList(_tmp_3)
                    val _tmpAgreements: List<AgreementEntity>
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfAgreements)
                    // agreements goes through the same parseAgreementList as signedAgreements
                    // further down, so both give List<AgreementEntity>.
                    _tmpAgreements = _converter.parseAgreementList(_tmp_4)
                    // onboardingStatus, kycInfo and lastFeedback follow one pattern. A NULL column
                    // skips the converter and gives null, and stored text goes through the
                    // ObjectConverter deserializer for that type.
                    val _tmpOnboardingStatus: OnboardingStatusEntity?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfOnboardingStatus)) {
                      _tmp_5 = null
                    } else {
                      _tmp_5 = _stmt.getText(_columnIndexOfOnboardingStatus)
                    }
                    // Testing the local string rather than the column again means the deserializer
                    // is never called with null.
                    if (_tmp_5 != null) {
                      _tmpOnboardingStatus = _converter_1.deserializeOnboardingStatus(_tmp_5)
                    } else {
                      _tmpOnboardingStatus = null
                    }
                    val _tmpKycInfo: InstitutionKycEntity?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfKycInfo)) {
                      _tmp_6 = null
                    } else {
                      _tmp_6 = _stmt.getText(_columnIndexOfKycInfo)
                    }
                    if (_tmp_6 != null) {
                      // deserializeInstitutionKyc receives the raw kycInfo text; any failure in it
                      // propagates out of this method.
                      _tmpKycInfo = _converter_1.deserializeInstitutionKyc(_tmp_6)
                    } else {
                      _tmpKycInfo = null
                    }
                    val _tmpLastFeedback: RoomUserEntity.FeedbackEntity?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfLastFeedback)) {
                      _tmp_7 = null
                    } else {
                      _tmp_7 = _stmt.getText(_columnIndexOfLastFeedback)
                    }
                    if (_tmp_7 != null) {
                      // The feedback object is the nested RoomUserEntity.FeedbackEntity type,
                      // decoded from one text column.
                      _tmpLastFeedback = _converter_1.deserializeFeedback(_tmp_7)
                    } else {
                      _tmpLastFeedback = null
                    }
                    // kycFieldsToUpdate has no declared type here. Its type comes from
                    // parseStringList on the dao's __stringListConverter, or it is null when the
                    // column is NULL.
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfKycFieldsToUpdate)) {
                      _tmp_8 = null
                    } else {
                      _tmp_8 = _stmt.getText(_columnIndexOfKycFieldsToUpdate)
                    }
                    val _tmpKycFieldsToUpdate = if (_tmp_8 != null) dao.__stringListConverter.parseStringList(_tmp_8) else null
                    // lastUpdatedAt is read with getLong and no isNull check into a non-null Long,
                    // so a number is expected there whenever a user is built.
                    val _tmpLastUpdatedAt: Long
                    _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfGiftsToClaim)) {
                      _tmp_9 = null
                    } else {
                      _tmp_9 = _stmt.getText(_columnIndexOfGiftsToClaim)
                    }
                    // giftsToClaim uses the same rule: NULL gives null, and text is passed to
                    // ObjectListConverter.parseGiftList.
                    val _tmpGiftsToClaim = if (_tmp_9 != null) _converter.parseGiftList(_tmp_9) else null
                    // The three document columns form an embedded group, and
                    // DocumentsConnectionEntity is null only when all three are NULL. If any one
                    // is set, all three are read with getText and no per-column check, so the
                    // group is expected to be stored together, with text in each column.
                    val _tmpDocuments: DocumentsConnectionEntity?
                    if (_stmt.isNull(_columnIndexOfSignedAgreements) && _stmt.isNull(_columnIndexOfAgreementSupplements) && _stmt.isNull(_columnIndexOfTeamsWithSupplements)) {
                      _tmpDocuments = null
                    } else {
                      val _tmpSignedAgreements: List<AgreementEntity>
                      val _tmp_10: String
                      // Parsed with the same parseAgreementList as the user's agreements column,
                      // giving the same element type.
                      _tmp_10 = _stmt.getText(_columnIndexOfSignedAgreements)
                      _tmpSignedAgreements = _converter.parseAgreementList(_tmp_10)
                      val _tmpAgreementSupplements: List<SupplementAgreementEntity>
                      val _tmp_11: String
                      _tmp_11 = _stmt.getText(_columnIndexOfAgreementSupplements)
                      _tmpAgreementSupplements = _converter.parseSupplementAgreementList(_tmp_11)
                      val _tmpTeamsWithSupplements: List<TeamWithSupplementEntity>
                      val _tmp_12: String
                      _tmp_12 = _stmt.getText(_columnIndexOfTeamsWithSupplements)
                      _tmpTeamsWithSupplements = _converter.parseTeamWithSupplementList(_tmp_12)
                      // The constructor arguments are positional: signed agreements, then
                      // supplements, then teams.
                      _tmpDocuments = DocumentsConnectionEntity(_tmpSignedAgreements, _tmpAgreementSupplements, _tmpTeamsWithSupplements)
                    }
                    // Metadata is a second embedded group over the ten columns from userId to
                    // deviceOSVersion, and it is null only when all ten are NULL. Unlike the
                    // documents group, each field is then checked on its own. A row with only
                    // appVersionName set, for example, yields a MetadataEntity whose other nine
                    // fields are null.
                    val _tmpMetadata: RoomUserEntity.MetadataEntity?
                    if (_stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfIdfa) && _stmt.isNull(_columnIndexOfIdfv) && _stmt.isNull(_columnIndexOfAdvertisingId) && _stmt.isNull(_columnIndexOfAie) && _stmt.isNull(_columnIndexOfAppsFlyerId) && _stmt.isNull(_columnIndexOfAppVersionName) && _stmt.isNull(_columnIndexOfAtt) && _stmt.isNull(_columnIndexOfDeviceOS) && _stmt.isNull(_columnIndexOfDeviceOSVersion)) {
                      _tmpMetadata = null
                    } else {
                      val _tmpUserId: Int?
                      if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                      } else {
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
                      }
                      val _tmpIdfa: String?
                      if (_stmt.isNull(_columnIndexOfIdfa)) {
                        _tmpIdfa = null
                      } else {
                        _tmpIdfa = _stmt.getText(_columnIndexOfIdfa)
                      }
                      val _tmpIdfv: String?
                      if (_stmt.isNull(_columnIndexOfIdfv)) {
                        _tmpIdfv = null
                      } else {
                        _tmpIdfv = _stmt.getText(_columnIndexOfIdfv)
                      }
                      val _tmpAdvertisingId: String?
                      if (_stmt.isNull(_columnIndexOfAdvertisingId)) {
                        _tmpAdvertisingId = null
                      } else {
                        _tmpAdvertisingId = _stmt.getText(_columnIndexOfAdvertisingId)
                      }
                      val _tmpAie: Boolean?
                      val _tmp_13: Int?
                      if (_stmt.isNull(_columnIndexOfAie)) {
                        _tmp_13 = null
                      } else {
                        _tmp_13 = _stmt.getLong(_columnIndexOfAie).toInt()
                      }
                      // aie is mapped the same way as isTestUser: 0 gives false, any other integer
                      // gives true, NULL gives null.
                      _tmpAie = _tmp_13?.let { it != 0 }
                      val _tmpAppsFlyerId: String?
                      if (_stmt.isNull(_columnIndexOfAppsFlyerId)) {
                        _tmpAppsFlyerId = null
                      } else {
                        _tmpAppsFlyerId = _stmt.getText(_columnIndexOfAppsFlyerId)
                      }
                      val _tmpAppVersionName: String?
                      if (_stmt.isNull(_columnIndexOfAppVersionName)) {
                        _tmpAppVersionName = null
                      } else {
                        _tmpAppVersionName = _stmt.getText(_columnIndexOfAppVersionName)
                      }
                      // att stays an Int? rather than becoming a Boolean, and is narrowed from
                      // Long like the other integer columns.
                      val _tmpAtt: Int?
                      if (_stmt.isNull(_columnIndexOfAtt)) {
                        _tmpAtt = null
                      } else {
                        _tmpAtt = _stmt.getLong(_columnIndexOfAtt).toInt()
                      }
                      val _tmpDeviceOS: String?
                      if (_stmt.isNull(_columnIndexOfDeviceOS)) {
                        _tmpDeviceOS = null
                      } else {
                        _tmpDeviceOS = _stmt.getText(_columnIndexOfDeviceOS)
                      }
                      val _tmpDeviceOSVersion: String?
                      if (_stmt.isNull(_columnIndexOfDeviceOSVersion)) {
                        _tmpDeviceOSVersion = null
                      } else {
                        _tmpDeviceOSVersion = _stmt.getText(_columnIndexOfDeviceOSVersion)
                      }
                      // MetadataEntity takes its ten arguments by position, in the same order the
                      // columns were read.
                      _tmpMetadata = RoomUserEntity.MetadataEntity(_tmpUserId, _tmpIdfa, _tmpIdfv, _tmpAdvertisingId, _tmpAie, _tmpAppsFlyerId, _tmpAppVersionName, _tmpAtt, _tmpDeviceOS, _tmpDeviceOSVersion)
                    }
                    // RoomUserEntity takes twenty positional arguments in constructor order, which
                    // differs from the read order: documents comes before kycInfo, and metadata
                    // before lastFeedback. Several neighbouring parameters share a type, so
                    // firstName, lastName and email could be swapped and still compile. Match any
                    // change against the constructor's parameter list.
                    _tmp = RoomUserEntity(_tmpUserKey, _tmpFirstName, _tmpLastName, _tmpEmail, _tmpPhoneNumber, _tmpProfilePictureUrl, _tmpAutoPilotOnboardingCompleted, _tmpUserTrackingId, _tmpIntercomUserHash, _tmpIsTestUser, _tmpSubscriptions, _tmpAgreements, _tmpOnboardingStatus, _tmpDocuments, _tmpKycInfo, _tmpMetadata, _tmpLastFeedback, _tmpKycFieldsToUpdate, _tmpLastUpdatedAt, _tmpGiftsToClaim)
                  }
                  _tmpUser = _tmp
                  // Every session carries its id and token, and the user may be null as decided by
                  // the all-NULL test.
                  RoomAuthenticatedSessionEntity(_tmpId, _tmpAuthenticationToken, _tmpUser)
                } else {
                  null
                }
                // Returning from inside try still runs the finally block, so the statement is
                // closed before the caller receives the entity.
                return _result
    } finally {
      // Releases the prepared statement on every exit path: a normal return, no row found, or an
      // exception from a column lookup or a converter.
      _stmt.close()
    }
  }

  /**
   * Performs the same read and decoding as querySession and is selected by variant 1. A change to
   * the table, the column list or the entity constructors must be made here as well, because
   * nothing links the copies.
   */
  private fun querySessionAgain(connection: Any?): Any? {
    // Same cast and prepare as querySession; a non-SQLiteConnection argument throws before
    // anything is prepared.
    val _stmt = (connection as SQLiteConnection).prepare("SELECT * FROM authenticated_sessions WHERE id = 0")
    try {
                // All 33 lookups run before step, so a missing column throws even when the table
                // holds no row with id 0.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAuthenticationToken = getColumnIndexOrThrow(_stmt, "authenticationToken")
                val _columnIndexOfUserKey = getColumnIndexOrThrow(_stmt, "userKey")
                val _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfEmail = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfPhoneNumber = getColumnIndexOrThrow(_stmt, "phoneNumber")
                val _columnIndexOfProfilePictureUrl = getColumnIndexOrThrow(_stmt, "profilePictureUrl")
                val _columnIndexOfAutoPilotOnboardingCompleted = getColumnIndexOrThrow(_stmt, "autoPilotOnboardingCompleted")
                val _columnIndexOfUserTrackingId = getColumnIndexOrThrow(_stmt, "userTrackingId")
                val _columnIndexOfIntercomUserHash = getColumnIndexOrThrow(_stmt, "intercomUserHash")
                val _columnIndexOfIsTestUser = getColumnIndexOrThrow(_stmt, "isTestUser")
                val _columnIndexOfSubscriptions = getColumnIndexOrThrow(_stmt, "subscriptions")
                val _columnIndexOfAgreements = getColumnIndexOrThrow(_stmt, "agreements")
                val _columnIndexOfOnboardingStatus = getColumnIndexOrThrow(_stmt, "onboardingStatus")
                val _columnIndexOfKycInfo = getColumnIndexOrThrow(_stmt, "kycInfo")
                val _columnIndexOfLastFeedback = getColumnIndexOrThrow(_stmt, "lastFeedback")
                val _columnIndexOfKycFieldsToUpdate = getColumnIndexOrThrow(_stmt, "kycFieldsToUpdate")
                val _columnIndexOfLastUpdatedAt = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                val _columnIndexOfGiftsToClaim = getColumnIndexOrThrow(_stmt, "giftsToClaim")
                val _columnIndexOfSignedAgreements = getColumnIndexOrThrow(_stmt, "signedAgreements")
                val _columnIndexOfAgreementSupplements = getColumnIndexOrThrow(_stmt, "agreementSupplements")
                val _columnIndexOfTeamsWithSupplements = getColumnIndexOrThrow(_stmt, "teamsWithSupplements")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfIdfa = getColumnIndexOrThrow(_stmt, "idfa")
                val _columnIndexOfIdfv = getColumnIndexOrThrow(_stmt, "idfv")
                val _columnIndexOfAdvertisingId = getColumnIndexOrThrow(_stmt, "advertisingId")
                val _columnIndexOfAie = getColumnIndexOrThrow(_stmt, "aie")
                val _columnIndexOfAppsFlyerId = getColumnIndexOrThrow(_stmt, "appsFlyerId")
                val _columnIndexOfAppVersionName = getColumnIndexOrThrow(_stmt, "appVersionName")
                val _columnIndexOfAtt = getColumnIndexOrThrow(_stmt, "att")
                val _columnIndexOfDeviceOS = getColumnIndexOrThrow(_stmt, "deviceOS")
                val _columnIndexOfDeviceOSVersion = getColumnIndexOrThrow(_stmt, "deviceOSVersion")
                // An empty table, or one without an id 0 row, makes step return false. This method
                // then returns null, and invoke passes that on unchanged.
                val _result: RoomAuthenticatedSessionEntity? = if (_stmt.step()) {
                  val _tmpId: Int
                  _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                  val _tmpAuthenticationToken: String
                  _tmpAuthenticationToken = _stmt.getText(_columnIndexOfAuthenticationToken)
                  val _tmpUser: RoomUserEntity?
                  val _tmp: RoomUserEntity?
                  if (_stmt.isNull(_columnIndexOfUserKey) && _stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfProfilePictureUrl) && _stmt.isNull(_columnIndexOfAutoPilotOnboardingCompleted) && _stmt.isNull(_columnIndexOfUserTrackingId) && _stmt.isNull(_columnIndexOfIntercomUserHash) && _stmt.isNull(_columnIndexOfIsTestUser) && _stmt.isNull(_columnIndexOfSubscriptions) && _stmt.isNull(_columnIndexOfAgreements) && _stmt.isNull(_columnIndexOfOnboardingStatus) && _stmt.isNull(_columnIndexOfKycInfo) && _stmt.isNull(_columnIndexOfLastFeedback) && _stmt.isNull(_columnIndexOfKycFieldsToUpdate) && _stmt.isNull(_columnIndexOfLastUpdatedAt) && _stmt.isNull(_columnIndexOfGiftsToClaim) && _stmt.isNull(_columnIndexOfSignedAgreements) && _stmt.isNull(_columnIndexOfAgreementSupplements) && _stmt.isNull(_columnIndexOfTeamsWithSupplements) && _stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfIdfa) && _stmt.isNull(_columnIndexOfIdfv) && _stmt.isNull(_columnIndexOfAdvertisingId) && _stmt.isNull(_columnIndexOfAie) && _stmt.isNull(_columnIndexOfAppsFlyerId) && _stmt.isNull(_columnIndexOfAppVersionName) && _stmt.isNull(_columnIndexOfAtt) && _stmt.isNull(_columnIndexOfDeviceOS) && _stmt.isNull(_columnIndexOfDeviceOSVersion)) {
                    // Worked case: a row holding only id and authenticationToken, with every other
                    // column NULL, passes all 31 checks and yields a session built from that id
                    // and token with a null user.
                    _tmp = null
                  } else {
                    val _tmpUserKey: Int?
                    if (_stmt.isNull(_columnIndexOfUserKey)) {
                      _tmpUserKey = null
                    } else {
                      // A NULL userKey gives a null key while the rest of the user is still built,
                      // since the group test already found some other column set.
                      _tmpUserKey = _stmt.getLong(_columnIndexOfUserKey).toInt()
                    }
                    val _tmpFirstName: String?
                    if (_stmt.isNull(_columnIndexOfFirstName)) {
                      _tmpFirstName = null
                    } else {
                      _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                    }
                    val _tmpLastName: String?
                    if (_stmt.isNull(_columnIndexOfLastName)) {
                      _tmpLastName = null
                    } else {
                      _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                      _tmpEmail = null
                    } else {
                      _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpPhoneNumber: String?
                    if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                      _tmpPhoneNumber = null
                    } else {
                      _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                    }
                    val _tmpProfilePictureUrl: String?
                    if (_stmt.isNull(_columnIndexOfProfilePictureUrl)) {
                      _tmpProfilePictureUrl = null
                    } else {
                      _tmpProfilePictureUrl = _stmt.getText(_columnIndexOfProfilePictureUrl)
                    }
                    val _tmpAutoPilotOnboardingCompleted: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfAutoPilotOnboardingCompleted)) {
                      _tmp_1 = null
                    } else {
                      _tmp_1 = _stmt.getLong(_columnIndexOfAutoPilotOnboardingCompleted).toInt()
                    }
                    // A stored NULL here keeps autoPilotOnboardingCompleted null; it is not
                    // defaulted to false.
                    _tmpAutoPilotOnboardingCompleted = _tmp_1?.let { it != 0 }
                    val _tmpUserTrackingId: String?
                    if (_stmt.isNull(_columnIndexOfUserTrackingId)) {
                      _tmpUserTrackingId = null
                    } else {
                      _tmpUserTrackingId = _stmt.getText(_columnIndexOfUserTrackingId)
                    }
                    val _tmpIntercomUserHash: String?
                    if (_stmt.isNull(_columnIndexOfIntercomUserHash)) {
                      _tmpIntercomUserHash = null
                    } else {
                      _tmpIntercomUserHash = _stmt.getText(_columnIndexOfIntercomUserHash)
                    }
                    val _tmpIsTestUser: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfIsTestUser)) {
                      _tmp_2 = null
                    } else {
                      _tmp_2 = _stmt.getLong(_columnIndexOfIsTestUser).toInt()
                    }
                    _tmpIsTestUser = _tmp_2?.let { it != 0 }
                    val _tmpSubscriptions: List<ProductEntity>
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfSubscriptions)
                    // The converters are looked up inside the user branch, so reading a session
                    // without a user never touches them.
                    val _converter: ObjectListConverter = dao.__objectListConverter
                    val _converter_1: ObjectConverter = dao.__objectConverter
                    // A parse failure in a list column propagates out; there is no fallback to an
                    // empty list.
                    _tmpSubscriptions = _converter.parseProductList(_tmp_3)
                    val _tmpAgreements: List<AgreementEntity>
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfAgreements)
                    _tmpAgreements = _converter.parseAgreementList(_tmp_4)
                    val _tmpOnboardingStatus: OnboardingStatusEntity?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfOnboardingStatus)) {
                      _tmp_5 = null
                    } else {
                      _tmp_5 = _stmt.getText(_columnIndexOfOnboardingStatus)
                    }
                    if (_tmp_5 != null) {
                      _tmpOnboardingStatus = _converter_1.deserializeOnboardingStatus(_tmp_5)
                    } else {
                      _tmpOnboardingStatus = null
                    }
                    val _tmpKycInfo: InstitutionKycEntity?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfKycInfo)) {
                      _tmp_6 = null
                    } else {
                      _tmp_6 = _stmt.getText(_columnIndexOfKycInfo)
                    }
                    if (_tmp_6 != null) {
                      // Reached only when kycInfo holds text; the same null-skipping rule as the
                      // onboarding status above applies.
                      _tmpKycInfo = _converter_1.deserializeInstitutionKyc(_tmp_6)
                    } else {
                      _tmpKycInfo = null
                    }
                    val _tmpLastFeedback: RoomUserEntity.FeedbackEntity?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfLastFeedback)) {
                      _tmp_7 = null
                    } else {
                      _tmp_7 = _stmt.getText(_columnIndexOfLastFeedback)
                    }
                    if (_tmp_7 != null) {
                      _tmpLastFeedback = _converter_1.deserializeFeedback(_tmp_7)
                    } else {
                      _tmpLastFeedback = null
                    }
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfKycFieldsToUpdate)) {
                      _tmp_8 = null
                    } else {
                      _tmp_8 = _stmt.getText(_columnIndexOfKycFieldsToUpdate)
                    }
                    // parseStringList is the only converter taken from dao.__stringListConverter
                    // rather than from the two locals above.
                    val _tmpKycFieldsToUpdate = if (_tmp_8 != null) dao.__stringListConverter.parseStringList(_tmp_8) else null
                    val _tmpLastUpdatedAt: Long
                    _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfGiftsToClaim)) {
                      _tmp_9 = null
                    } else {
                      _tmp_9 = _stmt.getText(_columnIndexOfGiftsToClaim)
                    }
                    val _tmpGiftsToClaim = if (_tmp_9 != null) _converter.parseGiftList(_tmp_9) else null
                    val _tmpDocuments: DocumentsConnectionEntity?
                    if (_stmt.isNull(_columnIndexOfSignedAgreements) && _stmt.isNull(_columnIndexOfAgreementSupplements) && _stmt.isNull(_columnIndexOfTeamsWithSupplements)) {
                      // All three document columns NULL gives no DocumentsConnectionEntity, even
                      // though the user itself exists.
                      _tmpDocuments = null
                    } else {
                      val _tmpSignedAgreements: List<AgreementEntity>
                      val _tmp_10: String
                      _tmp_10 = _stmt.getText(_columnIndexOfSignedAgreements)
                      _tmpSignedAgreements = _converter.parseAgreementList(_tmp_10)
                      val _tmpAgreementSupplements: List<SupplementAgreementEntity>
                      val _tmp_11: String
                      _tmp_11 = _stmt.getText(_columnIndexOfAgreementSupplements)
                      _tmpAgreementSupplements = _converter.parseSupplementAgreementList(_tmp_11)
                      val _tmpTeamsWithSupplements: List<TeamWithSupplementEntity>
                      val _tmp_12: String
                      _tmp_12 = _stmt.getText(_columnIndexOfTeamsWithSupplements)
                      _tmpTeamsWithSupplements = _converter.parseTeamWithSupplementList(_tmp_12)
                      _tmpDocuments = DocumentsConnectionEntity(_tmpSignedAgreements, _tmpAgreementSupplements, _tmpTeamsWithSupplements)
                    }
                    val _tmpMetadata: RoomUserEntity.MetadataEntity?
                    if (_stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfIdfa) && _stmt.isNull(_columnIndexOfIdfv) && _stmt.isNull(_columnIndexOfAdvertisingId) && _stmt.isNull(_columnIndexOfAie) && _stmt.isNull(_columnIndexOfAppsFlyerId) && _stmt.isNull(_columnIndexOfAppVersionName) && _stmt.isNull(_columnIndexOfAtt) && _stmt.isNull(_columnIndexOfDeviceOS) && _stmt.isNull(_columnIndexOfDeviceOSVersion)) {
                      // With all ten metadata columns NULL, the user is built with metadata null,
                      // regardless of whether the documents group is set.
                      _tmpMetadata = null
                    } else {
                      val _tmpUserId: Int?
                      if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                      } else {
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
                      }
                      val _tmpIdfa: String?
                      if (_stmt.isNull(_columnIndexOfIdfa)) {
                        _tmpIdfa = null
                      } else {
                        _tmpIdfa = _stmt.getText(_columnIndexOfIdfa)
                      }
                      val _tmpIdfv: String?
                      if (_stmt.isNull(_columnIndexOfIdfv)) {
                        _tmpIdfv = null
                      } else {
                        _tmpIdfv = _stmt.getText(_columnIndexOfIdfv)
                      }
                      val _tmpAdvertisingId: String?
                      if (_stmt.isNull(_columnIndexOfAdvertisingId)) {
                        _tmpAdvertisingId = null
                      } else {
                        _tmpAdvertisingId = _stmt.getText(_columnIndexOfAdvertisingId)
                      }
                      val _tmpAie: Boolean?
                      val _tmp_13: Int?
                      if (_stmt.isNull(_columnIndexOfAie)) {
                        _tmp_13 = null
                      } else {
                        _tmp_13 = _stmt.getLong(_columnIndexOfAie).toInt()
                      }
                      _tmpAie = _tmp_13?.let { it != 0 }
                      val _tmpAppsFlyerId: String?
                      if (_stmt.isNull(_columnIndexOfAppsFlyerId)) {
                        _tmpAppsFlyerId = null
                      } else {
                        _tmpAppsFlyerId = _stmt.getText(_columnIndexOfAppsFlyerId)
                      }
                      val _tmpAppVersionName: String?
                      if (_stmt.isNull(_columnIndexOfAppVersionName)) {
                        _tmpAppVersionName = null
                      } else {
                        _tmpAppVersionName = _stmt.getText(_columnIndexOfAppVersionName)
                      }
                      val _tmpAtt: Int?
                      if (_stmt.isNull(_columnIndexOfAtt)) {
                        _tmpAtt = null
                      } else {
                        // Same toInt narrowing as the other integer columns; a value outside the
                        // Int range wraps.
                        _tmpAtt = _stmt.getLong(_columnIndexOfAtt).toInt()
                      }
                      val _tmpDeviceOS: String?
                      if (_stmt.isNull(_columnIndexOfDeviceOS)) {
                        _tmpDeviceOS = null
                      } else {
                        _tmpDeviceOS = _stmt.getText(_columnIndexOfDeviceOS)
                      }
                      val _tmpDeviceOSVersion: String?
                      if (_stmt.isNull(_columnIndexOfDeviceOSVersion)) {
                        _tmpDeviceOSVersion = null
                      } else {
                        _tmpDeviceOSVersion = _stmt.getText(_columnIndexOfDeviceOSVersion)
                      }
                      _tmpMetadata = RoomUserEntity.MetadataEntity(_tmpUserId, _tmpIdfa, _tmpIdfv, _tmpAdvertisingId, _tmpAie, _tmpAppsFlyerId, _tmpAppVersionName, _tmpAtt, _tmpDeviceOS, _tmpDeviceOSVersion)
                    }
                    // Same positional order as in querySession, and both copies must agree with
                    // the RoomUserEntity constructor.
                    _tmp = RoomUserEntity(_tmpUserKey, _tmpFirstName, _tmpLastName, _tmpEmail, _tmpPhoneNumber, _tmpProfilePictureUrl, _tmpAutoPilotOnboardingCompleted, _tmpUserTrackingId, _tmpIntercomUserHash, _tmpIsTestUser, _tmpSubscriptions, _tmpAgreements, _tmpOnboardingStatus, _tmpDocuments, _tmpKycInfo, _tmpMetadata, _tmpLastFeedback, _tmpKycFieldsToUpdate, _tmpLastUpdatedAt, _tmpGiftsToClaim)
                  }
                  _tmpUser = _tmp
                  RoomAuthenticatedSessionEntity(_tmpId, _tmpAuthenticationToken, _tmpUser)
                } else {
                  null
                }
                // The finally block below closes the statement after this value is computed and
                // before it reaches the caller.
                return _result
    } finally {
      // Runs on every exit, so this variant never leaves a prepared statement open.
      _stmt.close()
    }
  }

  /**
   * Dispatches on variant to one of three read paths and returns the value as Any?. p1 must be a
   * SQLiteConnection, because every branch casts it unchecked. No state is kept between calls;
   * each call prepares and closes its own statement, so the function can be invoked repeatedly.
   */
  override fun invoke(p1: Any?): Any? = when (variant) {
    // Variant 0 delegates to querySession.
    0 -> querySession(p1)
    // Variant 1 delegates to querySessionAgain.
    1 -> querySessionAgain(p1)
    else -> {
      // The default branch performs the read inline rather than through a helper, and covers every
      // variant other than 0 and 1.
      val _stmt = (p1 as SQLiteConnection).prepare("SELECT * FROM authenticated_sessions WHERE id = 0")
      // try is used as an expression here. The value of the try block, _result, becomes the value
      // of the else branch, and the finally block runs afterwards without changing it.
      try {
                  // Column lookups match the helper methods by name, and as there, a missing
                  // column throws before step.
                  val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                  val _columnIndexOfAuthenticationToken = getColumnIndexOrThrow(_stmt, "authenticationToken")
                  val _columnIndexOfUserKey = getColumnIndexOrThrow(_stmt, "userKey")
                  val _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt, "firstName")
                  val _columnIndexOfLastName = getColumnIndexOrThrow(_stmt, "lastName")
                  val _columnIndexOfEmail = getColumnIndexOrThrow(_stmt, "email")
                  val _columnIndexOfPhoneNumber = getColumnIndexOrThrow(_stmt, "phoneNumber")
                  val _columnIndexOfProfilePictureUrl = getColumnIndexOrThrow(_stmt, "profilePictureUrl")
                  val _columnIndexOfAutoPilotOnboardingCompleted = getColumnIndexOrThrow(_stmt, "autoPilotOnboardingCompleted")
                  val _columnIndexOfUserTrackingId = getColumnIndexOrThrow(_stmt, "userTrackingId")
                  val _columnIndexOfIntercomUserHash = getColumnIndexOrThrow(_stmt, "intercomUserHash")
                  val _columnIndexOfIsTestUser = getColumnIndexOrThrow(_stmt, "isTestUser")
                  val _columnIndexOfSubscriptions = getColumnIndexOrThrow(_stmt, "subscriptions")
                  val _columnIndexOfAgreements = getColumnIndexOrThrow(_stmt, "agreements")
                  val _columnIndexOfOnboardingStatus = getColumnIndexOrThrow(_stmt, "onboardingStatus")
                  val _columnIndexOfKycInfo = getColumnIndexOrThrow(_stmt, "kycInfo")
                  val _columnIndexOfLastFeedback = getColumnIndexOrThrow(_stmt, "lastFeedback")
                  val _columnIndexOfKycFieldsToUpdate = getColumnIndexOrThrow(_stmt, "kycFieldsToUpdate")
                  val _columnIndexOfLastUpdatedAt = getColumnIndexOrThrow(_stmt, "lastUpdatedAt")
                  val _columnIndexOfGiftsToClaim = getColumnIndexOrThrow(_stmt, "giftsToClaim")
                  val _columnIndexOfSignedAgreements = getColumnIndexOrThrow(_stmt, "signedAgreements")
                  val _columnIndexOfAgreementSupplements = getColumnIndexOrThrow(_stmt, "agreementSupplements")
                  val _columnIndexOfTeamsWithSupplements = getColumnIndexOrThrow(_stmt, "teamsWithSupplements")
                  val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                  val _columnIndexOfIdfa = getColumnIndexOrThrow(_stmt, "idfa")
                  val _columnIndexOfIdfv = getColumnIndexOrThrow(_stmt, "idfv")
                  val _columnIndexOfAdvertisingId = getColumnIndexOrThrow(_stmt, "advertisingId")
                  val _columnIndexOfAie = getColumnIndexOrThrow(_stmt, "aie")
                  val _columnIndexOfAppsFlyerId = getColumnIndexOrThrow(_stmt, "appsFlyerId")
                  val _columnIndexOfAppVersionName = getColumnIndexOrThrow(_stmt, "appVersionName")
                  val _columnIndexOfAtt = getColumnIndexOrThrow(_stmt, "att")
                  val _columnIndexOfDeviceOS = getColumnIndexOrThrow(_stmt, "deviceOS")
                  val _columnIndexOfDeviceOSVersion = getColumnIndexOrThrow(_stmt, "deviceOSVersion")
                  // Stepping once and mapping false to null gives the same no-session outcome as
                  // the other two variants.
                  val _result: RoomAuthenticatedSessionEntity? = if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpAuthenticationToken: String
                    _tmpAuthenticationToken = _stmt.getText(_columnIndexOfAuthenticationToken)
                    // _tmp is assigned in both arms of the check below and then copied into
                    // _tmpUser, so the two always hold the same value.
                    val _tmpUser: RoomUserEntity?
                    val _tmp: RoomUserEntity?
                    if (_stmt.isNull(_columnIndexOfUserKey) && _stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfProfilePictureUrl) && _stmt.isNull(_columnIndexOfAutoPilotOnboardingCompleted) && _stmt.isNull(_columnIndexOfUserTrackingId) && _stmt.isNull(_columnIndexOfIntercomUserHash) && _stmt.isNull(_columnIndexOfIsTestUser) && _stmt.isNull(_columnIndexOfSubscriptions) && _stmt.isNull(_columnIndexOfAgreements) && _stmt.isNull(_columnIndexOfOnboardingStatus) && _stmt.isNull(_columnIndexOfKycInfo) && _stmt.isNull(_columnIndexOfLastFeedback) && _stmt.isNull(_columnIndexOfKycFieldsToUpdate) && _stmt.isNull(_columnIndexOfLastUpdatedAt) && _stmt.isNull(_columnIndexOfGiftsToClaim) && _stmt.isNull(_columnIndexOfSignedAgreements) && _stmt.isNull(_columnIndexOfAgreementSupplements) && _stmt.isNull(_columnIndexOfTeamsWithSupplements) && _stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfIdfa) && _stmt.isNull(_columnIndexOfIdfv) && _stmt.isNull(_columnIndexOfAdvertisingId) && _stmt.isNull(_columnIndexOfAie) && _stmt.isNull(_columnIndexOfAppsFlyerId) && _stmt.isNull(_columnIndexOfAppVersionName) && _stmt.isNull(_columnIndexOfAtt) && _stmt.isNull(_columnIndexOfDeviceOS) && _stmt.isNull(_columnIndexOfDeviceOSVersion)) {
                      // Session present, user absent: the token is kept and the user is null.
                      _tmp = null
                    } else {
                      val _tmpUserKey: Int?
                      if (_stmt.isNull(_columnIndexOfUserKey)) {
                        _tmpUserKey = null
                      } else {
                        _tmpUserKey = _stmt.getLong(_columnIndexOfUserKey).toInt()
                      }
                      val _tmpFirstName: String?
                      if (_stmt.isNull(_columnIndexOfFirstName)) {
                        _tmpFirstName = null
                      } else {
                        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                      }
                      val _tmpLastName: String?
                      if (_stmt.isNull(_columnIndexOfLastName)) {
                        _tmpLastName = null
                      } else {
                        _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                      }
                      val _tmpEmail: String?
                      if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                      } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                      }
                      val _tmpPhoneNumber: String?
                      if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                        _tmpPhoneNumber = null
                      } else {
                        _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                      }
                      val _tmpProfilePictureUrl: String?
                      if (_stmt.isNull(_columnIndexOfProfilePictureUrl)) {
                        _tmpProfilePictureUrl = null
                      } else {
                        _tmpProfilePictureUrl = _stmt.getText(_columnIndexOfProfilePictureUrl)
                      }
                      val _tmpAutoPilotOnboardingCompleted: Boolean?
                      val _tmp_1: Int?
                      if (_stmt.isNull(_columnIndexOfAutoPilotOnboardingCompleted)) {
                        _tmp_1 = null
                      } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfAutoPilotOnboardingCompleted).toInt()
                      }
                      // Worked values for this mapping: stored 0 gives false, 1 and -1 give true,
                      // and NULL gives null.
                      _tmpAutoPilotOnboardingCompleted = _tmp_1?.let { it != 0 }
                      val _tmpUserTrackingId: String?
                      if (_stmt.isNull(_columnIndexOfUserTrackingId)) {
                        _tmpUserTrackingId = null
                      } else {
                        _tmpUserTrackingId = _stmt.getText(_columnIndexOfUserTrackingId)
                      }
                      val _tmpIntercomUserHash: String?
                      if (_stmt.isNull(_columnIndexOfIntercomUserHash)) {
                        _tmpIntercomUserHash = null
                      } else {
                        _tmpIntercomUserHash = _stmt.getText(_columnIndexOfIntercomUserHash)
                      }
                      val _tmpIsTestUser: Boolean?
                      val _tmp_2: Int?
                      if (_stmt.isNull(_columnIndexOfIsTestUser)) {
                        _tmp_2 = null
                      } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfIsTestUser).toInt()
                      }
                      _tmpIsTestUser = _tmp_2?.let { it != 0 }
                      val _tmpSubscriptions: List<ProductEntity>
                      val _tmp_3: String
                      // Read with getText and no isNull check, so text is required here whenever
                      // the user branch is taken.
                      _tmp_3 = _stmt.getText(_columnIndexOfSubscriptions)
                      val _converter: ObjectListConverter = dao.__objectListConverter
                      val _converter_1: ObjectConverter = dao.__objectConverter
                      _tmpSubscriptions = _converter.parseProductList(_tmp_3)
                      val _tmpAgreements: List<AgreementEntity>
                      val _tmp_4: String
                      _tmp_4 = _stmt.getText(_columnIndexOfAgreements)
                      _tmpAgreements = _converter.parseAgreementList(_tmp_4)
                      val _tmpOnboardingStatus: OnboardingStatusEntity?
                      val _tmp_5: String?
                      if (_stmt.isNull(_columnIndexOfOnboardingStatus)) {
                        _tmp_5 = null
                      } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfOnboardingStatus)
                      }
                      if (_tmp_5 != null) {
                        // Reached only with non-null text, so deserializeOnboardingStatus is never
                        // passed null.
                        _tmpOnboardingStatus = _converter_1.deserializeOnboardingStatus(_tmp_5)
                      } else {
                        _tmpOnboardingStatus = null
                      }
                      val _tmpKycInfo: InstitutionKycEntity?
                      val _tmp_6: String?
                      if (_stmt.isNull(_columnIndexOfKycInfo)) {
                        _tmp_6 = null
                      } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfKycInfo)
                      }
                      if (_tmp_6 != null) {
                        _tmpKycInfo = _converter_1.deserializeInstitutionKyc(_tmp_6)
                      } else {
                        _tmpKycInfo = null
                      }
                      val _tmpLastFeedback: RoomUserEntity.FeedbackEntity?
                      val _tmp_7: String?
                      if (_stmt.isNull(_columnIndexOfLastFeedback)) {
                        _tmp_7 = null
                      } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfLastFeedback)
                      }
                      if (_tmp_7 != null) {
                        _tmpLastFeedback = _converter_1.deserializeFeedback(_tmp_7)
                      } else {
                        _tmpLastFeedback = null
                      }
                      val _tmp_8: String?
                      if (_stmt.isNull(_columnIndexOfKycFieldsToUpdate)) {
                        _tmp_8 = null
                      } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfKycFieldsToUpdate)
                      }
                      // NULL gives null without calling the converter; any stored text, whatever
                      // its content, goes to parseStringList and its result is kept.
                      val _tmpKycFieldsToUpdate = if (_tmp_8 != null) dao.__stringListConverter.parseStringList(_tmp_8) else null
                      val _tmpLastUpdatedAt: Long
                      // getLong on this column runs without an isNull check, into a non-null Long.
                      _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                      val _tmp_9: String?
                      if (_stmt.isNull(_columnIndexOfGiftsToClaim)) {
                        _tmp_9 = null
                      } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfGiftsToClaim)
                      }
                      val _tmpGiftsToClaim = if (_tmp_9 != null) _converter.parseGiftList(_tmp_9) else null
                      val _tmpDocuments: DocumentsConnectionEntity?
                      if (_stmt.isNull(_columnIndexOfSignedAgreements) && _stmt.isNull(_columnIndexOfAgreementSupplements) && _stmt.isNull(_columnIndexOfTeamsWithSupplements)) {
                        // No documents group here: signedAgreements, agreementSupplements and
                        // teamsWithSupplements are all NULL.
                        _tmpDocuments = null
                      } else {
                        val _tmpSignedAgreements: List<AgreementEntity>
                        val _tmp_10: String
                        _tmp_10 = _stmt.getText(_columnIndexOfSignedAgreements)
                        _tmpSignedAgreements = _converter.parseAgreementList(_tmp_10)
                        val _tmpAgreementSupplements: List<SupplementAgreementEntity>
                        val _tmp_11: String
                        _tmp_11 = _stmt.getText(_columnIndexOfAgreementSupplements)
                        _tmpAgreementSupplements = _converter.parseSupplementAgreementList(_tmp_11)
                        val _tmpTeamsWithSupplements: List<TeamWithSupplementEntity>
                        val _tmp_12: String
                        _tmp_12 = _stmt.getText(_columnIndexOfTeamsWithSupplements)
                        _tmpTeamsWithSupplements = _converter.parseTeamWithSupplementList(_tmp_12)
                        // Built only when at least one document column is set, with all three
                        // lists parsed from text.
                        _tmpDocuments = DocumentsConnectionEntity(_tmpSignedAgreements, _tmpAgreementSupplements, _tmpTeamsWithSupplements)
                      }
                      val _tmpMetadata: RoomUserEntity.MetadataEntity?
                      if (_stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfIdfa) && _stmt.isNull(_columnIndexOfIdfv) && _stmt.isNull(_columnIndexOfAdvertisingId) && _stmt.isNull(_columnIndexOfAie) && _stmt.isNull(_columnIndexOfAppsFlyerId) && _stmt.isNull(_columnIndexOfAppVersionName) && _stmt.isNull(_columnIndexOfAtt) && _stmt.isNull(_columnIndexOfDeviceOS) && _stmt.isNull(_columnIndexOfDeviceOSVersion)) {
                        // All ten metadata columns are NULL, so metadata is null while the user is
                        // still built.
                        _tmpMetadata = null
                      } else {
                        val _tmpUserId: Int?
                        if (_stmt.isNull(_columnIndexOfUserId)) {
                          _tmpUserId = null
                        } else {
                          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
                        }
                        val _tmpIdfa: String?
                        if (_stmt.isNull(_columnIndexOfIdfa)) {
                          _tmpIdfa = null
                        } else {
                          _tmpIdfa = _stmt.getText(_columnIndexOfIdfa)
                        }
                        val _tmpIdfv: String?
                        if (_stmt.isNull(_columnIndexOfIdfv)) {
                          _tmpIdfv = null
                        } else {
                          _tmpIdfv = _stmt.getText(_columnIndexOfIdfv)
                        }
                        val _tmpAdvertisingId: String?
                        if (_stmt.isNull(_columnIndexOfAdvertisingId)) {
                          _tmpAdvertisingId = null
                        } else {
                          _tmpAdvertisingId = _stmt.getText(_columnIndexOfAdvertisingId)
                        }
                        val _tmpAie: Boolean?
                        val _tmp_13: Int?
                        if (_stmt.isNull(_columnIndexOfAie)) {
                          _tmp_13 = null
                        } else {
                          _tmp_13 = _stmt.getLong(_columnIndexOfAie).toInt()
                        }
                        _tmpAie = _tmp_13?.let { it != 0 }
                        val _tmpAppsFlyerId: String?
                        if (_stmt.isNull(_columnIndexOfAppsFlyerId)) {
                          _tmpAppsFlyerId = null
                        } else {
                          _tmpAppsFlyerId = _stmt.getText(_columnIndexOfAppsFlyerId)
                        }
                        val _tmpAppVersionName: String?
                        if (_stmt.isNull(_columnIndexOfAppVersionName)) {
                          _tmpAppVersionName = null
                        } else {
                          _tmpAppVersionName = _stmt.getText(_columnIndexOfAppVersionName)
                        }
                        // att is kept as Int?, so a stored 3 reads as 3, not as a Boolean.
                        val _tmpAtt: Int?
                        if (_stmt.isNull(_columnIndexOfAtt)) {
                          _tmpAtt = null
                        } else {
                          _tmpAtt = _stmt.getLong(_columnIndexOfAtt).toInt()
                        }
                        val _tmpDeviceOS: String?
                        if (_stmt.isNull(_columnIndexOfDeviceOS)) {
                          _tmpDeviceOS = null
                        } else {
                          _tmpDeviceOS = _stmt.getText(_columnIndexOfDeviceOS)
                        }
                        val _tmpDeviceOSVersion: String?
                        if (_stmt.isNull(_columnIndexOfDeviceOSVersion)) {
                          _tmpDeviceOSVersion = null
                        } else {
                          _tmpDeviceOSVersion = _stmt.getText(_columnIndexOfDeviceOSVersion)
                        }
                        // The ten values go in by position, in the order they were read above.
                        _tmpMetadata = RoomUserEntity.MetadataEntity(_tmpUserId, _tmpIdfa, _tmpIdfv, _tmpAdvertisingId, _tmpAie, _tmpAppsFlyerId, _tmpAppVersionName, _tmpAtt, _tmpDeviceOS, _tmpDeviceOSVersion)
                      }
                      // Must stay in step with the matching calls in querySession and
                      // querySessionAgain and with the RoomUserEntity constructor; all three build
                      // the user from the same twenty values.
                      _tmp = RoomUserEntity(_tmpUserKey, _tmpFirstName, _tmpLastName, _tmpEmail, _tmpPhoneNumber, _tmpProfilePictureUrl, _tmpAutoPilotOnboardingCompleted, _tmpUserTrackingId, _tmpIntercomUserHash, _tmpIsTestUser, _tmpSubscriptions, _tmpAgreements, _tmpOnboardingStatus, _tmpDocuments, _tmpKycInfo, _tmpMetadata, _tmpLastFeedback, _tmpKycFieldsToUpdate, _tmpLastUpdatedAt, _tmpGiftsToClaim)
                    }
                    _tmpUser = _tmp
                    // Built only when step found a row, with the user decided by the all-NULL test
                    // above.
                    RoomAuthenticatedSessionEntity(_tmpId, _tmpAuthenticationToken, _tmpUser)
                  } else {
                    null
                  }
                  // This bare expression is the value of the try block and so of the else branch.
                  // invoke returns it after the finally has closed the statement.
                  _result
      } finally {
        // Closes the statement on every exit from this branch, including exceptions thrown while
        // decoding.
        _stmt.close()
      }
    }
  }
}

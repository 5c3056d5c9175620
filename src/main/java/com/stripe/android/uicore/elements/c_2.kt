/*
 * Turns one object-and-argument pair into one of many small behaviours, chosen by the kind number
 * fixed when the instance is built. The branches cover several areas: address and checkbox form
 * fields, whole-table reads over an SQLiteConnection that build entity lists, repository mapper
 * calls, Compose drawing and keep-screen-on effects, and view model factory calls. In each branch,
 * target is cast to the receiver type that branch expects and p1 is cast to the argument type. The
 * branch then either returns a computed value or performs a side effect and returns Unit. No state
 * is kept between calls apart from the two constructor values, so a kind paired with the wrong
 * target type fails with a ClassCastException at invoke time, not at construction.
 */
package com.stripe.android.uicore.elements

import android.app.Activity
import android.view.Window
import androidx.camera.viewfinder.compose.g
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.IBrazeLocation
import com.jalbeVo.KycUpsertMutation
import com.jalbeVo.PilotFaqQuery
import com.jalbeVo.PilotTradedReviewQuery
import com.jalbeVo.fragment.AllocationTemplateFragment
import com.jalbeVo.fragment.UserFragment
import com.stripe.android.uicore.R
import com.stripe.android.uicore.forms.FormFieldEntry
import finance.iris.autopilot.data.local.dao.AllocationHistoryDao_Impl
import finance.iris.autopilot.data.local.dao.BrokersInformationDao_Impl
import finance.iris.autopilot.data.local.dao.InstitutionDao_Impl
import finance.iris.autopilot.data.local.dao.NewPositionDao_Impl
import finance.iris.autopilot.data.local.dao.PaywallChallengeDao_Impl
import finance.iris.autopilot.data.local.dao.PortfolioDao
import finance.iris.autopilot.data.local.dao.ReferralFriendsDao_Impl
import finance.iris.autopilot.data.local.dao.SubscriptionDao_Impl
import finance.iris.autopilot.data.local.dao.TradeHistoryDao_Impl
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryEntity
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryItemEntity
import finance.iris.autopilot.data.local.entities.approval.MasterPortfolioItemEntity
import finance.iris.autopilot.data.local.entities.approval.NewPositionEntity
import finance.iris.autopilot.data.local.entities.approval.StockItemEntity
import finance.iris.autopilot.data.local.entities.broker.BrokersInformationEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity
import finance.iris.autopilot.data.local.entities.broker.InstitutionEntity
import finance.iris.autopilot.data.local.entities.broker.InstitutionKycResponseEntity
import finance.iris.autopilot.data.local.entities.investorUpdate.ContentEntity
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import finance.iris.autopilot.data.local.entities.subscription.PaywallChallengeEntity
import finance.iris.autopilot.data.local.entities.subscription.SubscriptionEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryDetailsEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryOrdersEntity
import finance.iris.autopilot.data.local.entities.user.ReferralFriendsEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter
import finance.iris.autopilot.data.repository.repositories.approval.ApprovalSettingRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.faq.FaqRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.kycRia.RiaRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.pilots.TeamsRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.user.UserRepositoryImpl
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadDiscoverPortfoliosUseCase
import finance.iris.autopilot.presentation.background.service.InstitutionRefreshUsingWebViewUseCase
import finance.iris.autopilot.presentation.common.screen.TopTabBarItem
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.StateJson
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Both values are fixed per instance. kind selects the branch in invoke and target is the receiver
 * that branch casts to. Kinds 0 through 28 have their own branches, and every other value,
 * including negatives, reaches the final else branch, which expects a CreateBrokerageRoute.
 */
class c_2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The return type is Any? because branches return different things: Unit for side effects,
     * null for "no message" or "no row", a list, an entity, a Boolean or a view model. Each caller
     * must know which kind it built to cast the result correctly.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Branch 0 merges an autocomplete event into the controller's current field values
                // and pushes a rebuilt state only when something observable changed.
                val autocompleteAddressController: AutocompleteAddressController = target as AutocompleteAddressController
                val autoCompleteEvent: AutocompleteAddressInteractor.Event = p1 as AutocompleteAddressInteractor.Event
                // The current fields come from invoking q.b and are collected with toMap, so if
                // two pairs share an IdentifierSpec, the later pair wins.
                val addressFields: Map<IdentifierSpec, FormFieldEntry> =
                    (autocompleteAddressController.q.b.invoke() as Iterable<Pair<IdentifierSpec, FormFieldEntry>>).toMap()
                // Only each entry's a value is kept. Later comparisons therefore look at those
                // values alone, and LinkedHashMap preserves the field order from the source list.
                val addressFieldsMapped: MutableMap<IdentifierSpec, String?> = LinkedHashMap(addressFields.size)
                for (addressField: Map.Entry<IdentifierSpec, FormFieldEntry> in addressFields.entries) {
                    addressFieldsMapped.put(
                        addressField.key,
                        addressField.value.a
                    )
                }
                // An event whose a() returns null contributes no updates, so newFields ends up
                // equal to the current values.
                val updatedFields: Map<IdentifierSpec, String?> =
                    (autoCompleteEvent.a() ?: emptyMap())
                // Keys in updatedFields override existing keys and new keys are appended. For
                // example, {Country=US, City=null} plus {City=Paris} gives {Country=US,
                // City=Paris}.
                val newFields: Map<IdentifierSpec, String?> = addressFieldsMapped + updatedFields
                val shouldExpand: Boolean
                // OnValues keeps whatever the controller's l flag already holds. OnExpandForm sets
                // l to true first, so every later OnValues event on the same controller also
                // expands.
                when (autoCompleteEvent) {
                    is AutocompleteAddressInteractor.Event.OnValues -> {
                        shouldExpand = autocompleteAddressController.l
                    }
                    is AutocompleteAddressInteractor.Event.OnExpandForm -> {
                        autocompleteAddressController.l = true
                        shouldExpand = true
                    }
                }
                // The input mode is computed from the merged fields and the expand decision. Here
                // it is used only to detect whether the mode differs from the current element's c.
                val addressInputMode: AddressInputMode = autocompleteAddressController.x(newFields, shouldExpand)
                // The state is rebuilt only when the values changed or the mode differs from the
                // current element's mode. An event that changes neither leaves o untouched.
                if (addressFieldsMapped != newFields ||
                    addressInputMode != (autocompleteAddressController.p.b.invoke() as AddressElement).c
                ) {
                    // The country is forwarded to c.u before the rebuild, and only when the merged
                    // map holds a non-null country value.
                    val country: String? = newFields.get(IdentifierSpec.Country)
                    if (country != null) {
                        autocompleteAddressController.c.u(country)
                    }
                    // x is called again with l rather than shouldExpand. The two are equal here,
                    // because both when branches leave shouldExpand equal to l, so the mode passed
                    // to w matches the one compared above.
                    autocompleteAddressController.o.setValue(
                        autocompleteAddressController.w(
                            newFields,
                            autocompleteAddressController.x(
                                newFields,
                                autocompleteAddressController.l
                            )
                        )
                    )
                }
                // Branch 0 is run for its side effects, so its result is always Unit.
                return Unit
            }
            // Branch 1 validates a checkbox value.
            1 -> {
                val checkboxFieldController: CheckboxFieldController = target as CheckboxFieldController
                val booleanValue: Boolean = p1 as Boolean
                // An error is returned only when the box is unchecked and the controller's c is
                // true. For example, false with c true gives the required-field error, while true,
                // or false with c false, gives null, meaning no message.
                val isNotValid = !booleanValue
                if (isNotValid && checkboxFieldController.c) {
                    // The second argument is passed as null, so this message has no extra
                    // formatting value.
                    return FieldValidationMessage.Error(R.string.stripe_field_required, null)
                } else {
                    return null
                }
            }
            // Branch 2 turns a checkbox value into a form entry keyed by the element's identifier.
            2 -> {
                val checkboxFieldElement: CheckboxFieldElement = target as CheckboxFieldElement
                val booleanValue: Boolean = p1 as Boolean
                val identifierSpec: IdentifierSpec = checkboxFieldElement.a
                // The entry's first argument is the text "true" or "false", and the second is the
                // Boolean itself. For example, true becomes FormFieldEntry("true", true).
                val formFieldEntry: FormFieldEntry = FormFieldEntry(booleanValue.toString(), booleanValue)
                // A one-element list is returned so this element yields the same pair-list shape
                // as branches 3 and 4.
                return listOf(Pair(identifierSpec, formFieldEntry))
            }
            // Branch 3 passes the incoming entry through unchanged, keyed by the element's a
            // identifier.
            3 -> {
                val sameAsShippingElement: SameAsShippingElement = target as SameAsShippingElement
                val formFieldEntry: FormFieldEntry = p1 as FormFieldEntry
                val identifierSpec: IdentifierSpec = sameAsShippingElement.a
                // The entry is not copied or validated here.
                return listOf(Pair(identifierSpec, formFieldEntry))
            }
            // Branch 4 does the same as branch 3, but the identifier comes from calling e() on the
            // element each time.
            4 -> {
                val sectionSingleFieldElement: SectionSingleFieldElement = target as SectionSingleFieldElement
                val formFieldEntry: FormFieldEntry = p1 as FormFieldEntry
                val identifierSpec: IdentifierSpec = sectionSingleFieldElement.e()
                return listOf(Pair(identifierSpec, formFieldEntry))
            }
            // Branch 5 forwards a drag-and-drop event together with the receiving node to a
            // helper.
            5 -> {
                DragAndDropRequestPermission_androidKt.a(
                    target as ReceiveContentNode,
                    p1 as DragAndDropEvent
                )
                // Any value the helper produces is dropped, so this branch always returns Unit.
                return Unit
            }
            // Branch 6 passes the manager and the location to a static helper on
            // BrazeGeofenceManager.
            6 -> {
                val brazeGeofenceManager: BrazeGeofenceManager = target as BrazeGeofenceManager
                val brazeLocation: IBrazeLocation = p1 as IBrazeLocation
                // The helper's result is returned as it is, with no null handling here.
                return BrazeGeofenceManager.a(brazeGeofenceManager, brazeLocation)
            }
            // Branch 7 reads every row of AllocationHistoryEntity into entities. The argument must
            // be an open SQLiteConnection.
            7 -> {
                val allocationHistoryDaoImpl: AllocationHistoryDao_Impl = target as AllocationHistoryDao_Impl
                val connection: SQLiteConnection = p1 as SQLiteConnection
                // The statement is prepared outside the try block, so if prepare throws, there is
                // nothing to close and the exception propagates.
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM AllocationHistoryEntity")
                    // tmpList is null only before the try body assigns it. If anything throws, the
                    // exception propagates after the finally block, so a normal return always
                    // carries a list.
                    var tmpList: MutableList<AllocationHistoryEntity>? = null
                try {
                    // Every column index is computed once before stepping and reused for every
                    // row. A change to the column names must be made both here and in the row
                    // reads below.
                    val columnIndexOfAllocationTemplateKey1: Int = SQLiteStatementUtil.d(statement, "allocationTemplateKey")
    				val columnIndexOfPortfolioKey1: Int = SQLiteStatementUtil.d(statement, "portfolioKey")
    				val columnIndexOfCreatedAt1: Int = SQLiteStatementUtil.d(statement, "createdAt")
    				val columnIndexOfUpdatedAt1: Int = SQLiteStatementUtil.d(statement, "updatedAt")
    				val columnIndexOfDescription1: Int = SQLiteStatementUtil.d(statement, "description")
    				val columnIndexOfAllocations1: Int = SQLiteStatementUtil.d(statement, "allocations")
    				val columnIndexOfContent1: Int = SQLiteStatementUtil.d(statement, "content")
    				val columnIndexOfLastUpdatedAt1: Int = SQLiteStatementUtil.d(statement, "lastUpdatedAt")
    				// A table with no rows returns this empty list, not null.
    				tmpList = ArrayList<AllocationHistoryEntity>()
                    // step advances to the next row and returns false once the rows run out, which
                    // ends the loop.
                    loop@ while (true) {
                        val hasNext_0: Boolean = statement.step()
    					if (!hasNext_0) {
    						break@loop
    					}
                        // Integer columns are read as Long and narrowed with toInt. A stored value
                        // outside the Int range would wrap rather than fail.
                        val tmpAllocationTemplateKey_0: Int = statement.getLong(columnIndexOfAllocationTemplateKey1).toInt()
    					val tmpPortfolioKey_0: Int = statement.getLong(columnIndexOfPortfolioKey1).toInt()
    					// A nullable column is checked with isNull before reading. Reading a NULL
    					// directly with getLong would give a number instead of null.
    					val tmpCreatedAt_0: Long?
    					if (statement.isNull(columnIndexOfCreatedAt1)) {
    						tmpCreatedAt_0 = null
    					} else {
    						tmpCreatedAt_0 = statement.getLong(columnIndexOfCreatedAt1)
    					}
    					val tmpUpdatedAt_0: Long?
    					if (statement.isNull(columnIndexOfUpdatedAt1)) {
    						tmpUpdatedAt_0 = null
    					} else {
    						tmpUpdatedAt_0 = statement.getLong(columnIndexOfUpdatedAt1)
    					}
    					val tmpDescription_0: String?
    					if (statement.isNull(columnIndexOfDescription1)) {
    						tmpDescription_0 = null
    					} else {
    						tmpDescription_0 = statement.d2(columnIndexOfDescription1)
    					}
    					// The allocations column is read without a null check. It is parsed on
    					// every row, so this converter runs once per row.
    					val tmpAllocationHistoryItemConverter = allocationHistoryDaoImpl.objectListConverter
    					val tmp_2: String = statement.d2(columnIndexOfAllocations1)
    					val tmpAllocations: List<AllocationHistoryItemEntity> = tmpAllocationHistoryItemConverter.parseAllocationHistoryItemList(tmp_2)
    					val tmpContentJsonConverter: ContentEntity?
    					if (statement.isNull(columnIndexOfContent1)) {
    						tmpContentJsonConverter = null
    					} else {
    						// The content column is deserialized only when it is not NULL. The
    						// converter's own result may still be null.
    						val tmpContentJsonConverter_0 = allocationHistoryDaoImpl.objectConverter
    						val tmp_4: String = statement.d2(columnIndexOfContent1)
    						val tmp_5: ContentEntity? = tmpContentJsonConverter_0.deserializeContent(tmp_4)
    						tmpContentJsonConverter = tmp_5
    					}
    					// lastUpdatedAt is read without a null check, so a NULL stored there
    					// arrives as a number, not null.
    					val tmpLastUpdatedAt_0: Long = statement.getLong(columnIndexOfLastUpdatedAt1)
    					// Constructor arguments are positional, so their order must match
    					// AllocationHistoryEntity's parameter order exactly.
    					tmpList.add(AllocationHistoryEntity(tmpAllocationTemplateKey_0, tmpPortfolioKey_0, tmpCreatedAt_0, tmpUpdatedAt_0, tmpDescription_0, tmpAllocations, tmpContentJsonConverter, tmpLastUpdatedAt_0))
                    }
                } finally {
                    		// Closing in finally releases the statement whether the loop finishes
                    		// or a converter throws partway through.
                    		statement.close()
                }
                return tmpList
            }
            // Branch 8 reads every row of brokersinformationentity. It follows the same prepare,
            // step and close pattern as branch 7.
            8 -> {
                val brokersInformationDaoImpl: BrokersInformationDao_Impl = target as BrokersInformationDao_Impl
                val connection: SQLiteConnection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM brokersinformationentity")
                    var tmpList: MutableList<BrokersInformationEntity>? = null
                try {
                    // There are only three columns, all read without null checks.
                    val columnIndexOfKey1: Int = SQLiteStatementUtil.d(statement, "key")
    				val columnIndexOfBrokersConnected1: Int = SQLiteStatementUtil.d(statement, "brokersConnected")
    				val columnIndexOfLastUpdatedAt1: Int = SQLiteStatementUtil.d(statement, "lastUpdatedAt")
    				tmpList = ArrayList<BrokersInformationEntity>()
                    loop@ while (true) {
                        val hasNext_0: Boolean = statement.step()
    					if (!hasNext_0) {
    						break@loop
    					}
                        val tmpKey_0: String = statement.d2(columnIndexOfKey1)
    					// brokersConnected goes through this DAO's stringListConverter rather than
    					// the objectListConverter used by the other DAOs here.
    					val tmpBrokersConnectedJsonConverterUtil = brokersInformationDaoImpl.stringListConverter
    					val tmp_1: String = statement.d2(columnIndexOfBrokersConnected1)
    					val tmpBrokersConnected: List<String> = tmpBrokersConnectedJsonConverterUtil.toStringList(tmp_1)
    					val tmpLastUpdatedAt_0: Long = statement.getLong(columnIndexOfLastUpdatedAt1)
    					// Each row becomes one entity, in the order the rows come back from step.
    					tmpList.add(BrokersInformationEntity(tmpKey_0, tmpBrokersConnected, tmpLastUpdatedAt_0))
                    }
                } finally {
                    		statement.close()
                }
                // The result is an empty list when the table has no rows.
                return tmpList
            }
            // Branch 9 reads every row of InstitutionEntity, including two nullable JSON columns
            // and one list column.
            9 -> {
                val institutionDaoImpl: InstitutionDao_Impl = target as InstitutionDao_Impl
                val connection: SQLiteConnection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM InstitutionEntity")
                    var tmpList: MutableList<InstitutionEntity>? = null
                try {
                    val columnIndexOfInstitutionKey1: Int = SQLiteStatementUtil.d(statement, "institutionKey")
    				val columnIndexOfInstitutionName1: Int = SQLiteStatementUtil.d(statement, "institutionName")
    				val columnIndexOfConnectionStatus1: Int = SQLiteStatementUtil.d(statement, "connectionStatus")
    				val columnIndexOfKycCheck1: Int = SQLiteStatementUtil.d(statement, "kycCheck")
    				val columnIndexOfKycInfo1: Int = SQLiteStatementUtil.d(statement, "kycInfo")
    				val columnIndexOfPortfoliosKeys1: Int = SQLiteStatementUtil.d(statement, "portfoliosKeys")
    				val columnIndexOfCreatedAtService1: Int = SQLiteStatementUtil.d(statement, "createdAtService")
    				val columnIndexOfLastUpdatedAt1: Int = SQLiteStatementUtil.d(statement, "lastUpdatedAt")
    				tmpList = ArrayList<InstitutionEntity>()
                    loop@ while (true) {
                        val hasNext_0: Boolean = statement.step()
    					if (!hasNext_0) {
    						break@loop
    					}
                        // institutionKey is narrowed from Long to Int, like the other key columns
                        // in this class.
                        val tmpInstitutionKey_0: Int = statement.getLong(columnIndexOfInstitutionKey1).toInt()
    					val tmpInstitutionName_0: String?
    					if (statement.isNull(columnIndexOfInstitutionName1)) {
    						tmpInstitutionName_0 = null
    					} else {
    						tmpInstitutionName_0 = statement.d2(columnIndexOfInstitutionName1)
    					}
    					val tmpConnectionStatus_0: String?
    					if (statement.isNull(columnIndexOfConnectionStatus1)) {
    						tmpConnectionStatus_0 = null
    					} else {
    						tmpConnectionStatus_0 = statement.d2(columnIndexOfConnectionStatus1)
    					}
    					// kycCheck and kycInfo use the same objectConverter but different
    					// deserializers. Each is called only when its column is not NULL.
    					val tmpKycCheckJsonConverter: InstitutionKycResponseEntity?
    					if (statement.isNull(columnIndexOfKycCheck1)) {
    						tmpKycCheckJsonConverter = null
    					} else {
    						val tmpKycCheckJsonConverter_0: ObjectConverter = institutionDaoImpl.objectConverter
    						val tmp_2: String = statement.d2(columnIndexOfKycCheck1)
    						val tmp_3: InstitutionKycResponseEntity? = tmpKycCheckJsonConverter_0.deserializeInstitutionKycResponse(tmp_2)
    						tmpKycCheckJsonConverter = tmp_3
    					}
    					val tmpKycInfoJsonConverter: InstitutionKycEntity?
    					if (statement.isNull(columnIndexOfKycInfo1)) {
    						tmpKycInfoJsonConverter = null
    					} else {
    						val tmpKycInfoJsonConverter_0: ObjectConverter = institutionDaoImpl.objectConverter
    						val tmp_5: String = statement.d2(columnIndexOfKycInfo1)
    						val tmp_6: InstitutionKycEntity? = tmpKycInfoJsonConverter_0.deserializeInstitutionKyc(tmp_5)
    						tmpKycInfoJsonConverter = tmp_6
    					}
    					// portfoliosKeys is parsed on every row without a null check, so this
    					// column is expected to hold a value on every row.
    					val tmpInstitutionPortfolioItemListConverter = institutionDaoImpl.objectListConverter
    					val tmp_8: String = statement.d2(columnIndexOfPortfoliosKeys1)
    					val tmpPortfoliosKeys: List<InstitutionEntity.PortfolioItemEntity> = tmpInstitutionPortfolioItemListConverter.parseInstitutionPortfolioItemList(tmp_8)
    					// createdAtService stays null for a NULL column. lastUpdatedAt, by
    					// contrast, is read as a plain Long.
    					val tmpCreatedAtService_0: Long?
    					if (statement.isNull(columnIndexOfCreatedAtService1)) {
    						tmpCreatedAtService_0 = null
    					} else {
    						tmpCreatedAtService_0 = statement.getLong(columnIndexOfCreatedAtService1)
    					}
    					val tmpLastUpdatedAt_0: Long = statement.getLong(columnIndexOfLastUpdatedAt1)
    					// This has eight positional arguments, matching the eight indexes computed
    					// above.
    					tmpList.add(InstitutionEntity(tmpInstitutionKey_0, tmpInstitutionName_0, tmpConnectionStatus_0, tmpKycCheckJsonConverter, tmpKycInfoJsonConverter, tmpPortfoliosKeys, tmpCreatedAtService_0, tmpLastUpdatedAt_0))
                    }
                } finally {
                    		statement.close()
                }
                // The list is returned in row order from step; the query has no ORDER BY clause.
                return tmpList
            }
            // Branch 10 reads only the NewPositionEntity rows whose isApprove column equals 1.
            10 -> {
                val newPositionDaoImpl: NewPositionDao_Impl = target as NewPositionDao_Impl
                val connection: SQLiteConnection = p1 as SQLiteConnection
                // Because of the WHERE filter, every row returned has isApprove equal to 1, so
                // tmpIsApprove below is true for each entity this branch builds.
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM NewPositionEntity WHERE isApprove = 1")
                    var tmpList: MutableList<NewPositionEntity>? = null
                try {
                    // The isApprove index is still computed, because the decode below reads that
                    // column on every row.
                    val columnIndexOfPositionsToReview1: Int = SQLiteStatementUtil.d(statement, "positionsToReview")
    				val columnIndexOfMasterPortfolio1: Int = SQLiteStatementUtil.d(statement, "masterPortfolio")
    				val columnIndexOfTriggerKey1: Int = SQLiteStatementUtil.d(statement, "triggerKey")
    				val columnIndexOfBrokerName1: Int = SQLiteStatementUtil.d(statement, "brokerName")
    				val columnIndexOfBrokerPortfolioName1: Int = SQLiteStatementUtil.d(statement, "brokerPortfolioName")
    				val columnIndexOfAutoPilotSettingsKey1: Int = SQLiteStatementUtil.d(statement, "autoPilotSettingsKey")
    				val columnIndexOfAllocationTemplateKey1: Int = SQLiteStatementUtil.d(statement, "allocationTemplateKey")
    				val columnIndexOfIsApprove1: Int = SQLiteStatementUtil.d(statement, "isApprove")
    				val columnIndexOfLastUpdatedAt1: Int = SQLiteStatementUtil.d(statement, "lastUpdatedAt")
    				tmpList = ArrayList<NewPositionEntity>()
                    loop@ while (true) {
                        val hasNext_0: Boolean = statement.step()
    					if (!hasNext_0) {
    						break@loop
    					}
                        // positionsToReview is parsed on every row, and masterPortfolio only when
                        // it is not NULL.
                        val tmpPositionsToReviewConverter = newPositionDaoImpl.objectListConverter
    					val tmp_1: String = statement.d2(columnIndexOfPositionsToReview1)
    					val tmpPositionsToReview: List<StockItemEntity> = tmpPositionsToReviewConverter.parseStockItemList(tmp_1)
    					val tmpMasterPortfolioJsonConverter: MasterPortfolioItemEntity?
    					if (statement.isNull(columnIndexOfMasterPortfolio1)) {
    						tmpMasterPortfolioJsonConverter = null
    					} else {
    						val tmpMasterPortfolioJsonConverter_0 = newPositionDaoImpl.objectConverter
    						val tmp_2: String = statement.d2(columnIndexOfMasterPortfolio1)
    						val tmp_3: MasterPortfolioItemEntity? = tmpMasterPortfolioJsonConverter_0.deserializeMasterPortfolioItem(tmp_2)
    						tmpMasterPortfolioJsonConverter = tmp_3
    					}
    					// triggerKey and autoPilotSettingsKey are required Ints, while
    					// allocationTemplateKey below may be null.
    					val tmpTriggerKey_0: Int = statement.getLong(columnIndexOfTriggerKey1).toInt()
    					val tmpBrokerName_0: String = statement.d2(columnIndexOfBrokerName1)
    					val tmpBrokerPortfolioName_0: String = statement.d2(columnIndexOfBrokerPortfolioName1)
    					val tmpAutoPilotSettingsKey_0: Int = statement.getLong(columnIndexOfAutoPilotSettingsKey1).toInt()
    					val tmpAllocationTemplateKey_0: Int?
    					if (statement.isNull(columnIndexOfAllocationTemplateKey1)) {
    						tmpAllocationTemplateKey_0 = null
    					} else {
    						tmpAllocationTemplateKey_0 = statement.getLong(columnIndexOfAllocationTemplateKey1).toInt()
    					}
    					// Any nonzero stored value decodes to true and zero decodes to false. For
    					// example, 1 gives true and 0 gives false.
    					val tmpIsApprove_0: Boolean
    					val tmp_6: Int = statement.getLong(columnIndexOfIsApprove1).toInt()
    					if (tmp_6 != 0) {
    						tmpIsApprove_0 = true
    					} else {
    						tmpIsApprove_0 = false
    					}
    					// lastUpdatedAt is read without a null check, like the other branches.
    					val tmpLastUpdatedAt_0: Long = statement.getLong(columnIndexOfLastUpdatedAt1)
    					tmpList.add(NewPositionEntity(tmpPositionsToReview, tmpMasterPortfolioJsonConverter, tmpTriggerKey_0, tmpBrokerName_0, tmpBrokerPortfolioName_0, tmpAutoPilotSettingsKey_0, tmpAllocationTemplateKey_0, tmpIsApprove_0, tmpLastUpdatedAt_0))
                    }
                } finally {
                    		statement.close()
                }
                // The result is an empty list when no row is approved.
                return tmpList
            }
            // Branch 11 reads every row of PaywallChallengeEntity.
            11 -> {
                val paywallChallengeDaoImpl: PaywallChallengeDao_Impl = target as PaywallChallengeDao_Impl
                val connection: SQLiteConnection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM PaywallChallengeEntity")
                    var tmpList: MutableList<PaywallChallengeEntity>? = null
                try {
                    // There are nine columns. Coupons and teamId are read without null checks, and
                    // most of the others are nullable.
                    val columnIndexOfChallengePassed1: Int = SQLiteStatementUtil.d(statement, "challengePassed")
    				val columnIndexOfMissingProduct1: Int = SQLiteStatementUtil.d(statement, "missingProduct")
    				val columnIndexOfPilotName1: Int = SQLiteStatementUtil.d(statement, "pilotName")
    				val columnIndexOfPilotImage1: Int = SQLiteStatementUtil.d(statement, "pilotImage")
    				val columnIndexOfCreditBalance1: Int = SQLiteStatementUtil.d(statement, "creditBalance")
    				val columnIndexOfCoupons1: Int = SQLiteStatementUtil.d(statement, "coupons")
    				val columnIndexOfTeamId1: Int = SQLiteStatementUtil.d(statement, "teamId")
    				val columnIndexOfAumFeeExplanation1: Int = SQLiteStatementUtil.d(statement, "aumFeeExplanation")
    				val columnIndexOfLastUpdatedAt1: Int = SQLiteStatementUtil.d(statement, "lastUpdatedAt")
    				tmpList = ArrayList<PaywallChallengeEntity>()
                    loop@ while (true) {
                        val hasNext_0: Boolean = statement.step()
    					if (!hasNext_0) {
    						break@loop
    					}
                        // challengePassed uses the same rule as isApprove: a nonzero value means
                        // true.
                        val tmpChallengePassed_0: Boolean
    					val tmp_1: Int = statement.getLong(columnIndexOfChallengePassed1).toInt()
    					if (tmp_1 != 0) {
    						tmpChallengePassed_0 = true
    					} else {
    						tmpChallengePassed_0 = false
    					}
    					// missingProduct is deserialized to a ProductEntity only when the column
    					// is not NULL.
    					val tmpMissingProductJsonConverter: ProductEntity?
    					if (statement.isNull(columnIndexOfMissingProduct1)) {
    						tmpMissingProductJsonConverter = null
    					} else {
    						val tmpMissingProductJsonConverter_0 = paywallChallengeDaoImpl.objectConverter
    						val tmp_3: String = statement.d2(columnIndexOfMissingProduct1)
    						val tmp_4: ProductEntity? = tmpMissingProductJsonConverter_0.deserializeProduct(tmp_3)
    						tmpMissingProductJsonConverter = tmp_4
    					}
    					val tmpPilotName_0: String?
    					if (statement.isNull(columnIndexOfPilotName1)) {
    						tmpPilotName_0 = null
    					} else {
    						tmpPilotName_0 = statement.d2(columnIndexOfPilotName1)
    					}
    					val tmpPilotImage_0: String?
    					if (statement.isNull(columnIndexOfPilotImage1)) {
    						tmpPilotImage_0 = null
    					} else {
    						tmpPilotImage_0 = statement.d2(columnIndexOfPilotImage1)
    					}
    					// creditBalance is read as a Double, and a NULL column stays null rather
    					// than becoming 0.0.
    					val tmpCreditBalance_0: Double?
    					if (statement.isNull(columnIndexOfCreditBalance1)) {
    						tmpCreditBalance_0 = null
    					} else {
    						tmpCreditBalance_0 = statement.getDouble(columnIndexOfCreditBalance1)
    					}
    					val tmpCouponEntityConverter: ObjectListConverter = paywallChallengeDaoImpl.objectListConverter
    					val tmp_7: String = statement.d2(columnIndexOfCoupons1)
    					// The coupons column is parsed on every row, with no NULL handling before
    					// the parser.
    					val tmpCoupons: List<PaywallChallengeEntity.CouponEntity> = tmpCouponEntityConverter.parseCouponList(tmp_7)
    					val tmpTeamId_0: Int = statement.getLong(columnIndexOfTeamId1).toInt()
    					// aumFeeExplanation is either null, for a NULL column, or the list
    					// produced by parseAumSectionList from the same objectListConverter.
    					val tmpAumFeeExplanationConverter = if (statement.isNull(columnIndexOfAumFeeExplanation1)) {
    						null
    					} else {
    						val tmpAumFeeExplanationConverter_0: ObjectListConverter = paywallChallengeDaoImpl.objectListConverter
    						val tmp_9: String = statement.d2(columnIndexOfAumFeeExplanation1)
    						tmpAumFeeExplanationConverter_0.parseAumSectionList(tmp_9)
    					}
    					val tmpLastUpdatedAt_0: Long = statement.getLong(columnIndexOfLastUpdatedAt1)
    					// The positional order here must follow PaywallChallengeEntity's
    					// constructor.
    					tmpList.add(PaywallChallengeEntity(tmpChallengePassed_0, tmpMissingProductJsonConverter, tmpPilotName_0, tmpPilotImage_0, tmpCreditBalance_0, tmpCoupons, tmpTeamId_0, tmpAumFeeExplanationConverter, tmpLastUpdatedAt_0))
                    }
                } finally {
                    		statement.close()
                }
                // The result is an empty list when the table is empty.
                return tmpList
            }
            // Branch 12 merges two FinancialInfoStateWithDataEntity values using PortfolioDao's
            // static merge.
            12 -> {
                // target is passed as the first argument and p1 as the second. The merge itself
                // decides which values take precedence.
                return PortfolioDao.mergeFinancialInfo(target as FinancialInfoStateWithDataEntity, p1 as FinancialInfoStateWithDataEntity)
            }
            // Branch 13 reads at most one row of ReferralFriendsEntity.
            13 -> {
                val referralFriendsDaoImpl: ReferralFriendsDao_Impl = target as ReferralFriendsDao_Impl
                val connection: SQLiteConnection = p1 as SQLiteConnection
                // Because of LIMIT 1, step runs once instead of in a loop. When the table holds
                // several rows, which one is returned is up to SQLite, since there is no ORDER BY.
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM ReferralFriendsEntity limit 1")
                    var tmpResult: ReferralFriendsEntity? = null
                try {
                    // These four indexes cover every field the entity is built from.
                    val columnIndexOfId1: Int = SQLiteStatementUtil.d(statement, "id")
    				val columnIndexOfReferralEntities1: Int = SQLiteStatementUtil.d(statement, "referralEntities")
    				val columnIndexOfCreditBalance1: Int = SQLiteStatementUtil.d(statement, "creditBalance")
    				val columnIndexOfLastUpdatedAt1: Int = SQLiteStatementUtil.d(statement, "lastUpdatedAt")
    				val _tmp: ReferralFriendsEntity?
    				if (statement.step()) {
    					// Row fields are read only after step returns true, meaning a row is
    					// present.
    					val _tmpId: Int = statement.getLong(columnIndexOfId1).toInt()
    					val tmpReferralEntityConverter = referralFriendsDaoImpl.objectListConverter
    					val tmp_1: String = statement.d2(columnIndexOfReferralEntities1)
    					val tmpReferralEntities: List<ReferralFriendsEntity.ReferralEntity> = tmpReferralEntityConverter.parseReferralList(tmp_1)
    					// creditBalance is read without a null check here, unlike in the paywall
    					// branch.
    					val _tmpCreditBalance: Double = statement.getDouble(columnIndexOfCreditBalance1)
    					val _tmpLastUpdatedAt: Long = statement.getLong(columnIndexOfLastUpdatedAt1)
    					_tmp = ReferralFriendsEntity(_tmpId, tmpReferralEntities, _tmpCreditBalance, _tmpLastUpdatedAt)
    				} else {
    					// An empty table gives null, not an empty entity.
    					_tmp = null
    				}
    				tmpResult = _tmp
                } finally {
                    		statement.close()
                }
                // The result is either one entity or null.
                return tmpResult
            }
            // Branch 14 reads every row of SubscriptionEntity, setting properties on a fresh
            // instance for each row.
            14 -> {
                val subscriptionDaoImpl: SubscriptionDao_Impl = target as SubscriptionDao_Impl
                val connection: SQLiteConnection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM SubscriptionEntity")
                    var tmpList: MutableList<SubscriptionEntity>? = null
                try {
                    // There are eight columns. subscriptionCreatedAt is the only one passed
                    // through dateConverter.
                    val columnIndexOfOverDueAmount1: Int = SQLiteStatementUtil.d(statement, "overDueAmount")
    				val columnIndexOfProductEntities1: Int = SQLiteStatementUtil.d(statement, "productEntities")
    				val columnIndexOfCanCancelImmediately1: Int = SQLiteStatementUtil.d(statement, "canCancelImmediately")
    				val columnIndexOfSubscriptionId1: Int = SQLiteStatementUtil.d(statement, "subscriptionId")
    				val columnIndexOfRenewalText1: Int = SQLiteStatementUtil.d(statement, "renewalText")
    				val columnIndexOfLastUpdatedAt1: Int = SQLiteStatementUtil.d(statement, "lastUpdatedAt")
    				val columnIndexOfPaymentId1: Int = SQLiteStatementUtil.d(statement, "paymentId")
    				val columnIndexOfSubscriptionCreatedAt1: Int = SQLiteStatementUtil.d(statement, "subscriptionCreatedAt")
    				tmpList = ArrayList<SubscriptionEntity>()
                    loop@ while (true) {
                        val hasNext_0: Boolean = statement.step()
    					if (!hasNext_0) {
    						break@loop
    					}
                        // A new instance is created for each row, so list items never share state.
                        val _item: SubscriptionEntity = SubscriptionEntity()
    					// overDueAmount stays null for a NULL column instead of being read as 0.0.
    					var _tmpOverDueAmount: Double?
    					if (statement.isNull(columnIndexOfOverDueAmount1)) {
    						_tmpOverDueAmount = null
    					} else {
    						_tmpOverDueAmount = statement.getDouble(columnIndexOfOverDueAmount1)
    					}
    					_item.overDueAmount = _tmpOverDueAmount
    					// productEntities is parsed on every row without a null check.
    					val tmpProductEntitiesConverter = subscriptionDaoImpl.objectListConverter
    					val tmp_2: String = statement.d2(columnIndexOfProductEntities1)
    					val tmpProductEntities: List<ProductEntity> = tmpProductEntitiesConverter.parseProductList(tmp_2)
    					_item.productEntities = tmpProductEntities
    					// canCancelImmediately has three states: NULL gives null, 0 gives false,
    					// and any other value gives true.
    					val tmp_3: Int?
    					if (statement.isNull(columnIndexOfCanCancelImmediately1)) {
    						tmp_3 = null
    					} else {
    						tmp_3 = statement.getLong(columnIndexOfCanCancelImmediately1).toInt()
    					}
    					var tmpCanCancelImmediately: Boolean?
    					if (tmp_3 == null) {
    						tmpCanCancelImmediately = null
    					} else {
    						tmpCanCancelImmediately = tmp_3 != 0
    					}
    					_item.canCancelImmediately = tmpCanCancelImmediately
    					// subscriptionId is read without a null check and assigned as a non-null
    					// String.
    					val tmpSubscriptionId: String
    					tmpSubscriptionId = statement.d2(columnIndexOfSubscriptionId1)
    					_item.subscriptionId = tmpSubscriptionId
    					val tmpRenewalText: String?
    					if (statement.isNull(columnIndexOfRenewalText1)) {
    						tmpRenewalText = null
    					} else {
    						tmpRenewalText = statement.d2(columnIndexOfRenewalText1)
    					}
    					_item.renewalText = tmpRenewalText
    					// lastUpdatedAt is read as a plain Long, like in the other branches.
    					val tmpLastUpdatedAt: Long
    					tmpLastUpdatedAt = statement.getLong(columnIndexOfLastUpdatedAt1)
    					_item.lastUpdatedAt = tmpLastUpdatedAt
    					val tmpPaymentId: String?
    					if (statement.isNull(columnIndexOfPaymentId1)) {
    						tmpPaymentId = null
    					} else {
    						tmpPaymentId = statement.d2(columnIndexOfPaymentId1)
    					}
    					_item.paymentId = tmpPaymentId
    					// A nullable timestamp, possibly null, is handed to
    					// dateConverter.fromTimestamp, which builds the subscriptionCreatedAt
    					// value.
    					val tmp_7: Long?
    					if (statement.isNull(columnIndexOfSubscriptionCreatedAt1)) {
    						tmp_7 = null
    					} else {
    						tmp_7 = statement.getLong(columnIndexOfSubscriptionCreatedAt1)
    					}
    					val tmpSubscriptionCreatedAtConverter = subscriptionDaoImpl.dateConverter.fromTimestamp(tmp_7)
    					_item.subscriptionCreatedAt = tmpSubscriptionCreatedAtConverter
    					// The item is added only after every property has been set, so a converter
    					// that throws midway leaves no partial item in the list.
    					tmpList.add(_item)
                    }
                } finally {
                    		statement.close()
                }
                // The result is an empty list when the table has no rows.
                return tmpList
            }
            // Branch 15 reads every row of TradeHistoryEntity, which has eighteen columns.
            15 -> {
                val tradeHistoryDaoImpl: TradeHistoryDao_Impl = target as TradeHistoryDao_Impl
                val connection: SQLiteConnection = p1 as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM TradeHistoryEntity")
                    var tmpList: MutableList<TradeHistoryEntity>? = null
                try {
                    // The order of these indexes follows the constructor call at the end of the
                    // loop body.
                    val columnIndexOfTriggerHistoryKey1: Int = SQLiteStatementUtil.d(statement, "triggerHistoryKey")
    				val columnIndexOfAutoPilotSettingsKey1: Int = SQLiteStatementUtil.d(statement, "autoPilotSettingsKey")
    				val columnIndexOfType1: Int = SQLiteStatementUtil.d(statement, "type")
    				val columnIndexOfTransactionAmount1: Int = SQLiteStatementUtil.d(statement, "transactionAmount")
    				val columnIndexOfTradeCount1: Int = SQLiteStatementUtil.d(statement, "tradeCount")
    				val columnIndexOfCreatedAtOrder1: Int = SQLiteStatementUtil.d(statement, "createdAtOrder")
    				val columnIndexOfRejectedAt1: Int = SQLiteStatementUtil.d(statement, "rejectedAt")
    				val columnIndexOfApprovedAt1: Int = SQLiteStatementUtil.d(statement, "approvedAt")
    				val columnIndexOfTriggerApprovalStatus1: Int = SQLiteStatementUtil.d(statement, "triggerApprovalStatus")
    				val columnIndexOfTriggerStatus1: Int = SQLiteStatementUtil.d(statement, "triggerStatus")
    				val columnIndexOfTitle1: Int = SQLiteStatementUtil.d(statement, "title")
    				val columnIndexOfAllocationTemplateKey1: Int = SQLiteStatementUtil.d(statement, "allocationTemplateKey")
    				val columnIndexOfTriggerHistoryOrders1: Int = SQLiteStatementUtil.d(statement, "triggerHistoryOrders")
    				val columnIndexOfTradeHistoryDetails1: Int = SQLiteStatementUtil.d(statement, "tradeHistoryDetails")
    				val columnIndexOfLastUpdatedAt1: Int = SQLiteStatementUtil.d(statement, "lastUpdatedAt")
    				val columnIndexOfLastSuppressedAt1: Int = SQLiteStatementUtil.d(statement, "lastSuppressedAt")
    				val columnIndexOfLastSuppressionReason1: Int = SQLiteStatementUtil.d(statement, "lastSuppressionReason")
    				val columnIndexOfEquilibriumAchievedAt1: Int = SQLiteStatementUtil.d(statement, "equilibriumAchievedAt")
    				// Each row below becomes one TradeHistoryEntity added to this list.
    				tmpList = ArrayList<TradeHistoryEntity>()
                    loop@ while (true) {
                        val hasNext_0: Boolean = statement.step()
    					if (!hasNext_0) {
    						break@loop
    					}
                        // Both keys are required Ints narrowed from Long.
                        val tmpTriggerHistoryKey_0: Int = statement.getLong(columnIndexOfTriggerHistoryKey1).toInt()
    					val tmpAutoPilotSettingsKey_0: Int = statement.getLong(columnIndexOfAutoPilotSettingsKey1).toInt()
    					val tmpType_0: String?
    					if (statement.isNull(columnIndexOfType1)) {
    						tmpType_0 = null
    					} else {
    						tmpType_0 = statement.d2(columnIndexOfType1)
    					}
    					val tmpTransactionAmount_0: Double?
    					if (statement.isNull(columnIndexOfTransactionAmount1)) {
    						tmpTransactionAmount_0 = null
    					} else {
    						tmpTransactionAmount_0 = statement.getDouble(columnIndexOfTransactionAmount1)
    					}
    					// tradeCount and createdAtOrder are read without null checks. The
    					// rejection and approval timestamps that follow are nullable.
    					val tmpTradeCount_0: Int = statement.getLong(columnIndexOfTradeCount1).toInt()
    					val tmpCreatedAtOrder_0: Long = statement.getLong(columnIndexOfCreatedAtOrder1)
    					val tmpRejectedAt_0: Long?
    					if (statement.isNull(columnIndexOfRejectedAt1)) {
    						tmpRejectedAt_0 = null
    					} else {
    						tmpRejectedAt_0 = statement.getLong(columnIndexOfRejectedAt1)
    					}
    					val tmpApprovedAt_0: Long?
    					if (statement.isNull(columnIndexOfApprovedAt1)) {
    						tmpApprovedAt_0 = null
    					} else {
    						tmpApprovedAt_0 = statement.getLong(columnIndexOfApprovedAt1)
    					}
    					val tmpTriggerApprovalStatus_0: String?
    					if (statement.isNull(columnIndexOfTriggerApprovalStatus1)) {
    						tmpTriggerApprovalStatus_0 = null
    					} else {
    						tmpTriggerApprovalStatus_0 = statement.d2(columnIndexOfTriggerApprovalStatus1)
    					}
    					val tmpTriggerStatus_0: String?
    					if (statement.isNull(columnIndexOfTriggerStatus1)) {
    						tmpTriggerStatus_0 = null
    					} else {
    						tmpTriggerStatus_0 = statement.d2(columnIndexOfTriggerStatus1)
    					}
    					// title is required, and a NULL there is not turned into null here.
    					val tmpTitle_0: String
    					tmpTitle_0 = statement.d2(columnIndexOfTitle1)
    					// tmp_15 is the nullable Int read below, copied into
    					// tmpAllocationTemplateKey_0.
    					val tmpAllocationTemplateKey_0: Int?
    					val tmp_15: Int?
    					if (statement.isNull(columnIndexOfAllocationTemplateKey1)) {
    						tmp_15 = null
    					} else {
    						tmp_15 = statement.getLong(columnIndexOfAllocationTemplateKey1).toInt()
    					}
    					tmpAllocationTemplateKey_0 = tmp_15
    					// triggerHistoryOrders is parsed on every row. tradeHistoryDetails is
    					// deserialized only when it is not NULL.
    					val tmpTradeHistoryOrdersConverter = tradeHistoryDaoImpl.objectListConverter
    					val tmp_17: String = statement.d2(columnIndexOfTriggerHistoryOrders1)
    					val tmpTriggerHistoryOrders: List<TradeHistoryOrdersEntity> = tmpTradeHistoryOrdersConverter.parseTradeHistoryOrdersList(tmp_17)
    					val tmpTradeHistoryDetailsJsonConverter: TradeHistoryDetailsEntity?
    					if (statement.isNull(columnIndexOfTradeHistoryDetails1)) {
    						tmpTradeHistoryDetailsJsonConverter = null
    					} else {
    						val tmpTradeHistoryDetailsJsonConverter_0 = tradeHistoryDaoImpl.objectConverter
    						val tmp_19: String = statement.d2(columnIndexOfTradeHistoryDetails1)
    						val tmp_20: TradeHistoryDetailsEntity? = tmpTradeHistoryDetailsJsonConverter_0.deserializeTradeHistoryDetails(tmp_19)
    						tmpTradeHistoryDetailsJsonConverter = tmp_20
    					}
    					// Only lastUpdatedAt is required among the trailing timestamps.
    					// lastSuppressedAt and equilibriumAchievedAt keep NULL as null.
    					val tmpLastUpdatedAt_0: Long = statement.getLong(columnIndexOfLastUpdatedAt1)
    					val tmpLastSuppressedAt_0: Long?
    					if (statement.isNull(columnIndexOfLastSuppressedAt1)) {
    						tmpLastSuppressedAt_0 = null
    					} else {
    						tmpLastSuppressedAt_0 = statement.getLong(columnIndexOfLastSuppressedAt1)
    					}
    					val tmpLastSuppressionReason_0: String?
    					if (statement.isNull(columnIndexOfLastSuppressionReason1)) {
    						tmpLastSuppressionReason_0 = null
    					} else {
    						tmpLastSuppressionReason_0 = statement.d2(columnIndexOfLastSuppressionReason1)
    					}
    					val tmpEquilibriumAchievedAt_0: Long?
    					if (statement.isNull(columnIndexOfEquilibriumAchievedAt1)) {
    						tmpEquilibriumAchievedAt_0 = null
    					} else {
    						tmpEquilibriumAchievedAt_0 = statement.getLong(columnIndexOfEquilibriumAchievedAt1)
    					}
    					// This has eighteen positional arguments. Adding a column means updating
    					// the index list, the reads and this call together.
    					tmpList.add(TradeHistoryEntity(tmpTriggerHistoryKey_0, tmpAutoPilotSettingsKey_0, tmpType_0, tmpTransactionAmount_0, tmpTradeCount_0, tmpCreatedAtOrder_0, tmpRejectedAt_0, tmpApprovedAt_0, tmpTriggerApprovalStatus_0, tmpTriggerStatus_0, tmpTitle_0, tmpAllocationTemplateKey_0, tmpTriggerHistoryOrders, tmpTradeHistoryDetailsJsonConverter, tmpLastUpdatedAt_0, tmpLastSuppressedAt_0, tmpLastSuppressionReason_0, tmpEquilibriumAchievedAt_0))
                    }
                } finally {
                    		statement.close()
                }
                // The result is an empty list when the table is empty.
                return tmpList
            }
            // Branch 16 runs one pilot traded review through the repository's mapper.
            16 -> {
                // The mapper receives p1 as is, with no null check first.
                return (target as ApprovalSettingRepositoryImpl).pilotTradedReviewMapper.map(p1 as PilotTradedReviewQuery.PilotTradedReview)
            }
            // Branch 17 maps a whole list of FAQ items, whose elements may be null, in a single
            // mapper call.
            17 -> {
                // Null elements are left to the mapper to handle.
                return (target as FaqRepositoryImpl).faqMapper.map(p1 as List<PilotFaqQuery.PilotFaq?>)
            }
            // Branch 18 maps a KYC upsert result through the repository's mapper.
            18 -> {
                // The mapper's output is returned as is.
                return (target as RiaRepositoryImpl).kycUpsertMapper.map(p1 as KycUpsertMutation.KycUpsert)
            }
            // Branch 19 maps an allocation template fragment to AllocationHistory, or gives null.
            19 -> {
                val teamsRepositoryImpl: TeamsRepositoryImpl = target as TeamsRepositoryImpl
                // p1 may be null, and a null fragment skips the mapper entirely.
                val fragment: AllocationTemplateFragment? = p1 as AllocationTemplateFragment?
                val history: AllocationHistory? =
                    if (fragment != null) teamsRepositoryImpl.allocationHistoryMapper.map(fragment) else null
                // The result is null when the fragment was null; otherwise it is whatever the
                // mapper returns.
                return history
            }
            // Branch 20 applies the same null-skipping rule to the user fragment and userMapper.
            20 -> {
                val userRepositoryImpl: UserRepositoryImpl = target as UserRepositoryImpl
                // Only a non-null UserFragment reaches the mapper.
                val fragment: UserFragment? = p1 as UserFragment?
                return if (fragment != null) userRepositoryImpl.userMapper.map(fragment) else null
            }
            // Branch 21 collects image URLs for one portfolio using a static helper on the use
            // case.
            21 -> {
                // The use case instance is passed explicitly as the helper's first argument.
                return LoadDiscoverPortfoliosUseCase.collectImageUrls(target as LoadDiscoverPortfoliosUseCase, p1 as MainPortfolio)
            }
            // Branch 22 logs a received state and then hands it to the use case's channel.
            22 -> {
                // The log call happens before the send, so the log entry appears even if the send
                // does not succeed.
                val it: InstitutionRefreshUsingWebViewUseCase = target as InstitutionRefreshUsingWebViewUseCase
                val payload: StateJson = p1 as StateJson
                // The log line names only the payload's type.
                it.logRoute(
                    "runBrowserEngineFlow",
                    "State received: ${payload.type}"
                )
                // trySend returns immediately without suspending, so this branch can run from
                // non-suspending code. Its result is not read here.
                it.stateChannel.trySend(payload)
                // The branch returns Unit whether or not the send succeeded.
                return Unit
            }
            // Branch 23 draws a thin circle outline restricted to the area of the given path.
            23 -> {
                val clipShape: Path = target as Path
                val drawScope: DrawScope = p1 as DrawScope
                // The clip operation used with the path is fixed to ClipOp.b.
                val clipOp: ClipOp = ClipOp.b
                val drawContext: DrawContext = drawScope.drawContext
                // The size is captured before any change so it can be handed back in the finally
                // block.
                val previousSize: Size = drawContext.size
                // The canvas is saved before clipping, so the clip applies only to the drawing
                // inside this try block.
                drawContext.canvas.save()
                try {
                    // The clip is set on the transform before the circle is drawn, so only the
                    // parts of the stroke inside the clip shape appear.
                    drawContext.transform.clipPath(clipShape, clipOp)
                    // The colour is derived by Color.c from 0.2f and Color.g.
                    val strokeColor: Color = Color.c(0.2f, Color.g)
                    // The radius is 0.48 times Size.c of the draw size, and the circle is centred
                    // in the scope. For example, a value of 100 px gives a 48 px radius, drawn
                    // with a 2 px stroke.
                    drawScope.drawCircle(
                        color = strokeColor,
                        radius = 0.48f * Size.c(drawScope.size),
                        center = drawScope.center,
                        style = Stroke(width = 2.0f)
                    )
                } finally {
                    // g.x runs in finally with the draw context and the saved size, so it runs
                    // even if clipping or drawing throws.
                    g.x(drawContext, previousSize)
                }
                // Drawing is a side effect, so the branch returns Unit.
                return Unit
            }
            // Branch 24 keeps the screen on while a Compose DisposableEffect is active and undoes
            // it on dispose.
            24 -> {
                // A null activity makes window null, so both adding and clearing the flag are
                // skipped.
                val activityContext: Activity? = target as Activity?
                val disposableEffectScope: DisposableEffectScope = p1 as DisposableEffectScope
                // The window is captured once, so dispose clears the flag on the same window it
                // was set on.
                val window: Window? = activityContext?.window
                // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                window?.addFlags(128)
                // The onDispose result is returned to the effect, which runs the cleanup when the
                // effect leaves composition or restarts.
                return disposableEffectScope.onDispose {
                    // The flag cleared here is the same one added above.
                    window?.clearFlags(128)
                }
            }
            // Branch 25 tells whether a tab matches the currently selected tab by title.
            25 -> {
                // target may be null. The comparison then is tabItem.title == null, which is false
                // for any non-null title.
                val matchedTab: TopTabBarItem? = target as TopTabBarItem?
                val tabItem: TopTabBarItem = p1 as TopTabBarItem
                // Titles are compared with ==, so tabs are matched by content even when they are
                // different instances.
                return tabItem.title == matchedTab?.title
            }
            // Branch 26 draws the content first and then paints the brush over it.
            26 -> {
                val brush: Brush = target as Brush
                val contentDrawScope: ContentDrawScope = p1 as ContentDrawScope
                // The content must be drawn before the brush. Swapping the two calls would put the
                // brush layer underneath the content.
                contentDrawScope.drawContent()
                // The brush is painted with BlendMode.h. The trailing 62 is passed to the helper
                // together with these defaults.
                DrawScope.l1(
                    contentDrawScope,
                    brush,
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    BlendMode.h,
                    62
                )
                // The branch returns Unit after both draw calls.
                return Unit
            }
            // Branch 27 builds the discover portfolio view model from its route through the given
            // factory.
            27 -> {
                val route: DiscoverRoute = target as DiscoverRoute
                val factory: DiscoverPortfolioViewModel.Factory = p1 as DiscoverPortfolioViewModel.Factory
                // The factory's create result is returned without further setup.
                return factory.create(route)
            }
            // Branch 28 does the same for the OAuth institution connect route and its factory.
            28 -> {
                val route: OAuthNavRoute = target as OAuthNavRoute
                val factory: OAuthInstitutionConnectViewModel.Factory = p1 as OAuthInstitutionConnectViewModel.Factory
                // The route is passed straight to create.
                return factory.create(route)
            }
            else -> {
                // The else branch handles every kind not listed above and assumes a
                // CreateBrokerageRoute target and its factory. Any other pairing throws
                // ClassCastException here.
                val route: CreateBrokerageRoute = target as CreateBrokerageRoute
                val factory: CreateBrokerageViewModel.Factory = p1 as CreateBrokerageViewModel.Factory
                // The view model created by the factory is returned to the caller.
                return factory.create(route)
            }
        }
    }
}

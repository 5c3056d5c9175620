/*
 * Room DAO for three tables: portfolio financial info, per-portfolio state (load state and error),
 * and client-sent portfolio instructions. The plain queries and inserts are building blocks for
 * the default-bodied @Transaction methods. Those methods read rows, change the returned entity
 * objects in place with apply, and pass the same objects back to the insert or update calls, all
 * inside one transaction. The state and instruction reads are relation queries that load each row
 * together with its linked financial info.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateEntity
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioFinancialInfoClientEntity
import finance.iris.autopilot.data.local.entities.broker.PortfolioInstructionsWithDataEntity
import finance.iris.autopilot.domain.full.models.broker.PortfolioLoadState
import kotlinx.coroutines.flow.Flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Dao
interface PortfolioDao {

    @Query("select * from portfolio_financial_info_client")
    @Transaction
    suspend fun getInstructionsWithData(): List<PortfolioInstructionsWithDataEntity>

    @Insert
    suspend fun insertFinancialInfoClient(data: PortfolioFinancialInfoClientEntity)

    @Insert
    suspend fun insertFinancialInfoClients(data: List<PortfolioFinancialInfoClientEntity>)

    @Query("delete from portfolio_financial_info_client")
    suspend fun deleteAllInstructions()

    /**
     * Runs as one transaction, so readers never see the table emptied but not yet refilled. An
     * empty list leaves no instructions at all.
     */
    @Transaction
    suspend fun setFinancialInstructionsFromClient(data: List<PortfolioInstructionsWithDataEntity>) {
        // Clears the client table first, so the insert for each item in the loop that follows does
        // not meet a row left from an earlier sync.
        deleteAllInstructions()
        data.forEach {
            setFinancialInstructionFromClient(it)
        }
    }

    @Query("select * from portfolio_financial_info")
    suspend fun getAllFinancialInfo(): List<FinancialInfoEntity>

    @Query("select * from portfolio_financial_info where portfoliokey = :portfolioKey")
    suspend fun getFinancialInfo(portfolioKey: Int): FinancialInfoEntity?


    @Insert
    suspend fun insertFinancialInfo(data: FinancialInfoEntity)

    @Insert
    suspend fun insertFinancialInfoList(data: List<FinancialInfoEntity>)

    @Query("delete from portfolio_financial_info")

    suspend fun deleteAllFinancialInfo()

    @Update
    suspend fun updateFinancialInfo(data: FinancialInfoEntity)

    /**
     * Runs the same statement as deleteAllInstructions.
     */
    @Query("delete from portfolio_financial_info_client")
    suspend fun clearInstructions()

    @Query("select * from portfolio_financial_info_state where portfoliokey = :portfolioKey")
    suspend fun getFinancialInfoState(portfolioKey: Int): FinancialInfoStateEntity?

    @Insert
    suspend fun insertFinancialInfoState(data: FinancialInfoStateEntity)

    @Transaction
    @Query("SELECT * FROM portfolio_financial_info_state WHERE portfoliokey = :portfolioKey")
    suspend fun getFinancialInfoStateWithData(portfolioKey: Int): FinancialInfoStateWithDataEntity?

    @Transaction
    @Query("SELECT * FROM portfolio_financial_info_state")
    fun observeFinancialInfoStates(): Flow<List<FinancialInfoStateWithDataEntity>>

    /**
     * Reads keys from the financial info table, not the state table. A key with no state row is
     * skipped by the callers that look its state up.
     */
    @Query("SELECT portfoliokey FROM portfolio_financial_info WHERE brokername = :brokerName")
    suspend fun getPortfolioKeysByBroker(brokerName: String): List<Int>

    @Delete
    suspend fun deleteFinancialInfoState(data: FinancialInfoStateEntity)

    @Transaction
    @Query("SELECT * FROM portfolio_financial_info_state")
    suspend fun getAllStateWithData(): List<FinancialInfoStateWithDataEntity>?

    // Moves every last-update time back by seven days so all data counts as outdated.
    @Transaction
    suspend fun expireAllInstitutions() {
        // apply changes each stored entity in place, so map returns the same objects with earlier
        // timestamps.
        val expired = getAllFinancialInfo().orEmpty()
            .map { info ->
                info.apply {
                    // Seven days is 604,800,000 ms, so a lastUpdatedAt of 1,000,000,000 becomes
                    // 395,200,000.
                    lastUpdatedAt = lastUpdatedAt -
                            7.toDuration(DurationUnit.DAYS).inWholeMilliseconds
                }
            }
        insertFinancialInfoList(expired)
    }

    @Transaction
    suspend fun updateErrorStateInAllInstitutions(message: String?) {
        // Every state row gets the same error and is set back to Idle. Passing null clears all
        // errors.
        getStateWithDataList()
            .forEach { stateWithData ->
                val state = stateWithData.state
                state.error = message
                state.loadState = PortfolioLoadState.Idle.dbValue
                insertFinancialInfoState(state)
            }
    }

    // Keeps the load and error state of portfolios that already exist and deletes states of portfolios no longer present.
    @Transaction
    suspend fun setFinancialInfoState(data: List<FinancialInfoStateWithDataEntity>) {
        // A mutable copy of the current rows. Entries matched by the loop below are removed, so
        // only rows missing from data are left.
        val oldBrokers = getStateWithDataList().toMutableList()

        // Rows are matched by portfolioKey. Because null equals null, entries whose financialInfo
        // or key is null match each other.
        data.forEach { newData ->
            val oldData = oldBrokers.firstOrNull { old ->
                old.financialInfo?.portfolioKey == newData.financialInfo?.portfolioKey
            }
            // Fresh data does not carry over the runtime status, so the stored load state and
            // error are copied onto it.
            oldData?.let { old ->
                newData.state.apply {
                    this.loadState = old.state.loadState
                    this.error = old.state.error
                }
            }

            // Removes the matched row from the old list, so it is not deleted afterwards.
            oldBrokers.removeIf { c -> c.financialInfo?.portfolioKey == newData.financialInfo?.portfolioKey }
            newData.financialInfo?.let {
                insertFinancialInfo(it)
            }
            // The state is written even when newData has no financial info.
            insertFinancialInfoState(newData.state)
        }

        // Whatever is left had no counterpart in data and is dropped.
        oldBrokers.forEach { old ->
            deleteFinancialInfoState(old.state)
        }
    }

    @Transaction
    @Query("select * from portfolio_financial_info_client")
    fun getInstructions(): List<PortfolioInstructionsWithDataEntity>

    @Transaction
    @Query("SELECT * FROM portfolio_financial_info_state")
    fun observeStatesWithData(): Flow<List<FinancialInfoStateWithDataEntity>>

    @Transaction
    @Query("SELECT * FROM portfolio_financial_info_state")
    suspend fun getStateWithDataList(): List<FinancialInfoStateWithDataEntity>

    @Transaction
    suspend fun updateErrorStateByBrokerName(
        error: Boolean,
        brokerName: String,
        errorMessage: String? = null,
    ) {
        // With error true and no message, the stored error becomes the text "true". With error
        // false, any error is cleared.
        val finalError =
            if (error) errorMessage ?: error.toString()
            else null

        val portfolioKeys = getPortfolioKeysByBroker(brokerName)

        // Keys with no state row are skipped, because the first let yields null.
        portfolioKeys.forEach { key ->
            getFinancialInfoStateWithData(key)?.let { data ->
                data.state.apply {
                    this.error = finalError
                    this.loadState = PortfolioLoadState.Idle.dbValue
                }
            }?.let { insertFinancialInfoState(it) }
        }
    }


    suspend fun setLoadingAllStateInPortfolios(loadState: PortfolioLoadState) {
        getAllStateWithData()
            .orEmpty()
            .forEach { data ->
                data.state.apply {
                    this.loadState = loadState.dbValue
                    this.error = null
                }
                insertFinancialInfoState(data.state)
            }
    }

    @Transaction
    suspend fun updateStatusByFinancialInfo(
        institutions: FinancialInfoEntity,
        loadState: PortfolioLoadState?,
        error: String?,
    ) {
        // When no state row exists, the method takes the branch below and the loadState and error
        // arguments are ignored.
        val stateWithData =
            getFinancialInfoStateWithData(institutions.portfolioKey.orEmpty())
        if (stateWithData == null) {
            insertFinancialInfo(institutions)
            // Adds a new Idle state with no error only if none exists. It takes its broker name
            // and timestamp from the financial info.
            if (getFinancialInfoState(institutions.portfolioKey.orEmpty()) == null) {
                insertFinancialInfoState(
                    FinancialInfoStateEntity(
                        institutions.portfolioKey.orEmpty(),
                        institutions.brokerName,
                        PortfolioLoadState.Idle.dbValue,
                        null,
                        institutions.lastUpdatedAt
                    )
                )
            }
            return
        }

        // loadState is checked first. If both arguments are given, only loadState is applied and
        // the error is cleared. If both are null, the state is written back unchanged.
        val updatedEntity = stateWithData.state.apply {
            when {
                loadState != null -> {
                    this.loadState = loadState.dbValue
                    this.error = null
                }

                error != null -> {
                    this.error = error
                    this.loadState = PortfolioLoadState.Idle.dbValue
                }
            }
        }

        // The financial info is written in both branches, so the newest info always goes along
        // with the status change.
        insertFinancialInfo(institutions)
        insertFinancialInfoState(updatedEntity)
    }

    @Transaction
    suspend fun setLoadingFinancialInfoState(
        portfoliosKey: Int,
        loadState: PortfolioLoadState,
    ) {
        // Does nothing when the portfolio has no state row.
        getFinancialInfoStateWithData(portfoliosKey)?.let { withData ->
            withData.state.apply {
                this.loadState = loadState.dbValue
                this.error = null
            }.let { updateState ->
                insertFinancialInfoState(updateState)
            }
        }
    }

    @Transaction
    suspend fun setFinancialInstructionFromClient(data: PortfolioInstructionsWithDataEntity) {
        val instruction = data.portfolio
        insertFinancialInfoClient(instruction)

        // If the portfolio already exists, the stored buying power, autopilot buying power and
        // update time replace the incoming values, so a client sync cannot overwrite them. Only
        // the other fields change.
        getFinancialInfo(data.financialInfo.portfolioKey.orEmpty())?.let {
            data.financialInfo.apply {
                buyingPower = it.buyingPower
                autoPilotBuyingPower = it.autoPilotBuyingPower
                lastUpdatedAt = it.lastUpdatedAt
            }.let { financialInfo ->
                updateFinancialInfo(financialInfo)
            }
        } ?: insertFinancialInfo(data.financialInfo)
    }

    @Transaction
    suspend fun setLoadingStateInInstitutionsByBroker(
        broker: List<String>?,
        loadState: PortfolioLoadState,
    ) {
        // A null broker list selects every portfolio. An empty list selects none.
        getAllFinancialInfo()
            .filter { broker == null || it.brokerName.orEmpty() in broker }
            .mapNotNull { it.portfolioKey }
            .forEach { portfolioKey ->
                getFinancialInfoStateWithData(portfolioKey)?.let { withData ->
                    withData.state.apply {
                        this.loadState = loadState.dbValue
                        this.error = null
                    }.let {
                        insertFinancialInfoState(it)
                    }
                }
            }
    }

    @Transaction
    suspend fun setFinancialInfoStateWithData(data: FinancialInfoStateWithDataEntity) {
        // The state is stored first, then the financial info, if present.
        val state =  data.state
        insertFinancialInfoState(state)
        data.financialInfo?.let { info ->
            insertFinancialInfo(info)
        }
    }

    @Transaction
    @Query("select * from portfolio_financial_info_client where portfoliokey = :portfoliosKey")
    suspend fun getInstructionsWithDataByKey(portfoliosKey: Int): PortfolioInstructionsWithDataEntity?
}

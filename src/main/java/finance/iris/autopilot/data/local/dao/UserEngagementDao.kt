package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.utils.ListWarningEntity
import finance.iris.autopilot.data.local.entities.utils.PromptEntity
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow

@Dao
interface UserEngagementDao {
    /**
     * A missing key changes nothing in either branch. Otherwise the row is deleted, or marked
     * viewed now with showImmediately cleared.
     */
    @Transaction
    suspend fun dismissPrompt(
        key: String,
        removePrompt: Boolean
    ) {
        if (removePrompt) {
            deletePromptByKey(key)
        } else {
            getPromptByKey(key)?.let {
                it.viewed = Clock.System.now().toEpochMilliseconds()
                it.showImmediately = false
                // insertPrompts replaces on conflict, so this rewrites the whole row under the
                // same key.
                insertPrompts(listOf(it))
            }
        }
    }

    @Query("DELETE FROM PromptEntity WHERE `key` = :key")
    suspend fun deletePromptByKey(key: String)

    /**
     * New keys are inserted as given. Existing keys keep their stored type and value. Only viewed,
     * lastUpdatedAt and showImmediately are reset, and only after the wait has passed.
     */
    @Transaction
    suspend fun setPrompts(promptEntities: List<PromptEntity>) {
        val currentPrompts = getAllPrompts()

        for (newPrompt in promptEntities) {
            val existingPrompt = currentPrompts.find { it.key == newPrompt.key }

            if (existingPrompt != null) {
                val viewedTimestamp = existingPrompt.viewed

                // Si nunca fue marcado como visto, se deja como está.
                if (viewedTimestamp != null) {
                    // Example: viewed 90,000 ms ago with removeViewedAfter 60,000 gives an update.
                    val timeElapsed = Clock.System.now().toEpochMilliseconds() - viewedTimestamp

                    val shouldUpdate = when {
                        // Cualquier prompt se puede actualizar cuando se cumple el tiempo configurado.
                        timeElapsed > existingPrompt.removeViewedAfter -> true

                        // Prompts marcados para mostrarse de inmediato:
                        // se pueden actualizar después de 1 minuto de visto.
                        existingPrompt.showImmediately -> {
                            timeElapsed > 1.minutes.inWholeMilliseconds
                        }

                        else -> false
                    }

                    if (shouldUpdate) {
                        // Clearing viewed makes the prompt a candidate again in
                        // getMostPriorityPrompt.
                        existingPrompt.viewed = null
                        existingPrompt.lastUpdatedAt = Clock.System.now().toEpochMilliseconds()
                        existingPrompt.showImmediately = newPrompt.showImmediately

                        updatePrompt(existingPrompt)
                    }
                    // Si no cumple el tiempo requerido, se ignora y no se actualiza.
                }
            } else {
                // Si el prompt no existe en **currentPrompts**, se agrega por primera vez.
                insertPrompts(listOf(newPrompt))
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrompts(promptEntities: List<PromptEntity>)

    @Query("SELECT * FROM PromptEntity WHERE `key` = :key")
    suspend fun getPromptByKey(key: String): PromptEntity?

    @Update
    suspend fun updatePrompt(prompt: PromptEntity)

    @Query("SELECT * FROM PromptEntity")
    fun getAllPrompts(): List<PromptEntity>

    /**
     * Unviewed showImmediately prompts come first, and the oldest lastUpdatedAt wins. After that,
     * any unviewed prompt qualifies, but only if nothing was ever viewed or the latest view is
     * within ten minutes.
     */
    @Transaction
    suspend fun getMostPriorityPrompt(): PromptEntity? {
        val allPrompts = getAllPrompts()
        // Example: now at 1,000,000 ms gives a cutoff of 400,000 ms.
        val tenMinutesAgo = (kotlin.time.Clock.System.now() - 10.minutes)
            .toEpochMilliseconds()

        // Prioridad 1: showImmediately = true y NO FUE VISTO, elegir el más antiguo
        allPrompts.filter { it.showImmediately && it.viewed == null }
            .minByOrNull { it.lastUpdatedAt }
            ?.let { return it }

        // Obtener el prompt más reciente que ya fue visto
        val mostRecentViewed = allPrompts
            .filter { it.viewed != null } // Aunque tenga `removeViewedAfter` en `0`
            .maxByOrNull { it.viewed.orEmpty() }

        // Si el último visto fue hace 10 minutos o menos
        val hasRecentlyViewedPrompt = mostRecentViewed?.viewed?.let { it >= tenMinutesAgo }
            ?: false

        // Obtener prompts NO vistos
        val unviewedPrompts = allPrompts.filter { it.viewed == null }

        // Si ninguno fue visto o el último se vio hace 10 minutos o menos, elegir entre los NO vistos;
        // si el último se vio hace más de 10 minutos, no se muestra ninguno
        return if (mostRecentViewed == null || hasRecentlyViewedPrompt) {
            unviewedPrompts.minByOrNull { it.lastUpdatedAt } // Elegir el más antiguo entre los no vistos
        } else {
            // If the last view is older than ten minutes, nothing is shown, even with unviewed
            // prompts waiting.
            null
        }
    }

    @Insert
    suspend fun insertListWarning(data: ListWarningEntity)

    @Query("SELECT * FROM list_warning LIMIT 1")
    suspend fun getListWarning(): ListWarningEntity?

    @Query("SELECT * FROM list_warning LIMIT 1")
    fun observeListWarning(): Flow<ListWarningEntity?>

    @Query("DELETE FROM list_warning")
    suspend fun clearListWarning()

    @Query("DELETE FROM PromptEntity")
    suspend fun clearPrompts()
}

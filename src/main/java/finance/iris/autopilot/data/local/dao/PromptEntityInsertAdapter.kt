package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.utils.PromptEntity
import javax.annotation.processing.Generated

/**
 * @suppress
 */
@Suppress("ClassName", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
@Generated(value = ["androidx.room.RoomProcessor"])
internal class PromptEntityInsertAdapter() : EntityInsertAdapter<PromptEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `PromptEntity` (`key`,`lastUpdatedAt`,`viewed`,`removeViewedAfter`,`showImmediately`,`typePrompt`,`valuePrompt`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PromptEntity) {
    statement.bindText(1, entity.key)
    statement.bindLong(2, entity.lastUpdatedAt)
    val _tmpViewed: Long? = entity.viewed
    if (_tmpViewed == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpViewed)
    }
    statement.bindLong(4, entity.removeViewedAfter)
    val _tmp: Int = if (entity.showImmediately) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindText(6, entity.typePrompt)
    statement.bindText(7, entity.valuePrompt)
  }
}

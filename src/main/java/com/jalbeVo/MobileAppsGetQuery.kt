/*
 * Defines a GraphQL query operation with no variables for the Apollo Kotlin runtime. It supplies
 * the query text, name, fixed identifier and root selections, plus the generated adapter that
 * reads the reply into the nested Data, MobileAppsGet and MobileApp classes. Because the query
 * holds no state, every instance equals every other, while the result classes compare field by
 * field.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.MobileAppsGetQuery_ResponseAdapter
import com.jalbeVo.selections.MobileAppsGetQuerySelections

import kotlin.time.Instant

class MobileAppsGetQuery : Query<MobileAppsGetQuery.Data> {
  override fun id(): String = "8178bef7d44afad8194b5692a3bfd992e94252883314eda566792b03fc2b6dc0"

  override fun name(): String = "mobileAppsGet"

  /**
   * The selected fields mobileAppKey, name and createdAt match the MobileApp properties one to
   * one.
   */
  override fun document(): String = "query mobileAppsGet { mobileAppsGet { mobileApps { mobileAppKey name createdAt } } }"

  override fun adapter(): Adapter<Data> = MobileAppsGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbeVo.type.Query.type)
    .selections(MobileAppsGetQuerySelections.mobileAppsGetSelections)
    .build()

  /**
   * Nothing is written because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Any two instances are equal, since the class has no fields; comparing javaClass rejects null
   * and any other type.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == MobileAppsGetQuery::class.java

  /**
   * The hash comes from the KClass, which is constant for the class, so it agrees with equals for
   * all instances.
   */
  override fun hashCode(): Int = MobileAppsGetQuery::class.hashCode()

  companion object

  class Data(
    val mobileAppsGet: MobileAppsGet?
  ) : Query.Data {
    override fun toString(): String = "Data(mobileAppsGet=$mobileAppsGet)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return mobileAppsGet == other.mobileAppsGet
    }

    /**
     * A null mobileAppsGet hashes to 0 through Kotlin's hashCode on a nullable receiver.
     */
    override fun hashCode(): Int = mobileAppsGet.hashCode()

  }

  /**
   * mobileApps can be null or can hold null entries, so code that reads it has to handle both
   * cases.
   */
  class MobileAppsGet(
    val mobileApps: List<MobileApp?>?
  ) {
    override fun toString(): String = "MobileAppsGet(mobileApps=$mobileApps)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MobileAppsGet) return false
      return mobileApps == other.mobileApps
    }

    override fun hashCode(): Int = mobileApps.hashCode()

  }

  /**
   * createdAt is a kotlin.time.Instant, so equality and hashing for that field follow that type's
   * own value comparison.
   */
  class MobileApp(
    val mobileAppKey: Int,
    val name: String,
    val createdAt: Instant
  ) {
    override fun toString(): String = "MobileApp(mobileAppKey=$mobileAppKey, name=$name, createdAt=$createdAt)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MobileApp) return false
      if (mobileAppKey != other.mobileAppKey) return false
      if (name != other.name) return false
      if (createdAt != other.createdAt) return false
      return true
    }

    override fun hashCode(): Int {
      var result = mobileAppKey.hashCode()
      result = 31 * result + (name.hashCode())
      result = 31 * result + (createdAt.hashCode())
      return result
    }
  }
}

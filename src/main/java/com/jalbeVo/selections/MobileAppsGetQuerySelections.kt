/*
 * Describes the mobileAppsGet query's response shape as Apollo compiled selections, nested in
 * three levels: the app scalars, the mobileApps list holding them, and the mobileAppsGet root
 * field holding that list.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.MobileApp
import com.jalbeVo.type.MobileAppsGetResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object MobileAppsGetQuerySelections {
  /**
   * Leaf selections for one app; all three are non-null and have no sub-selections.
   */
  public val mobileAppFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileAppKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    ).build()
  )

  /**
   * Declared after mobileAppFields because object properties initialize in declaration order. The
   * list type has no notNull(), so the mobileApps field may be null. The field builder is passed
   * unbuilt, together with its child list, to the helper.
   */
  public val mobileAppsSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(
      name = "mobileApps",
      type = MobileApp.type.list()
    ), mobileAppFields)

  /**
   * Root field with a nullable response type; it must stay below mobileAppsSelections for the same
   * initialization-order reason.
   */
  public val mobileAppsGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(
      name = "mobileAppsGet",
      type = MobileAppsGetResponse.type
    ), mobileAppsSelections)
}

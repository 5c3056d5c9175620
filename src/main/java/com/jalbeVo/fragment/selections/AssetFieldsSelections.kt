/*
 * Lists the five flat fields selected for an asset, all nullable.
 * AllocationTemplateFragmentSelections reuses this list for its nested asset object.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

/**
 * Compiled selections of the fragment's fields.
 */
internal object AssetFieldsSelections {
  /**
   * None of these fields calls notNull, so each may come back null.
   */
  internal val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
       name = "symbol", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "name", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "assetKey", 
      type = GraphQLInt.intScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "pictureUrl", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "description", 
      type = GraphQLString.stringScalar
        
    )
    .
    build())
}

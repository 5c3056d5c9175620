/*
 * Describes the twelve flat fields the fragment selects, with no nested objects. Each field is
 * typed as a string or integer scalar. Only one field is non-null.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

/**
 * Compiled selections of the fragment's fields.
 */
internal object AutoPilotMasterPortfolioFragmentSelections {
  /**
   * autoPilotMasterPortfolioKey is the only field wrapped in notNull. Every other field here,
   * tradeDelayTime and priority included, may be null. tradeDelayTime is typed as a string scalar,
   * not an integer.
   */
  internal val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
       name = "teamKey", 
      type = GraphQLInt.intScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "title", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "autoPilotMasterPortfolioKey", 
      type = GraphQLInt.intScalar.notNull()
        
    )
     .   build(),
  CompiledField.Builder(
       name = "profileImageUrl", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "cardImageUrl", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "sourceDescription", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "tradeDelayTime", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "profileImageLargeUrl", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "description", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "subtitle", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "deeplinkUrl", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "priority", 
      type = GraphQLInt.intScalar
        
    )
    .
    build())
}

/*
 * Describes the fields an allocation template fragment selects, including two nested objects. The
 * private lists describe the inner objects and are attached to their parent fields through
 * selections(...). The __root list ties them together. Kotlin runs an object's property
 * initializers from top to bottom, so each nested list must stay declared above the list that uses
 * it, or it would still be null when passed in.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Allocation
import com.jalbeVo.type.Asset
import com.jalbeVo.type.Content
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

/**
 * Compiled selections of the fragment's fields and of its nested objects.
 */
internal object AllocationTemplateFragmentSelections {
  /**
   * Requests __typename as a non-null string so a response can tell the object's type, then
   * applies the shared asset field selections only when that type is Asset.
   */
  private val asset: List<CompiledSelection> = listOf(CompiledField.Builder(
     name = "__typename", 
    type = GraphQLString.stringScalar.notNull()
  ).build(),
  CompiledFragment.Builder(
     typeCondition = "Asset", 
    possibleTypes = listOf("Asset")
  ).selections(AssetFieldsSelections.__root).build())

  /**
   * The two keys and percentage are non-null, while the asset object and the description, previous
   * percentage and change fields may be null.
   */
  private val allocations: List<CompiledSelection> = listOf(CompiledField.Builder(
       name = "allocationKey", 
      type = GraphQLInt.intScalar.notNull()
        
    )
     .   build(),
  CompiledField.Builder(
       name = "allocationTemplateKey", 
      type = GraphQLInt.intScalar.notNull()
        
    )
     .   build(),
  CompiledField.Builder(
       name = "percentage", 
      type = GraphQLFloat.floatScalar.notNull()
        
    )
     .   build(),
  CompiledField.Builder(
       name = "asset", 
      type = Asset.objectType
        
    )
    . selections(asset)  .  build(),
  CompiledField.Builder(
       name = "description", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "previousPercentage", 
      type = GraphQLFloat.floatScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "percentageChange", 
      type = GraphQLFloat.floatScalar
        
    )
    .
    build())

  /**
   * Same pattern as asset: a non-null __typename, then the content fragment's selections applied
   * only for the Content type.
   */
  private val content: List<CompiledSelection> = listOf(CompiledField.Builder(
     name = "__typename", 
    type = GraphQLString.stringScalar.notNull()
  ).build(),
  CompiledFragment.Builder(
     typeCondition = "Content", 
    possibleTypes = listOf("Content")
  ).selections(ContentFragmentSelections.contentSelections).build())

  /**
   * allocationTemplateKey and portfolioKey are the only non-null top-level fields. allocations is
   * a list that may itself be null, and each of its elements is read with the allocations
   * selections above.
   */
  internal val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
       name = "allocationTemplateKey", 
      type = GraphQLInt.intScalar.notNull()
        
    )
     .   build(),
  CompiledField.Builder(
       name = "portfolioKey", 
      type = GraphQLInt.intScalar.notNull()
        
    )
     .   build(),
  CompiledField.Builder(
       name = "createdAt", 
      type = Date.type
        
    )
     .   build(),
  CompiledField.Builder(
       name = "updatedAt", 
      type = Date.type
        
    )
     .   build(),
  CompiledField.Builder(
       name = "description", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "allocations", 
      type = Allocation.objectType.list()
        
    )
    . selections(allocations)  .  build(),
  CompiledField.Builder(
       name = "content", 
      type = Content.type
        
    )
    . selections(content)  .
    build())
}

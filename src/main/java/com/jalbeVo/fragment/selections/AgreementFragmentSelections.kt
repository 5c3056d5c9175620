/*
 * Describes the fields a query asks for in this fragment: seven flat fields, each typed by the
 * scalar or schema type it holds and none marked non-null. The list has no nested selections.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.AGREEMENT_NAME_TYPE
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

/**
 * Compiled selections of the fragment's fields.
 */
internal object AgreementFragmentSelections {
  /**
   * Order here follows the fragment's field order, and since no field calls notNull, a null value
   * is allowed for every one of them.
   */
  internal val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
       name = "agreementKey", 
      type = GraphQLInt.intScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "name", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "agreementNameType", 
      type = AGREEMENT_NAME_TYPE.type
        
    )
     .   build(),
  CompiledField.Builder(
       name = "description", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "url", 
      type = GraphQLString.stringScalar
        
    )
     .   build(),
  CompiledField.Builder(
       name = "createdAt", 
      type = Date.type
        
    )
     .   build(),
  CompiledField.Builder(
       name = "isSigned", 
      type = GraphQLBoolean.booleanScalar
        
    )
    .
    build())
}

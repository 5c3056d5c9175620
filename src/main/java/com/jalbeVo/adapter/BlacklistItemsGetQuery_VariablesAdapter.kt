/*
 * Declares an empty adapter object for the blacklist query's variables.
 */
package com.jalbeVo.adapter

public object BlacklistItemsGetQuery_VariablesAdapter

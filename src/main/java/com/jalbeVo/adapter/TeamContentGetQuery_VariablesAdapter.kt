package com.jalbeVo.adapter

/**
 * Declares no members, so nothing is read or written here.
 */
object TeamContentGetQuery_VariablesAdapter

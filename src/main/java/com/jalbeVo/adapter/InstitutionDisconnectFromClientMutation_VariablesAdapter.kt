/*
 * Declares a memberless object, giving this mutation no variable-writing logic.
 */
package com.jalbeVo.adapter

object InstitutionDisconnectFromClientMutation_VariablesAdapter

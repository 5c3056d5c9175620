/*
 * Declares an empty variables adapter object for the institution-connect mutation.
 */
package com.jalbeVo.adapter

public object InstitutionConnectFromClientMutation_VariablesAdapter

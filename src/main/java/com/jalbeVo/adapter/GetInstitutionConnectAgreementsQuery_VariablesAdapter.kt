/*
 * Declares an empty adapter object, with no members, for this query's variables.
 */
package com.jalbeVo.adapter

object GetInstitutionConnectAgreementsQuery_VariablesAdapter

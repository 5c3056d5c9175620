/*
 * Declares an empty adapter object that serializes no variables.
 */
package com.jalbeVo.adapter

public object GetUserPortfoliosFinancialInfoQuery_VariablesAdapter {
}

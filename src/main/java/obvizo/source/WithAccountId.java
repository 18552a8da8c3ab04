/*
 * Lets any type that carries an account id expose it through one getter.
 */
package obvizo.source;

import n_planning_tool_dtos.AccountDTOs;

public interface WithAccountId {
    AccountDTOs.AccountId getAccountId();
}

/*
 * Wraps account and factory ids in distinct non-null types, each written to JSON as its bare
 * string.
 */
package n_planning_tool_dtos;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.NonNull;
import lombok.Value;

public interface AccountDTOs {
    @Value
    class AccountId {
        @JsonValue
        @NonNull String id;
    }

    @Value
    class FactoryId {
        @JsonValue
        @NonNull String id;
    }
}

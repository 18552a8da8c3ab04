/*
 * Two distinct non-null id wrappers keep OPL ids and user OPL ids apart; each writes as its bare
 * string.
 */
package obvizo.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.NonNull;
import lombok.Value;

public interface OPLIdDefinitions {
    @Value
    class OPLId {
        @JsonValue
        @NonNull String id;
    }

    @Value
    class UserOPLId {
        @JsonValue
        @NonNull String id;
    }
}

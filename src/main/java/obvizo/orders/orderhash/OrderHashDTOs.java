/*
 * Wraps two kinds of hash in distinct non-null types, each written to JSON as the bare hash
 * string.
 */
package obvizo.orders.orderhash;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.NonNull;
import lombok.Value;

public interface OrderHashDTOs {
    @Value
    class OrderColorLevelHash {
        @JsonValue
        @NonNull String hash;
    }

    @Value
    class OrderItemBctxHash {
        @JsonValue
        @NonNull String hash;
    }
}

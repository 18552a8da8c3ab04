/*
 * A plain order item id writes as its bare string; the versioned id pairs it with an int version
 * and is built and read through a Lombok builder.
 */
package obvizo.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface OrderItemIdDefinitions {
    @Value
    class BaseOrderItemId {
        @JsonValue
        @NonNull String id;
    }

    @Value
    @Builder
    @Jacksonized
    class VersionedOrderItemId {
        @NonNull BaseOrderItemId orderItemId;
        int version;
    }
}

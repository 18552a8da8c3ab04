/*
 * Wraps an OTL id in a non-null type that writes as its bare string.
 */
package obvizo.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.NonNull;
import lombok.Value;

public interface OTLIdDefinitions {
    @Value
    class OTLId {
        @JsonValue
        @NonNull String id;
    }
}

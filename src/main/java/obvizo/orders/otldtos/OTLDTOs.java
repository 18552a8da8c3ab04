/*
 * Holds a required OTL id in an object, so its JSON is an object with an otlId field rather than a
 * bare string.
 */
package obvizo.orders.otldtos;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import obvizo.orders.iddefinitions.OTLIdDefinitions;

public interface OTLDTOs {
    @Value
    @Builder
    @Jacksonized
    class OTLIdDTO {
        @NonNull OTLIdDefinitions.OTLId otlId;
    }
}

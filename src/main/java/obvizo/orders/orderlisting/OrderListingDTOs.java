/*
 * Describes one listing field by a required key and display name, immutable and read through its
 * builder.
 */
package obvizo.orders.orderlisting;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface OrderListingDTOs {
    @Value
    @Builder
    @Jacksonized
    class FieldInfoDTO {
        @NonNull String key;
        @NonNull String displayName;
    }
}

/*
 * Tests filter lookup by key regardless of case, the display names of filters, and the JSON of a
 * filter DTO: read by its key string, written back the same, and refused without values.
 */
package utils.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import utils.filters.OrderListingFilterDTOs.OrderListingFilter;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterDTO;

class OrderListingFilterDTOsTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void looksUpFiltersAndNamesThem() {
        // Lookup uses the key without the _FILTER suffix in any case: BUYER and tna_status match,
        // size matches nothing.
        assertEquals(Optional.of(OrderListingFilter.BUYER_FILTER), OrderListingFilter.fromString("BUYER"));
        assertEquals(Optional.of(OrderListingFilter.TNA_STATUS_FILTER), OrderListingFilter.fromString("tna_status"));
        assertEquals(Optional.empty(), OrderListingFilter.fromString("size"));
        assertEquals("Order Status", OrderListingFilter.ORDER_STATUS_FILTER.displayName());
        assertEquals("TNA Status", OrderListingFilter.TNA_STATUS_FILTER.displayName());
        // TYPE_OF_ORDER_FILTER is expected to give its lower-case key as display name, while the
        // two above give spaced title words.
        assertEquals("type_of_order", OrderListingFilter.TYPE_OF_ORDER_FILTER.displayName());
    }

    @Test
    void filterIsReadAndWrittenWithItsKeys() throws Exception {
        String json = "{\"key\":\"order_status\",\"displayName\":\"Order Status\",\"values\":[\"OPEN\",\"CLOSED\"]}";
        // Read as the concrete DTO but used through the generic FilterDTO view.
        FilterDTOs.FilterDTO<OrderListingFilter> filter = mapper.readValue(json, OrderListingFilterDTO.class);

        // The key string order_status maps to ORDER_STATUS_FILTER.
        assertEquals(OrderListingFilter.ORDER_STATUS_FILTER, filter.getKey());
        assertEquals(List.of("OPEN", "CLOSED"), filter.getValues());
        // Comparing trees ignores field order but needs the same names and values, so the key is
        // written back as order_status.
        assertEquals(mapper.readTree(json), mapper.valueToTree(filter));
    }

    @Test
    void filterWithoutValuesIsRefused() {
        // JSON with key and display name but no values must fail, so values is required.
        assertThrows(JsonMappingException.class,
                () -> mapper.readValue("{\"key\":\"buyer\",\"displayName\":\"Buyer\"}", OrderListingFilterDTO.class));
    }
}

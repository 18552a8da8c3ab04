/*
 * Checks that a factory allocation update round trips with updatedAt as epoch millis, and that
 * reading fails once updatedAt is missing.
 */
package obvizo.orders.orderitemallocationupdates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.iddefinitions.OrderItemIdDefinitions;
import obvizo.orders.orderitemallocationupdates.OrderItemToFactoryAllocationUpdateDTOs.OrderItemToFactoryAllocationUpdateDTO;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;

class OrderItemToFactoryAllocationUpdateDTOsTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void updateRoundTripWithEpochUpdatedAt() throws Exception {
        OrderItemToFactoryAllocationUpdateDTO update = OrderItemToFactoryAllocationUpdateDTO.builder()
                .accountId(new AccountDTOs.AccountId("account-1"))
                .factoryId(new AccountDTOs.FactoryId("factory-1"))
                .orderItemId(new OrderItemIdDefinitions.BaseOrderItemId("item-1"))
                .allocatedOrderQty(40)
                .updatedAt(new DateTime(1767225600000L, DateTimeZone.UTC))
                .build();

        ObjectNode json = mapper.valueToTree(update);
        // The instant is written unchanged as a JSON number of milliseconds.
        assertEquals(1767225600000L, json.get("updatedAt").longValue());
        // The date is built in UTC so the value read back equals it, zone included.
        assertEquals(update, mapper.treeToValue(json, OrderItemToFactoryAllocationUpdateDTO.class));

        // The same tree is reused after the successful read; only updatedAt is removed, so the
        // failure shows that field is required.
        json.remove("updatedAt");
        assertThrows(JsonMappingException.class, () -> mapper.treeToValue(json, OrderItemToFactoryAllocationUpdateDTO.class));
    }
}

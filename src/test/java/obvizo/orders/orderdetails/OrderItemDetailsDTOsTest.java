/*
 * Tests JSON for looking up order item details: a request by account and item ids, and a response
 * that maps item ids to detail rows. Helpers build ids and rows that share one account, OTL id,
 * OPL id, version 3, date and smv, so rows differ only by id and qty.
 */
package obvizo.orders.orderdetails;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;

class OrderItemDetailsDTOsTest {
    private static final AccountDTOs.AccountId ACCOUNT_ID = new AccountDTOs.AccountId("account-1");

    private final ObjectMapper mapper = new ObjectMapper();

    private static OrderItemIdDefinitions.BaseOrderItemId orderItemId(String id) {
        return new OrderItemIdDefinitions.BaseOrderItemId(id);
    }

    /**
     * Sets version 3 on the versioned id so the round trip covers a non-zero version.
     */
    private static OrderItemDetailsDTOs.OrderItemDetailsDTO details(String id, int qty) {
        return OrderItemDetailsDTOs.OrderItemDetailsDTO.builder()
                .accountId(ACCOUNT_ID)
                .otlId(new OTLIdDefinitions.OTLId("otl-1"))
                .oplId(new OPLIdDefinitions.OPLId("opl-1"))
                .versionedOrderItemId(OrderItemIdDefinitions.VersionedOrderItemId.builder().orderItemId(orderItemId(id)).version(3).build())
                .deliveryDate(new DateTime(1767225600000L, DateTimeZone.UTC))
                .qty(qty)
                .smv(9.5)
                .build();
    }

    @Test
    void requestRoundTrip() throws Exception {
        OrderItemDetailsDTOs.OrderItemDetailsByIdsRequest request = OrderItemDetailsDTOs.OrderItemDetailsByIdsRequest.builder()
                .accountId(ACCOUNT_ID)
                .orderIds(List.of(orderItemId("item-1"), orderItemId("item-2")))
                .build();

        String json = mapper.writeValueAsString(request);
        // Unlike the allocations request, this one keeps camelCase names; ids are bare strings.
        assertEquals("{\"accountId\":\"account-1\",\"orderIds\":[\"item-1\",\"item-2\"]}", json);
        assertEquals(request, mapper.readValue(json, OrderItemDetailsDTOs.OrderItemDetailsByIdsRequest.class));
    }

    @Test
    void responseKeyedByOrderItemIdRoundTrip() throws Exception {
        // Keys are BaseOrderItemId objects; in JSON they become field names from the id string and
        // must be turned back into ids when read.
        OrderItemDetailsDTOs.OrderItemDetailsByIdsResponse response = OrderItemDetailsDTOs.OrderItemDetailsByIdsResponse.builder()
                .orderItemDetailsByBctxHashes(Map.of(orderItemId("item-1"), details("item-1", 100), orderItemId("item-2"), details("item-2", 50)))
                .build();

        String json = mapper.writeValueAsString(response);
        // The keys under this field are the item id strings, item-1 and item-2, not hashes.
        JsonNode byId = mapper.readTree(json).get("orderItemDetailsByBctxHashes");
        // Map.of has no fixed iteration order, so rows are checked by key, not by position.
        assertEquals(50, byId.get("item-2").get("qty").intValue());
        assertEquals(100, byId.get("item-1").get("qty").intValue());
        // Equality holds only if every key and row is rebuilt from JSON to equal values.
        assertEquals(response, mapper.readValue(json, OrderItemDetailsDTOs.OrderItemDetailsByIdsResponse.class));
    }
}

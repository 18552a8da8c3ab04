/*
 * Tests JSON round trips of the OPL DTOs with a default mapper. A helper builds detail rows with a
 * shared color hash and per-item bctx hash. The details test checks epoch-millis dates and
 * bare-string ids, then edits the same tree to show unknown properties are ignored and a missing
 * buyer is refused. The allocations request test pins its exact snake_case JSON, and the response
 * test round trips nested allocation rows.
 */
package obvizo.orders.opldtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions;
import obvizo.orders.orderhash.OrderHashDTOs;
import obvizo.orders.ordertype.OrderTypeDTOs;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;

class OPLDTOsTest {
    /**
     * Both dates are UTC so values read back from epoch millis in UTC equal them; DateTime
     * equality includes the zone.
     */
    private static final DateTime MIN_DATE = new DateTime(1767225600000L, DateTimeZone.UTC);
    private static final DateTime MAX_DATE = new DateTime(1769904000000L, DateTimeZone.UTC);

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * The bctx hash embeds the item id, so rows built for item-1 and item-2 differ even where
     * other fields match.
     */
    private static OPLDTOs.OrderDetailsDTO orderDetails(String orderItemId, DateTime deliveryDate) {
        return OPLDTOs.OrderDetailsDTO.builder()
                .orderItemId(new OrderItemIdDefinitions.BaseOrderItemId(orderItemId))
                .orderColorLevelHash(new OrderHashDTOs.OrderColorLevelHash("color-hash"))
                .orderItemBctxHash(new OrderHashDTOs.OrderItemBctxHash("bctx-" + orderItemId))
                .po("PO-1")
                .destination("Hamburg")
                .deliveryDate(deliveryDate)
                .tolerance(2.5)
                .orderQty(100)
                .shippableQty(102)
                .build();
    }

    @Test
    void orderDetailsRoundTripWithEpochDatesAndPlainIds() throws Exception {
        OPLDTOs.OPLToOrderDetails details = OPLDTOs.OPLToOrderDetails.builder()
                .oplId(new OPLIdDefinitions.OPLId("opl-1"))
                .userOPLId(new OPLIdDefinitions.UserOPLId("user-opl-1"))
                .otlId(new OTLIdDefinitions.OTLId("otl-1"))
                .productType("shirt")
                .buyer("buyer-1")
                .style("style-1")
                .season("SS27")
                .typeOfOrder(OrderTypeDTOs.TypeOfOrder.CONFIRMED)
                .smv(12.5)
                .minDeliveryDate(MIN_DATE)
                .maxDeliveryDate(MAX_DATE)
                .orderItemAndQtyDetails(List.of(orderDetails("item-1", MIN_DATE), orderDetails("item-2", MAX_DATE)))
                .build();

        // valueToTree gives a mutable tree, so the later steps can edit this same JSON.
        ObjectNode json = mapper.valueToTree(details);
        // Dates are written as numbers of epoch milliseconds, not strings.
        assertEquals(MIN_DATE.getMillis(), json.get("minDeliveryDate").longValue());
        // The id wrapper is written as its bare string, not as a nested object.
        assertEquals("opl-1", json.get("oplId").textValue());
        assertEquals(details, mapper.treeToValue(json, OPLDTOs.OPLToOrderDetails.class));

        // An extra property must not break reading; the result still equals details.
        json.put("unknownProperty", "ignored");
        assertEquals(details, mapper.treeToValue(json, OPLDTOs.OPLToOrderDetails.class));

        // json is changed in place, so this check comes last; dropping buyer must make reading
        // fail.
        json.remove("buyer");
        assertThrows(JsonMappingException.class, () -> mapper.treeToValue(json, OPLDTOs.OPLToOrderDetails.class));
    }

    @Test
    void allocationsRequestUsesSnakeCase() throws Exception {
        OPLDTOs.OPLToAllocationsRequestDTO request = OPLDTOs.OPLToAllocationsRequestDTO.builder()
                .accountId(new AccountDTOs.AccountId("account-1"))
                .oplId(new OPLIdDefinitions.OPLId("opl-1"))
                .factoryIds(List.of(new AccountDTOs.FactoryId("factory-1"), new AccountDTOs.FactoryId("factory-2")))
                .build();

        String json = mapper.writeValueAsString(request);
        // Exact text pins the snake_case names, the bare ids and the field order account_id,
        // opl_id, factory_ids; reordering properties breaks it.
        assertEquals("{\"account_id\":\"account-1\",\"opl_id\":\"opl-1\",\"factory_ids\":[\"factory-1\",\"factory-2\"]}", json);
        assertEquals(request, mapper.readValue(json, OPLDTOs.OPLToAllocationsRequestDTO.class));
    }

    @Test
    void allocationsResponseRoundTrip() throws Exception {
        // Nests a detail row with two allocation rows, built with the positional values 60, 61,
        // 10L and 40, 41, 0L, so the round trip covers list order and a zero long.
        OPLDTOs.OPLToAllocationsResponseDTO response = OPLDTOs.OPLToAllocationsResponseDTO.builder()
                .oplId(new OPLIdDefinitions.OPLId("opl-1"))
                .userOPLId(new OPLIdDefinitions.UserOPLId("user-opl-1"))
                .otlId(new OTLIdDefinitions.OTLId("otl-1"))
                .productType("shirt")
                .buyer("buyer-1")
                .style("style-1")
                .season("SS27")
                .typeOfOrder(OrderTypeDTOs.TypeOfOrder.PROJECTED)
                .minDeliveryDate(MIN_DATE)
                .maxDeliveryDate(MAX_DATE)
                .orderItemAndAllocatedQtyDetails(List.of(OPLDTOs.OrderItemAndAllocatedQtyDetailsDTO.builder()
                        .orderItemDetails(orderDetails("item-1", MIN_DATE))
                        .allocations(List.of(
                                new OPLDTOs.FactoryAndAllocatedQtyDetailsDTO(new AccountDTOs.FactoryId("factory-1"), 60, 61, 10L),
                                new OPLDTOs.FactoryAndAllocatedQtyDetailsDTO(new AccountDTOs.FactoryId("factory-2"), 40, 41, 0L)))
                        .build()))
                .build();

        // Round trip through a string; equality depends on value equality of every nested DTO and
        // on list order.
        assertEquals(response, mapper.readValue(mapper.writeValueAsString(response), OPLDTOs.OPLToAllocationsResponseDTO.class));
    }
}

/*
 * Tests the planning listing request and view DTOs. The request is read from snake_case JSON whose
 * nested request keeps camelCase, is used through WithAccountId, and is refused when only
 * account_id is given. The view round trips with its status enum written as the constant name. A
 * helper builds listing rows that differ only by factory and status.
 */
package obvizo.orders.orderdetails;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

import n_planning_tool_dtos.AccountDTOs;
import n_planning_tool_dtos.PermissionDTOs;

import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.orderlisting.OrderListingDTOs;
import obvizo.source.WithAccountId;

import org.junit.jupiter.api.Test;

class OrderPlanningDTOsTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void requestIsReadFromSnakeCase() throws Exception {
        OrderPlanningDTOs.PlanningListingViewRequestDTO request = mapper.readValue(
                "{\"account_id\":\"account-1\",\"request\":{\"otlId\":\"otl-1\"},\"role\":\"FACTORY_PLANNER\",\"factory_ids\":[\"factory-1\"]}",
                OrderPlanningDTOs.PlanningListingViewRequestDTO.class);

        // Assigning to WithAccountId checks at compile time that the request implements it.
        WithAccountId withAccountId = request;
        assertEquals(new AccountDTOs.AccountId("account-1"), withAccountId.getAccountId());
        // The nested object is read from camelCase otlId although the outer keys are snake_case.
        assertEquals(new OTLIdDefinitions.OTLId("otl-1"), request.getRequest().getOtlId());
        assertEquals(PermissionDTOs.PlanningRole.FACTORY_PLANNER, request.getRole());
        // factory_ids strings become FactoryId values compared by their id.
        assertEquals(List.of(new AccountDTOs.FactoryId("factory-1")), request.getFactoryIds());
    }

    @Test
    void requestWithoutRoleIsRefused() {
        // JSON with only account_id, so no request, role or factory ids, must fail to map.
        assertThrows(JsonMappingException.class,
                () -> mapper.readValue("{\"account_id\":\"account-1\"}", OrderPlanningDTOs.PlanningListingViewRequestDTO.class));
    }

    @Test
    void viewRoundTripWithStatusAsString() throws Exception {
        OrderPlanningDTOs.PlanningListingViewDTO view = OrderPlanningDTOs.PlanningListingViewDTO.builder()
                .otlId(new OTLIdDefinitions.OTLId("otl-1"))
                .headerInfo(List.of(OrderListingDTOs.FieldInfoDTO.builder().key("buyer").displayName("Buyer").build()))
                .orders(List.of(item("factory-1", OrderPlanningDTOs.OrderPlanningStatus.PARTIALLY_PLANNED),
                        item("factory-2", OrderPlanningDTOs.OrderPlanningStatus.NOT_PLANNED)))
                .build();

        JsonNode json = mapper.valueToTree(view);
        // Status is written as the plain constant name in the first row.
        assertEquals("PARTIALLY_PLANNED", json.get("orders").get(0).get("status").textValue());
        // Converting the tree back must rebuild an equal view, including header fields and each
        // row's status.
        assertEquals(view, mapper.treeToValue(json, OrderPlanningDTOs.PlanningListingViewDTO.class));
    }

    /**
     * order is a string map; Map equality ignores entry order, so the round trip still compares
     * equal.
     */
    private static OrderPlanningDTOs.PlanningListingViewItemDTO item(String factoryId, OrderPlanningDTOs.OrderPlanningStatus status) {
        return OrderPlanningDTOs.PlanningListingViewItemDTO.builder()
                .oplId(new OPLIdDefinitions.OPLId("opl-1"))
                .factoryId(new AccountDTOs.FactoryId(factoryId))
                .order(Map.of("buyer", "buyer-1", "style", "style-1"))
                .status(status)
                .build();
    }
}

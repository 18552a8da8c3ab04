/*
 * Builds an allocations request and a planning listing request with their builders, then for each
 * writes JSON, prints it, reads it back into the same type and prints that. The two round trips
 * are independent and share only the mapper. As the tests show, both outer objects use snake_case
 * names and every id wrapper appears as its bare string.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import n_planning_tool_dtos.AccountDTOs;
import n_planning_tool_dtos.PermissionDTOs;

import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.orderdetails.OrderPlanningDTOs;
import obvizo.orders.opldtos.OPLDTOs;
import obvizo.orders.otldtos.OTLDTOs;

/** Writes two order-planning DTOs as JSON with a plain ObjectMapper and reads them back. */
public class OrderDTOsExample {
    public static void main(String[] args) throws Exception {
        // Default mapper with no naming strategy or modules set, so any snake_case names or
        // special formats must come from the DTO types.
        ObjectMapper mapper = new ObjectMapper();

        OPLDTOs.OPLToAllocationsRequestDTO allocationsRequest = OPLDTOs.OPLToAllocationsRequestDTO.builder()
                .accountId(new AccountDTOs.AccountId("account-1"))
                .oplId(new OPLIdDefinitions.OPLId("opl-1"))
                .factoryIds(List.of(new AccountDTOs.FactoryId("factory-1"), new AccountDTOs.FactoryId("factory-2")))
                .build();
        // Per OPLDTOsTest this is
        // {"account_id":"account-1","opl_id":"opl-1","factory_ids":["factory-1","factory-2"]}.
        String allocationsJson = mapper.writeValueAsString(allocationsRequest);
        System.out.println(allocationsJson);
        System.out.println(mapper.readValue(allocationsJson, OPLDTOs.OPLToAllocationsRequestDTO.class));

        OrderPlanningDTOs.PlanningListingViewRequestDTO listingRequest = OrderPlanningDTOs.PlanningListingViewRequestDTO.builder()
                .accountId(new AccountDTOs.AccountId("account-1"))
                .request(OTLDTOs.OTLIdDTO.builder().otlId(new OTLIdDefinitions.OTLId("otl-1")).build())
                .role(PermissionDTOs.PlanningRole.FACTORY_PLANNER)
                .factoryIds(List.of(new AccountDTOs.FactoryId("factory-1")))
                .build();
        String listingJson = mapper.writeValueAsString(listingRequest);
        System.out.println(listingJson);
        System.out.println(mapper.readValue(listingJson, OrderPlanningDTOs.PlanningListingViewRequestDTO.class));
    }
}

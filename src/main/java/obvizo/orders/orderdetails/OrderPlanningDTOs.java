/*
 * Defines immutable JSON message types for a planning listing view: a request naming an account, a
 * planning role, an optional OTL id and optional factory ids, and a response carrying an OTL id,
 * header field info and one item per order with a planning status. Jackson builds each class
 * through its Lombok builder, reading snake_case properties and ignoring unknown ones, and leaves
 * null fields out when writing.
 */
package obvizo.orders.orderdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

import n_planning_tool_dtos.AccountDTOs;
import n_planning_tool_dtos.PermissionDTOs;

import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.orderlisting.OrderListingDTOs;
import obvizo.orders.otldtos.OTLDTOs;
import obvizo.source.WithAccountId;

public interface OrderPlanningDTOs {
    enum OrderPlanningStatus {
        NOT_PLANNED("NOT_PLANNED"),
        PARTIALLY_PLANNED("PARTIALLY_PLANNED"),
        COMPLETELY_PLANNED("COMPLETELY_PLANNED");

        private final String asString;

        OrderPlanningStatus(String asString) {
            this.asString = asString;
        }

        @Override
        @JsonValue
        public String toString() {
            return asString;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Builder
    @Value
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    @JsonDeserialize(builder = PlanningListingViewRequestDTO.PlanningListingViewRequestDTOBuilder.class)
    class PlanningListingViewRequestDTO implements WithAccountId {
        @NonNull AccountDTOs.AccountId accountId;
        OTLDTOs.OTLIdDTO request;
        @NonNull PermissionDTOs.PlanningRole role;
        List<AccountDTOs.FactoryId> factoryIds;

        /**
         * The empty body is filled in by Lombok. withPrefix "" matches its setters, which are
         * named exactly after the fields. The snake_case naming is repeated here because Jackson
         * reads properties through the builder, not the value class.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PlanningListingViewRequestDTOBuilder {  }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Builder
    @Value
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    @JsonDeserialize(builder = PlanningListingViewDTO.PlanningListingViewDTOBuilder.class)
    class PlanningListingViewDTO {
        @NonNull OTLIdDefinitions.OTLId otlId;
        /**
         * Both lists must be non-null, but an empty list passes the check.
         */
        @NonNull List<OrderListingDTOs.FieldInfoDTO> headerInfo;
        @NonNull List<PlanningListingViewItemDTO> orders;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PlanningListingViewDTOBuilder {  }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Builder
    @Value
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    @JsonDeserialize(builder = PlanningListingViewItemDTO.PlanningListingViewItemDTOBuilder.class)
    class PlanningListingViewItemDTO {
        @NonNull OPLIdDefinitions.OPLId oplId;
        @NonNull AccountDTOs.FactoryId factoryId;
        /**
         * Each order is a flat map of string keys to string values. The map itself must be
         * non-null, and so must status.
         */
        @NonNull Map<String, String> order;
        @NonNull OrderPlanningStatus status;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PlanningListingViewItemDTOBuilder {  }
    }
}

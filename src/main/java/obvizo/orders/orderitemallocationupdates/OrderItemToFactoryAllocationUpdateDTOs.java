/*
 * An immutable Lombok value recording how much of one order item's quantity is allocated to one
 * factory within an account, plus when that changed. Jackson builds it through the generated
 * builder, ignores unknown properties, and omits null fields when writing. The timestamp uses the
 * serializer and deserializer pair named in DateTimeSerializationUtils.
 */
package obvizo.orders.orderitemallocationupdates;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.iddefinitions.OrderItemIdDefinitions;

import org.joda.time.DateTime;

import utils.serialization.DateTimeSerializationUtils;

public interface OrderItemToFactoryAllocationUpdateDTOs {
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = OrderItemToFactoryAllocationUpdateDTO.OrderItemToFactoryAllocationUpdateDTOBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderItemToFactoryAllocationUpdateDTO {
        @NonNull
        AccountDTOs.AccountId accountId;
        @NonNull
        AccountDTOs.FactoryId factoryId;
        @NonNull
        OrderItemIdDefinitions.BaseOrderItemId orderItemId;
        int allocatedOrderQty;
        @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
        @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
        @NonNull
        DateTime updatedAt;

        /**
         * The empty prefix lets Jackson match builder methods named exactly like the fields.
         */
        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderItemToFactoryAllocationUpdateDTOBuilder { }
    }
}

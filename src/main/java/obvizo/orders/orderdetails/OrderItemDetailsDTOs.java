/*
 * Holds the request and response shapes for looking up order item details by id within an account,
 * plus the detail record each id maps to. Each class is immutable, with Lombok-generated getters,
 * equality and builders. Jackson deserializes through those builders, so JSON property names are
 * the plain field names. Unknown JSON properties are ignored when reading.
 */
package obvizo.orders.orderdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions;

import org.joda.time.DateTime;

import utils.serialization.DateTimeSerializationUtils;

public interface OrderItemDetailsDTOs {

  /**
   * Null fields are left out of the JSON written for this request.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonDeserialize(builder = OrderItemDetailsByIdsRequest.OrderItemDetailsByIdsRequestBuilder.class)
  @AllArgsConstructor
  @Getter
  @EqualsAndHashCode
  @ToString
  @Builder
  final class OrderItemDetailsByIdsRequest {
    /**
     * Lombok null checks make the builder's build call throw when the account or the id list is
     * missing.
     */
    @NonNull private final AccountDTOs.AccountId accountId;
    @NonNull private final List<OrderItemIdDefinitions.BaseOrderItemId> orderIds;

    /**
     * Lombok fills in the builder's body; declaring the class here only lets the Jackson
     * annotations configure builder-based deserialization.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class OrderItemDetailsByIdsRequestBuilder {
    }
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = OrderItemDetailsByIdsResponse.OrderItemDetailsByIdsResponseBuilder.class)
  @AllArgsConstructor
  @Getter
  @EqualsAndHashCode
  @ToString
  @Builder
  final class OrderItemDetailsByIdsResponse {
    /**
     * Maps each base order item id to its details. Unlike the fields of the other classes, this
     * one has no null check, so it may be absent.
     */
    private final Map<OrderItemIdDefinitions.BaseOrderItemId, OrderItemDetailsDTO> orderItemDetailsByBctxHashes;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class OrderItemDetailsByIdsResponseBuilder {
    }
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = OrderItemDetailsDTO.OrderItemDetailsDTOBuilder.class)
  @AllArgsConstructor
  @Getter
  @EqualsAndHashCode
  @ToString
  @Builder
  final class OrderItemDetailsDTO {
    @NonNull private final AccountDTOs.AccountId accountId;
    @NonNull private final OTLIdDefinitions.OTLId otlId;
    @NonNull private final OPLIdDefinitions.OPLId oplId;
    @NonNull private final OrderItemIdDefinitions.VersionedOrderItemId versionedOrderItemId;
    /**
     * The date is written and read through the project's epoch serializer and deserializer pair,
     * so both directions must stay on the same format.
     */
    @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
    @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
    @NonNull private final DateTime deliveryDate;
    /**
     * These primitive fields default to 0 when absent from the JSON, because the builder is never
     * set for them.
     */
    private final int qty;
    private final double smv;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class OrderItemDetailsDTOBuilder {
    }
  }
}

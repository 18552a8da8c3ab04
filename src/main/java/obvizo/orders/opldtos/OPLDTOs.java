/*
 * Defines immutable Lombok value types that Jackson reads and writes as JSON for passing
 * order-line details and per-factory allocation requests and responses. OPLToOrderDetails carries
 * header fields plus a list of OrderDetailsDTO items. OPLToAllocationsRequestDTO names an account,
 * an OPL id and a set of factories. OPLToAllocationsResponseDTO repeats the same header, but each
 * item is wrapped in OrderItemAndAllocatedQtyDetailsDTO with a list of per-factory quantities.
 * Every type ignores unknown JSON properties and leaves null fields out when writing.
 */
package obvizo.orders.opldtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.extern.jackson.Jacksonized;

import n_planning_tool_dtos.AccountDTOs;
import utils.serialization.DateTimeSerializationUtils;

import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions;
import obvizo.orders.orderhash.OrderHashDTOs;
import obvizo.orders.ordertype.OrderTypeDTOs;

import org.joda.time.DateTime;

public interface OPLDTOs {
	@Builder(toBuilder = true)
	@Getter
	@EqualsAndHashCode
	@ToString
	@AllArgsConstructor
	@Jacksonized
	@JsonIgnoreProperties(ignoreUnknown = true)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final class OPLToOrderDetails {
		@NonNull
		private final OPLIdDefinitions.OPLId oplId;
		@NonNull
		private final OPLIdDefinitions.UserOPLId userOPLId;
		@NonNull
		private final OTLIdDefinitions.OTLId otlId;
		@NonNull
		private final String productType;
		@NonNull
		private final String buyer;
		@NonNull
		private final String style;
		@NonNull
		private final String season;
		private final String erp;
		private final String po;
		private final String color;
		@NonNull
		private final OrderTypeDTOs.TypeOfOrder typeOfOrder;
		/**
		 * Because smv is a primitive, a JSON document without it yields 0.0, which cannot be told
		 * apart from an explicit zero.
		 */
		private final double smv;
		/**
		 * Both delivery dates go through the shared epoch serializer and deserializer, so JSON
		 * holds them as epoch numbers. Nothing here checks that the minimum is not after the
		 * maximum.
		 */
		@NonNull
		@JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
		@JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
		private final DateTime minDeliveryDate;
		@NonNull
		@JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
		@JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
		private final DateTime maxDeliveryDate;
		@NonNull
		private final List<OrderDetailsDTO> orderItemAndQtyDetails;
	}

	/**
	 * Describes one order item. Unlike the header, po is required here, while erp may be null.
	 */
	@Builder(toBuilder = true)
	@Getter
	@EqualsAndHashCode
	@ToString
	@AllArgsConstructor
	@Jacksonized
	@JsonIgnoreProperties(ignoreUnknown = true)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final class OrderDetailsDTO {
		@NonNull
		private final OrderItemIdDefinitions.BaseOrderItemId orderItemId;
		@NonNull
		private final OrderHashDTOs.OrderColorLevelHash orderColorLevelHash;
		@NonNull
		private final OrderHashDTOs.OrderItemBctxHash orderItemBctxHash;
		@NonNull
		private final String po;
		private final String erp;
		@NonNull
		private final String destination;
		@JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
		@JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
		@NonNull
		private final DateTime deliveryDate;
		private final double tolerance;
		/**
		 * Both quantities default to 0 when they are absent from JSON, and no rule ties
		 * shippableQty to orderQty.
		 */
		private final int orderQty;
		private final int shippableQty;
	}

	@Builder
	@Getter
	@EqualsAndHashCode
	@ToString
	@AllArgsConstructor
	@Jacksonized
	@JsonIgnoreProperties(ignoreUnknown = true)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
	final class OPLToAllocationsRequestDTO {
		@NonNull
		private final AccountDTOs.AccountId accountId;
		@NonNull
		private final OPLIdDefinitions.OPLId oplId;
		@NonNull
		private final List<AccountDTOs.FactoryId> factoryIds;
	}

	/**
	 * The naming strategy covers only this class's own properties. Nested item and allocation DTOs
	 * keep their default camelCase keys, such as orderItemDetails, inside an otherwise snake_case
	 * body.
	 */
	@Builder
	@Getter
	@EqualsAndHashCode
	@ToString
	@AllArgsConstructor
	@Jacksonized
	@JsonIgnoreProperties(ignoreUnknown = true)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
	final class OPLToAllocationsResponseDTO {
		@NonNull
		private final OPLIdDefinitions.OPLId oplId;
		@NonNull
		private final OPLIdDefinitions.UserOPLId userOPLId;
		@NonNull
		private final OTLIdDefinitions.OTLId otlId;
		@NonNull
		private final String productType;
		@NonNull
		private final String buyer;
		@NonNull
		private final String style;
		@NonNull
		private final String season;
		private final String erp;
		private final String po;
		private final String color;
		@NonNull
		private final OrderTypeDTOs.TypeOfOrder typeOfOrder;
		private final double smv;
		@NonNull
		@JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
		@JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
		private final DateTime minDeliveryDate;
		@NonNull
		@JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
		@JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
		private final DateTime maxDeliveryDate;
		/**
		 * Each element pairs one item's details with its factory allocations instead of listing
		 * the bare items.
		 */
		@NonNull
		private final List<OrderItemAndAllocatedQtyDetailsDTO> orderItemAndAllocatedQtyDetails;
	}

	@Builder(toBuilder = true)
	@Getter
	@EqualsAndHashCode
	@ToString
	@AllArgsConstructor
	@Jacksonized
	@JsonIgnoreProperties(ignoreUnknown = true)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final class OrderItemAndAllocatedQtyDetailsDTO {
		@NonNull
		private final OrderDetailsDTO orderItemDetails;
		@NonNull
		private final List<FactoryAndAllocatedQtyDetailsDTO> allocations;
	}

	@Builder(toBuilder = true)
	@Getter
	@EqualsAndHashCode
	@ToString
	@AllArgsConstructor
	@Jacksonized
	@JsonIgnoreProperties(ignoreUnknown = true)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final class FactoryAndAllocatedQtyDetailsDTO {
		@NonNull
		private final AccountDTOs.FactoryId factoryId;
		private final int orderQty;
		private final int shippableQty;
		/**
		 * Unlike the two int quantities, actualsQty is a long. All three default to 0 when absent.
		 */
		private final long actualsQty;
	}
}

/*
 * Defines the filters an order listing accepts and the DTO that carries one chosen filter with its
 * values. Each enum constant is either built from an OrderField, taking its string from that
 * field's get(), or given an explicit key and display name. fromString maps incoming text back to
 * a constant. The DTO is read from JSON through its builder.
 */
package utils.filters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Value;

import obvizo.orders.OrderFieldDTOs;

import utils.CommonUtils;

public interface OrderListingFilterDTOs {

    enum OrderListingFilter {
        TYPE_OF_ORDER_FILTER(OrderFieldDTOs.OrderField.TYPE_OF_ORDER),
        BUYER_FILTER(OrderFieldDTOs.OrderField.BUYER),
        STYLE_FILTER(OrderFieldDTOs.OrderField.STYLE),
        SEASON_FILTER(OrderFieldDTOs.OrderField.SEASON),
        COLOR_FILTER(OrderFieldDTOs.OrderField.COLOR),
        PO_FILTER(OrderFieldDTOs.OrderField.PO),
        ERP_FILTER(OrderFieldDTOs.OrderField.ERP),

        ORDER_STATUS_FILTER(CommonUtils.ORDER_STATUS, "Order Status"),
        TNA_STATUS_FILTER(CommonUtils.TNA_STATUS, "TNA Status");

        @JsonValue
        final String asString;
        @Getter
        final Optional<OrderFieldDTOs.OrderField> orderField;
        @Getter
        final String keyName;
        @Getter
        final Optional<String> displayNameOpt;

        /**
         * asString and keyName both come from orderField.get(), and no display name is set, so
         * displayName() falls back to that key.
         */
        OrderListingFilter(@NonNull OrderFieldDTOs.OrderField orderField) {
            this.asString = orderField.get();
            this.orderField = Optional.of(orderField);
            this.keyName = orderField.get();
            displayNameOpt = Optional.empty();
        }

        /**
         * For ORDER_STATUS_FILTER, asString and keyName are both "order_status", orderField is
         * empty and the display name is "Order Status".
         */
        OrderListingFilter(String asString, String displayName) {
            this.asString = asString;
            this.orderField = Optional.empty();
            this.keyName = asString;
            this.displayNameOpt = Optional.of(displayName);
        }

        @Override
        public String toString() {
            return asString;
        }

        /**
         * Scans the constants in declaration order and compares case-insensitively, so
         * "Order_Status" finds ORDER_STATUS_FILTER. Unmatched text gives an empty Optional, and
         * null throws NullPointerException.
         */
        public static Optional<OrderListingFilter> fromString(@NonNull String fieldKeyString) {
            return Arrays.stream(OrderListingFilter.values())
                    .filter(filter -> filter.asString.equalsIgnoreCase(fieldKeyString))
                    .findFirst();
        }

        /**
         * TNA_STATUS_FILTER yields "TNA Status". Constants built from an OrderField yield their
         * keyName.
         */
        public String displayName() {
            return displayNameOpt
                    .orElse(this.keyName);
        }

    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = OrderListingFilterDTO.OrderListingFilterDTOBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderListingFilterDTO implements FilterDTOs.FilterDTO<OrderListingFilter> {
        @NonNull OrderListingFilter key;
        /**
         * Unlike key and values, this field may be null.
         */
        @JsonProperty("displayName")
        String displayName;
        /**
         * Must be non-null but may be empty, since nothing here checks its size.
         */
        @NonNull List<String> values;

        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderListingFilterDTOBuilder {}
    }
}

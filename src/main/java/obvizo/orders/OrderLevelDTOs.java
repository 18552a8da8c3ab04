/*
 * Defines a fixed set of order levels, each pairing a key, the list of order fields that identify
 * an order at that level, and a rank used to compare levels. Levels serialize to JSON as their key
 * string and parse back case-insensitively. Each constant's fields are checked against an eligible
 * list when the constant is created.
 */
package obvizo.orders;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lombok.NonNull;

import obvizo.orders.OrderFieldDTOs.OrderField;

public interface OrderLevelDTOs {
  enum OrderLevel {
    VARIATION_1("VARIATION_1", Arrays.asList(OrderField.BUYER, OrderField.STYLE, OrderField.SEASON), 1),
    VARIATION_2("VARIATION_2", Arrays.asList(OrderField.BUYER, OrderField.STYLE, OrderField.SEASON, OrderField.COLOR), 2),
    VARIATION_3("VARIATION_3", Arrays.asList(OrderField.BUYER, OrderField.STYLE, OrderField.SEASON, OrderField.PO), 3),
    VARIATION_4("VARIATION_4", Arrays.asList(OrderField.BUYER, OrderField.STYLE, OrderField.SEASON, OrderField.PO, OrderField.COLOR), 4),
    VARIATION_7("VARIATION_7", Arrays.asList(OrderField.BUYER, OrderField.STYLE, OrderField.SEASON, OrderField.PO, OrderField.ERP), 7),
    VARIATION_8("VARIATION_8", Arrays.asList(OrderField.BUYER, OrderField.STYLE, OrderField.SEASON, OrderField.PO, OrderField.ERP, OrderField.COLOR), 8);

    /**
     * This is an instance field, so it is initialized before the constructor body runs and can be
     * used by the check there.
     */
    public final List<OrderField> ELIGIBLE_ORDER_VARIATION_FIELDS = Arrays.asList(OrderField.BUYER, OrderField.STYLE, OrderField.SEASON, OrderField.PO, OrderField.COLOR, OrderField.ERP);

    private final String key;
    private final List<OrderField> orderFields;
    private final int order;

    OrderLevel(String key, List<OrderField> orderFields, int order) {
      // A constant that lists a field outside the eligible list throws here during enum
      // initialization.
      if (orderFields.stream().anyMatch(field -> !ELIGIBLE_ORDER_VARIATION_FIELDS.contains(field))) {
        throw new RuntimeException(String.format("Invalid order field(s) in %s. Valid order fields are: %s", orderFields, ELIGIBLE_ORDER_VARIATION_FIELDS));
      }

      this.key = key;
      this.orderFields = orderFields;
      this.order = order;
    }

    /**
     * Matches the key case-insensitively, so "variation_2" yields VARIATION_2. An unmatched string
     * yields an empty Optional, and null is rejected by Lombok's null check.
     */
    public static Optional<OrderLevel> fromString(@NonNull String fieldKeyString) {
      return Arrays.stream(values())
          .filter(orderLevel -> orderLevel.key.equalsIgnoreCase(fieldKeyString))
          .findFirst();
    }

    @Override
    @JsonValue
    public String toString() {
      return key;
    }

    /**
     * Compares ranks, not declaration order: VARIATION_7 (rank 7) against VARIATION_4 (rank 4)
     * returns true, and equal ranks return false.
     */
    public boolean hasGreaterOrder(OrderLevel orderLevel) {
      return this.order > orderLevel.order;
    }

    public List<OrderField> getOrderFields() {
      return orderFields;
    }
  }
}

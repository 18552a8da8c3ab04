/*
 * Checks OrderLevel lookup by name regardless of case, strict ordering between levels, the field
 * list of one level, and that its JSON is the plain constant name.
 */
package obvizo.orders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Optional;

import obvizo.orders.OrderFieldDTOs.OrderField;
import obvizo.orders.OrderLevelDTOs.OrderLevel;

import org.junit.jupiter.api.Test;

class OrderLevelDTOsTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void looksUpComparesAndListsFields() {
        assertEquals(Optional.of(OrderLevel.VARIATION_3), OrderLevel.fromString("variation_3"));
        // VARIATION_5 is expected to find no level, unlike variation_3 above, so the miss is not
        // caused by letter case.
        assertEquals(Optional.empty(), OrderLevel.fromString("VARIATION_5"));
        assertTrue(OrderLevel.VARIATION_8.hasGreaterOrder(OrderLevel.VARIATION_7));
        assertFalse(OrderLevel.VARIATION_7.hasGreaterOrder(OrderLevel.VARIATION_8));
        // The comparison is strict: a level compared with itself is not greater.
        assertFalse(OrderLevel.VARIATION_4.hasGreaterOrder(OrderLevel.VARIATION_4));
        // The list is compared in order, so COLOR must come after PO for VARIATION_4.
        assertEquals(List.of(OrderField.BUYER, OrderField.STYLE, OrderField.SEASON, OrderField.PO, OrderField.COLOR),
                OrderLevel.VARIATION_4.getOrderFields());
    }

    @Test
    void jsonIsTheLevelKey() throws Exception {
        assertEquals("\"VARIATION_2\"", mapper.writeValueAsString(OrderLevel.VARIATION_2));
        assertEquals(OrderLevel.VARIATION_7, mapper.readValue("\"VARIATION_7\"", OrderLevel.class));
    }
}

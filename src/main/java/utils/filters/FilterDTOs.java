/*
 * Generic filter shape: a key of type T and its list of string values.
 */
package utils.filters;

import java.util.List;

public interface FilterDTOs {
    interface FilterDTO<T> {
        T getKey();

        List<String> getValues();
    }
}

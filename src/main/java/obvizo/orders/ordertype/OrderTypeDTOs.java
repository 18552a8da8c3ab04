/*
 * Lists the two order types; Jackson writes and reads them by constant name.
 */
package obvizo.orders.ordertype;

public interface OrderTypeDTOs {
    enum TypeOfOrder {
        CONFIRMED,
        PROJECTED
    }
}

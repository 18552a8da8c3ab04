/*
 * Names the order fields and ties each one to a key string from CommonUtils, which get() returns.
 */
package obvizo.orders;

import utils.CommonUtils;

public interface OrderFieldDTOs {
    enum OrderField {
        TYPE_OF_ORDER(CommonUtils.TYPE_OF_ORDER),
        BUYER(CommonUtils.BUYER),
        STYLE(CommonUtils.STYLE),
        SEASON(CommonUtils.SEASON),
        COLOR(CommonUtils.COLOR),
        PO(CommonUtils.PO),
        ERP(CommonUtils.ERP);

        private final String key;

        OrderField(String key) {
            this.key = key;
        }

        /**
         * Returns the CommonUtils key, which need not match the constant's name().
         */
        public String get() {
            return key;
        }
    }
}

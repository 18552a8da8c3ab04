/*
 * Lists the two planning roles; Jackson writes and reads them by constant name.
 */
package n_planning_tool_dtos;

public interface PermissionDTOs {
    enum PlanningRole {
        ACCOUNT_PLANNER,
        FACTORY_PLANNER
    }
}

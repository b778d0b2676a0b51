package cytarel;

/**
 * Stands in for the host game's creative inventory tabs.
 */
public enum CreativeTabs {
    BUILDING_BLOCKS, TOOLS, TOOL_TAB, FOOD_TAB, tabCombat, tabMaterials
}

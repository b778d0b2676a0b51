package cytarel;

public class AutoModule extends Module {
	private BooleanSetting autoHarp = builder()
		.boolSetting("Auto-Harp", true);
	

	/**
	 * This and the next four settings pass autoHarp as an extra argument, unlike the two top-level
	 * toggles.
	 */
	private ModeSetting mode = builder()
		.modeSetting("Mode", autoHarp, "Click", "Drop");
	private BooleanSetting shift = builder()
		.boolSetting("Shift", autoHarp, false);
	private ModeSetting handle = builder()
		.modeSetting("Handle", autoHarp, "List", "Direct");
	private NumberSetting delay = builder()
		.numberSetting("Delay", autoHarp, 0.0, 0.0, 100.0, 1.0);
	private ModeSetting sorting = builder()
		.modeSetting("Sorting", autoHarp, "Normal", "Packet");

	private BooleanSetting autoEnchantedTable = builder()
		.boolSetting("Auto-EnchantedTable", true);

}

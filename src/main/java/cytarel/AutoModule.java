/*
 * Declares a module's options as field initializers that register each setting through inherited
 * add methods in declaration order; five of them pass the Auto-Harp toggle as an extra argument.
 */
package cytarel;

public class AutoModule extends Module {
	private BooleanSetting autoHarp = this
		.addBooleanSetting("Auto-Harp", true);
	

	private ModeSetting mode = this
		.addModeSetting("Mode", autoHarp, "Click", "Drop");
	private BooleanSetting shift = this
		.addBooleanSetting("Shift", autoHarp, false);
	private ModeSetting handle = this
		.addModeSetting("Handle", autoHarp, "List", "Direct");
	private NumberSetting delay = this
		.addNumberSetting("Delay", autoHarp, 0.0, 0.0, 100.0, 1.0);
	private ModeSetting sorting = this
		.addModeSetting("Sorting", autoHarp, "Normal", "Packet");

	/**
	 * Takes no toggle argument, like Auto-Harp.
	 */
	private BooleanSetting autoEnchantedTable = this
		.addBooleanSetting("Auto-EnchantedTable", true);

}

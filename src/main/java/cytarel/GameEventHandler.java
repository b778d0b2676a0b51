/*
 * Reacts to incoming packets for chest-menu helpers and chat tweaks. onEvent records the open
 * chest's title and window id, and onPacket checks later slot updates against that id. In a
 * chronomatron chest, stained clay appearing in one of ten watched slots is appended to the shared
 * sequence, which a level-up sound or a full window refresh clears. When auto experiment is on and
 * its mode is not Normal, watched slots are clicked as they update, and chat packets can print
 * notices, send a party command or be cancelled.
 */
package cytarel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class GameEventHandler extends Module 
{
	/** The chronomatron's slots in the order they lit, and the place reached in them; ChestIndexOverlay shows both. */
	static final List<Integer> sequence = new ArrayList<>();
	/**
	 * Reset to 0 whenever sequence is cleared, so it always starts a round at the first recorded
	 * slot.
	 */
	static int sequenceIndex;
	/**
	 * Null until the first chest screen opens, which is why the chronomatron check tests it before
	 * lowercasing. Neither it nor currentWindowId is cleared when the screen closes.
	 */
	private String chestName;
	private int currentWindowId;
	private boolean replaying;
	private final BooleanSetting chronomatronSolver = addBooleanSetting("Chronomatron Solver", false);
	private final BooleanSetting autoExperiment = addBooleanSetting("Auto Experiment", false);
	private final ModeSetting experimentMode = addModeSetting("Experiment Mode", "Normal", "Auto");
	private final ModeSetting clickType = addModeSetting("Click Type", "Click", "Drop");
	private final BooleanSetting shiftClick = addBooleanSetting("Shift Click", false);
	private final BooleanSetting rewardNotifier = addBooleanSetting("Reward Notifier", true);
	private final Pattern rewardFilter = Pattern.compile("\\[NPC\\] \\w+: My chest has the reward.*");
	private final BooleanSetting showIndentedLines = addBooleanSetting("Show Indented Lines", true);
	/** The chat filter's option (ChatFilterConfig, registered before this module). */
	private final BooleanSetting hideTribeMessages = getSetting("ChatFilterConfig", "Hide Tribe Member Message");
	private final BooleanSetting hideKillCombo = addBooleanSetting("Hide Kill Combo", true);
	
	@Override
	public void onPacket(PacketEvent event)
	{
		if(chronomatronSolver.isEnabled())
		{
			if (event.getPacket() instanceof SoundEffectPacket2)
			{
				SoundEffectPacket2 soundPacket = (SoundEffectPacket2)event.getPacket();
				if(soundPacket.getSoundName().equalsIgnoreCase("random.levelup"))
				{
					// A level-up sound starts a new round, so slots recorded so far are dropped.
					sequence.clear();
					sequenceIndex = 0;
				}
				
			}
			// A packet carrying the whole window's items also restarts recording, so a reopened or
			// refreshed chest never keeps an earlier round.
			if(event.getPacket() instanceof WindowItemsPacket)
			{
				sequence.clear();
				sequenceIndex = 0;
			}
			if(mc.currentScreen != null && chestName != null && chestName.toLowerCase().contains("chronomatron ("))
			{
				if (event.getPacket() instanceof SetSlotPacket)
				{
					SetSlotPacket slotPacket = (SetSlotPacket)event.getPacket();
					int[] checkslots = new int[] {11, 12, 13, 14, 15, 38, 39, 40, 41, 42};
					// Matching the window id ignores slot updates for other windows, such as the
					// player inventory.
					if(currentWindowId == slotPacket.windowId && !replaying)
					{
						// remember each slot that lights up as stained clay
						for(int slot : checkslots)
						{
							if(slotPacket.slot == slot)
							{
								ItemStack slotItem = slotPacket.item;
								if(slotItem != null && slotItem.getItem() instanceof ItemBlock && ((ItemBlock)slotItem.getItem()).getBlock().getLocalizedName().equalsIgnoreCase("Stained Clay"))
								{
									sequence.add(slot);
									ChatUtil.sendMessage(new StringBuilder("added ").append(((ItemBlock)slotItem.getItem()).getBlock().getLocalizedName()).append(" ").append(slotPacket.slot).toString(), "");
									// Returning here skips the auto-experiment and chat handling
									// for this packet.
									return;
								}
							}
						}
					}
				}
			}
		}
		if(autoExperiment.isEnabled() &&
				event.getPacket() instanceof SetSlotPacket &&
				!experimentMode.getValue()
				.equalsIgnoreCase("Normal"))
		{
			// Click with Shift Click on gives mode 1, Click alone gives 0, and Drop gives 4,
			// whatever Shift Click is.
			int clickmode = clickType.getValue().equalsIgnoreCase("Click") ? shiftClick.isEnabled() ? 1 : 0 : 4;
			SetSlotPacket slotPacket = (SetSlotPacket)event.getPacket();
			// Unlike the chronomatron path, this checks only the stored window id, not whether a
			// screen or a named chest is open.
			if(slotPacket.windowId == currentWindowId)
			{
				int[] checkslots = new int[] {37, 38, 39, 40, 41, 42, 43};
				for(int slot : checkslots)
				{
					if(slotPacket.slot == slot)
					{
						ItemStack slotItem = slotPacket.item;
						if(slotItem != null && slotItem.getItem() instanceof ItemBlock && ((ItemBlock)slotItem.getItem()).getBlock() instanceof db)
						{
							mc.playerController.windowClick(currentWindowId, slot, 0, clickmode, mc.player);
						}
					}
				}
			}
		}
		if(event.getPacket() instanceof ChatPacket)
		{
			ChatPacket chatPacket = (ChatPacket)event.getPacket();
			String message = (chatPacket.getChatComponent()).getUnformattedText();
			if(message.startsWith("[BOSS] The Watcher: That will be enough for now."))
			{
				ChatUtil.sendMessage("the watcher stopped summoning!");
			}
			if(message.contains("has invited you to join their party!") && message.contains("partybuddy7"))
			{
				mc.sendChatMessage("/p partybuddy7");
			}
			if(rewardNotifier.isEnabled() && rewardFilter.matcher(message).matches())
			{
				// Takes the text between the first "]" and the first ":", so "[NPC] Name: My chest
				// has the reward" prints " Name  has the reward in their chest."
				ChatUtil.sendMessage(new StringBuilder(String.valueOf(message.substring(message.indexOf("]") + 1, message.indexOf(":")))).append("  has the reward in their chest.").toString());
			}
			if(showIndentedLines.isEnabled() && message.startsWith(" "))
			{
				ChatUtil.sendMessage(TextUtil.stripColorCodes(message.trim()));
			}
			if(hideTribeMessages.isEnabled() && message.startsWith("[NPC] Tribe Member:"))
			{
				event.cancel();
			}
			// && binds tighter than ||, so this matches the expiry line, or any line starting with
			// "+" that also mentions Kill Combo.
			if(hideKillCombo.isEnabled() && (message.startsWith("Your Kill Combo has expired!") || message.startsWith("+") && message.contains("Kill Combo")))
			{
				event.cancel();
			}
		}
	}

	@Override
	public void onEvent(ScreenEvent event)
	{
		// a chest's window opened: its title and id, which the solvers check its packets against
		if(mc.currentScreen instanceof ChestScreen)
		{
			// Stored unformatted so the chronomatron title check sees plain text.
			chestName = ((ChestScreen)mc.currentScreen).container.getDisplayName().getUnformattedText();
			currentWindowId = ((ChestScreen)mc.currentScreen).inventorySlots.windowId;
		}
	}

}

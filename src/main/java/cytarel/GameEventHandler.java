package cytarel;

public class GameEventHandler extends Module 
{
	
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
					sequence.clear();
					sequenceIndex = 0;
				}
				
			}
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
									DebugLog.log(new StringBuilder("added ").append(((ItemBlock)slotItem.getItem()).getBlock().getLocalizedName()).append(" ").append(slotPacket.slot).toString(), "");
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
			boolean flag1 = clickType.getValue().equalsIgnoreCase("Click");
			int clickmode = flag1 ? shiftClick.isEnabled() ? 1 : 0 : 4;
			SetSlotPacket slotPacket = (SetSlotPacket)event.getPacket();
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
				showMessage("the watcher stopped summoning!");
			}
			if(message.contains("has invited you to join their party!") && message.contains("partybuddy7"))
			{
				mc.player.sendChatMessage("/p partybuddy7");
			}
			if(rewardNotifier.isEnabled() && rewardFilter.matches(message))
			{
				showMessage(new StringBuilder(String.valueOf(message.substring(message.indexOf("]") + 1, message.indexOf(":") - 1))).append("  has the reward in their chest.").toString());
			}
			if(showIndentedLines.isEnabled() && message.startsWith(" "))
			{
				showMessage(TextUtil.clean(message.trim()));
			}
			if(hideTribeMessages.isEnabled() && message.startsWith("[NPC] Tribe Member:"))
			{
				event.cancel();
			}
			if(hideKillCombo.isEnabled() && (message.startsWith("Your Kill Combo has expired!") || message.startsWith("+") && message.contains("Kill Combo")))
			{
				event.cancel();
			}
		}
	}

}

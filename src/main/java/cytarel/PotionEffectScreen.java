/*
 * Draws the player's active potion effects in a column of panels to the left of the container, and
 * shifts the container right to make room. registerModules calls updateLayout, which sets guiLeft
 * and the hasEffects flag. drawScreen draws the list only when that flag is set, so it reflects
 * the effects present at the last layout, not each frame.
 */
package cytarel;

import java.util.Collection;
import java.util.Iterator;

public abstract class PotionEffectScreen extends ContainerScreen {

	private boolean hasEffects;

	public PotionEffectScreen(Container inventorySlotsIn) {
		super(inventorySlotsIn);
	}

	@Override
	public void registerModules() {
		super.registerModules();
		updateLayout();
	}

	protected void updateLayout() {
		if (!mc.player.getActivePotionEffects().isEmpty()) {
			// shift the container right to leave room for the effect list
			guiLeft = 160 + (width - imageWidth - 200) / 2;
			hasEffects = true;
		} else {
			guiLeft = (width - imageWidth) / 2;
			hasEffects = false;
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);
		if (hasEffects) {
			drawEffects();
		}
	}

	private void drawEffects() {
		int x = guiLeft - 124;
		int y = guiTop;
		// startY is the texture v offset of the panel background, not a screen position.
		int startY = 166;
		Collection<PotionEffect> collection = mc.player.getActivePotionEffects();
		if (!collection.isEmpty()) {
			GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
			GlState.enableBlend();
			int spacing = 33;
			if (collection.size() > 5) {
				// With more than five effects, the 132-pixel span is split among the gaps. For
				// example, 7 effects give 132/6 = 22, so the 32-pixel panels overlap and keep the
				// height of five panels at 33.
				spacing = 132 / (collection.size() - 1);
			}

			Iterator iterator = mc.player.getActivePotionEffects().iterator();
			while (iterator.hasNext()) {
				PotionEffect potionEffect = (PotionEffect) iterator.next();
				Potion potion = Potion.potionTypes[potionEffect.getPotion()];
				GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
				mc.getTextureManager().bindTexture(inventoryBackground);
				drawTexturedModalRect(x, y, 0, startY, 140, 32);
				if (potion.hasIcon()) {
					int iconIndex = potion.getIconIndex();
					// Icons lie in an 8-column grid of 18-pixel cells starting at v=198, so index
					// 10 gives u=36 and v=216.
					drawTexturedModalRect(x + 6, y + 7, 0 + iconIndex % 8 * 18, 198 + iconIndex / 8 * 18, 18, 18);
				}
				String title = I18n.translate(potion.getName());
				// Amplifiers 1 to 3 add level II to IV text, while 0 or above 3 leave the bare
				// name.
				if (potionEffect.getAmplifier() == 1) {
					title = title + " " + I18n.translate("enchantment.level.2");
				} else if (potionEffect.getAmplifier() == 2) {
					title = title + " " + I18n.translate("enchantment.level.3");
				} else if (potionEffect.getAmplifier() == 3) {
					title = title + " " + I18n.translate("enchantment.level.4");
				}

				fontRenderer.drawStringWithShadow(title, (float) (x + 10 + 18), (float) (y + 6), 16777215);
				String durationText = Potion.getDurationString(potionEffect);
				fontRenderer.drawStringWithShadow(durationText, (float) (x + 10 + 18), (float) (y + 6 + 10), 8355711);

				y += spacing;
			}
		}
	}
}

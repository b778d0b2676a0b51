/*
 * Tracks the entity the player last attacked and, in the "Classic" mode, draws a small panel below
 * the screen centre with its name, distance, a health value on a 0–20 scale, health and absorption
 * bars, and a head picture. onEvent stores each attack target in a shared field, and onRender2D
 * reads it every frame, dropping it or swapping in the own player as a preview while the chat
 * screen is open.
 */
package cytarel;

import java.awt.Color;

public class TargetHud extends Module {

	public TargetHud() {
		super("TargetHud", "", (byte) 2);
		
	}
	@Override
	public String getDisplayName() {
		return modeSetting.getValue();
	}
	/**
	 * Only "Classic" has drawing code; "Normal" falls to the default branch and draws nothing.
	 */
	private ModeSetting modeSetting = addModeSetting("Mode", "Normal", "Classic");
	private Entity target;
	private Entity previousTarget;
	private float healthAnimation;
	private float absorptionAnimation;
	private int animationTicks;
	private BooleanSetting backgroundSetting = addBooleanSetting("Background", true);
	private final ElapsedTimer animationTimer = new ElapsedTimer();
	private double scale = 1.0;
	@Override
	public void onEvent(AttackEvent event) {
		// Overwritten on every attack without a type check; onRender2D rejects targets that are
		// not LivingEntity.
		target = event.getTarget();
	}
	@Override
	public void onRender2D(Render2DEvent event) {
        getScaledDisplay().update(true);
        new ViewportState(mc);
		// Positions below use (posX ± n) / 2, i.e. the screen centre ± n/2, so the panel stays
		// centred at any scale.
		int posX = getScaledDisplay().scaledWidth;
		int posY = getScaledDisplay().scaledHeight;
		
		FontRenderer fr = mc.fonts.get(RenderUtils.getFontKey(16));
		
        double fontHeight = fr.FONT_HEIGHT;
        switch (modeSetting.getValue()) {
			case "Classic":
				// Without a valid target nearby the HUD only shows the own player as a preview while in chat
				if (target == null || !(target instanceof LivingEntity) ||
						mc.world.getEntityByID(target.getEntityId()) == null || mc.world.getEntityByID(target.getEntityId()).getDistanceSqToEntity(mc.player) > 100.0) {
					// Outside chat there is nothing to show; inside chat the own player becomes a
					// preview target.
					if (!(mc.currentScreen instanceof ChatGui)) {
						return;
					} else {
						target = mc.player;
					}
				}
				// Clears a leftover self preview once chat closes, so it does not stay as the
				// target.
				if (!(mc.currentScreen instanceof ChatGui) && (target == mc.player)) {
					target = null;
					return;
				}
				final LivingEntity ent = (LivingEntity) target;
				double distance = mc.player.getDistanceToEntity(target);
				float clampedHealthValue = MathHelper.clamp(ent.getHealth(), 0.0F, ent.getMaxHealth());
				// Health is rescaled to 20, e.g. 5 of max 10 gives 10.0.
				double enHeartsValue = clampedHealthValue / ent.getMaxHealth() * 20.0;
				float normalizedenHealthValue = clampedHealthValue / ent.getMaxHealth();
				// Truncates rather than rounds to one decimal, e.g. 13.38 gives "13.3".
				final String enHearts = String.valueOf(enHeartsValue).split("\\.")[0] + "." + String.valueOf(enHeartsValue).split("\\.")[1].charAt(0);
				final String enDistance = String.valueOf(distance).split("\\.")[0] + "." + String.valueOf(distance).split("\\.")[1].charAt(0);
				// Backdrop 75 px either side of centre, from 105 to 145 px below the vertical
				// centre.
				RenderUtils.drawRect((posX - 150) / 2.0f, (posY / 2.0f) + 205 - 60, (posX + 150) / 2.0f, (posY / 2.0f) + 165 - 60, 0xBB000000);
				fr.drawString(ent.getName(), (posX - 70) / 2.0f, (posY / 2.0f) + 169 - 60, 0xFFFFFFFF, false);
				fr.drawString("Dist: "+enDistance, (posX - 70) / 2.0f, (posY / 2.0f) + 179 - 60, 0xFFFFFFFF, false);
				double hurtOffset;
                fr.drawString(enHearts, (posX + 149) / 2.0f - fr.getStringWidth(enHearts), (posY / 2.0f) + 184 - 60, 0xFFFFFFFF, false);
                // Two dark 108 px tracks sit behind the absorption and health bars.
                RenderUtils.drawRect((posX - 70) / 2.0f, (posY / 2.0f) + 202 - 60, (posX + 146) / 2.0f, (posY / 2.0f) + 199 - 60, 0xFF353535);
                RenderUtils.drawRect((posX - 70) / 2.0f, (posY / 2.0f) + 197 - 60, (posX + 146) / 2.0f, (posY / 2.0f) + 194 - 60, 0xFF353535);
                // Fill ends at (posX − 70 + 216·ratio) / 2, so full health fills all 108 px and
                // half health fills 54.
                RenderUtils.drawGradientRect((posX - 70) / 2, (int) (posY / 2.0f + 194) - 60, (int) (posX - 70 + 216f * normalizedenHealthValue) / 2, (int) (posY / 2.0f + 197) - 60, new Color(0xFF078301).darker().getRGB(), 0xFF00FF50, 1.0f);
                // The absorption bar is full once the ratio reaches 20.
                RenderUtils.drawGradientRect((posX - 70) / 2, (int) (posY / 2.0f + 199) - 60, (int) (posX - 70 + 216f * (ent.getAbsorptionRatio() / 20f)) / 2, (int) (posY / 2.0f + 202) - 60, 0xFF0050FF, 0xFF00FFFF, 1.0f);
                // Lowers green and blue to tint the head red while hurt, e.g. hurtTime 10 leaves
                // 25.
                hurtOffset = -(ent.hurtTime * 23);
                RenderUtils.color(new Color(255, (int) (255.0 + hurtOffset), (int) (255.0 + hurtOffset)));
                if (target instanceof EntityPlayer) {
                    RenderUtils.drawPlayerHead((posX - 146) / 2.0f, (posY / 2.0f) + 167 - 60, 3, 3, 3, 3, 36, 36, 24, 24, (EntityPlayer) ent);
                    RenderUtils.drawPlayerHead((posX - 146) / 2.0f, (posY / 2.0f) + 167 - 60, 15, 3, 3, 3, 36, 36, 24, 24, (EntityPlayer) ent);
                }else {
                    RenderUtils.drawScaledCustomSizeModalRect((posX - 146) / 2.0f, (posY / 2.0f) + 167 - 60, 3, 3, 3, 3, 36, 36, 24, 24);
                    RenderUtils.drawScaledCustomSizeModalRect((posX - 146) / 2.0f, (posY / 2.0f) + 167 - 60, 15, 3, 3, 3, 36, 36, 24, 24);
                }
                // Resets the colour so later drawing is not tinted.
                RenderUtils.color(Color.WHITE);
                
                
				break;
			default:
				break;
        }
	}

}

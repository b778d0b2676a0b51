package cytarel;

import java.awt.Color;

public class TargetHud extends Module {

	public TargetHud() {
		super("TargetHud", "", new DrawUtil(), (byte) 2);
		
	}
	@Override
	public String getName() {
		return modeSetting.getValue();
	}
	private ModeSetting modeSetting = addModeSetting("Mode", "Normal", "Classic");
	private add target;
	private add previousTarget;
	private float healthAnimation;
	private float absorptionAnimation;
	private int animationTicks;
	private BooleanSetting backgroundSetting = addBooleanSetting("Background", true);
	private final Timer animationTimer = new Timer();
	private double scale = 1.0;
	@Override
	public void onEnable(Event event) {
		target = event.getTarget();
	}
	@Override
	public void onRender2D(Render2DEvent event) {
        getScaledDisplay().update(true);
        new jw(mc);
		int posX = getScaledDisplay().scaledWidth;
		int posY = getScaledDisplay().scaledHeight;
		
		float nameWidth = 38;
		
		FontRenderer fr = mc.fontRenderers.get(RenderHelper.fontKey(16));
		
        double fontHeight = fr.height;
        switch (modeSetting.getValue()) {
			case "Classic":
				// Without a valid target nearby the HUD only shows the own player as a preview while in chat
				if (target == null || !(target instanceof ajd) ||
						mc.world.getEntityById(target.getEntityId()) == null || mc.world.getEntityById(target.getEntityId()).getDistanceSqToEntity(mc.player) > 100.0) {
					// 100 is a squared distance, so targets count only within 10 blocks.
					if (!(mc.currentScreen instanceof ChatGui)) {
						return;
					} else {
						target = mc.player;
					}
				}
				// Drops the preview once chat closes, so the own player is not kept as the target.
				if (!(mc.currentScreen instanceof ChatGui) && (target == mc.player)) {
					target = null;
					return;
				}
				final ajd ent = (ajd) target;
				double dista = mc.player.getDistanceToEntity(target);
				// Clamping keeps the ratio between 0 and 1, so the bars never run past their grey
				// background.
				float clampedHealthValue = bag.clamp(ent.getHealth(), 0.0F, ent.getMaxHealth());
				// Scales health to a 20-point range whatever the maximum is, so 10 of 40 shows as
				// 5.0.
				double enHeartsValue = clampedHealthValue / ent.getMaxHealth() * 20.0;
				float normalizedenHealthValue = clampedHealthValue / ent.getMaxHealth();
				// Keeps only the first digit after the point, truncating rather than rounding:
				// 13.57 becomes "13.5".
				final String enHearts = String.valueOf(enHeartsValue).split("\\.")[0] + "." + String.valueOf(enHeartsValue).split("\\.")[1].charAt(0);
				final String enDistance = String.valueOf(dista).split("\\.")[0] + "." + String.valueOf(dista).split("\\.")[1].charAt(0);
				hb.drawRect((posX - 150) / 2.0f, (posY / 2.0f) + 205 - 60, (posX + 150) / 2.0f, (posY / 2.0f) + 165 - 60, 0xBB000000);
				fr.drawString(ent.b_(), (posX - 70) / 2.0f, (posY / 2.0f) + 169 - 60, 0xFFFFFFFF, false);
				fr.drawString("Dist: "+enDistance, (posX - 70) / 2.0f, (posY / 2.0f) + 179 - 60, 0xFFFFFFFF, false);
				double offset01;
                fr.drawString(enHearts, (posX + 149) / 2.0f - fr.getStringWidth(enHearts), (posY / 2.0f) + 184 - 60, 0xFFFFFFFF, false);
                hb.drawRect((posX - 70) / 2.0f, (posY / 2.0f) + 202 - 60, (posX + 146) / 2.0f, (posY / 2.0f) + 199 - 60, 0xFF353535);
                hb.drawRect((posX - 70) / 2.0f, (posY / 2.0f) + 197 - 60, (posX + 146) / 2.0f, (posY / 2.0f) + 194 - 60, 0xFF353535);
                // The full bar is 216 units before halving, ending at (posX + 146) / 2 to match
                // the background drawn above.
                hb.drawGradientRect((posX - 70) / 2, (int) (posY / 2.0f + 194) - 60, (int) (posX - 70 + 216f * normalizedenHealthValue) / 2, (int) (posY / 2.0f + 197) - 60, new Color(0xFF078301).darker().getRGB(), 0xFF00FF50, 1.0f);
                // An absorption value of 20 fills the bar and 10 fills half of it.
                hb.drawGradientRect((posX - 70) / 2, (int) (posY / 2.0f + 199) - 60, (int) (posX - 70 + 216f * (ent.getAbsorptionRatio() / 20f)) / 2, (int) (posY / 2.0f + 202) - 60, 0xFF0050FF, 0xFF00FFFF, 1.0f);
                // Each hurt tick takes 23 from green and blue, tinting the head red; a hurtTime of
                // 10 leaves 25.
                offset01 = -(ent.hurtTime * 23);
                RenderHelper.color(new Color(255, (int) (255.0 + offset01), (int) (255.0 + offset01)));
                if (target instanceof gw) {
                    DrawUtil.drawPlayerHead((posX - 146) / 2.0f, (posY / 2.0f) + 167 - 60, 3, 3, 3, 3, 36, 36, 24, 24, (gw) ent);
                    DrawUtil.drawPlayerHead((posX - 146) / 2.0f, (posY / 2.0f) + 167 - 60, 15, 3, 3, 3, 36, 36, 24, 24, (gw) ent);
                }else {
                    DrawUtil.drawScaledCustomSizeModalRect((posX - 146) / 2.0f, (posY / 2.0f) + 167 - 60, 3, 3, 3, 3, 36, 36, 24, 24);
                    DrawUtil.drawScaledCustomSizeModalRect((posX - 146) / 2.0f, (posY / 2.0f) + 167 - 60, 15, 3, 3, 3, 36, 36, 24, 24);
                }
                // Resets the tint so later drawing is not coloured red.
                RenderHelper.color(Color.WHITE);
                
                
				break;
			default:
				break;
        }
	}

}

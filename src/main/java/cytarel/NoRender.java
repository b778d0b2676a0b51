/*
 * Mirrors seven boolean settings, grouped under one mode setting, into static flags that other
 * code can read without holding the module. The flags are copied when the module is enabled and on
 * each update, and are cleared on disable. While the particles flag is set, particle packets
 * passed to onPacket are cancelled.
 */
package cytarel;

public class NoRender extends Module {
	public NoRender() {super("NoRender", "fps boost fr", (byte) 2);}
	
	public ModeSetting disableSetting = addModeSetting("Disable");
	public BooleanSetting lightmapSetting = this.addBooleanSetting("Lightmap", disableSetting, false);
	public BooleanSetting worldborderSetting = this.addBooleanSetting("Worldborder", disableSetting, false);
	public BooleanSetting outlineSetting = this.addBooleanSetting("Outline", disableSetting, false);
	public BooleanSetting particlesSetting = this.addBooleanSetting("Particles", disableSetting, false);
	public BooleanSetting entityOnFireSetting = this.addBooleanSetting("Entity On Fire", disableSetting, false);
	public BooleanSetting playerSkinSetting = this.addBooleanSetting("Player Skin", disableSetting, false);
	public BooleanSetting collectSetting = this.addBooleanSetting("Collect", disableSetting, false);
	
	/**
	 * These flags are static, so they keep the last copied values and stay false until the module
	 * is first enabled.
	 */
	public static boolean lightmapOn, worldborderOn, outlineOn, particlesOn, entityOnFireOn, playerSkinOn, collectOn;
	
	@Override
	public void onEnable() {
		this.updateState();
	}
	
	@Override
	public void onDisable() {
		// The flags must be cleared here because updateState returns early once the module is
		// disabled, so they would otherwise keep their last values.
		lightmapOn = false;
		worldborderOn = false;
		outlineOn = false;
		particlesOn = false;
		entityOnFireOn = false;
		playerSkinOn = false;
		collectOn = false;
	}
	
	@Override
	public void onUpdate() {
		this.updateState();
	}
	
	public void updateState() {
		// This guard keeps a disabled module from re-setting the flags that onDisable cleared, if
		// onUpdate is still called.
		if(!this.isEnabled()) return;
		lightmapOn = lightmapSetting.getValue();
		worldborderOn = worldborderSetting.getValue();
		outlineOn = outlineSetting.getValue();
		particlesOn = particlesSetting.getValue();
		entityOnFireOn = entityOnFireSetting.getValue();
		playerSkinOn = playerSkinSetting.getValue();
		collectOn = collectSetting.getValue();
	}
	
	@Override
	public void onPacket(PacketEvent event) {
		// This reads the static copy, so a changed Particles setting takes effect only after the
		// next updateState.
		if(!particlesOn) return;
		if(event.getPacket() instanceof ParticlesPacket) event.cancel();
	}

}

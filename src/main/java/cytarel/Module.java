package cytarel;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class Module implements ModuleLookup, Globals {
   private final String name;
   private final String description;
   private final int key;
   private boolean enabled;
   private TextLabel label;

   /** A module named after its class. */
   public Module() {
      this(null, "");
   }

   public Module(String name, String description) {
      this(name, description, (byte) 0);
   }

   /** The key is an LWJGL key code; 0 leaves the module without a key. */
   public Module(String name, String description, byte key) {
      this.name = name == null ? getClass().getSimpleName() : name;
      this.description = description;
      this.key = key;
   }

   /** A module with a HUD label, which shows from the start. */
   public Module(String name, String description, TextLabel label, byte key) {
      this(name, description, label, key, false);
   }

   /** A module with a HUD label; a hidden one shows once the module makes it visible. */
   public Module(String name, String description, TextLabel label, byte key, boolean hidden) {
      this(name, description, key);
      this.label = label;
      label.setVisible(!hidden);
   }

   /** The module's HUD label, or null. */
   public TextLabel getRenderer() {
      return label;
   }

   /** Fills the label's placeholders %0, %1, ... with the values. */
   public void setText(String... values) {
      label.setSuffixes(values);
   }

   public void setVisible(boolean visible) {
      label.setVisible(visible);
   }

   public String getName() {
      return name;
   }

   public String getDescription() {
      return description;
   }

   public int getKey() {
      return key;
   }

   public boolean isEnabled() {
      return enabled;
   }

   /** Runs onEnable or onDisable only when the state changes. */
   public void setEnabled(boolean enabled) {
      if (this.enabled == enabled) {
         return;
      }
      this.enabled = enabled;
      if (enabled) {
         onEnable();
      } else {
         onDisable();
      }
   }

   public void toggle() {
      setEnabled(!enabled);
   }

   public void onEnable() {
   }

   public void onDisable() {
   }

   public void onUpdate() {
   }

   public void onUpdate(UpdateEvent event) {
   }

   /** Runs once, when the module is registered. */
   public void onInit() {
   }

   /** Text shown beside the module's name, if any. */
   public String getDisplayText() {
      return "";
   }

   public void onTick() {
   }

   public void onRender(RenderEvent event) {
   }

   public void onWorldChange(WorldChangeEvent event) {
   }

   public void onPacket(PacketEvent event) {
   }

   /** Gets every event while the module is enabled. */
   public void onEvent(Event event) {
   }

   /** The event bus's way in: the hook for every event, then the hooks for the event's type. */
   public void handleEvent(Event event) {
      onEvent(event);
      if (event instanceof UpdateEvent) {
         updateSettings();
         onUpdate((UpdateEvent) event);
         onUpdate();
      } else if (event instanceof TickEvent) {
         onTick((TickEvent) event);
         onTick();
      } else if (event instanceof RenderEvent) {
         if (event instanceof Render2DEvent) {
            onRender2D((Render2DEvent) event);
         }
         onRender((RenderEvent) event);
      } else if (event instanceof Render3DEvent) {
         onRender((Render3DEvent) event);
      } else if (event instanceof MotionEvent) {
         onMotion((MotionEvent) event);
      } else if (event instanceof MoveEvent) {
         onEvent((MoveEvent) event);
      } else if (event instanceof AttackEvent) {
         onEvent((AttackEvent) event);
      } else if (event instanceof PacketEvent) {
         if (event instanceof PacketSendEvent) {
            onPacketSend((PacketEvent) event);
         }
         onPacket((PacketEvent) event);
      } else if (event instanceof WorldChangeEvent) {
         onWorldChange((WorldChangeEvent) event);
      } else if (event instanceof ScreenEvent) {
         onEvent((ScreenEvent) event);
      }
   }

   public List<Setting> getSettings() {
      return settings;
   }

   private List<Setting> settings = Lists.newArrayList();

   // Appends a counter to the name when settings with the same name are already registered
   private void addSetting(Setting settingIn) {
      int amount = 0;

      for(Setting setting : settings) {
         // A suffixed name counts only after an exact match has been seen. With "Speed" then
         // "Speed1" registered, a new "Speed" becomes "Speed2", so the count relies on
         // registration order.
         if ((amount <= 0 || !setting.getName().equalsIgnoreCase(settingIn.getName() + amount)) && !setting.getName().equalsIgnoreCase(settingIn.getName())) {
            continue;
         }

         amount++;
      }

      if (amount > 0) {
         // The setting keeps the suffixed name, so a lookup by the plain name returns the first
         // one registered.
         settingIn.setName(settingIn.getName() + amount);
      }

      settings.add(settingIn);
   }

   public void addSettings(Setting... settings) {
      for (int i = 0; i < settings.length; i++) {
         addSetting(settings[i]);
      }
   }

   public List<Setting> getUnhiddenSettings() {
      // Builds a new list on each call, in registration order; changing it leaves the module's
      // settings untouched.
      List<Setting> toReturn = new ArrayList<>();

      for(Setting setting : settings) {
         if (setting.hidden) {
            continue;
         }

         toReturn.add(setting);
      }

      return toReturn;
   }

   public BooleanSetting addBooleanSetting(final String name, final Setting parent, final boolean enabled) {
      final BooleanSetting booleanSetting = new BooleanSetting(name, enabled);
      booleanSetting.setParent(parent);
      addSetting(booleanSetting);
      return booleanSetting;
   }

   public BooleanSetting addBooleanSetting(final String name, final boolean enabled) {
      return addBooleanSetting(name, null, enabled);
   }

   public ModeSetting addModeSetting(final String name, final Setting parent, final String... modes) {
      final ModeSetting modeSetting = new ModeSetting(name, modes);
      modeSetting.setParent(parent);
      addSetting(modeSetting);
      return modeSetting;
   }

   public ModeSetting addModeSetting(final String name, final String... modes) {
      return addModeSetting(name, null, modes);
   }

   public NumberSetting addNumberSetting(final String name, final Setting parent, final double defaultValue, final double min, final double max, final double increment) {
      final NumberSetting numberSetting = new NumberSetting(name, defaultValue, min, max, increment);
      numberSetting.setParent(parent);
      addSetting(numberSetting);
      return numberSetting;
   }

   public NumberSetting addNumberSetting(final String name, final double defaultValue, final double min, final double max, final double increment) {
      return addNumberSetting(name, null, defaultValue, min, max, increment);
   }

   /**
    * Returns the first case-insensitive match, or null. The cast is unchecked, so asking for the
    * wrong type throws ClassCastException where the caller assigns the result.
    */
   public <T extends Setting> T getSetting(String name) {
      for(Setting setting : settings) {
         if (setting.getName().equalsIgnoreCase(name)) {
            return (T)setting;
         }
      }

      return null;
   }

   public void onTick(TickEvent event) {
   }

   public void onRender2D(Render2DEvent event) {
   }

   public void onRender(Render3DEvent event) {
   }

   /** The player's motion about to be sent to the server. */
   public void onMotion(MotionEvent event) {
   }

   /** The player about to move. */
   public void onEvent(MoveEvent event) {
   }

   /** The player hitting an entity. */
   public void onEvent(AttackEvent event) {
   }

   /** A screen shown or closed. */
   public void onEvent(ScreenEvent event) {
   }

   /** Only the packets going out. */
   public void onPacketSend(PacketEvent event) {
   }

   /** Runs before each update, to show or hide settings by the values of others. */
   public void updateSettings() {
   }

   /** The mode or value a module list would show after the name. */
   public String getSuffix() {
      return "";
   }

   /** The name a module list would show. */
   public String getDisplayName() {
      return name;
   }

   /** The scaled size of the game window. */
   public ViewportState getScaledDisplay() {
      return new ViewportState(mc);
   }

   public ColorSetting addColorSetting(final String name, final Setting parent, final boolean rainbow) {
      final ColorSetting colorSetting = new ColorSetting(name, rainbow);
      colorSetting.setParent(parent);
      addSetting(colorSetting);
      return colorSetting;
   }
}

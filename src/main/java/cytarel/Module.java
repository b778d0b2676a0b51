package cytarel;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class Module {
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
}

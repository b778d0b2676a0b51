/*
 * Builds a settings page that lays out eighteen animation and particle options as a two-column
 * grid of sliders or cycle buttons, followed by all-on, all-off and done buttons. initGui fills
 * buttonList from the static option array. actionPerformed reacts to a click by stepping one
 * option, switching all animations through mc.gameSettings, or saving and returning to the parent
 * screen. drawScreen paints the background and title before the superclass draws the buttons.
 */
package cytarel;

public class AnimationSettingsScreen extends Screen {
   private Screen parentScreen;
   protected String title;
   private GameSettings gameSettings;
   private static GameSettings.Option[] animationOptions = {
           GameSettings.Option.ANIMATED_WATER,
           GameSettings.Option.ANIMATED_LAVA,
           GameSettings.Option.ANIMATED_FIRE,
           GameSettings.Option.ANIMATED_PORTAL,
           GameSettings.Option.ANIMATED_REDSTONE,
           GameSettings.Option.ANIMATED_EXPLOSION,
           GameSettings.Option.ANIMATED_FLAME,
           GameSettings.Option.ANIMATED_SMOKE,
           GameSettings.Option.VOID_PARTICLES,
           GameSettings.Option.WATER_PARTICLES,
           GameSettings.Option.RAIN_SPLASH,
           GameSettings.Option.PORTAL_PARTICLES,
           GameSettings.Option.POTION_PARTICLES,
           GameSettings.Option.DRIPPING_WATER_LAVA,
           GameSettings.Option.ANIMATED_TERRAIN,
           GameSettings.Option.ANIMATED_TEXTURES,
           GameSettings.Option.FIREWORK_PARTICLES,
           GameSettings.Option.PARTICLES
   };

   public AnimationSettingsScreen(Screen parentScreen, GameSettings gameSettings) {
      this.parentScreen = parentScreen;
      this.gameSettings = gameSettings;
   }

   @Override
   public void initGui() {
      this.title = I18n.translate("of.options.animationsTitle");
      this.buttonList.clear();

      // Index i sets the grid cell: column i % 2 and row i / 2. For example, i = 17 lands in the
      // right column (x = width/2 + 5) on row 8 (y = height/6 + 156).
      for(int i = 0; i < animationOptions.length; ++i) {
         GameSettings.Option option = animationOptions[i];
         int x = this.width / 2 - 155 + i % 2 * 160;
         int y = this.height / 6 + 21 * (i / 2) - 12;
         // Options that are not boolean get a slider seeded with their current display string;
         // boolean options get a cycle button.
         if(!option.isBoolean()) {
            this.buttonList.add(new SliderOption(option.getName(), x, y, option, this.gameSettings.getDisplayString(option)));
         } else {
            this.buttonList.add(new OptionCycleButton(option.getName(), x, y, option));
         }
      }

      // The bottom row sits at height/6 + 179, which is 23 pixels below the last grid row, so the
      // two rows do not overlap.
      this.buttonList.add(new Button(210, this.width / 2 - 155, this.height / 6 + 168 + 11, 70, 20, I18n.translate("of.options.animation.allOn")));
      this.buttonList.add(new Button(211, this.width / 2 - 155 + 80, this.height / 6 + 168 + 11, 70, 20, I18n.translate("of.options.animation.allOff")));
      this.buttonList.add(new OptionButton(200, this.width / 2 + 5, this.height / 6 + 168 + 11, I18n.translate("gui.done")));
   }

   @Override
   protected void actionPerformed(Button button) {
      if(button.enabled) {
         // Ids of 200 and above belong to the bottom buttons, so the done button (id 200) skips
         // this branch.
         if(button.id < 200 && button instanceof OptionButton) {
            // step the option by one and refresh the button label
            this.gameSettings.setOptionValue(((OptionButton)button).getOption(), 1);
            button.displayString = this.gameSettings.getDisplayString(GameSettings.Option.byId(button.id));
         }

         if(button.id == 200) {
            this.mc.gameSettings.saveOptions();
            this.mc.displayGuiScreen(this.parentScreen);
         }

         if(button.id == 210) {
            this.mc.gameSettings.setAllAnimations(true);
         }

         if(button.id == 211) {
            this.mc.gameSettings.setAllAnimations(false);
         }

         // After every enabled click, the current scaled size is passed back through
         // setWorldAndResolution.
         ViewportState scaledResolution = new ViewportState(this.mc);
         this.setWorldAndResolution(this.mc, scaledResolution.getScaledWidth(), scaledResolution.getScaledHeight());
      }
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      this.drawDefaultBackground();
      this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 15, 16777215);
      super.drawScreen(mouseX, mouseY, partialTicks);
   }
}

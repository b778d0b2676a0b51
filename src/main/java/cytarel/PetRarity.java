/*
 * Four pet rarity tiers, each exposing its constant name and a color name string through Rarity.
 */
package cytarel;

public enum PetRarity implements Rarity
{
   COMMON("GREEN"),
   RARE("BLUE"),
   EPIC("DARK_PURPLE"),
   LEGENDARY("GOLD");

   /**
    * name() is already set when field initializers run, so this copies the constant's name.
    */
   private final String enumName = this.name();
   private final String color;

   private PetRarity(String color) {
      this.color = color;
   }

   @Override
   public String getName() {
      return this.enumName;
   }

   @Override
   public String getColor() {
      return this.color;
   }
}

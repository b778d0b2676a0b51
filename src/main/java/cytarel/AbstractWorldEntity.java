/*
 * Abstract entity base that adds nothing beyond passing its world to Entity.
 */
package cytarel;

public abstract class AbstractWorldEntity extends Entity {
   public AbstractWorldEntity(World2 worldIn) {
      super(worldIn);
   }
}

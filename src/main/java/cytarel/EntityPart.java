/*
 * A sized child entity bound to a multi-part parent, which forwards damage to that parent and
 * counts as equal to it; its tag read and write methods store nothing.
 */
package cytarel;

public class EntityPart extends Entity {
   public final MultiPartEntity parent;
   public final String partName;

   public EntityPart(MultiPartEntity parent, String partName, float width, float height) {
      // The parent must be non-null, since its world is read before any field is assigned.
      super(parent.getWorld());
      this.setSize(width, height);
      this.parent = parent;
      this.partName = partName;
   }

   @Override
   protected void initEntity() {
   }

   @Override
   protected void readFromTag(DataTag tagCompund) {
   }

   @Override
   protected void writeToTag(DataTag tagCompound) {
   }

   @Override
   public boolean canBeCollided() {
      return true;
   }

   @Override
   public boolean attackEntityFrom(DamageSource source, float amount) {
      // Invulnerable sources are rejected here; otherwise the parent decides, receiving this part
      // with the source and amount.
      return this.isInvulnerableTo(source) ? false : this.parent.attackFrom(this, source, amount);
   }

   @Override
   public boolean isEntityEqual(Entity entityIn) {
      // True only for this part itself or its parent.
      return this != entityIn && this.parent != entityIn ? false : true;
   }
}

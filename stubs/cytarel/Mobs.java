package cytarel;

/**
 * Stand-ins for the host game's mobs, under the names the project's renderers give them, with
 * what the renderers ask of them: the bat (hanging or flying), the cow, the enderman (the block
 * it carries, whether it screams), the endermite (EntityLivingBase2), the horse (its type and the
 * texture layers of its coat), the giant zombie (SwayingEntity), the armour stand (Animal), the
 * creeper (PlayerEntity, charged or not), the snow golem, the slime (its size) and the zombie.
 */
class BatEntity extends EntityLivingBase {
    boolean hanging;

    public boolean isHanging() {
        return hanging;
    }
}

class CowEntity extends EntityLivingBase {
}

class Enderman extends EntityLivingBase {
    BlockState heldBlock = Blocks.AIR.getDefaultState();
    boolean screaming;

    public BlockState getHeldBlockState() {
        return heldBlock;
    }

    public boolean isScreaming() {
        return screaming;
    }
}

class EntityLivingBase2 extends EntityLivingBase {
}

class HorseEntity extends EntityLivingBase {
    /** 0 horse, 1 donkey, 2 mule, 3 zombie, 4 skeleton. */
    int variant;
    /** The coat's texture layers, bottom first; null for a horse drawn with its type's texture. */
    String[] layers;

    public int getVariant() {
        return variant;
    }

    public boolean hasVariant() {
        return layers != null;
    }

    /** The name the layers' texture is known by: the layers' paths joined. */
    public String getVariantTexturePath() {
        return String.join("/", layers);
    }

    public boolean hasVariantTexture() {
        return layers.length > 0;
    }

    public String[] getVariantLayers() {
        return layers;
    }
}

class SwayingEntity extends EntityLivingBase {
}

class Animal extends EntityLivingBase {
    public boolean isNameVisible() {
        return customName != null;
    }
}

class PlayerEntity extends EntityLivingBase {
    boolean powered;

    public boolean isPowered() {
        return powered;
    }
}

class EntitySnowman extends EntityLivingBase {
}

class SlimeEntity extends EntityLivingBase {
    int size = 1;
}

class EntityZombie extends EntityLivingBase {
}

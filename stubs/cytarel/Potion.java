package cytarel;

import java.util.UUID;

/**
 * Stands in for the host game's potion registry and potion: each potion has an id (its place in
 * potionTypes), a name (a translation key), its place in the icon rows of the inventory texture
 * and the attribute it changes with its modifier; the registry holds
 * the project's effects where the project has them. A potion applies its modifier when its effect
 * starts (the amount scaled by the level in getAttributeModifierAmount) and removes it when the
 * effect ends. An instant potion (isReady) acts once when it is given. An effect's time is shown
 * as minutes:seconds.
 */
public class Potion {
    public static final Potion[] potionTypes = new Potion[32];
    public static final Potion moveSpeed = new Potion(1, "potion.moveSpeed", 0)
        .setAttribute(AttributeMap.MOVEMENT_SPEED, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2, 2);
    /** Speed, under the name slowness compares its attribute with. */
    public static final Potion MOVEMENT_SPEED = moveSpeed;
    public static final Potion moveSlowdown = new SlownessEffect(2, new ResourceLocation("moveSlowdown"), true, 0x5A6C81).setIconIndex(1)
        .setAttribute(AttributeMap.MOVEMENT_SPEED, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, 2);
    public static final Potion digSpeed = new Potion(3, "potion.digSpeed", 2);
    public static final Potion damageBoost = new SlownessEffect(5, new ResourceLocation("damageBoost"), false, 0x932423).setIconIndex(3)
        .setAttribute(AttributeMap.ATTACK_DAMAGE, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 2.5, 0);
    public static final Potion heal = new InstantEffect(6, new ResourceLocation("heal"), false, 0xF82423);
    public static final Potion harm = new InstantEffect(7, new ResourceLocation("harm"), true, 0x430A09);
    public static final Potion jump = new Potion(8, "potion.jump", 4);
    public static final Potion regeneration = new Potion(10, "potion.regeneration", 5);
    public static final Potion nightVision = new Potion(16, "potion.nightVision", 6);
    public static final Potion POISON = new Potion(19, new ResourceLocation("poison"), true, 0x4E9331);
    public static final Potion healthBoost = new HealthBoostEffect(21, new ResourceLocation("healthBoost"), false, 0xF87D23)
        .setAttribute(AttributeMap.MAX_HEALTH, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0, 0);
    public static final Potion absorption = new AbsorptionEffect(22, new ResourceLocation("absorption"), false, 0x2552A5);

    public final int id;
    private final String name;
    private int iconIndex;
    /** The attribute the potion changes, or null. */
    public String attributeName;
    private AttributeModifier modifier;

    public Potion(int id) {
        this(id, "potion.empty", -1);
    }

    public Potion(int id, String name, int iconIndex) {
        this.id = id;
        this.name = name;
        this.iconIndex = iconIndex;
        potionTypes[id] = this;
    }

    /**
     * badEffect and color are ignored here. The host game's potion keeps both and also registers
     * the potion under its location.
     */
    public Potion(int id, ResourceLocation location, boolean badEffect, int color) {
        this(id, "potion." + location.getResourcePath(), -1);
    }

    protected Potion setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
        return this;
    }

    public Potion setAttribute(String attributeName, String uuid, double amount, int operation) {
        this.attributeName = attributeName;
        modifier = new AttributeModifier(UUID.fromString(uuid), name, amount, operation);
        return this;
    }

    public String getName() {
        return name;
    }

    public boolean hasIcon() {
        return iconIndex >= 0;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    /** Applies the potion's modifier, in place of one from an earlier level. */
    public void applyEffect(EntityLivingBase entity, AttributeMap attributes, int amplifier) {
        if (attributeName != null) {
            AttributeMap.Instance instance = attributes.getAttributeInstance(attributeName);
            instance.removeModifier(modifier);
            instance.applyModifier(new AttributeModifier(modifier.getID(), modifier.getName(), getAttributeModifierAmount(amplifier, modifier), modifier.getOperation()));
        }
    }

    public void removeEffect(EntityLivingBase entity, AttributeMap attributes, int amplifier) {
        if (attributeName != null) {
            attributes.getAttributeInstance(attributeName).removeModifier(modifier);
        }
    }

    public double getAttributeModifierAmount(int amplifier, AttributeModifier modifier) {
        return modifier.getAmount() * (amplifier + 1);
    }

    /** Instant: acts once when given, and is not kept. */
    public boolean isReady() {
        return false;
    }

    /** Whether the effect acts on this tick: poison every 25 ticks, halved per level. */
    public boolean canApply(int duration, int amplifier) {
        // Only poison acts on a timer here. The host game also times regeneration and wither, acts
        // for hunger on every tick, and acts every tick once the shifted interval reaches 0, where
        // this gives false.
        int interval = this == POISON ? 25 >> amplifier : 0;
        return interval > 0 && duration % interval == 0;
    }

    /** Poison hurts down to one health; instant health heals, instant damage hurts. */
    public void performEffect(EntityLivingBase entity, int amplifier) {
        // Undead are not swapped here. In the host game, instant health hurts them and instant
        // damage heals them.
        if (this == POISON && entity.getHealth() > 1.0F) {
            entity.attackEntityFrom(DamageSource.magic, 1.0F);
        } else if (this == heal) {
            entity.heal(4 << amplifier);
        } else if (this == harm) {
            entity.attackEntityFrom(DamageSource.magic, 6 << amplifier);
        }
    }

    public static String getDurationString(PotionEffect effect) {
        int seconds = effect.getDuration() / 20;
        return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }
}

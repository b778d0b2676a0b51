/*
 * Runs mob goals, potion effects, enchantments, entity rules, packets, tile entities, containers,
 * tickable sounds and loot against a World2 with an 81 by 81 stone floor at y 63. The setup puts
 * that world in the client's world field. tick runs whole client ticks, which the assertions show
 * moving entities, running their goals and updating sounds. put places an entity standing at y 64
 * with yaw and pitch of 0, spawns it, and returns it with its own type. Most tests run a set
 * number of ticks and then assert on positions, targets or values.
 */
package cytarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class AreaGTest {
    private GameClient mc;
    /**
     * Replaced on each run of the setup, which catSitsOnChestFurnaceOrBedFoot also calls between
     * its rounds.
     */
    private World2 w;

    /** A stone floor at y 63, 81 blocks across, in the game client's world. */
    @Before
    public void world() {
        mc = TestClient.instance();
        w = new World2();
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                w.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
            }
        }
        // The world is assigned directly, without loadWorld. Only trackerAndTileEntities loads it,
        // because that test goes on to use the network manager.
        mc.world = w;
    }

    private void tick(int n) {
        for (int i = 0; i < n; i++) {
            // Each step is a full client tick, not just a block update pass.
            mc.runTick();
        }
    }

    private <T extends Entity> T put(T e, double x, double z) {
        // Yaw and pitch start at 0, and the turning checks measure from there.
        e.setLocationAndAngles(x, 64, z, 0, 0);
        w.spawnEntityInWorld(e);
        return e;
    }

    @Test
    public void goalsMoveAndTurnTheMob() {
        CowEntity baby = put(new CowEntity(), 0.5, 0.5);
        CowEntity mother = put(new CowEntity(), 8.5, 0.5);
        // The baby starts 8 blocks from the mother. After 300 ticks it must be within 3 blocks, a
        // squared distance under 9.
        baby.setGrowingAge(-1000);
        baby.tasks.addTask(1, new FollowParentGoal(baby, 1.0));
        EntityZombie chaser = put(new EntityZombie(w), 0.5, 9.5);
        EntityPlayer target = put(new EntityPlayer("A"), 12.5, 9.5);
        // The chaser starts 12 blocks from its target and must end up under 10 blocks away.
        chaser.setAttackTarget(target);
        chaser.tasks.addTask(1, new ChaseTargetTask(chaser, 1.0, 16));
        EntityZombie idle = put(new EntityZombie(w), -9.5, -9.5);
        // The idle mob must turn its head while its x stays at -9.5.
        idle.tasks.addTask(1, new IdleLookTask(idle));
        EntityZombie still = put(new EntityZombie(w), -9.5, 9.5);
        // Only head yaw is set here; body yaw starts at 0.
        still.rotationYawHead = 60;
        EntityZombie walker = put(new EntityZombie(w), 0.5, 20.5);
        walker.getNavigator().tryMoveToXYZ(10.5, 64, 20.5, 1.0);
        tick(10);
        // MobRotation: the body follows the way it walks, and after 20 ticks standing, the head.
        assertEquals(0, still.renderYawOffset, 0);
        // The walker heads toward +x, which reads as a body yaw of -90.
        assertEquals(-90, walker.renderYawOffset, 0.01);
        tick(290);
        // By tick 300 the still mob has stood for far more than 20 ticks, so its body has turned
        // to the head's 60.
        assertEquals(60, still.renderYawOffset, 0);
        assertTrue(baby.getDistanceSq(mother) < 9);
        assertTrue(chaser.getDistanceSq(target) < 100);
        assertTrue(idle.rotationYawHead != 0 && idle.posX == -9.5);
    }

    @Test
    public void fleeingLeapingAndDoors() {
        EntityZombie fleeing = put(new EntityZombie(w), 0.5, 0.5);
        // With no attack target, CreatureMoveGoal leaves the zombie in place for the first 20
        // ticks. Once the spider is its target, the zombie must move off its start.
        fleeing.tasks.addTask(1, new CreatureMoveGoal(fleeing, 1.0));
        EntitySpider spider = put(new EntitySpider(w), 20.5, 0.5);
        spider.setAttackTarget(put(new EntityPlayer("B"), 23.5, 0.5));
        // The leap target stands three blocks away, and the highest y seen over the 120 ticks must
        // pass 64.3.
        spider.tasks.addTask(1, new LeapAtTargetTask(spider, 0.4F));
        double highest = 0;
        for (int i = 0; i < 120; i++) {
            if (i == 20) {
                assertEquals(0.5, fleeing.posX, 0);
                fleeing.setAttackTarget(spider);
            }
            tick(1);
            highest = Math.max(highest, spider.posY);
        }
        assertTrue(fleeing.posX != 0.5 || fleeing.posZ != 0.5);
        assertTrue(highest > 64.3);
        VillageDoorInfo door = new VillageDoorInfo(new BlockPos(-20, 64, 0));
        // The door goes into a new village so the villager's RestrictOpenDoorGoal has a door to
        // act on.
        w.getVillageCollection().addVillage().addDoor(door);
        Merchant villager = put(new Merchant(w), -20.5, 0.5);
        villager.tasks.addTask(1, new RestrictOpenDoorGoal(villager));
        // At time 14000 the goal turns off both breaking and entering doors. It also raises the
        // door's counter by one per tick, reaching 3 after three ticks. At time 5000 door breaking
        // is back on.
        w.setWorldTime(14000);
        tick(3);
        assertFalse(villager.getNavigator().getBreakDoors() || villager.getNavigator().getEnterDoors());
        assertEquals(3, door.getDoorOpeningRestrictionCounter());
        w.setWorldTime(5000);
        tick(1);
        assertTrue(villager.getNavigator().getBreakDoors());
    }

    @Test
    public void petsSitAndDefendTheirOwner() {
        EntityPlayer owner = put(new EntityPlayer("Owner"), 0.5, 0.5);
        EntityOcelot sitter = put(new EntityOcelot(w), 2.5, 0.5);
        // getAISit alone sits its ocelot within 3 ticks. SitOnCommandGoal waits for
        // setSitting(true) and then sits its ocelot on the next tick.
        sitter.tasks.addTask(1, sitter.getAISit());
        EntityOcelot ordered = put(new EntityOcelot(w), 2.5, 4.5);
        ordered.tasks.addTask(1, new SitOnCommandGoal(ordered));
        EntityOcelot pet = put(new EntityOcelot(w), -2.5, 0.5);
        pet.setOwner(owner);
        pet.targetSelector.addTask(1, new TameableOwnerAttackerTarget(pet));
        pet.targetSelector.addTask(2, new OwnerHurtTarget(pet));
        tick(3);
        assertTrue(sitter.isSitting());
        assertFalse(ordered.isSitting());
        ordered.aiController.setSitting(true);
        tick(1);
        assertTrue(ordered.isSitting());
        EntityZombie zombie = put(new EntityZombie(w), 5.5, 0.5);
        // The zombie hurts the owner, so after one tick the pet targets the zombie.
        owner.attackEntityFrom(DamageSource.causeMobDamage(zombie), 2);
        tick(1);
        assertSame(zombie, pet.getAttackTarget());
        EntitySpider spider = put(new EntitySpider(w), -5.5, 0.5);
        // The target is cleared and 15 ticks pass. The owner then hits the spider, and the pet
        // takes the spider as its target.
        pet.setAttackTarget(null);
        tick(15);
        spider.attackEntityFrom(DamageSource.causeMobDamage(owner), 1);
        tick(1);
        assertSame(spider, pet.getAttackTarget());
    }

    @Test
    public void catSitsOnChestFurnaceOrBedFoot() {
        Block[] blocks = {Blocks.CHEST, Blocks.litFurnace, Blocks.bed, Blocks.CHEST, Blocks.bed};
        for (int i = 0; i < blocks.length; i++) {
            // Each round starts from a new world, so cats and blocks from earlier rounds do not
            // carry over.
            world();
            EntityOcelot cat = put(new EntityOcelot(w), 0.5, 0.5);
            cat.setOwner(new EntityPlayer("O"));
            BlockPos pos = new BlockPos(4, 64, 0);
            // Rounds 0 to 2 place a chest, a lit furnace and a bed in its default part. Round 3
            // places a chest that is then opened, and round 4 places the bed's HEAD part.
            w.setBlockState(pos, i == 4 ? blocks[i].getDefaultState().withProperty(BedBlock.PART, BedBlock.Part.HEAD) : blocks[i].getDefaultState());
            if (i == 3) {
                ((TileEntityLiquid) w.getTileEntity(pos)).openInventory(null);
            }
            cat.tasks.addTask(1, new OcelotSitGoal(cat, 1.0));
            tick(40);
            // The cat must be sitting past x 3, beside the block at x 4, in the first three rounds
            // only. The opened chest and the bed head must not hold it.
            assertEquals(i < 3, cat.isSitting() && cat.posX > 3);
        }
    }

    @Test
    public void villageGoals() {
        VillageWorld village = w.getVillageCollection().addVillage();
        village.addDoor(new VillageDoorInfo(new BlockPos(0, 64, 0)));
        IronGolemEntity golem = put(new IronGolemEntity(w), 0.5, 0.5);
        golem.targetSelector.addTask(1, new VillageDefenseGoal(golem));
        golem.tasks.addTask(1, new LookAtVillagerGoal(golem));
        Merchant watcher = put(new Merchant(w), 3.5, 0.5);
        watcher.tasks.addTask(1, new MerchantWatchPlayerTask(watcher));
        Merchant child = put(new Merchant(w), 0.5, 3.5);
        Merchant other = put(new Merchant(w), 0.5, 8.5);
        child.setAge(-24000);
        other.setAge(-24000);
        child.tasks.addTask(1, new VillagerBreedAi(child, 0.6));
        PlayerEntity creeper = put(new PlayerEntity(w), 6.5, 0.5);
        // A PlayerEntity is listed as an aggressor, yet after two ticks the golem has no target.
        // The watcher, with no customer, keeps head yaw 0.
        village.addAggressor(creeper);
        tick(2);
        assertNull(golem.getAttackTarget());
        assertEquals(0, watcher.rotationYawHead, 0);
        creeper.setDead();
        EntityZombie zombie = put(new EntityZombie(w), 8.5, 0.5);
        village.addAggressor(zombie);
        // The customer stands 5 blocks east of the watcher, so the watcher's head later turns to
        // -90.
        watcher.setCustomer(put(new EntityPlayer("C"), 8.5, 0.5));
        w.setWorldTime(1000);
        boolean aggressive = false;
        boolean mating = false;
        // Runs up to 60000 ticks, until the golem has been aggressive at least once and the child
        // has been mating at least once. The flags are ORed, so a brief state still counts.
        for (int i = 0; i < 60000 && !(aggressive && mating); i++) {
            tick(1);
            aggressive |= golem.isAggressive();
            mating |= child.isMating();
        }
        // Twenty more ticks, then the golem must be targeting the zombie.
        tick(20);
        assertSame(zombie, golem.getAttackTarget());
        assertEquals(-90, watcher.rotationYawHead, 0.5);
        assertTrue(aggressive && mating);
    }

    @Test
    public void cooldownHoldsTargetGoalsBack() {
        EntityZombie zombie = put(new EntityZombie(w), 0.5, 0.5);
        EntityPlayer victim = put(new EntityPlayer("V"), 3.5, 0.5);
        // The target goal always sets the victim and reports that it can run. Any gap in targeting
        // therefore comes from the cooldown.
        MobTargetGoal target = new MobTargetGoal(zombie, false) {
            @Override
            public boolean canUse() {
                zombie.setAttackTarget(victim);
                return true;
            }
        };
        target.setMutexBits(1);
        zombie.targetSelector.addTask(1, target);
        zombie.tasks.addTask(1, new CooldownTask(zombie, true));
        tick(2);
        zombie.attackEntityFrom(DamageSource.causeMobDamage(victim), 1);
        // The hit starts the cooldown: for 21 ticks the zombie has no target, and on the 22nd tick
        // the goal sets the victim again.
        tick(21);
        assertNull(zombie.getAttackTarget());
        tick(1);
        assertSame(victim, zombie.getAttackTarget());
    }

    @Test
    public void effects() {
        EntityZombie zombie = put(new EntityZombie(w), 0.5, 0.5);
        zombie.addPotionEffect(new PotionEffect(Potion.healthBoost.id, 10, 1));
        // Health boost at amplifier 1 lets the heal reach 28. That is 8 above the 20 that health
        // drops back to when the effect ends.
        zombie.heal(10);
        assertEquals(28, zombie.getHealth(), 0);
        zombie.addPotionEffect(new PotionEffect(Potion.moveSlowdown.id, 10, 0));
        zombie.addPotionEffect(new PotionEffect(Potion.damageBoost.id, 10, 1));
        zombie.addPotionEffect(new PotionEffect(Potion.absorption.id, 10, 1));
        // Slowness at amplifier 0 leaves movement speed at 0.125. Strength at amplifier 1 gives
        // attack damage 4.6, and absorption at amplifier 1 gives 8 points.
        assertEquals(0.125, zombie.getAttributeMap().getAttributeInstance(AttributeMap.MOVEMENT_SPEED).getAttributeValue(), 1e-9);
        assertEquals(4.6, zombie.getAttributeMap().getAttributeInstance(AttributeMap.ATTACK_DAMAGE).getAttributeValue(), 1e-6);
        assertEquals(8, zombie.getAbsorptionAmount(), 0);
        // Twelve ticks outlast the ten-tick durations, so health is cut back to 20 and absorption
        // to 0.
        tick(12);
        assertEquals(20, zombie.getHealth(), 0);
        assertEquals(0, zombie.getAbsorptionAmount(), 0);
        assertFalse(zombie.isPotionActive(Potion.healthBoost.id));
        zombie.setHealth(10);
        // Instant health at amplifier 1 lifts health from 10 to 18 at once, with no tick run.
        zombie.addPotionEffect(new PotionEffect(Potion.heal.id, 1, 1));
        assertEquals(18, zombie.getHealth(), 0);
        assertTrue(Potion.heal.isReady() && Potion.heal.canApply(1, 0) && !Potion.heal.canApply(0, 5));
    }

    @Test
    public void enchantments() {
        // The level 3 ranges are 23 to 43 for sharpness and 21 to 41 for both smite and bane.
        assertEquals(Arrays.asList(23, 43, 21, 41, 21, 41), Arrays.asList(Enchantment.sharpness.getMinEnchantability(3), Enchantment.sharpness.getMaxEnchantability(3),
            Enchantment.smite.getMinEnchantability(3), Enchantment.smite.getMaxEnchantability(3), Enchantment.baneOfArthropods.getMinEnchantability(3), Enchantment.baneOfArthropods.getMaxEnchantability(3)));
        ItemStack sword = new ItemStack(new ItemSword());
        EnchantmentHelper.addEnchantment(sword, Enchantment.baneOfArthropods, 2);
        EntityZombie zombie = put(new EntityZombie(w), 0.5, 0.5);
        EntitySpider spider = put(new EntitySpider(w), 1.5, 0.5);
        EntityZombie other = put(new EntityZombie(w), 2.5, 0.5);
        zombie.attackEntityAsMob(spider, sword);
        zombie.attackEntityAsMob(other, sword);
        // The same Bane II sword leaves the spider at 13 but the other zombie at 18. The spider
        // also gets poison at amplifier 3, lasting 20 to 39 ticks.
        assertEquals(13, spider.getHealth(), 0);
        assertEquals(18, other.getHealth(), 0);
        PotionEffect poison = spider.getActivePotionEffects().iterator().next();
        assertTrue(poison.getPotion() == Potion.POISON.id && poison.getAmplifier() == 3 && poison.getDuration() >= 20 && poison.getDuration() < 40);
        // Sharpness III adds 3.75 against any creature type. Smite III adds 7.5 against undead and
        // nothing against arthropods.
        assertEquals(3.75F, Enchantment.sharpness.getDamageBonus(3, CreatureType.UNDEFINED), 0);
        assertEquals(7.5F, Enchantment.smite.getDamageBonus(3, CreatureType.UNDEAD), 0);
        assertEquals(0F, Enchantment.smite.getDamageBonus(3, CreatureType.ARTHROPOD), 0);
        // Protection IV: points off each kind of hit (fire, fall, blast, arrow, falling out of the world).
        DamageSource[] sources = {DamageSource.inFire, DamageSource.fall, DamageSource.EXPLOSION, DamageSource.causeProjectileDamage(zombie), DamageSource.outOfWorld};
        // Rows follow the first five entries of enchantmentsList and columns follow the five
        // sources, all at level 4. For example, entry 0 gives 5 against every source except
        // falling out of the world.
        int[][] points = {{5, 5, 5, 5, 0}, {9, 0, 0, 0, 0}, {0, 18, 0, 0, 0}, {0, 0, 11, 0, 0}, {0, 0, 0, 11, 0}};
        for (int type = 0; type < 5; type++) {
            for (int s = 0; s < 5; s++) {
                assertEquals(type + "/" + s, points[type][s], Enchantment.enchantmentsList[type].calcModifierDamage(4, sources[s]));
            }
        }
        ItemStack boots = new ItemStack(new ArmorItem(ArmorItem.ArmorMaterial.IRON, 3));
        EnchantmentHelper.addEnchantment(boots, Enchantment.fireProtection, 2);
        EnchantmentHelper.addEnchantment(boots, Enchantment.blastProtection, 3);
        // Slot 1 of the zombie's equipment takes the enchanted boots.
        zombie.equipment[1] = boots;
        zombie.setFire(5);
        // With these boots, setFire(5) gives 70 fire ticks, and 10 passed through
        // applyProtectionModifier comes out as 6.
        assertEquals(70, zombie.fire);
        assertEquals(6.0, EnchantmentProtection.applyProtectionModifier(zombie, 10.0), 0);
        zombie.attackEntityFrom(DamageSource.EXPLOSION, 10);
        // A 10 point explosion leaves 12.8 of the zombie's 20 health.
        assertEquals(12.8, zombie.getHealth(), 1e-4);
        // Sharpness and smite exclude each other, as do protection and fire protection. Protection
        // still combines with feather falling, and sharpness fits an axe. Feather falling does not
        // fit the armor built with 0.
        assertFalse(Enchantment.sharpness.canApplyTogether(Enchantment.smite) || Enchantment.protection.canApplyTogether(Enchantment.fireProtection));
        assertTrue(Enchantment.protection.canApplyTogether(Enchantment.featherFalling) && Enchantment.sharpness.canApply(new ItemStack(new AxeItem(Item.ToolMaterial.IRON))));
        assertFalse(Enchantment.featherFalling.canApply(new ItemStack(new ArmorItem(ArmorItem.ArmorMaterial.IRON, 0))));
    }

    @Test
    public void entities() {
        // Two stacked water blocks at the origin hold the wet squid; the dry squid stands on
        // stone.
        w.setBlockState(new BlockPos(0, 64, 0), Blocks.WATER.getDefaultState());
        w.setBlockState(new BlockPos(0, 65, 0), Blocks.WATER.getDefaultState());
        EntitySquid wet = put(new EntitySquid(w), 0.5, 0.5);
        EntitySquid dry = put(new EntitySquid(w), 5.5, 0.5);
        DragonEntity dragon = put(new DragonEntity(w), 9, 9);
        tick(320);
        // After 320 ticks the wet squid keeps 300 air and full health. The dry squid has no air
        // left, has lost 2 health, and has drowning as its first combat entry.
        assertTrue(wet.getAir() == 300 && wet.getHealth() == 20);
        assertTrue(dry.getAir() == 0 && dry.getHealth() == 18 && dry.getCombatEntries().get(0).getDamageSource() == DamageSource.DROWN);
        // hurtTime is cleared before each later hit. After the body hit the dragon's health is 9,
        // and the body counts as equal to the dragon.
        assertTrue(dragon.head.attackEntityFrom(DamageSource.magic, 8));
        dragon.hurtTime = 0;
        assertTrue(dragon.body.attackEntityFrom(DamageSource.magic, 8) && dragon.getHealth() == 9 && dragon.body.isEntityEqual(dragon));
        dragon.body.invulnerable = true;
        dragon.hurtTime = 0;
        // Once the body part is invulnerable, it refuses the hit.
        assertFalse(dragon.body.attackEntityFrom(DamageSource.magic, 8));
        EntityPlayer spectator = put(new EntityPlayer("S"), 1, 1);
        spectator.capabilities.spectator = true;
        dry.mountEntity(wet);
        EntityZombie looter = new EntityZombie();
        looter.setDead();
        // The dry squid rides the wet one, the spectator flag is set, and the first looter is
        // dead, so each predicate rejects its entity.
        assertFalse(EntityPredicates.NOT_RIDDEN.apply(dry) || EntityPredicates.NOT_SPECTATING_PLAYER.apply(spectator) || EntityPredicates.ALIVE.apply(looter));
        looter = new EntityZombie();
        looter.canPickUpLoot = true;
        // A living looter that can pick up loot passes both the armor predicate and the
        // eligible-target check.
        assertTrue(new EntityPredicates.ArmorEquipPredicate(new ItemStack(new ArmorItem(ArmorItem.ArmorMaterial.IRON, 0))).apply(looter) && Targetable.IS_ELIGIBLE_TARGET.apply(looter));
        assertNull(SpawnPlacementRegistry.getLocation(CaveSpider.class.getSuperclass().getSuperclass()));
        // Squids spawn in water, up to their category's cap of 5.
        assertFalse(w.spawnCreature(SpawnCategory.WATER_CREATURE, new EntitySquid(w), new BlockPos(3, 64, 3)));
        // Two squids already exist, so three of the five tries in water succeed before the cap of
        // 5 is reached.
        int squids = 0;
        for (int i = 0; i < 5; i++) {
            squids += w.spawnCreature(SpawnCategory.WATER_CREATURE, new EntitySquid(w), new BlockPos(0, 64, 0)) ? 1 : 0;
        }
        assertEquals(3, squids);
        // A zombie placed inside the floor at y 63 is refused, and one standing on it at y 64 is
        // spawned.
        assertFalse(w.spawnCreature(SpawnCategory.MONSTER, new EntityZombie(), new BlockPos(3, 63, 3)));
        assertTrue(w.spawnCreature(SpawnCategory.MONSTER, new EntityZombie(), new BlockPos(3, 64, 3)));
        // A block at head height leaves no path; the spider then steers straight at its goal.
        w.setBlockState(new BlockPos(-3, 65, -10), Blocks.STONE.getDefaultState());
        EntitySpider spider = put(new EntitySpider(w), 0.5, -9.5);
        // tryMoveToEntity still returns true with no path. Sixty ticks then carry the spider past
        // x -5, toward the zombie at -6.5.
        assertTrue(spider.getNavigator().tryMoveToEntity(put(new EntityZombie(), -6.5, -9.5), 1.0) && spider.getNavigator().noPath());
        tick(60);
        assertTrue(spider.posX < -5);
    }

    @Test
    public void villageSiegeAtNight() {
        VillageWorld village = w.getVillageCollection().addVillage();
        for (int i = 0; i < 20; i++) {
            // Twenty doors and twenty merchants stand along x -10 to 9.
            village.addDoor(new VillageDoorInfo(new BlockPos(i - 10, 64, 0)));
            put(new Merchant(w), i - 10, 2);
        }
        put(new EntityPlayer("P"), 0.5, 0.5);
        // About one night in ten brings a siege; the world's random numbers also tick its blocks.
        w.random.setSeed(0);
        long zombies = 0;
        // Each night sets time 5000 for one tick, then jumps to 11900 and runs 700 ticks. The loop
        // stops at the first night that leaves any zombie, with at most 100 nights.
        for (int night = 0; night < 100 && zombies == 0; night++) {
            w.setWorldTime(5000);
            tick(1);
            w.setWorldTime(11900);
            tick(700);
            zombies = w.loadedEntityList.stream().filter(e -> e instanceof EntityZombie).count();
        }
        assertTrue(zombies > 0 && zombies <= 20);
        EntityZombie zombie = (EntityZombie) w.loadedEntityList.stream().filter(e -> e instanceof EntityZombie).findFirst().get();
        // The first zombie found must be inside the village, with its home set to the village
        // center.
        assertTrue(village.isInside(new BlockPos(zombie)) && village.getCenter().equals(zombie.getHomePosition()));
    }

    @Test
    public void trackerAndTileEntities() throws Exception {
        // Keeps an existing player and creates one only when none is set.
        mc.player = mc.player != null ? mc.player : new EntityPlayer("Player");
        Client.INSTANCE.start();
        // The network manager is cleared before loadWorld, and the packets below go through its
        // remote end.
        mc.networkManager = null;
        mc.loadWorld(w);
        EntityZombie onServer = new EntityZombie(new World2());
        mc.networkManager.getRemote().sendPacket(new SpawnMobPacket(onServer));
        Entity onClient = w.getEntityByID(onServer.getEntityId());
        // The zombie belongs to a separate world. The spawn packet puts it into this world under
        // the same entity id, and the entity manager tracks it by UUID.
        assertSame(onClient, Client.INSTANCE.getEntityManager().getEntities().get(onClient.getUniqueID()).getEntity());
        mc.networkManager.getRemote().sendPacket(new PacketDestroyEntities(onServer.getEntityId()));
        // The destroy packet removes it from both the world and the entity manager.
        assertTrue(w.getEntityByID(onServer.getEntityId()) == null && !Client.INSTANCE.getEntityManager().getEntities().containsKey(onClient.getUniqueID()));
        Item flower = new Item();
        // Registering the flower as "red_flower" lets the pot write it to NBT by that name.
        Item.itemRegistry.register(new ResourceLocation("red_flower"), flower);
        ItemTileEntity pot = new ItemTileEntity(flower, 3);
        pot.pos = new BlockPos(1, 64, 1);
        ItemTileEntity onClientPot = new ItemTileEntity();
        w.setTileEntity(pot.pos, onClientPot);
        mc.networkManager.getRemote().sendPacket(pot.getDescriptionPacket());
        // The pot's description packet copies the item and data 3 into the client pot at the same
        // position.
        assertTrue(onClientPot.getPotItem() == flower && onClientPot.getPotData() == 3);
        DataTag tag = new DataTag();
        pot.writeToNBT(tag);
        SignalSource source = new SignalSource();
        source.setOutputSignal(11);
        w.setTileEntity(new BlockPos(2, 64, 2), source);
        // Pot and signal source write into one tag. Afterwards the tag still holds both the "Item"
        // name and the signal 11 that the copy reads.
        source.writeToNBT(tag);
        SignalSource copy = new SignalSource();
        copy.readFromNBT(tag);
        onClientPot.readFromNBT(tag);
        assertTrue("red_flower".equals(tag.getString("Item")) && onClientPot.getPotItem() == flower && copy.getOutputSignal() == 11);
        StringBuilder heard = new StringBuilder();
        class Host extends TileEntity implements SignalHost {
            public void onSignalUpdate(World2 world, BlockPos pos) {
                // Appends the world time modulo 20, followed by the x of the position it is given.
                heard.append(world.getTotalWorldTime() % 20).append(pos.getX());
            }
        }
        w.setTileEntity(new BlockPos(5, 64, 5), new Host());
        SignalWatcher watcher = new SignalWatcher();
        w.setTileEntity(new BlockPos(7, 64, 5), watcher);
        watcher.linkTo(new BlockPos(5, 64, 5));
        tick(40);
        // Over 40 ticks the watcher calls the host twice, each time at a multiple of 20 ticks. It
        // passes its own x of 7, not the host's 5, so "0" then "7", twice, gives "0707".
        assertEquals("0707", heard.toString());
    }

    @Test
    public void containersAndMerchant() {
        DropperContainer dropper = new DropperContainer();
        // Without a custom name, both the name and the display name are the translation key.
        assertEquals("container.dropper minecraft:dropper container.dropper", dropper.getName() + " " + dropper.getGuiId() + " " + dropper.getDisplayName().getUnformattedText());
        dropper.setCustomName("Loot");
        dropper.setState(new NBTTagCompound("key"));
        w.setTileEntity(new BlockPos(0, 64, 0), dropper);
        DataTag tag = new DataTag();
        dropper.writeToNBT(tag);
        DropperContainer loaded = new DropperContainer();
        loaded.readFromNBT(tag);
        // The custom name survives the NBT round trip. The loaded container reports dirty, while a
        // new one does not.
        assertTrue("Loot".equals(loaded.getDisplayName().getUnformattedText()) && loaded.isDirty() && !new DropperContainer().isDirty());
        ContainerTileEntity chest = new ContainerTileEntity("minecraft:chest", new TextComponent("Big"), 27);
        chest.setProperty(5, 7);
        chest.setProperty(5, 8);
        // Setting property 5 twice keeps one entry with the later value of 8, and an unset index
        // reads 0.
        assertTrue(chest.getPropertyCount() == 1 && chest.getProperty(5) == 8 && chest.getProperty(0) == 0 && chest.hasCustomName() && !chest.isLocked());
        ContainerGuiProvider table = new ContainerGuiProvider("minecraft:crafting_table", new ChatComponentTranslation("container.crafting"));
        // getName on a translated component returns its key, and a supplied component counts as a
        // custom name.
        assertTrue(table.getName().equals("container.crafting") && table.hasCustomName());
        Item emerald = new Item();
        EntityPlayer player = new EntityPlayer("P");
        VillagerMerchant merchant = new VillagerMerchant(player, null);
        MerchantRecipeList recipes = new MerchantRecipeList();
        recipes.add(new MerchantRecipe(new ItemStack(emerald, 2), null, new ItemStack(new Item(), 6)));
        merchant.setRecipes(recipes);
        MerchantInventory trade = new MerchantInventory(player, merchant);
        trade.setStack(0, new ItemStack(emerald, 3));
        // Three emeralds against a price of 2 buy the 6 items. One emerald is left, output slot 2
        // is cleared, and the recipe counts one use.
        assertEquals(6, trade.takeResult().stackSize);
        assertTrue(trade.getStack(0).stackSize == 1 && trade.getStack(2) == null && recipes.get(0).getToolUses() == 1);
        assertEquals("entity.Villager.name", merchant.getDisplayName().getUnformattedText());
    }

    @Test
    public void soundsFollowTheirEntity() {
        EntityPlayer player = put(new EntityPlayer("P"), 0.5, 0.5);
        EntityGuardian guardian = put(new EntityGuardian(w), 8.5, 0.5);
        guardian.setAttackTarget(player);
        tick(41);
        TickableSound beam = mc.getSoundHandler().getPlaying().stream().filter(s -> s instanceof GuardianSound).findFirst().get();
        // After 41 ticks of the guardian targeting the player 8 blocks away, a GuardianSound plays
        // with width near 0.25, glow near 0.95 and height 8.5.
        assertEquals(0.25, beam.getBeamWidth(), 0.02);
        assertEquals(0.95, beam.getGlowRadius(), 0.01);
        assertEquals(8.5, beam.getHeight(), 0);
        guardian.setAttackTarget(null);
        // Clearing the target stops that sound within one tick.
        tick(1);
        assertFalse(mc.getSoundHandler().getPlaying().contains(beam));
        Minecart cart = put(new Minecart(w), 0.5, 3.5);
        cart.motionX = 0.4;
        player.mountEntity(cart);
        tick(1);
        // Mounting the cart moving at 0.4 along x adds two sounds: the last two in the playing
        // list, rolling first and inside last.
        TickableSound rolling = mc.getSoundHandler().getPlaying().get(mc.getSoundHandler().getPlaying().size() - 2);
        TickableSound inside = mc.getSoundHandler().getPlaying().get(mc.getSoundHandler().getPlaying().size() - 1);
        assertEquals(0.28, rolling.getBeamWidth(), 0.001);
        // The rolling sound reads 0.28, and the inside sound reads 0.4 times 0.96 times 0.75,
        // which is 0.288.
        assertEquals(0.4 * 0.96 * 0.75, inside.getBeamWidth(), 0.001);
        player.mountEntity(null);
        // Dismounting removes the inside sound on the next tick.
        tick(1);
        assertFalse(mc.getSoundHandler().getPlaying().contains(inside));
    }

    @Test
    public void deathMessagesAndLoot() {
        EntityZombie zombie = put(new EntityZombie(w), 0.5, 0.5);
        zombie.attackEntityFrom(DamageSource.causeMobDamage(put(new EntityPlayer("Steve"), 2, 2)), 30);
        // Thirty damage from the player kills the zombie, and the message names that player.
        assertEquals("EntityZombie was slain by Steve", zombie.getDeathMessage().getUnformattedText());
        EntityZombie lost = put(new EntityZombie(w), 0.5, 0.5);
        lost.attackEntityFrom(DamageSource.outOfWorld, 30);
        // Out-of-world damage records a fall distance of Float.MAX_VALUE and no living cause.
        assertTrue(lost.getCombatEntries().get(0).getScaledFallDistance() == Float.MAX_VALUE && !lost.getCombatEntries().get(0).isCausedByLivingEntity());
        Item pick = new ItemSword().setMaxDamage(100);
        // With max damage 100 and a 0.4 cap, each generated damage falls between 1 and 40. The
        // seeded Random makes the 100 rolls repeatable, and more than five distinct values must
        // appear.
        DamageableLootItem damaged = new DamageableLootItem(new ItemStack(pick), 1).setMaxDamagePercent(0.4F);
        java.util.Set<Integer> damages = new java.util.TreeSet<>();
        Random random = new Random(1);
        for (int i = 0; i < 100; i++) {
            damages.add(damaged.generateLoot(random).getItemDamage());
        }
        assertTrue(damages.size() > 5 && damages.stream().allMatch(d -> d >= 1 && d <= 40));
        ItemStack enchanted = new DamageableLootItem(new ItemStack(pick), 1).withEnchantments().generateLoot(random);
        // The enchanted variant carries a tag and no damage.
        assertTrue(enchanted.hasTag() && enchanted.getItemDamage() == 0);
    }
}

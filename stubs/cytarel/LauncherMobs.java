package cytarel;

/**
 * Stands in for the mobs and blocks of the game's world that the launcher puts behind the player
 * (":look 180 0" turns to them): a grass field (colder to the east), a pool, a block being
 * broken, two rows of mobs, a giant further back, and two copies of Steve (CustomPlayer), one
 * with Steve's profile and one without a profile. Steve wears a cape and armour. The mobs have
 * no AI: they stand as placed.
 */
class LauncherMobs {
    static void populate(World2 world, EntityPlayer steve) {
        Biome cold = new Biome(2).setTemperatureRainfall(0.2F, 1.0F);
        for (int x = -6; x <= 6; x++) {
            for (int z = -12; z <= -5; z++) {
                world.setBlockState(new BlockPos(x, 63, z), (z == -11 || z == -12) && x < -2 ? Blocks.WATER.getDefaultState() : Blocks.GRASS.getDefaultState());
                if (x >= 2) {
                    world.biomes.put(ChunkPos.asLong(x, z), cold);
                }
            }
        }
        world.setBlockState(new BlockPos(-4, 64, -1), Blocks.STONE.getDefaultState());
        world.breakProgress.put(new BlockPos(-4, 64, -1), 6);
        spawn(world, new BatEntity(), -3.5, 65.2, -3);
        spawn(world, new BatEntity(), -2.5, 65.6, -3).hanging = true;
        spawn(world, new EntityLivingBase2(), -1, 64.4, -3).deathTime = 20;
        spawn(world, new SlimeEntity(), 0.5, 64, -3).size = 2;
        spawn(world, new EntitySnowman(), 2, 64, -3);
        spawn(world, new CowEntity(), 3.8, 64, -3.5);
        EntityZombie zombie = spawn(world, new EntityZombie(), -3.5, 64, -6);
        zombie.equipment[0] = new ItemStack(Items.DOUBLE_PLANT, 1, BlockDoublePlant.EnumPlantType.GRASS.ordinal());
        zombie.equipment[4] = new ItemStack(Items.PUMPKIN);
        Animal stand = spawn(world, new Animal(), -1.5, 64, -6);
        stand.rotationYaw = 45;
        stand.equipment[0] = new ItemStack(Items.STONE);
        stand.equipment[4] = new ItemStack(Items.PUMPKIN);
        stand.equipment[3] = enchanted(new ItemStack(Items.IRON_CHESTPLATE));
        stand.equipment[2] = new ItemStack(Items.LEATHER_LEGGINGS);
        stand.equipment[2].tagCompound = new DataTag();
        stand.equipment[2].tagCompound.setInteger("color", 0xB02020);
        spawn(world, new PlayerEntity(), 0.5, 64, -6).powered = true;
        spawn(world, new Enderman(), 2.5, 64, -6).heldBlock = Blocks.STONE.getDefaultState();
        Enderman screaming = spawn(world, new Enderman(), 4.5, 64, -6);
        screaming.heldBlock = Blocks.CHEST.getDefaultState();
        screaming.screaming = true;
        spawn(world, new HorseEntity(), -4, 64, -9.5).variant = 0;
        spawn(world, new HorseEntity(), -2.5, 64, -9.5).variant = 1;
        spawn(world, new HorseEntity(), -1, 64, -9.5).layers = new String[] {"textures/entity/horse/horse_brown.png", "textures/entity/horse/horse_markings_white.png"};
        spawn(world, new SwayingEntity(), 0.5, 64, -16);
        steve.locationCape = new ResourceLocation("textures/entity/cape.png");
        steve.equipment[3] = new ItemStack(Items.CAPE);
        steve.equipment[1] = enchanted(new ItemStack(Items.GOLDEN_BOOTS));
        spawn(world, new CustomPlayer(steve), 2, 64, -9.5);
        spawn(world, new CustomPlayer(world, "slim"), 5.5, 64, -9.5);
    }

    private static <T extends EntityLivingBase> T spawn(World2 world, T entity, double x, double y, double z) {
        entity.setPosition(x, y, z);
        entity.noAI = true;
        world.spawnEntityInWorld(entity);
        return entity;
    }

    private static ItemStack enchanted(ItemStack stack) {
        stack.tagCompound = new DataTag();
        stack.tagCompound.setInteger("ench", 1);
        return stack;
    }
}

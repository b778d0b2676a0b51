/*
 * Drives blocks, items, recipes, inventories and block matchers through a World2 and the player
 * controller, then asserts on block states, drop lists and item values. The setup gives each test
 * a new world with a nine by nine stone floor at y 63, with the player loaded into it. Helpers
 * wrap the usual steps: hold fills the selected slot, use clicks a block face at its center, dig
 * breaks a block with repeated damage calls, ticks advances world time with block updates, and
 * lying reports dropped items and then removes them. Because lying removes what it reports, each
 * call sees only what fell since the call before.
 */
package cytarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class AreaFTest {
    /**
     * Both fields are reassigned by the setup before every test.
     */
    private GameClient mc;
    private World2 world;

    /** The launcher's stone floor from -4 to 4 at y 63, the player on it looking south, connected afresh. */
    @Before
    public void connect() {
        mc = TestClient.instance();
        mc.player = new EntityPlayer("Player");
        // The client is started and the floor laid before loadWorld, so the loaded world already
        // holds the stone.
        Client.INSTANCE.start();
        world = new World2();
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                set(x, 63, z, Blocks.STONE.getDefaultState());
            }
        }
        // Cleared before loadWorld; AreaGTest's tracker test shows that loadWorld then leaves a
        // usable network manager in this field.
        mc.networkManager = null;
        mc.loadWorld(world);
    }

    private ItemStack hold(Item item, int count, int damage) {
        // The new stack goes into whatever slot currentItem selects. The return value is read back
        // through getHeldItem, so damage checks follow the stack the player holds, as the pickaxe
        // check after digging does.
        mc.player.inventory.setInventorySlotContents(mc.player.inventory.currentItem, new ItemStack(item, count, damage));
        return mc.player.getHeldItem();
    }

    private boolean use(int x, int y, int z, EnumFacing face) {
        // The hit vector is the block's center. A placement lands on the neighbour across the
        // clicked face, so using (0, 63, 2) with UP puts the block at (0, 64, 2). The result is
        // whatever the controller reports for the click.
        return mc.playerController.useItemOnBlock(mc.player, world, mc.player.getHeldItem(), new BlockPos(x, y, z), face, new Vec3(x + 0.5, y + 0.5, z + 0.5));
    }

    /** Digs the block a tick at a time; the ticks it took. */
    private int dig(int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        int ticks = 1;
        // The count starts at one for the first click, and each pass adds one damage call until
        // the block is air. The 500 cap ends the loop on a block the tool cannot break, and 500 is
        // then returned. A block broken by the click alone returns 1; the stone pickaxe's 25 below
        // is the click plus 24 damage calls.
        for (mc.playerController.clickBlock(pos, EnumFacing.UP); !world.isAirBlock(pos) && ticks < 500; ticks++) {
            mc.playerController.damageBlock(pos, EnumFacing.UP);
        }
        return ticks;
    }

    private List<String> lying() {
        List<String> names = new ArrayList<>();
        for (Entity entity : world.loadedEntityList) {
            if (entity instanceof EntityItem) {
                // Each entry reads as count, x, unlocalized name, @, damage, such as
                // "1xitem.dye@2", in the order of the loaded entity list.
                names.add(((EntityItem) entity).getItem().toString());
            }
        }
        // Removing the item entities after reading them gives the next call an empty start. Tests
        // also call this helper and ignore its result, just to clear earlier drops.
        world.loadedEntityList.removeIf(entity -> entity instanceof EntityItem);
        return names;
    }

    private void set(int x, int y, int z, BlockState state) {
        world.setBlockState(new BlockPos(x, y, z), state);
    }

    private BlockState at(int x, int y, int z) {
        return world.getBlockState(new BlockPos(x, y, z));
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) {
            // Each step moves world time by one and then runs a block update pass. The plant tests
            // raise randomTickSpeed so growth happens within these passes.
            world.setWorldTime(world.getWorldTime() + 1);
            world.updateBlocks();
        }
    }

    @Test
    public void cocoaFacesItsLogGrowsAndBreaksOff() {
        // Damage 3 of the variant item places a jungle log, as the "tile.log.jungle@3" drop later
        // confirms.
        hold(Items.BLOCK_VARIANT, 1, 3);
        assertTrue(use(0, 63, 2, EnumFacing.UP));
        hold(Item.getItemFromBlock(Blocks.BLOCK_COCOA), 1, 0);
        // Clicking the log's north face puts the pod one block north at (0, 64, 1), facing south
        // toward the log.
        assertTrue(use(0, 64, 2, EnumFacing.NORTH));
        assertEquals("block_cocoa[facing=south,age=0]", at(0, 64, 1).toString());
        hold(Items.DYE, 1, EnumDyeColor.WHITE.getMetadata());
        // The white dye advances the pod one age step, from 0 to 1.
        assertTrue(use(0, 64, 1, EnumFacing.UP));
        assertEquals(1, (int) at(0, 64, 1).getValue(BlockCocoa.AGE));
        world.randomTickSpeed = 4096;
        ticks(100);
        // At this tick speed, 100 ticks take the pod only from 1 to 2. The exact 2 shows that age
        // stops there.
        assertEquals(2, (int) at(0, 64, 1).getValue(BlockCocoa.AGE));
        dig(0, 64, 2);
        assertEquals(Blocks.AIR, at(0, 64, 1).getBlock());
        // Breaking the log also removes the pod. The ripe pod gives three single dye@2 stacks,
        // listed ahead of the log.
        assertEquals(Arrays.asList("1xitem.dye@2", "1xitem.dye@2", "1xitem.dye@2", "1xtile.log.jungle@3"), lying());
        set(0, 64, 1, Blocks.BLOCK_COCOA.getDefaultState());
        ticks(1);
        // A pod with no log behind it breaks on the next tick, and at age 0 it drops a single dye.
        assertEquals(Arrays.asList("1xitem.dye@2"), lying());
    }

    @Test
    public void logsAndPlanksByMetadata() {
        for (Block log : new Block[] {Blocks.LOG, Blocks.BLOCK_NEW_LOG}) {
            // Every valid state of both log blocks must survive a round trip through metadata.
            for (BlockState state : log.blockState.getValidStates()) {
                assertEquals(state, log.getStateFromMeta(log.getMetaFromState(state)));
            }
        }
        // The map colour follows the wood type held in the metadata: on the first log block, 11
        // reads as spruce and 3 as jungle.
        assertEquals(MapColor.SPRUCE_WOOD, Blocks.LOG.getMapColor(Blocks.LOG.getStateFromMeta(11)));
        assertEquals(MapColor.JUNGLE_WOOD, Blocks.LOG.getMapColor(Blocks.LOG.getStateFromMeta(3)));
        // On the second log block, 4 maps to WOOD and 5 to DARK_OAK_WOOD.
        assertEquals(MapColor.WOOD, Blocks.BLOCK_NEW_LOG.getMapColor(Blocks.BLOCK_NEW_LOG.getStateFromMeta(4)));
        assertEquals(MapColor.DARK_OAK_WOOD, Blocks.BLOCK_NEW_LOG.getMapColor(Blocks.BLOCK_NEW_LOG.getStateFromMeta(5)));
        for (int meta = 0; meta < 6; meta++) {
            assertEquals(meta, Blocks.BLOCK_PLANKS.getMetaFromState(Blocks.BLOCK_PLANKS.getStateFromMeta(meta)));
        }
        // A type number past the valid planks falls back to OAK instead of failing.
        assertEquals(BlockPlanks.WoodType.OAK, BlockPlanks.WoodType.fromMetadata(7));
    }

    @Test
    public void plantsNeedTheirGroundAndCropsGrow() {
        set(1, 64, 1, Blocks.GRASS.getDefaultState());
        hold(Item.getItemFromBlock(Blocks.RED_FLOWER_BLOCK), 1, 0);
        // Stone refuses the flower, while the grass beside it accepts it, so the flower goes to
        // (1, 65, 1).
        assertFalse(use(0, 63, 1, EnumFacing.UP));
        assertTrue(use(1, 64, 1, EnumFacing.UP));
        // The flower has no collision box.
        assertNull(Blocks.RED_FLOWER_BLOCK.getCollisionBoundingBox(world, new BlockPos(1, 65, 1), at(1, 65, 1)));
        set(1, 64, 1, Blocks.AIR.getDefaultState());
        // Taking the grass away removes the flower at once, with no tick run, and leaves a single
        // dropped item.
        assertEquals(Blocks.AIR, at(1, 65, 1).getBlock());
        assertEquals(Arrays.asList("1xtile.red_flower_block@0"), lying());
        set(2, 64, 2, Blocks.FARMLAND.getDefaultState());
        set(2, 65, 2, Blocks.BONUS_CROP_BLOCK.getDefaultState());
        set(-2, 64, -2, Blocks.DIRT.getDefaultState());
        set(-3, 64, -2, Blocks.WATER.getDefaultState());
        set(-2, 65, -2, Blocks.CANE_BLOCK.getDefaultState());
        world.randomTickSpeed = 4096;
        // Two hundred fast ticks bring the crop to age 7. The cane beside the water at (-3, 64,
        // -2) grows from y 65 up to 67 but no higher, a column three tall.
        ticks(200);
        assertEquals(7, (int) at(2, 65, 2).getValue(CropBlock.AGE));
        assertEquals(Blocks.CANE_BLOCK, at(-2, 67, -2).getBlock());
        assertEquals(Blocks.AIR, at(-2, 68, -2).getBlock());
        set(-3, 64, -2, Blocks.AIR.getDefaultState());
        ticks(1);
        // With the water gone, one tick clears the cane from its base and from the block above.
        assertEquals(Blocks.AIR, at(-2, 65, -2).getBlock());
        assertEquals(Blocks.AIR, at(-2, 66, -2).getBlock());
        // Discards the cane's drops so the loop counts only crop drops.
        lying();
        int bonus = 0;
        // Drops the ripe crop 2000 times. Each roll must give at least two items, with crop_item@0
        // second, and every item past two counts as a bonus. The bonus total must land between 10
        // and 80, and the failure message shows that total.
        for (int i = 0; i < 2000; i++) {
            Blocks.BONUS_CROP_BLOCK.dropBlockAsItem(world, new BlockPos(2, 65, 2), at(2, 65, 2), 0);
            List<String> drops = lying();
            assertEquals("1xitem.crop_item@0", drops.get(1));
            bonus += drops.size() - 2;
        }
        assertTrue("" + bonus, bonus > 10 && bonus < 80);
    }

    @Test
    public void itemBlocksWithSubtypes() {
        ItemStack jungle = new ItemStack(Items.WOOD_ITEM_BLOCK, 1, 3);
        // The item block passes damage straight through as metadata, so damage 3 names the jungle
        // planks.
        assertEquals(3, Items.WOOD_ITEM_BLOCK.getMetadata(3));
        assertEquals("tile.block_planks.jungle", jungle.getUnlocalizedName());
        assertEquals("tile.log.birch", new ItemStack(Items.BLOCK_VARIANT, 1, 2).getUnlocalizedName());
        // Damage 9 has no wood name of its own, so the plain "tile.log" key comes back.
        assertEquals("tile.log", new ItemStack(Items.BLOCK_VARIANT, 1, 9).getUnlocalizedName());
        // Planks whose render colour is their map colour let the item colour be checked against a
        // known value.
        Block tinted = new BlockPlanks() {
            @Override
            public int getRenderColor(BlockState state) {
                return getMapColor(state).colorValue;
            }
        };
        // The stack holds AIR, so the birch colour comes from damage 2 selecting the birch state,
        // not from the item.
        assertEquals(MapColor.BIRCH_WOOD.colorValue, new BlockVariant(tinted, true).getColorFromItemStack(new ItemStack(Items.AIR, 1, 2), 0));
    }

    @Test
    public void toolsDigAtTheirSpeedsAndHarvestByLevel() {
        set(1, 64, 1, Blocks.BLOCK_05.getDefaultState());
        hold(new PickaxeItem(Item.ToolMaterial.STONE), 1, 0);
        // The stone pickaxe needs the click plus 24 damage calls and leaves no drop: it breaks
        // this block but does not harvest it.
        assertEquals(25, dig(1, 64, 1));
        assertEquals(0, lying().size());
        set(1, 64, 1, Blocks.BLOCK_05.getDefaultState());
        ItemStack pickaxe = hold(Items.PICKAXE_ITEM, 1, 0);
        // The default pickaxe breaks the block in five ticks, drops it, and takes one point of
        // damage.
        assertEquals(5, dig(1, 64, 1));
        assertEquals(Arrays.asList("1xtile.block_05@0"), lying());
        assertEquals(1, pickaxe.getItemDamage());
        assertFalse(Items.PICKAXE_ITEM.canHarvestBlock(Blocks.BLOCK_25));
        // BLOCK_25 is beyond the default pickaxe's harvest level, and the EMERALD material meets
        // it.
        assertTrue(new PickaxeItem(Item.ToolMaterial.EMERALD).canHarvestBlock(Blocks.BLOCK_25));
        Block rock = new Block();
        // A plain block of KIND_TWO shows the pickaxe speed and the harvest check both going by
        // kind, even for WOOD.
        rock.kind = BlockKind.KIND_TWO;
        assertEquals(6.0F, Items.PICKAXE_ITEM.getStrVsBlock(pickaxe, rock), 0);
        assertTrue(new PickaxeItem(Item.ToolMaterial.WOOD).canHarvestBlock(rock));
        assertEquals(6.0F, Items.SHOVEL_ITEM.getStrVsBlock(pickaxe, Blocks.DIRT), 0);
        // The shovel digs dirt at speed 6, yet canHarvestBlock is false for dirt.
        assertFalse(Items.SHOVEL_ITEM.canHarvestBlock(Blocks.DIRT));
        assertEquals(6.0F, Items.AXE_ITEM.getStrVsBlock(pickaxe, new Block(Material.MATERIAL_2)), 0);
        // The reinforced tool has its own speeds, 15 on bedrock and 5 on iron bars. It harvests
        // obsidian but not stone.
        assertEquals(15.0F, Items.REINFORCED_TOOL_ITEM.getStrVsBlock(pickaxe, Blocks.BEDROCK), 0);
        assertEquals(5.0F, Items.REINFORCED_TOOL_ITEM.getStrVsBlock(pickaxe, Blocks.IRON_BARS), 0);
        assertTrue(Items.REINFORCED_TOOL_ITEM.canHarvestBlock(Blocks.OBSIDIAN) && !Items.REINFORCED_TOOL_ITEM.canHarvestBlock(Blocks.STONE));
    }

    @Test
    public void blocksWithDropRules() {
        hold(Items.PICKAXE_ITEM, 1, 0);
        // Each block is dug in turn with the default pickaxe. The 500-tick cap in dig ends the
        // attempt on any block that never breaks.
        for (Block block : new Block[] {Blocks.SLIPPERY_BLOCK, Blocks.BONUS_DROP_BLOCK, Blocks.CUTOUT_BLOCK, Blocks.RESOURCE_BLOCK}) {
            set(1, 64, 1, block.getDefaultState());
            dig(1, 64, 1);
        }
        // The four digs together leave one dropped_block stack and nothing else.
        assertEquals(Arrays.asList("1xtile.dropped_block@0"), lying());
        // The resource block is still standing after the capped dig, and dropping it directly
        // gives nothing either.
        assertEquals(Blocks.RESOURCE_BLOCK, at(1, 64, 1).getBlock());
        Blocks.RESOURCE_BLOCK.dropBlockAsItem(world, new BlockPos(1, 64, 1), at(1, 64, 1), 0);
        assertEquals(0, lying().size());
        assertEquals(0.98F, Blocks.SLIPPERY_BLOCK.slipperiness, 0);
        set(1, 64, 1, Blocks.BREAKABLE_BLOCK.getDefaultState());
        set(1, 64, 2, Blocks.BREAKABLE_BLOCK.getDefaultState());
        // The position passed is the neighbour's. A face toward another breakable block is hidden,
        // and a face toward the air at (1, 64, 0) is drawn.
        assertFalse(Blocks.BREAKABLE_BLOCK.shouldSideBeRendered(world, new BlockPos(1, 64, 2), EnumFacing.SOUTH));
        assertTrue(Blocks.BREAKABLE_BLOCK.shouldSideBeRendered(world, new BlockPos(1, 64, 0), EnumFacing.NORTH));
        assertEquals(BlockRenderLayer.CUTOUT, Blocks.CUTOUT_BLOCK.getBlockLayer());
        // the cutout block shows what is behind it, so a stone's face beside it is drawn
        set(1, 64, 2, Blocks.CUTOUT_BLOCK.getDefaultState());
        assertTrue(Blocks.STONE.shouldSideBeRendered(world, new BlockPos(1, 64, 2), EnumFacing.SOUTH));
    }

    @Test
    public void diodePowersTheRailAndThePortalAndSmoke() {
        // Rails along x -1 to 1 at z 2, plus one at (0, 64, 3), form a line with a branch off its
        // middle.
        for (int x = -1; x <= 1; x++) {
            set(x, 64, 2, Blocks.RAIL_BLOCK.getDefaultState());
        }
        set(0, 64, 3, Blocks.RAIL_BLOCK.getDefaultState());
        assertEquals("rail_block[shape=east_west]", at(1, 64, 2).toString());
        set(0, 64, 1, Blocks.REPEATER.getDefaultState().withProperty(RedstoneDiodeBase.FACING, EnumFacing.NORTH));
        set(0, 64, 0, Blocks.REDSTONE_WIRE.getStateFromMeta(15));
        // The repeater faces NORTH and is fed by wire at full strength. It is still off after one
        // tick and becomes POWERED_REPEATER on the second.
        ticks(1);
        assertEquals(Blocks.REPEATER, at(0, 64, 1).getBlock());
        ticks(1);
        assertEquals(Blocks.POWERED_REPEATER, at(0, 64, 1).getBlock());
        // The repeater gives power on the NORTH side query and 0 on the SOUTH side.
        assertEquals(15, world.getRedstonePower(new BlockPos(0, 64, 1), EnumFacing.NORTH));
        assertEquals(0, world.getRedstonePower(new BlockPos(0, 64, 1), EnumFacing.SOUTH));
        // While the repeater is on, the middle rail stays east_west.
        assertEquals("rail_block[shape=east_west]", at(0, 64, 2).toString());
        set(0, 64, 0, Blocks.AIR.getDefaultState());
        ticks(2);
        assertEquals(Blocks.REPEATER, at(0, 64, 1).getBlock());
        // Two ticks after the wire is removed, the repeater is off and the middle rail takes the
        // south_west shape, joining the branch at (0, 64, 3) to (-1, 64, 2).
        assertEquals("rail_block[shape=south_west]", at(0, 64, 2).toString());
        EntityPlayer steve = new EntityPlayer("Steve");
        // The player stands in the same block cell as the smoke emitter at (-3, 64, 0).
        steve.setPosition(-2.5, 64, 0.5);
        world.spawnEntityInWorld(steve);
        set(-3, 64, 0, Blocks.SMOKE_EMITTING_BLOCK.getDefaultState());
        ticks(600);
        // After 600 ticks there the player is in dimension 1, and a SMOKE_NORMAL particle must
        // have appeared at y 64.8, within 0.001.
        assertEquals(1, steve.dimension);
        assertTrue(world.particles.stream().anyMatch(p -> p.getKey() == ParticleType.SMOKE_NORMAL && Math.abs(p.getValue().y - 64.8) < 1e-3));
    }

    @Test
    public void itemsThrownRiddenDrunkAndEaten() {
        hold(Items.SNOWBALL_ITEM, 16, 0);
        // One throw takes one snowball from the 16, spawns a ThrownSnowball and counts one use in
        // the item's stat slot.
        assertTrue(mc.playerController.useItem(mc.player, world, mc.player.getHeldItem()));
        assertEquals(15, mc.player.getHeldItem().stackSize);
        assertTrue(world.loadedEntityList.stream().anyMatch(entity -> entity instanceof ThrownSnowball));
        assertEquals(1, (int) mc.player.stats.get(StatList.objectUseStats[Item.getIdFromItem(Items.SNOWBALL_ITEM)]));
        EntityPig pig = new EntityPig();
        pig.saddled = true;
        // The player rides a saddled pig, so the stick's use acts on the pig's steering.
        mc.player.ridingEntity = pig;
        ItemStack stick = hold(Items.CARROT_STICK_ITEM, 1, 0);
        for (int use = 0; use < 4; use++) {
            // boostTicks is reset before each of the four uses.
            pig.getSteering().boostTicks = 0;
            mc.playerController.useItem(mc.player, world, stick);
        }
        assertEquals(0, pig.getSteering().boostTicks);
        // After the four uses boostTicks reads 0 and the stick carries 21 damage.
        assertEquals(21, stick.getItemDamage());
        // Effect 1 for 600 ticks and a food level of 10 give the drink and the food something to
        // change.
        mc.player.addPotionEffect(new PotionEffect(1, 600, 0));
        mc.player.foodLevel = 10;
        for (Item item : new Item[] {Items.DRINK_ITEM, Items.FOOD_ITEM}) {
            hold(item, 1, 0);
            mc.playerController.useItem(mc.player, world, mc.player.getHeldItem());
            // Each item gets 32 client ticks in turn.
            for (int tick = 0; tick < 32; tick++) {
                mc.runTick();
            }
        }
        // Afterwards every effect is gone, food has risen from 10 to 16, and eating FOOD_ITEM has
        // left a bowl in the hand.
        assertTrue(mc.player.getActivePotionEffects().isEmpty());
        assertEquals(16, mc.player.foodLevel);
        assertEquals(Items.bowl, mc.player.getHeldItem().getItem());
        assertEquals("item.charcoal", new ItemStack(Items.ITEM_COAL, 1, 1).getUnlocalizedName());
        GuardedPlayerController guarded = new GuardedPlayerController(mc, null);
        boolean[] seen = new boolean[1];
        // The stub item records isGuarding from inside onItemRightClick. Guarding must be on
        // during that call and off once useItem returns.
        hold(new Item() {
            @Override
            public ItemStack onItemRightClick(ItemStack stack, World2 worldIn, EntityPlayer playerIn) {
                seen[0] = guarded.isGuarding();
                return stack;
            }
        }, 1, 0);
        guarded.useItem(mc.player, world, mc.player.getHeldItem());
        assertTrue(seen[0]);
        assertFalse(guarded.isGuarding());
    }

    private ItemStack craft(Object... slots) {
        // Fills the 3x3 grid row by row from slot 0. An Item or a Block becomes a stack of one, an
        // ItemStack is used as given, and null or missing trailing arguments leave empty slots.
        // The result is null when no recipe matches.
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < slots.length; i++) {
            grid[i] = slots[i] instanceof Item ? new ItemStack((Item) slots[i]) : slots[i] instanceof Block ? new ItemStack((Block) slots[i]) : (ItemStack) slots[i];
        }
        return RecipeBuilder.getInstance().findMatchingRecipe(grid);
    }

    @Test
    public void recipesGiveTheirOutputs() {
        Object b = Blocks.BLOCK_1, s = Items.ITEM_9, x = Items.ITEM_11, a = Items.THIRD_ARMOR_MATERIAL, n = null;
        // Two BLOCK_1 over ITEM_9, down the middle column, give item_4.
        assertEquals("1xitem.item_4@0", craft(n, b, n, n, b, n, n, s, n) + "");
        assertEquals("1xitem.item_10@0", craft(x, s, n, x, n, s, x, s, n) + "");
        assertEquals("1xitem.third_helmet@0", craft(n, n, n, a, a, a, a, n, a) + "");
        // Nine ITEM_5 with the blue dye damage make block_5, but nine with damage 0 match nothing,
        // so damage counts in the match. The block alone in the middle slot gives back nine
        // item_5@1.
        assertEquals("1xtile.block_5@0", craft(Collections.nCopies(9, new ItemStack(Items.ITEM_5, 1, EnumDyeColor.BLUE.getMetadata())).toArray()) + "");
        assertNull(craft(Collections.nCopies(9, Items.ITEM_5).toArray()));
        assertEquals("9xitem.item_5@1", craft(n, n, n, n, Blocks.BLOCK_5) + "");
        ItemStack cocoa = new ItemStack(Items.DYE, 1, EnumDyeColor.BROWN.getMetadata());
        // Wheat, brown dye, wheat across the middle row make eight cookies.
        assertEquals("8xitem.cookie@0", craft(n, n, n, Items.wheat, cocoa, Items.wheat) + "");
        // The stew ingredients sit in scattered slots and still match.
        assertEquals("1xitem.mushroomstew@0", craft(Items.bowl, n, Blocks.redMushroom, n, n, n, n, Blocks.brownMushroom) + "");
    }

    @Test
    public void inventoriesSaveSpillAndTell() {
        set(1, 64, 1, Blocks.ENDER_CHEST.getDefaultState());
        hold(Items.AIR, 1, 0);
        // An empty hand of AIR opens the ender chest and raises its user count to 1.
        assertTrue(use(1, 64, 1, EnumFacing.UP));
        TileEntityEnderChest tile = (TileEntityEnderChest) world.getTileEntity(new BlockPos(1, 64, 1));
        assertEquals(1, tile.numPlayersUsing);
        EnderChestInventory chest = mc.player.enderChest;
        assertTrue(chest.canPlayerUse(mc.player));
        // At 10.5 blocks from the chest the player can no longer use it, and closing it brings the
        // count back to 0.
        mc.player.setPosition(1.5, 64, 12);
        assertFalse(chest.canPlayerUse(mc.player));
        chest.onClose(mc.player);
        assertEquals(0, tile.numPlayersUsing);
        List<String> told = new ArrayList<>();
        // The listener records (filled, index) for each slot set on this chest, which gives "true
        // 0" and "true 26".
        chest.addListener((filled, index) -> told.add(filled + " " + index));
        chest.setStack(0, new ItemStack(Items.cookie, 64));
        chest.setStack(26, new ItemStack(Items.ITEM_COAL, 3, 1));
        DataList saved = chest.saveItems();
        EnderChestInventory loaded = new EnderChestInventory();
        loaded.setStack(5, new ItemStack(Items.egg));
        // Loading replaces the whole contents: the egg put in slot 5 beforehand is gone.
        loaded.loadItems(saved);
        assertNull(loaded.getStack(5));
        assertEquals("64xitem.cookie@0 3xitem.charcoal@1", loaded.getStack(0) + " " + loaded.getStack(26));
        assertEquals(Arrays.asList("true 0", "true 26"), told);
        // The 64 cookies spill as several entities of at most 30 each, adding up to 64. The source
        // stack is left at size 0 rather than removed.
        ItemDropper.dropItems(world, new BlockPos(0, 64, 0), loaded);
        int spilled = 0;
        for (Entity entity : world.loadedEntityList) {
            if (entity instanceof EntityItem && ((EntityItem) entity).getItem().getItem() == Items.cookie) {
                assertTrue(((EntityItem) entity).getItem().stackSize <= 30);
                spilled += ((EntityItem) entity).getItem().stackSize;
            }
        }
        assertEquals(64, spilled);
        assertEquals(0, loaded.getStack(0).stackSize);
        SingleSlotInventory result = new SingleSlotInventory();
        // The single slot takes the stack whatever index is given. removeStack with index -1 and
        // count 1 hands back all 5 and leaves the slot empty.
        result.setStack(7, new ItemStack(Items.egg, 5));
        assertEquals(5, result.removeStack(-1, 1).stackSize);
        assertNull(result.getStack(0));
        assertEquals("Result", result.getDisplayName().getUnformattedText());
    }

    @Test
    public void matchersCursorsAndOverrideOrder() {
        BlockWorldState below = new BlockWorldState(world, new BlockPos(0, -1, 0), false);
        // With false, the position below the world gives a null state; with true, it reads as air.
        assertNull(below.getBlockState());
        assertEquals(Blocks.AIR, new BlockWorldState(world, new BlockPos(0, -1, 0), true).getBlockState().getBlock());
        BlockWorldState floor = new BlockWorldState(world, new BlockPos(0, 63, 0), false);
        assertTrue(BlockWorldState.matching(BlockStateMatcher.forBlock(Blocks.STONE)).apply(floor));
        set(0, 63, 0, Blocks.AIR.getDefaultState());
        // The cursor keeps the state it read first: after the floor block becomes air, the STONE
        // matcher still passes.
        assertTrue(BlockWorldState.matching(BlockStateMatcher.forBlock(Blocks.STONE)).apply(floor));
        List<ItemProperties> entries = new ArrayList<>(Arrays.asList(new ItemProperties(1, "b", "x"), new ItemProperties(2, "z", "x"),
            new ItemProperties(1, "a", "y"), new ItemProperties(1, "a", "x")));
        // The comparator sorts by rank descending, then by name, then by category, so 2zx comes
        // first and 1bx last.
        entries.sort(new ItemPropertiesComparator());
        StringBuilder order = new StringBuilder();
        entries.forEach(entry -> order.append(entry.rank).append(entry.name).append(entry.category).append(' '));
        assertEquals("2zx 1ax 1ay 1bx ", order.toString());
    }
}

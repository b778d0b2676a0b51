/*
 * Defines a pickaxe tool that hands BlockBase a fixed set of blocks to mine efficiently, together
 * with its tool material. Harvest checks compare named blocks against SOURCE_BLOCK's harvest level
 * and otherwise fall back to the block's kind. Mining speed gives the efficiency value for three
 * block kinds and defers to BlockBase for all others.
 */
package cytarel;

import com.google.common.collect.Sets;

import java.util.Set;

public class PickaxeItem extends BlockBase {
  /**
   * Static, so one set is shared by every pickaxe; the 25 listed blocks do not include BLOCK_25,
   * BLOCK_26 or BLOCK_27.
   */
  private static final Set<Block> EFFECTIVE_BLOCKS = Sets.newHashSet(
      Blocks.BLOCK_01,
      Blocks.BLOCK_02,
      Blocks.BLOCK_03,
      Blocks.BLOCK_04,
      Blocks.BLOCK_05,
      Blocks.BLOCK_06,
      Blocks.BLOCK_28,
      Blocks.BLOCK_07,
      Blocks.BLOCK_08,
      Blocks.BLOCK_09,
      Blocks.BLOCK_10,
      Blocks.BLOCK_11,
      Blocks.BLOCK_12,
      Blocks.BLOCK_13,
      Blocks.BLOCK_14,
      Blocks.BLOCK_15,
      Blocks.BLOCK_16,
      Blocks.BLOCK_17,
      Blocks.BLOCK_18,
      Blocks.BLOCK_19,
      Blocks.BLOCK_20,
      Blocks.BLOCK_21,
      Blocks.BLOCK_22,
      Blocks.BLOCK_23,
      Blocks.BLOCK_24
  );

  protected PickaxeItem(final Item.ToolMaterial material) {
    // The set is handed to BlockBase rather than used here directly.
    super(2.0F, material, EFFECTIVE_BLOCKS);
  }

  /**
   * BLOCK_25 requires a level of exactly 3; BLOCK_11 to BLOCK_14 need at least 1; the other named
   * blocks need at least 2. For example, at level 1, BLOCK_13 gives true and BLOCK_20 gives false.
   */
  @Override
  public boolean canHarvestBlock(final Block blockIn) {
    // Listed blocks need a minimum harvest level; any other block is harvestable by its kind alone.
    return blockIn == Blocks.BLOCK_25
        ? SOURCE_BLOCK.getHarvestLevel() == 3
        : blockIn != Blocks.BLOCK_05 && blockIn != Blocks.BLOCK_06
            ? blockIn != Blocks.BLOCK_26 && blockIn != Blocks.BLOCK_27
                ? blockIn != Blocks.BLOCK_08 && blockIn != Blocks.BLOCK_09
                    ? blockIn != Blocks.BLOCK_11 && blockIn != Blocks.BLOCK_12
                        ? blockIn != Blocks.BLOCK_13 && blockIn != Blocks.BLOCK_14
                            ? blockIn != Blocks.BLOCK_20 && blockIn != Blocks.BLOCK_15
                                ? blockIn.getKind() == BlockKind.KIND_ONE
                                    || blockIn.getKind() == BlockKind.KIND_TWO
                                    || blockIn.getKind() == BlockKind.KIND_THREE
                                : SOURCE_BLOCK.getHarvestLevel() >= 2
                            : SOURCE_BLOCK.getHarvestLevel() >= 1
                        : SOURCE_BLOCK.getHarvestLevel() >= 1
                    : SOURCE_BLOCK.getHarvestLevel() >= 2
                : SOURCE_BLOCK.getHarvestLevel() >= 2
            : SOURCE_BLOCK.getHarvestLevel() >= 2;
  }

  /**
   * For any other kind, the result is whatever BlockBase returns for the same stack and block.
   */
  @Override
  public float getStrVsBlock(final ItemStack stack, final Block block) {
    // Blocks of these three kinds always get the efficiency, even when listed in
    // EFFECTIVE_BLOCKS, because the superclass is only asked for other kinds.
    return block.getKind() == BlockKind.KIND_TWO || block.getKind() == BlockKind.KIND_THREE ||
                block.getKind() == BlockKind.KIND_ONE
        ? efficiency
        : super.getStrVsBlock(stack, block);
  }
}

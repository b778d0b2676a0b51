package cytarel;

public class AutoMLG extends Module {

    private int ticks;
    private boolean shouldSpoof;
    private boolean wasFalling;

    public AutoMLG() {
        super("AutoMLG", "Save yourself from falling automatically", (byte) 3);
    }

    @Override
    public void onEnable() {
        ticks = 0;
    }

    @Override
    public void onDisable() {
        wasFalling = false;
    }

    @Override
    public void onPacketSend(PacketEvent event) {
        if (shouldSpoof) {
            if (event.getPacket() instanceof HeldItemChangePacket) {
                event.cancel();
            }
            if (event.getPacket() instanceof PlayerBlockPlacementPacket) {
                if (ticks > 0) {
                    event.cancel();
                    ChatUtil.sendMessage("Cancelled C08", "");
                }
                ticks++;
            }
        }
    }

    @Override
    public void onUpdate(UpdateEvent event) {
        if (mc.player.fallDistance > 4) {
            shouldSpoof = true;
        }
        if (mc.player.capabilities.flying) {
            shouldSpoof = false;
        }
        int slot = -1;
        for (int i = 0; i < 9; ++i) {
            ItemStack stack = mc.player.inventory.getStackInSlot(i);
            if (stack == null) continue;
            if (stack.getItem() instanceof ItemBlock && ((ItemBlock) stack.getItem()).block != Blocks.AIR) {
                slot = i;
            }
        }
        if (slot != -1) {
            if (shouldSpoof) {
                PacketUtil.sendPacketNoEvent(new HeldItemChangePacket(slot));
            }

        }

        if (shouldSpoof) {
            ItemStack stack = slot == -1 ? null : mc.player.inventory.getStackInSlot(slot);

            if (stack == null) {
                shouldSpoof = false;
                ticks = 0;
                return;
            }

            if (mc.player.onGround) {
                ChatUtil.sendMessage("OnGround", "");
                shouldSpoof = false;
                ticks = 0;
                return;
            }

            PacketUtil.sendPacket(new PlayerBlockPlacementPacket(new BlockPos(-1, -1, -1), 255, stack, 0.0f, 0.0f, 0.0f));

            {
                int i = stack.stackSize;
                float pitch = 90;
                float yaw = mc.player.rotationYaw;
                double d0 = mc.player.posX;
                double d1 = mc.player.posY + mc.player.getEyeHeight();
                double d2 = mc.player.posZ;
                Vec3 vec3 = new Vec3(d0, d1, d2);
                // trace up to 5 blocks straight down from the eyes
                float f = MathHelper.cos(-yaw * 0.017453292F - (float) Math.PI);
                float f1 = MathHelper.sin(-yaw * 0.017453292F - (float) Math.PI);
                float f2 = -MathHelper.cos(-pitch * 0.017453292F);
                float f3 = MathHelper.sin(-pitch * 0.017453292F);
                float f4 = f1 * f2;
                float f5 = f * f2;
                double d3 = 5.0D;
                Vec3 vec31 = vec3.add(f4 * d3, f3 * d3, f5 * d3);
                RayTraceResult mop = mc.world.rayTraceBlocks(vec3, vec31, false, true, false);
                // the block slot's stack, one block smaller once one is placed
                ItemStack itemstack = stack;
                if (mop != null && mop.typeOfHit == RayTraceResult.Type.BLOCK) {
                    if (!mc.world.isBlockModifiable(mc.player, mop.getBlockPos())) {
                        itemstack = stack;
                    } else {
                        BlockPos blockpos = mop.getBlockPos().offset(mop.sideHit);
                        ((ItemBlock) stack.getItem()).placeBlockAt(mc.world, blockpos);
                        itemstack.stackSize--;
                        mc.world.markBlockForUpdate(blockpos);
                    }
                }
                if (itemstack != stack || itemstack != null && itemstack.stackSize != i) {
                    mc.player.inventory.setInventorySlotContents(slot, itemstack);
                    if (itemstack.stackSize == 0) {
                        mc.player.inventory.setInventorySlotContents(slot, null);
                    }
                    mc.entityRenderer.itemRenderer.resetEquippedProgress2();
                }
            }
        }


    }

    @Override
    public void onRender(RenderEvent event) {
    }
}

package cytarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class AreaC2Test {
    private static final int[] KEYS = {Keyboard.KEY_W, Keyboard.KEY_A, Keyboard.KEY_S, Keyboard.KEY_D, Keyboard.KEY_LSHIFT, -100, -99};
    private static GameClient mc;
    private static EntityPlayer alex;

    @BeforeClass
    public static void openWindow() throws Exception {
        mc = TestClient.open();
    }

    @AfterClass
    public static void closeWindow() {
        Display.destroy();
    }

    /** The launcher's scene: a platform over a floor 10 blocks down, with Alex and a player without a profile on it. */
    @Before
    public void start() {
        Client.INSTANCE.start();
        for (int key : KEYS) {
            KeyBinding.setKeyState(key, false);
        }
        KillAura.target = null;
        PlayerMovement.strafeYaw = null;
        new NoRender().onDisable();
        new StreamerMode().onDisable();
        new AnimationsModule().onDisable();
        PacketQueue.queue.clear();
        mc.player = new EntityPlayer("Player");
        mc.player.setPosition(0.5, 64, 0.5);
        mc.player.inventory.mainInventory[0] = new ItemStack(Items.STONE, 64);
        mc.player.inventory.mainInventory[1] = new ItemStack(Items.DIAMOND_SWORD);
        mc.player.inventory.mainInventory[2] = new ItemStack(Items.GOLDEN_APPLE, 3);
        World2 world = new World2();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                world.setBlockState(new BlockPos(x, 53, z), Blocks.STONE.getDefaultState());
                if (Math.abs(x) <= 4 && Math.abs(z) <= 4) {
                    world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
                }
            }
        }
        world.borderSize = 40;
        alex = new EntityPlayer("Alex");
        alex.setPosition(2.5, 64, 3.5);
        world.spawnEntityInWorld(alex);
        CustomPlayer nameless = new CustomPlayer(world, "slim");
        nameless.setPosition(-1.5, 64, 5.5);
        world.spawnEntityInWorld(nameless);
        mc.loadWorld(world);
        ticks(2);
    }

    private static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            mc.runTick();
        }
    }

    private static Module module(String name) {
        Module module = ModuleManager.INSTANCE.getModule(name);
        module.setEnabled(true);
        return module;
    }

    private static int[] frame() {
        mc.world.setWorldTime(6000);
        return TestClient.frame();
    }

    /** Red, green and blue of the pixel counted from the top left. */
    private static int[] rgb(int[] frame, int x, int y) {
        int pixel = Integer.reverseBytes(frame[(mc.displayHeight - 1 - y) * mc.displayWidth + x]);
        return new int[] {pixel >>> 24, pixel >> 16 & 255, pixel >> 8 & 255};
    }

    /** Walks forward off the platform and lands on the floor below. */
    private static void jumpOff() {
        KeyBinding.setKeyState(Keyboard.KEY_W, true);
        ticks(28);
        KeyBinding.setKeyState(Keyboard.KEY_W, false);
        ticks(30);
    }

    @Test
    public void keystrokeHudLightsTheHeldKeys() {
        module("KeyStroke");
        KeyBinding.setKeyState(Keyboard.KEY_W, true);
        MouseHandler.onMouseClick(1, true);
        int[] held = frame();
        assertArrayEquals(new int[] {255, 255, 255}, rgb(held, 55, 343));
        assertArrayEquals(new int[] {255, 255, 255}, rgb(held, 80, 431));
        KeyBinding.setKeyState(Keyboard.KEY_W, false);
        assertTrue(rgb(frame(), 55, 343)[0] < 200);
    }

    @Test
    public void killAuraHitsTheNearestAndTargetHudShowsItsHead() {
        ModuleManager.INSTANCE.getModule("TargetHud").getSetting("Mode").setValueString("Classic");
        module("TargetHud");
        module("KillAura");
        mc.player.inventory.currentItem = 1;
        ticks(1);
        assertSame(alex, KillAura.target);
        assertEquals(13, alex.getHealth(), 0.001);
        int[] head = rgb(frame(), 300, 465);
        assertTrue(head[0] > 200 && head[1] < 100);
        ticks(30);
        assertTrue(alex.isDead());
        assertNull(KillAura.target);
    }

    @Test
    public void targetStrafeHeadsForTheTargetOutsideRangeAndCirclesInside() {
        ModuleManager.INSTANCE.getModule("KillAura").getSetting("Range").setValueString("6");
        ModuleManager.INSTANCE.getModule("TargetStrafe").getSetting("Range").setValueString("2");
        module("KillAura");
        module("TargetStrafe");
        ticks(1);
        float yaw = (float) Math.toDegrees(Math.atan2(alex.posZ - mc.player.posZ, alex.posX - mc.player.posX)) - 90;
        assertEquals(yaw, PlayerMovement.strafeYaw, 0.5);
        KeyBinding.setKeyState(Keyboard.KEY_W, true);
        float before = mc.player.getDistanceToEntity(alex);
        ticks(5);
        assertTrue(mc.player.getDistanceToEntity(alex) < before - 0.5);
        ticks(30);
        assertTrue(Math.abs(MathHelper.wrapDegrees(PlayerMovement.strafeYaw - mc.player.rotationYaw)) > 70);
        assertEquals(2, mc.player.getDistanceToEntity(alex), 0.6);
        ModuleManager.INSTANCE.getModule("TargetStrafe").setEnabled(false);
        assertNull(PlayerMovement.strafeYaw);
    }

    @Test
    public void espDrawsBoxesAndFrames() {
        int[] plain = frame();
        Module esp = module("ESP");
        assertTrue(esp instanceof HitboxRenderer);
        int[] boxes = frame();
        esp.getSetting("Mode").setValueString("2D");
        int[] frames = frame();
        assertFalse(java.util.Arrays.equals(plain, boxes));
        assertFalse(java.util.Arrays.equals(boxes, frames));
        assertFalse(java.util.Arrays.equals(plain, frames));
        // Alex walked a block since the last tick: at partial tick 0 he and his box are drawn where he was
        esp.getSetting("Mode").setValueString("Box");
        esp.getSetting("Players").setValueString("false");
        esp.getSetting("Non Objects").setValueString("true");
        int[] still = frame();
        alex.setPosition(3.5, 64, 3.5);
        alex.prevPosX = alex.lastTickPosX = 2.5;
        assertArrayEquals(still, frame());
    }

    @Test
    public void animationsPoseTheBlockingSword() {
        mc.player.inventory.currentItem = 1;
        KeyBinding.setKeyState(-99, true);
        ticks(1);
        assertTrue(mc.player.isUsingItem());
        int[] vanilla = frame();
        Module animations = module("Animations");
        animations.getSetting("Translate X").setValueString("1.5");
        ticks(1);
        assertEquals(0.5, AnimationsModule.offsetX, 0.001);
        assertTrue(AnimationsModule.isBlocking());
        int[] moved = frame();
        animations.getSetting("Mode'").setValueString("Custom");
        assertFalse(java.util.Arrays.equals(vanilla, moved));
        assertFalse(java.util.Arrays.equals(moved, frame()));
        KeyBinding.setKeyState(-99, false);
        assertFalse(AnimationsModule.isBlocking());
        KillAura.target = alex;
        ModuleManager.INSTANCE.getModule("KillAura").getSetting("Block Mode").setValueString("Fake");
        assertTrue(AnimationsModule.isBlocking());
    }

    @Test
    public void autoGapEatsAGoldenAppleBelowItsHealthAndSwitchesBack() {
        module("AutoGap");
        jumpOff();
        assertEquals(54, mc.player.posY, 0.001);
        assertEquals(13, mc.player.getHealth(), 0.001);
        for (int i = 0; i < 60; i++) {
            // the server sends something each tick, as it does while anything moves
            mc.networkManager.getRemote().sendPacket(new ParticlesPacket(0.5F, 64, 2.5F, 1));
            ticks(1);
        }
        assertEquals(17, mc.player.getHealth(), 0.001);
        assertEquals(4, mc.player.absorption, 0.001);
        assertEquals(2, mc.player.inventory.getStackInSlot(2).stackSize);
        assertEquals(0, mc.player.inventory.currentItem);
    }

    @Test
    public void autoMlgPlacesABlockBelowWhileFalling() {
        module("AutoMLG");
        jumpOff();
        assertEquals(55, mc.player.posY, 0.001);
        assertSame(Blocks.STONE, mc.world.getBlockState(new BlockPos(mc.player.posX, 54, mc.player.posZ)).getBlock());
        assertSame(Items.STONE, mc.player.inventory.getStackInSlot(0).getItem());
        assertTrue(mc.player.inventory.getStackInSlot(0).stackSize < 64);
    }

    @Test
    public void noFallTakesNoDamageInEachMode() {
        for (String mode : new String[] {"Packet", "GroundSpoof", "Blink"}) {
            start();
            Module noFall = ModuleManager.INSTANCE.getModule("NoFall");
            noFall.getSetting("Mode").setValueString(mode);
            noFall.setEnabled(true);
            jumpOff();
            assertEquals(mode, 54, mc.player.posY, 0.001);
            assertEquals(mode, 20, mc.player.getHealth(), 0.001);
            assertTrue(PacketQueue.queue.isEmpty());
        }
    }

    @Test
    public void safeWalkAndBridgeAssistStopAtTheEdge() throws Exception {
        module("SafeWalk");
        KeyBinding.setKeyState(Keyboard.KEY_W, true);
        ticks(60);
        assertEquals(64, mc.player.posY, 0.001);
        assertEquals(5.3, mc.player.posZ, 0.05);
        start();
        module("BridgeAssist");
        mc.player.rotationYaw = 180;
        mc.player.rotationPitch = 80;
        KeyBinding.setKeyState(Keyboard.KEY_LSHIFT, true);
        KeyBinding.setKeyState(Keyboard.KEY_S, true);
        ticks(1);
        Thread.sleep(600);
        ticks(1);
        KeyBinding.setKeyState(Keyboard.KEY_LSHIFT, false);
        ticks(40);
        assertEquals(64, mc.player.posY, 0.001);
        assertTrue(mc.player.isSneaking());
        ModuleManager.INSTANCE.getModule("BridgeAssist").setEnabled(false);
        ticks(20);
        assertTrue(mc.player.posY < 60);
    }

    @Test
    public void noRenderStreamerModeAndFullBrightChangeWhatIsDrawn() {
        mc.player.rotationPitch = 30;
        int[] plain = frame();
        module("StreamerMode");
        ticks(1);
        assertTrue(StreamerMode.hiddenNames.contains("Alex"));
        mc.player.rotationPitch = 0;
        int[] named = frame();
        StreamerMode.enabled = false;
        assertFalse(java.util.Arrays.equals(named, frame()));
        mc.player.rotationPitch = 30;
        Module noRender = module("NoRender");
        for (String setting : new String[] {"Worldborder", "Outline", "Player Skin"}) {
            noRender.getSetting(setting).setValueString("true");
            ticks(1);
            int[] without = frame();
            assertFalse(setting, java.util.Arrays.equals(plain, without));
            noRender.getSetting(setting).setValueString("false");
        }
        noRender.getSetting("Particles").setValueString("true");
        ticks(1);
        int[] before = frame();
        mc.networkManager.getRemote().sendPacket(new ParticlesPacket(0.5F, 64, 2.5F, 20));
        assertArrayEquals(before, frame());
        noRender.setEnabled(false);
        jumpOff();
        mc.player.rotationYaw = 180;
        int[] shaded = frame();
        module("FullBright");
        assertFalse(java.util.Arrays.equals(shaded, frame()));
    }

    @Test
    public void mouseHandlerHoldsAndClicksTheBoundKeys() {
        MouseHandler.onMouseClick(0, true);
        assertTrue(mc.gameSettings.keyBindAttack.isKeyDown());
        assertTrue(mc.gameSettings.keyBindAttack.isPressed());
        assertFalse(mc.gameSettings.keyBindAttack.isPressed());
        MouseHandler.onMouseClick(1, true);
        MouseHandler.onMouseClick(1, false);
        assertFalse(mc.gameSettings.keyBindUseItem.isKeyDown());
        assertTrue(mc.gameSettings.keyBindUseItem.isPressed());
    }

    @Test
    public void theServerCountsTheFallFromThePacketsItGets() {
        IntegratedServerHandler server = (IntegratedServerHandler) mc.networkManager.getRemote().getNetHandler();
        server.handle(new PlayerPacket(0, 70, 0, false));
        server.handle(new PlayerPacket(0, 67, 0, false));
        server.handle(new PlayerPacket(0, 64, 0, true));
        assertEquals(20, mc.player.getHealth(), 0.001);
        server.handle(new PlayerPacket(0, 70, 0, false));
        server.handle(new PlayerPacket(0, 62.5, 0, false));
        server.handle(new PlayerPacket(true));
        server.handle(new PlayerPacket(0, 50, 0, true));
        assertEquals(15, mc.player.getHealth(), 0.001);
    }

    @Test
    public void heldPacketsAreOnlyThePlayersUnlessAllAreHeldAndGoOutInOrder() {
        PacketSendEvent chat = new PacketSendEvent(new ChatMessagePacket("hi"));
        PacketQueue.hold(chat, false);
        assertFalse(chat.isCancelled());
        PacketQueue.hold(new PacketReceiveEvent(new PlayerPacket(true)), true);
        assertTrue(PacketQueue.queue.isEmpty());
        PlayerPacket first = new PlayerPacket(true);
        PacketSendEvent move = new PacketSendEvent(first);
        PacketQueue.hold(move, false);
        PacketQueue.hold(chat, true);
        assertTrue(move.isCancelled() && chat.isCancelled());
        assertEquals(2, PacketQueue.queue.size());
        assertSame(first, PacketQueue.queue.get(0));
        PacketQueue.release();
        assertTrue(PacketQueue.queue.isEmpty());
        assertEquals("<Player> hi", mc.chatLines.get(mc.chatLines.size() - 1).getUnformattedText());
    }

    @Test
    public void anglesWrapAndRaysFindTheFaceTheyEnter() {
        assertEquals(-170, MathHelper.wrapDegrees(190), 0.001);
        assertEquals(170, MathHelper.wrapDegrees(-550), 0.001);
        RayTraceResult hit = mc.world.rayTraceBlocks(new Vec3(0.5, 66, 0.5), new Vec3(0.5, 60, 0.5), false, false, false);
        assertEquals(new BlockPos(0, 63, 0), hit.getBlockPos());
        assertSame(EnumFacing.UP, hit.sideHit);
        assertSame(EnumFacing.EAST, mc.world.rayTraceBlocks(new Vec3(6, 63.5, 0.5), new Vec3(2, 63.5, 0.5), false, false, false).sideHit);
        assertNull(mc.world.rayTraceBlocks(new Vec3(0.5, 66, 0.5), new Vec3(0.5, 64.5, 0.5), false, false, false));
        ColorSetting color = new ColorSetting("c", false);
        color.setValueString("#80FF0000");
        assertEquals(0x80FF0000, color.getValue());
    }
}

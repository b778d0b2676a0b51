/*
 * Checks helper classes directly: maths and geometry, text formatting, timers and small
 * containers, resource and language loading, a background download from a local HTTP server,
 * session parsing, stdout logging, scoreboard teams, stat keys and plugins. Tests that need the
 * shared client get it through TestClient.instance(). The resource test sets a system property and
 * refreshes the client's resources, then clears the property and refreshes again in finally. Tests
 * that attach a log appender or run an HTTP server remove them in finally as well.
 */
package cytarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.Test;

public class AreaMTest {
    /**
     * Trimmed so a trailing newline in a file does not affect the comparison.
     */
    private static String read(Resource resource) throws IOException {
        return new String(resource.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    @Test
    public void mathsAsTheCallersUseThem() {
        // floor rounds toward negative infinity: -0.5 gives -1, not 0.
        assertEquals(-1, MathHelper.floor(-0.5));
        assertEquals(1, MathHelper.ceil(0.5));
        assertEquals(1.0F, MathHelper.sin((float) Math.PI / 2), 1e-6F);
        assertEquals(-1.0F, MathHelper.cos((float) Math.PI), 1e-6F);
        assertEquals(1.0F, MathHelper.clamp(1.5F, 0, 1), 0);
        assertEquals(4.0F, MathHelper.sqrt(16.0), 0);
        // Wrapped angles fall in [-180, 180): 190 gives -170, -190 gives 170, and both 180 and
        // -180 give -180.
        assertEquals(-170.0F, MathHelper.wrapAngleTo180(190), 0);
        assertEquals(-180.0F, MathHelper.wrapAngleTo180(180), 0);
        assertEquals(170.0F, MathHelper.wrapAngleTo180(-190), 0);
        assertEquals(-180.0F, MathHelper.wrapAngleTo180(-180), 0);
    }

    @Test
    public void geometryHelpers() {
        assertEquals(5.0, GeometryUtil.distance(0, 0, 3, 4), 0);
        // Range is half-open: at least 2 and below 4.
        double random = GeometryUtil.randomBetween(2, 4);
        assertTrue(random >= 2 && random < 4);
        assertEquals(5.0, GeometryUtil.interpolate(0.0, 10.0, 0.5), 1e-3);
        assertEquals(170.0F, GeometryUtil.closestYaw(170, 190), 0);
        assertEquals(90.0F, GeometryUtil.alignTo90(100), 0);
        // Pitch 0 and yaw 0 give a look vector along +z.
        Vec3 look = GeometryUtil.fromPitchYaw(0, 0);
        assertEquals(1.0, look.z, 1e-6);
        // 3723004 ms is 1 h (3600000) + 2 min (120000) + 3 s (3000) + 4 ms.
        assertArrayEquals(new String[] {"1", "2", "3", "4"}, GeometryUtil.toTimeParts(3723004));
        assertEquals(3723004L, GeometryUtil.fromTimeParts(new int[] {1, 2, 3, 4}));
        // Rounds to the nearest 0.001: 1.23456 gives 1.235.
        assertEquals(1.235, GeometryUtil.round(1.23456F, 0.001F), 1e-6);
    }

    @Test
    public void easedInterpolationStaysBetweenItsEnds() {
        assertEquals(5.0, GeometryUtil.interpolate(10.0, 0.0, 0.5), 1e-3);
        // 10 + (0 - 10) * 0.75 = 2.5, the same for doubles and floats.
        assertEquals(2.5, GeometryUtil.interpolate(10.0, 0.0, 0.75), 1e-3);
        assertEquals(2.5F, GeometryUtil.interpolate(10.0F, 0.0F, 0.75F), 1e-3F);
    }

    @Test
    public void yawHelpersTurnTheShortWay() {
        // closestYaw shifts the first angle by whole turns to lie nearest the second: 20 + 360 =
        // 380 is nearest 370, and -170 + 360 = 190 is nearest 170.
        assertEquals(380.0F, GeometryUtil.closestYaw(20, 370), 0);
        assertEquals(190.0F, GeometryUtil.closestYaw(-170, 170), 0);
        // alignTo90 snaps to the nearest multiple of 90: 170 gives 180, -100 gives -90.
        assertEquals(180.0F, GeometryUtil.alignTo90(170), 0);
        assertEquals(-90.0F, GeometryUtil.alignTo90(-100), 0);
        // 350 is shifted by one turn to -10, which is nearest 10.
        assertEquals(-10.0F, GeometryUtil.unwrapAngle(350, 10), 0);
    }

    @Test
    public void timePartsPastDays() {
        long thirtyDays = 30L * 24 * 3600 * 1000 + 5;
        // Hours are not folded into days: 30 days is 720 hours, and the 5 ms remain.
        assertArrayEquals(new String[] {"720", "0", "0", "5"}, GeometryUtil.toTimeParts(thirtyDays));
        assertEquals(thirtyDays, GeometryUtil.fromTimeParts(new int[] {720, 0, 0, 5}));
    }

    @Test
    public void text() {
        // 1250 ticks at 20 per second is 62.5 s, shown as 1:02.
        assertEquals("1:02", TextUtil.formatTicks(1250));
        // Each section sign is removed with the character after it, including uppercase codes such
        // as L.
        assertEquals("Hi there", TextUtil.stripColorCodes("\u00a7aHi \u00a7Lthere"));
        assertTrue(TextUtil.isEmpty(""));
        // Only the empty string counts as empty; a space does not.
        assertFalse(TextUtil.isEmpty(" "));
        assertEquals(2, TextUtil.countMatches("a %0 b %1", "%"));
    }

    @Test
    public void timingAndBuffers() throws InterruptedException {
        ElapsedTimer timer = new ElapsedTimer();
        assertFalse(timer.hasElapsed(1000));
        Thread.sleep(30);
        // After 30 ms have passed, 10 ms have elapsed; reset starts the count again.
        assertTrue(timer.hasElapsed(10));
        timer.reset();
        assertFalse(timer.hasElapsed(1000));

        RingBuffer<Integer> ring = new RingBuffer<>(Integer.class, 4);
        for (int i = 1; i <= 5; i++) {
            ring.add(i);
        }
        // Capacity 4: adding a fifth value drops the oldest, 1.
        assertArrayEquals(new Integer[] {2, 3, 4, 5}, ring.toArray());

        int[] computed = new int[1];
        LazyValue<String> lazy = new LazyValue<String>() {
            @Override
            protected String compute() {
                computed[0]++;
                return "value";
            }
        };
        assertEquals("value", lazy.get());
        assertEquals("value", lazy.get());
        // The second get returns the stored value without calling compute again.
        assertEquals(1, computed[0]);

        Velocity velocity = new Velocity();
        assertEquals(0.5F, velocity.update(1, 1), 0);
        assertEquals(0.5F, velocity.update(0, 1), 0);
        // Outputs for the inputs (1,1), (0,1), (0,1) are 0.5, 0.5, then 0.
        assertEquals(0.0F, velocity.update(0, 1), 0);

        List<Integer> indices = new ArrayList<>(Arrays.asList(0, 1, 2));
        indices.sort(new DistanceComparator(null, new float[] {1, 5, 3}));
        // Indices are ordered by their value, largest first: 5, 3, then 1.
        assertEquals(Arrays.asList(1, 2, 0), indices);

        List<RankedEntry> worlds = new ArrayList<>();
        for (String name : new String[] {"b", "old", "a"}) {
            // "old" is built with 1 in the third argument and the others with 2. It sorts last,
            // and the rest sort by name.
            worlds.add(new RankedEntry(new WorldSummary(name, "", name.equals("old") ? 1 : 2, 0, true, true, false, 0)));
        }
        Collections.sort(worlds);
        assertEquals("a b old", worlds.get(0).getName() + " " + worlds.get(1).getName() + " " + worlds.get(2).getName());
    }

    @Test
    public void resourcesFromPackFolderAndClasspathAndTheLanguageOnReload() throws IOException {
        File pack = Files.createTempDirectory("pack").toFile();
        new File(pack, "assets/minecraft/lang").mkdirs();
        new File(pack, "assets/cytarel").mkdirs();
        Files.writeString(new File(pack, "assets/minecraft/lang/en_US.lang").toPath(), "# a comment\ngreeting=Hello %s, %d points\n");
        Files.writeString(new File(pack, "assets/cytarel/areaM.txt").toPath(), "from the pack");
        GameClient mc = TestClient.instance();
        List<ResourceManager> told = new ArrayList<>();
        // Each reload notification is recorded with the manager it was given.
        mc.getResourceManager().registerReloadListener(told::add);
        // The refresh reads this property and adds the temporary folder as a pack.
        System.setProperty("cytarel.resourcePacks", pack.getPath());
        try {
            mc.refreshResources();
            // Two notifications are expected by this point.
            assertEquals(2, told.size());
            ResourceManager resources = mc.getResourceManager();
            Resource fromPack = resources.getResource(new ResourceLocation("cytarel:areaM.txt"));
            assertEquals(pack.getName() + ": from the pack", fromPack.getResourcePackName() + ": " + read(fromPack));
            List<Resource> all = resources.getAllResources(new ResourceLocation("cytarel", "areaM.txt"));
            // getAllResources puts the classpath copy first, while getResource returns the pack's
            // copy.
            assertEquals("from the classpath", read(all.get(0)));
            // The pack's lang line fills %s and %d in order.
            assertEquals("Hello Steve, 3 points", I18n.translateKey("greeting", "Steve", 3));
            // A key with no translation comes back unchanged.
            assertEquals("gui.absent", I18n.translate("gui.absent"));
            try {
                resources.getResource(new ResourceLocation("cytarel:absent.txt"));
                throw new AssertionError("an absent resource was found");
            } catch (FileNotFoundException expected) {
                // The message is the location in namespace:path form.
                assertEquals("cytarel:absent.txt", expected.getMessage());
            }
        } finally {
            System.clearProperty("cytarel.resourcePacks");
            // Refreshing after the property is cleared drops the pack, so its greeting disappears.
            mc.refreshResources();
        }
        assertEquals("greeting", I18n.translateKey("greeting"));
    }

    private static List<String> download(String url, boolean throwing) throws InterruptedException {
        // Synchronized because the callback runs on the loader's own thread.
        List<String> told = Collections.synchronizedList(new ArrayList<>());
        ResourceLoader loader = new ResourceLoader(url, (name, data, e) -> {
            // Records the body text, or the simple name of the exception when no data arrived.
            told.add(data != null ? new String(data, StandardCharsets.UTF_8) : e.getClass().getSimpleName());
            if (throwing) {
                throw new IllegalStateException("the listener failed");
            }
        });
        // Swallows the listener's deliberate failure so it is not printed.
        loader.setUncaughtExceptionHandler((thread, e) -> { });
        loader.start();
        // join makes the callback's entries visible before the list is returned.
        loader.join();
        return told;
    }

    @Test
    public void backgroundDownloadFromALocalServer() throws Exception {
        TestClient.instance();
        // Port 0 lets the system choose a free port; the real one is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/player.cfg", exchange -> {
            byte[] body = "config".getBytes(StandardCharsets.UTF_8);
            // The context matches paths by prefix, so "/player.cfg.missing" reaches this handler
            // too and gets 404. The URL connection turns a 404 into a FileNotFoundException.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/player.cfg") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals(Collections.singletonList("config"), download(url + "/player.cfg", false));
            assertEquals(Collections.singletonList("FileNotFoundException"), download(url + "/player.cfg.missing", false));
            // A listener that throws is still called once with the data.
            assertEquals(Collections.singletonList("config"), download(url + "/player.cfg", true));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void sessionAndProfile() {
        UserSession session = new UserSession("Steve", "2d6ab1e04c8b4e1f9a3c5b7d9e1f2a3b", "tok", "Mojang");
        // The session string is "token:" plus the access token, a colon, and the id.
        assertEquals("token:tok:2d6ab1e04c8b4e1f9a3c5b7d9e1f2a3b", session.getSessionString());
        // The 32-char id is given dashes in the 8-4-4-4-12 layout.
        assertEquals("2d6ab1e0-4c8b-4e1f-9a3c-5b7d9e1f2a3b", session.getProfile().getId().toString());
        assertEquals("Steve", session.getProfile().getName());
        assertSame(UserSession.SessionType.MOJANG, session.getSessionType());
        // An id that does not parse as a UUID leaves the profile id null.
        assertNull(new UserSession("Alex", "not a uuid", "tok", "legacy").getProfile().getId());
        // A type name that matches no constant gives null.
        assertNull(UserSession.SessionType.getByName("other"));
    }

    @Test
    public void printedLineReachesTheLogWithTheCallersFileAndLine() {
        List<String> logged = new ArrayList<>();
        AbstractAppender appender = new AbstractAppender("areaM", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                logged.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        Logger root = (Logger) LogManager.getRootLogger();
        root.addAppender(appender);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        int line;
        try {
            PrintStream out = new LoggingPrintStream("STDOUT", raw);
            // The line is captured on the same source line as println, so it matches the location
            // the stream logs.
            out.println("hello"); line = new Throwable().getStackTrace()[0].getLineNumber();
            out.println((Object) null);
        } finally {
            root.removeAppender(appender);
        }
        // Each entry is "[STDOUT]@.(file:line): text". Null prints as "null" at the next line.
        assertEquals(Arrays.asList("[STDOUT]@.(AreaMTest.java:" + line + "): hello", "[STDOUT]@.(AreaMTest.java:" + (line + 1) + "): null"), logged);
        // Nothing reaches the underlying byte stream; output goes only to the log.
        assertEquals(0, raw.size());
        String message = new StackTraceException("broken").getMessage();
        // The message is the text followed by a bracketed stack trace that includes the calling
        // test.
        assertTrue(message, message.startsWith("broken: [") && message.contains("AreaMTest.printedLineReachesTheLogWithTheCallersFileAndLine"));
    }

    @Test
    public void teamsStatsConditionsAndPlugins() {
        assertSame(ScorePlayerTeam.Visibility.HIDE_FOR_OTHER_TEAMS, ScorePlayerTeam.Visibility.getByName("hideForOtherTeams"));
        // Name lookup is case-sensitive.
        assertNull(ScorePlayerTeam.Visibility.getByName("Never"));
        Scoreboard scoreboard = new Scoreboard();
        ScoreboardTeam red = scoreboard.createTeam("red");
        red.setNamePrefix("\u00a7c");
        scoreboard.createTeam("blue");
        scoreboard.addPlayerToTeam("Steve", "red");
        scoreboard.addPlayerToTeam("Alex", "blue");
        // Adding Alex to red takes Alex out of blue.
        scoreboard.addPlayerToTeam("Alex", "red");
        List<String> names = new ArrayList<>();
        for (ScorePlayerTeam team : scoreboard.getTeams()) {
            names.add(team.getName() + team.getMembershipCollection() + team.getPrefix().length());
        }
        assertEquals(Arrays.asList("red[Steve, Alex]2", "blue[]0"), names);
        assertTrue(red.isSameTeam(red));
        // Same-team checks compare objects, so a new team with the same name is not the same.
        assertFalse(red.isSameTeam(new ScoreboardTeam("red")));

        assertSame(StatType.KILLS, StatKey.fromValue("KILLS"));
        // fromValue searches both stat enums, and is case-sensitive.
        assertSame(FallbackStatType.MOB_KILLS, StatKey.fromValue("MOB_KILLS"));
        assertNull(StatKey.fromValue("kills"));
        assertTrue(new AlwaysTrue().test());

        // Sets up the shared client, which Plugin.mc must refer to.
        TestClient.instance();
        List<String> ran = new ArrayList<>();
        Plugin plugin = new Plugin() {
            @Override
            public void run() {
                ran.add(author);
            }
        };
        plugin.run();
        // A plugin with no author set reports "Anonymous".
        assertEquals(Collections.singletonList("Anonymous"), ran);
        assertSame(GameClient.getInstance(), Plugin.mc);
    }
}

/*
 * Tests an HTTP API client against a local stub server that answers from stubs/api-data.json and
 * accepts one key. Other tests cover pet and rarity lookups, JSON adapters, the example programs
 * and the Flipper module. The server starts once on a free port, and its URL and key are published
 * as the apiUrl and apiKey system properties. ApiSupport.CLIENT follows a change to apiUrl while
 * running: the bad-status test points it at a second server and then back. Requests return
 * CompletableFutures, and failure() unwraps their error.
 */
package cytarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import net.melvivel.api.example.skyblock.GetNewsExample;
import net.melvivel.api.example.skyblock.GetProfilesExample;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AreaETest {
    /**
     * The only key the stub server is given, also published as apiKey.
     */
    private static final String KEY = "3c9e7f0a-5b1d-4c2e-8f6a-9d0b1c2e3f4a";
    /**
     * Expected dashed form of the second player's id, which the test requests in undashed form.
     */
    private static final UUID ALEX = UUID.fromString("2d6ab1e0-4c8b-4e1f-9a3c-5b7d9e1f2a3b");
    private static HttpServer server;
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the server's
        // address.
        server = new ApiServer(JsonParser.parseString(Files.readString(Paths.get("stubs/api-data.json"))).getAsJsonObject(), List.of(KEY)).start(0);
        url = "http://localhost:" + server.getAddress().getPort() + "/";
        System.setProperty("apiUrl", url);
        System.setProperty("apiKey", KEY);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /**
     * Blocks on the request and returns the cause inside the ExecutionException; a request that
     * completes normally fails the test instead.
     */
    private static Throwable failure(CompletableFuture<?> request) throws InterruptedException {
        try {
            request.get();
        } catch (ExecutionException e) {
            return e.getCause();
        }
        throw new AssertionError("the request succeeded");
    }

    /**
     * Swaps System.out for an auto-flushing buffer and restores it in finally, even when run
     * throws, then returns what was printed.
     */
    private static String printed(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    public void eachRequestReturnsItsReplyParsedWithItsRateLimit() throws Exception {
        ApiClient client = ApiSupport.CLIENT;
        PlayerReply steve = (PlayerReply) client.getPlayer(ApiSupport.CLIENT_ID.toString()).get();
        assertEquals(ApiSupport.CLIENT_ID, steve.getPlayer().getUuid());
        assertEquals(ZonedDateTime.parse("2017-07-14T02:40Z"), steve.getPlayer().getFirstLogin());
        assertSame(GameType.SKYBLOCK, steve.getPlayer().getMostRecentGameType());
        assertSame(Level.INFO, steve.getPlayer().getLevel());
        // Each request uses up one of the rate limit, so the next reply shows one fewer remaining.
        int remaining = steve.getRateLimit().getRemaining();
        PlayerReply alex = (PlayerReply) client.getPlayer("2d6ab1e04c8b4e1f9a3c5b7d9e1f2a3b").get();
        assertEquals(ALEX, alex.getPlayer().getUuid());
        assertEquals(ZonedDateTime.parse("2020-09-13T12:26:40Z"), alex.getPlayer().getFirstLogin());
        assertSame(GameType.BEDWARS, alex.getPlayer().getMostRecentGameType());
        assertSame(Level.DEBUG, alex.getPlayer().getLevel());
        assertEquals(remaining - 1, alex.getRateLimit().getRemaining());

        GuildReply guild = (GuildReply) client.getGuild("5d1a2b3c4e5f6a7b8c9d0e1f").get();
        assertEquals("Builders", guild.getGuild().getName());
        assertEquals(ZonedDateTime.parse("2019-02-12T19:33:20Z"), guild.getGuild().getCreated());
        // findGuild returns the guild's id as a string, the same id that getGuild accepts.
        assertEquals("5d1a2b3c4e5f6a7b8c9d0e1f", client.findGuild(ApiSupport.CLIENT_ID).get().getGuild());
        StatusReply.Session session = client.getStatus(ApiSupport.CLIENT_ID).get().getSession();
        assertTrue(session.isOnline());
        assertSame(GameType.SKYBLOCK, session.getServerType());
        assertEquals("Village", session.getMap());
        assertEquals(56000, client.getWatchdogStats().get().getWatchdogTotal());
        assertEquals("Autumn update", ApiSupport.CLIENT.IllIllIIlllIIIllIIlllIIlIIlllIIIllIIIlllIIllIIIlIIIlIIIllIIllIlIIIllIlIIlllIIIlllIlIIlIIIlIIlIIlllIlIIlIlllIIllIIllIIllIIIlIIIlIIllIIllIllIIlIIIlllIllIIlIIIllIIllIIlIllIIIlllIIIllIIIllIIllIIlIIIllIIlllIIlllIIIlllIIIllIllIIlIIIlllIIlIIIllIIllIll().get().getItems().get(0).getTitle());
        List<ProfilesReply.Profile> profiles = ApiSupport.CLIENT.IlIIIlIIllIlllIlIIIlIIlllIIlIllIIlIIllIIIlllIIlllIIIlIIIlIIllIlllIIllIllIIIlllIlIllIIIlllIIlllIlIIllIIIllIlIIlIlllIllIIlIIllIllIlIlIIlIIIllIIllIIlIllIIllIIlIIlllIllIIIllIlllIIllIlllIlIIlIllIIlllIIIllIlllIIIllIIlIIllIlllIIll(ApiSupport.CLIENT_ID).get().getProfiles();
        assertEquals(UUID.fromString("9e8d7c6b-5a4f-4e3d-8c2b-1a0f9e8d7c6b"), profiles.get(0).getId());
        assertEquals(UUID.fromString("1a2b3c4d-5e6f-4a7b-8c9d-0e1f2a3b4c5d"), profiles.get(1).getId());
    }

    @Test
    public void badKeyOrStatusGivesBadStatusCodeAndAFailedReplyResponseException() throws Exception {
        // A random UUID as the key gets 403 with the server's cause, and an unknown guild gets 404
        // in the message form shown below.
        Throwable badKey = failure(new ApiClient(new ApiHttpClient(UUID.randomUUID())).getWatchdogStats());
        assertEquals(403, ((BadStatusCodeException) badKey).getStatusCode());
        assertEquals("Invalid API key", ((BadStatusCodeException) badKey).getResponseCause());
        BadStatusCodeException missing = (BadStatusCodeException) failure(ApiSupport.CLIENT.getGuild("nosuchguild"));
        assertEquals("Got a bad status code 404, cause \"Not found\"", missing.getMessage());

        // A second stub server whose reply has success false; the client turns this into a
        // ResponseException carrying the cause as its message.
        HttpServer off = new ApiServer(JsonParser.parseString("{'watchdogstats': {'success': false, 'cause': 'Stats are off'}}").getAsJsonObject(), List.of(KEY)).start(0);
        System.setProperty("apiUrl", "http://localhost:" + off.getAddress().getPort() + "/");
        try {
            Throwable notSuccessful = failure(ApiSupport.CLIENT.getWatchdogStats());
            assertTrue(notSuccessful instanceof ResponseException);
            assertEquals("Stats are off", notSuccessful.getMessage());
        } finally {
            System.setProperty("apiUrl", url);
            off.stop(0);
        }
    }

    /**
     * The timeout turns an example that never finishes into a failure instead of a hang.
     */
    @Test(timeout = 20000)
    public void examplesPrintWhatTheirRequestReturnedAndEnd() {
        String news = printed(() -> GetNewsExample.main(new String[0]));
        assertTrue(news, news.contains("NewsReply{items=[Item{title=Autumn update, summary=New islands"));
        String profiles = printed(() -> GetProfilesExample.main(new String[0]));
        assertTrue(profiles, profiles.contains("ProfilesReply{profiles=[Profile{id=9e8d7c6b-5a4f-4e3d-8c2b-1a0f9e8d7c6b, name=Apple}"));
        assertTrue(profiles.contains("rateLimit=RateLimit{limit=120"));
    }

    @Test(timeout = 20000)
    public void anErrorEndsTheWaitToo() {
        // Passing an error to the handler must let keepAlive return without the waiting thread
        // being interrupted.
        ApiSupport.<ApiReply>errorHandler().accept(null, new ResponseException("down"));
        ApiSupport.keepAlive();
        assertFalse(Thread.currentThread().isInterrupted());
    }

    @Test
    public void petStatsGivePetInfoByKeyAndSkipUnknownEntries() {
        // Gson parses the single-quoted JSON; UNICORN and CAT are reported as invalid pets and
        // skipped, so only WOLF is kept.
        Map<String, Map<String, Object>> json = ApiClient.GSON.fromJson(
                "{'WOLF': {'name': 'Rex', 'experience': 1200.5}, 'UNICORN': {}, 'CAT': {'experience': 'lots'}}",
                new TypeToken<Map<String, Map<String, Object>>>() {}.getType());
        PetStats[] stats = new PetStats[1];
        String out = printed(() -> stats[0] = new PetStats(PetRepositories.DEFAULT, json));
        assertTrue(out.contains("Invalid pet! UNICORN") && out.contains("Invalid pet! CAT"));
        PetRepository pets = PetRepositories.DEFAULT;
        assertEquals(1200.5, stats[0].getPetInfo(pets.getPetKey("WOLF")).getExperience(), 0);
        assertEquals(Set.of(pets.getPetKey("WOLF")), stats[0].getAllPets().keySet());
        assertSame(PetRarity.EPIC, pets.getPetTypeByKey("HORSE").getRarity());
        // Rarity lookup by name is case-sensitive: "LEGENDARY" is found, "Legendary" gives null.
        assertEquals(Set.of(pets.getPetTypeByKey("CAT"), pets.getPetTypeByKey("WOLF")), pets.getPetTypesByRarity(PetRarity.COMMON));
        assertSame(PetRarity.LEGENDARY, pets.getRarityByName("LEGENDARY"));
        assertNull(pets.getRarityByName("Legendary"));

        PetRegistry registry = new PetRegistry();
        Pet rex = new Pet("Rex");
        // Adding a pet also makes it the static currentPet.
        registry.addPet(rex);
        assertSame(rex, PetRegistry.currentPet);
        // hasPet compares names by equality, not identity, since a new String instance still
        // matches.
        assertTrue(registry.hasPet(new String("Rex")));
        assertFalse(registry.hasPet("Max"));
    }

    @Test
    public void enumsGiveTheirNamesAndLookups() {
        assertEquals("Tournament Hall", ((DisplayNamed) Lobby.cachedValues()[1]).getDisplayName());
        Rarity epic = PetRepositories.DEFAULT.getRarityByName("EPIC");
        assertEquals("EPIC", epic.getName());
        assertEquals("DARK_PURPLE", epic.getColor());
        assertEquals(4, PetRepositories.DEFAULT.getRarities().size());
    }

    @Test
    public void adaptersReadEachFormAndGiveNullForUnknownText() {
        // The Level adapter reads the numeric text "6" as ALL and gives null for unknown text.
        assertSame(Level.ALL, ApiClient.GSON.fromJson("'6'", Level.class));
        assertNull(ApiClient.GSON.fromJson("'LOUD'", Level.class));
        // The GameType adapter reads a lower-case name, and gives null for a number it does not
        // know.
        assertSame(GameType.TOURNAMENT, ApiClient.GSON.fromJson("'tournament'", GameType.class));
        assertNull(ApiClient.GSON.fromJson("99", GameType.class));
    }

    @Test
    public void flipperLoadsTheUnexpiredAuctionsOnEnableThenWaitsAMinute() {
        Client.INSTANCE.start();
        Flipper flipper = (Flipper) ModuleManager.INSTANCE.getModule("Flipper");
        flipper.setEnabled(true);
        // The first tick after enabling loads the two auctions that have not expired.
        Client.INSTANCE.eventBus.post(new TickEvent());
        assertEquals(2, flipper.auctions.size());
        assertFalse(flipper.auctions.get(0).isExpired());
        flipper.auctions.clear();
        // A second tick right away loads nothing, so the cleared list stays empty.
        Client.INSTANCE.eventBus.post(new TickEvent());
        assertTrue(flipper.auctions.isEmpty());
        flipper.setEnabled(false);
    }
}

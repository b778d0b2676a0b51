package cytarel;

/**
 * The mod's start. The game calls start() once; from then on the client takes chat lines and
 * key presses from the event bus.
 */
public class Client extends EventHandler {
    /**
     * The single instance is created when the class loads.
     */
    public static final Client INSTANCE = new Client();
    public static final String PREFIX = ".";
    public static final String VERSION = "3.23";
    /** The title the Watermark module shows. */
    public static final StringSetting watermark = WatermarkModule.titleSetting;

    public final EventBus eventBus = new EventBus();
    public final Network network = new Network();
    private final CommandDispatcher commandDispatcher = new CommandDispatcher();
    private final NotificationManager notificationManager = new NotificationManager();

    /**
     * Modules and commands are registered first, so both exist before onEnable runs.
     */
    public void start() {
        ModuleManager.INSTANCE.registerModules();
        commandDispatcher.registerCommands();
        onEnable();
    }

    /** The chat hook: a line with the command prefix runs a command and is not sent. */
    @Override
    public void handle(ChatEvent event) {
        if (event.getMessage().startsWith(PREFIX)) {
            event.cancel();
            // The text after the prefix is split on single spaces: ".set a  b" gives ["set", "a",
            // "", "b"].
            commandDispatcher.dispatch(event.getMessage().substring(PREFIX.length()).split(" "));
        }
    }

    /** A chat line on its way out has its emoji codes, :name:, replaced by the emojis. */
    @Override
    public void handle(PacketSendEvent event) {
        // Only chat packets are rewritten; every other packet passes unchanged.
        if (event.getPacket() instanceof ChatMessagePacket) {
            event.setPacket(new ChatMessagePacket(EmojiUtils.replaceEmojis(((ChatMessagePacket) event.getPacket()).getMessage())));
        }
    }

    /** Toggles every module bound to the pressed key. */
    @Override
    public void handle(KeyEvent event) {
        for (Module module : ModuleManager.INSTANCE.getModules()) {
            // Key 0 never toggles anything, so modules whose key is 0 are not switched together.
            if (event.getKey() != 0 && module.getKey() == event.getKey()) {
                module.toggle();
            }
        }
    }

    /** The HUD: the labels of the enabled modules, one under another from the top left. */
    @Override
    public void handle(Render2DEvent event) {
        // Lines stack from y = 2 in module order, each one font height plus 2 below the last.
        int y = 2;
        for (Module module : ModuleManager.INSTANCE.getModules()) {
            TextLabel label = module.getRenderer();
            if (module.isEnabled() && label != null && label.isVisible()) {
                // Only text labels are placed here; other labels render at their own position and
                // take no line.
                if (label.getType() == TextLabel.Type.TEXT) {
                    label.setX(2);
                    label.setY(y);
                    y += GameClient.getInstance().fontRenderer.FONT_HEIGHT + 2;
                }
                label.render(GameClient.getInstance().fontRenderer);
            }
        }
    }

    public ModuleManager getModuleManager() {
        return ModuleManager.INSTANCE;
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    private final EntityManager entityManager = new EntityManager();

    /** The entities the network spawned and has not removed. */
    public EntityManager getEntityManager() {
        return entityManager;
    }
}

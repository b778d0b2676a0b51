package net.minecraftforge.fml.client;

import java.util.ArrayList;
import java.util.List;

import cytarel.ResourceLocation;

/** A mod loader's client handler, present for the tests: it keeps the textures reported to it. */
public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();
    /**
     * Each report is the id's text, then the reason or "missing"; the single instance keeps them
     * across tests.
     */
    public final List<String> reports = new ArrayList<>();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public void trackBrokenTexture(ResourceLocation id, String reason) {
        reports.add(id + " " + reason);
    }

    public void trackMissingTexture(ResourceLocation id) {
        reports.add(id + " missing");
    }
}

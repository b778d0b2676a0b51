/*
 * Gathers the names of players in the current world, once per tick, into a static list with a
 * static flag, which stays set while ticks run; turning the module off resets both.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.util.List;

public class StreamerMode extends Module
{
    public static boolean enabled;
    public static final List<String> hiddenNames = Lists.newArrayList();

    public StreamerMode()
    {
        super("StreamerMode", "Hide all players' name", (byte)6);
    }

    @Override
    public void onTick(TickEvent event)
    {
        enabled = true;

        // Empties the list during the local player's first five ticks, so names from an earlier
        // world or life are dropped.
        if (mc.player.ticksExisted < 5) hiddenNames.clear();


        for (EntityPlayer player : mc.world.getPlayers())
        {
            // Skips names under three characters.
            if (player.getGameProfile().getName().length() < 3) continue;
            // The contains check keeps each name listed only once.
            if (!hiddenNames.contains(player.getGameProfile().getName())) hiddenNames.add(player.getGameProfile().getName());
        }

    }

    @Override
    public void onDisable()
    {
        hiddenNames.clear();
        enabled = false;
    }
}

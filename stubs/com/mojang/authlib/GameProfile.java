package com.mojang.authlib;

import java.util.UUID;

/**
 * Stands in for the game's account library's profile: a player's id and name.
 */
public class GameProfile {
    private final UUID id;
    private final String name;

    /**
     * Unlike authlib, a null id with a blank name is accepted.
     */
    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

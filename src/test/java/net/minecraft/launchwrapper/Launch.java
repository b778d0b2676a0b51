package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

/** A launcher, present for the tests: its blackboard. */
public class Launch {
    /**
     * Static and mutable, so entries stay for every test in one JVM.
     */
    public static Map<String, Object> blackboard = new HashMap<>();
}

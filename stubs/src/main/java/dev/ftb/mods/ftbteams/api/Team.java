// Stand-in for FTB Teams' Team.
package dev.ftb.mods.ftbteams.api;

import java.util.*;
import net.minecraft.network.chat.Component;

public class Team {
    final UUID id = UUID.randomUUID();
    final String name;
    final Map<Object, Object> properties;
    final Set<UUID> members = new HashSet<>();

    Team(String name, Map<Object, Object> properties) { this.name = name; this.properties = properties; }

    public UUID getTeamId() { return id; }
    public Component getName() { return Component.m_237113_(name); }

    /**
     * Unset properties give null; FTB Teams returns their default.
     */
    public <T> T getProperty(Object property) { return (T) properties.get(property); }
}

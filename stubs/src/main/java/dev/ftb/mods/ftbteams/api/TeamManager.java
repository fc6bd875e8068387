// Stand-in for FTB Teams' TeamManager.
package dev.ftb.mods.ftbteams.api;

import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftbteams.api.property.TeamProperties;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;

public class TeamManager {
    final List<Team> teams = new ArrayList<>();

    public void createParty(ServerPlayer owner, String name, Color4I color) {
        Team team = new Team(name, Map.of(TeamProperties.COLOR, color));
        team.members.add(owner.m_20148_());
        teams.add(team);
    }

    /**
     * Empty for a player in no party; FTB Teams returns that player's own personal team.
     */
    public Optional<Team> getTeamForPlayer(ServerPlayer player) {
        return teams.stream().filter(t -> t.members.contains(player.m_20148_())).findFirst();
    }
}

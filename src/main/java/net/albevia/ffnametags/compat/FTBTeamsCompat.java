package net.albevia.ffnametags.compat;

import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftbteams.api.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.api.Team;
import dev.ftb.mods.ftbteams.api.TeamManager;
import dev.ftb.mods.ftbteams.api.property.TeamProperties;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

/**
 * Thin compatibility boundary for FTB Teams.
 */
public class FTBTeamsCompat {

    /**
     * Asks the FTB Teams manager on every call and returns an empty Optional when the player has
     * no team.
     */
    public static Optional<Team> getPlayerTeam(ServerPlayer serverPlayer) {
        TeamManager teamManager = FTBTeamsAPI.api().getManager();
        return teamManager.getTeamForPlayer(serverPlayer);
    }

    /**
     * Returns the player's FTB Teams team UUID, if the player is in a team.
     */
    @Nullable
    public static UUID getPlayerTeamId(ServerPlayer serverPlayer) {
        // Returns null rather than an empty Optional, so callers must null-check before comparing
        // with a stored team UUID.
        return getPlayerTeam(serverPlayer)
                .map(Team::getTeamId)
                .orElse(null);
    }

    /**
     * Returns the team color as a packed RGB int (0xRRGGBB).
     */
    public static int getTeamColorRgb(Team team) {
        // The result is stored in item and mob NBT and used as a text style color, so it must stay
        // in 0xRRGGBB form.
        Color4I teamColor = team.getProperty(TeamProperties.COLOR);
        return teamColor.rgb();
    }

    /**
     * Returns the player's team color as a packed RGB int (0xRRGGBB),
     * or null if the player has no team.
     */
    @Nullable
    public static Integer getPlayerTeamColorRgb(ServerPlayer serverPlayer) {
        return getPlayerTeam(serverPlayer)
                .map(FTBTeamsCompat::getTeamColorRgb)
                .orElse(null);
    }
}

// Stand-in for FTB Teams' FTBTeamsAPI.
package dev.ftb.mods.ftbteams.api;

public class FTBTeamsAPI {
    static final TeamManager MANAGER = new TeamManager();

    public static FTBTeamsAPI api() { return new FTBTeamsAPI(); }
    public TeamManager getManager() { return MANAGER; }
}

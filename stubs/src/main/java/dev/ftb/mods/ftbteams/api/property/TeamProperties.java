// Stand-in for FTB Teams' TeamProperties.
package dev.ftb.mods.ftbteams.api.property;

public class TeamProperties {
    public static final Object COLOR = "ftbteams:color";
}

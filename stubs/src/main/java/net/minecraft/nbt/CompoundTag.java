// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    final Map<String, Object> values = new HashMap<>();

    public boolean m_128403_(String k) { return values.get(k) instanceof UUID; }
    public UUID m_128342_(String k) { return (UUID) values.get(k); }
    public void m_128362_(String k, UUID v) { values.put(k, v); }
    public int m_128451_(String k) { return values.get(k) instanceof Integer i ? i : 0; }
    public void m_128405_(String k, int v) { values.put(k, v); }
    public String m_128461_(String k) { return values.get(k) instanceof String s ? s : ""; }
    public void m_128359_(String k, String v) { values.put(k, v); }
    public void m_128473_(String k) { values.remove(k); }

    public boolean m_128425_(String k, int type) {
        Object v = values.get(k);
        // Type 99, which Minecraft's contains accepts for any numeric tag, never matches here.
        return (v instanceof Integer ? 3 : v instanceof String ? 8 : v instanceof UUID ? 11 : -1) == type;
    }
}

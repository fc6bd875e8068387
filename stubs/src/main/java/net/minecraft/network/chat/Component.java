// Stand-in for Minecraft's Component, MutableComponent and Style; keys are read from the lang files.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.function.UnaryOperator;
import java.util.regex.*;
import net.minecraft.ChatFormatting;

public class Component {
    final String text, key;
    public final Object[] args;
    Style style = new Style(null);

    private Component(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }

    public static Component m_237113_(String text) { return new Component(text, null); }
    public static Component m_237115_(String key) { return new Component(null, key); }
    public static Component m_237110_(String key, Object... args) { return new Component(null, key, args); }

    public Component m_6881_() { return new Component(text, key, args).m_130938_(s -> style); }
    public Style m_7383_() { return style; }
    public Component m_130938_(UnaryOperator<Style> styler) { style = styler.apply(style); return this; }
    public Component m_130940_(ChatFormatting format) { return m_130938_(s -> s.m_178520_(format.rgb)); }

    public String getString() {
        String translated = key;
        if (key == null) return text;
        try (var in = getClass().getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json")) {
            Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(in.readAllBytes()));
            if (m.find()) translated = m.group(1);
        } catch (Exception noLangFile) {
        }
        // String.format fills the arguments and accepts any format spec; Minecraft's translatable
        // text supports only %s, %1$s-style and %%.
        return String.format(translated, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }

    public record Style(Integer color) {
        public Style m_178520_(int rgb) { return new Style(rgb); }
    }
}

// Stand-in for Minecraft: a text with a colour and appended texts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();
    private ChatFormatting style;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        // Keeps only the last formatting given; Minecraft merges each one into the style, so bold
        // then red stays bold.
        this.style = style;
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public ChatFormatting getStyle() { return style; }

    @Override
    public String getString() {
        StringBuilder s = new StringBuilder(translatable ? Language.get(text) : text);
        siblings.forEach(c -> s.append(c.getString()));
        return s.toString();
    }
}

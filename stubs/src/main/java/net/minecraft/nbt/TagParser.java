// Stand-in for Minecraft's TagParser (not the real game): reads back CompoundTag's SNBT.
package net.minecraft.nbt;

public class TagParser {
    private final String snbt;
    private int at;

    private TagParser(String snbt) {
        this.snbt = snbt;
    }

    /**
     * Bad input raises IllegalArgumentException or an index exception here, where Minecraft throws
     * CommandSyntaxException; spaces between tokens and number suffixes other than d are not read.
     */
    public static CompoundTag m_129359_(String snbt) {
        if (new TagParser(snbt.trim()).value() instanceof CompoundTag tag) return tag;
        throw new IllegalArgumentException("Not a compound tag: " + snbt);
    }

    static String write(Object value) {
        if (value instanceof String s) return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        return value instanceof Double d ? d + "d" : String.valueOf(value);
    }

    private Object value() {
        char c = snbt.charAt(at);
        if (c == '{') {
            CompoundTag tag = new CompoundTag();
            for (at++; snbt.charAt(at) != '}'; skipComma()) {
                String key = snbt.charAt(at) == '"' ? string() : word();
                at++; // ':'
                tag.put(key, value());
            }
            at++;
            return tag;
        }
        if (c == '[') {
            ListTag list = new ListTag();
            for (at++; snbt.charAt(at) != ']'; skipComma()) list.add(value());
            at++;
            return list;
        }
        if (c == '"') return string();
        String number = word();
        if (number.endsWith("d")) return Double.parseDouble(number.substring(0, number.length() - 1));
        return number.contains(".") ? (Object) Double.parseDouble(number) : (Object) Integer.parseInt(number);
    }

    private String string() {
        StringBuilder s = new StringBuilder();
        for (at++; snbt.charAt(at) != '"'; at++) s.append(snbt.charAt(at) == '\\' ? snbt.charAt(++at) : snbt.charAt(at));
        at++;
        return s.toString();
    }

    private String word() {
        int start = at;
        while (":,]}".indexOf(snbt.charAt(at)) < 0) at++;
        return snbt.substring(start, at);
    }

    private void skipComma() {
        if (snbt.charAt(at) == ',') at++;
    }
}

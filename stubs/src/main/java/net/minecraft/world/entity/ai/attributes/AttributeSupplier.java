// Stand-in for Minecraft's AttributeSupplier (not the real game): a type's attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = values;
    }

    /**
     * An unset attribute gives its default here; the game's getValue throws.
     */
    public double getValue(Attribute attribute) {
        return values.getOrDefault(attribute, attribute.getDefaultValue());
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(new LinkedHashMap<>(values));
        }
    }
}

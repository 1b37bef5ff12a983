/*
 * Carries an entity id and a skin index between sides. encode writes both values as ints, and
 * decode reads them back in the same order. handle queues work that clears the entity's skin in
 * TransmutationSkinManager when the index is -1, and sets that index otherwise.
 */
package com.valvaro.network;

import com.valvaro.client.TransmutationSkinManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SyncTransmutationPacket {
    private final int entityId;
    private final int skinIndex;

    public SyncTransmutationPacket(int entityId, int skinIndex) {
        this.entityId = entityId;
        this.skinIndex = skinIndex;
    }

    public static void encode(SyncTransmutationPacket message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.entityId);
        buffer.writeInt(message.skinIndex);
    }

    public static SyncTransmutationPacket decode(FriendlyByteBuf buffer) {
        return new SyncTransmutationPacket(buffer.readInt(), buffer.readInt());
    }

    public static void handle(SyncTransmutationPacket message, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // -1 is the only clear signal, so any other value, including other negatives, goes to
            // setSkin.
            if (message.skinIndex == -1) {
                TransmutationSkinManager.clearSkin(message.entityId);
            } else {
                TransmutationSkinManager.setSkin(message.entityId, message.skinIndex);
            }
        });
        // The packet is marked handled at once, while the queued skin change runs later on the
        // main thread.
        ctx.get().setPacketHandled(true);
    }
}

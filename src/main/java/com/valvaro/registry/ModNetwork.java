/*
 * Creates the "valvaro:main" network channel and registers its messages on it.
 */
package com.valvaro.registry;

import com.valvaro.network.SyncTransmutationPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both the client and server predicates accept only a peer whose version string equals "1", so
     * changing PROTOCOL_VERSION refuses peers still reporting "1".
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("valvaro", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Discriminators count up from 0 in registration order, so both sides must register
        // messages in the same order; SyncTransmutationPacket gets 0.
        int id = 0;
        CHANNEL.registerMessage(id++, SyncTransmutationPacket.class, 
                SyncTransmutationPacket::encode, 
                SyncTransmutationPacket::decode, 
                SyncTransmutationPacket::handle);
    }
}

// Stand-in for Forge's FMLClientSetupEvent (not the real game): the client setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}

// Stand-in for Forge's FMLCommonSetupEvent (not the real game): the common setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}

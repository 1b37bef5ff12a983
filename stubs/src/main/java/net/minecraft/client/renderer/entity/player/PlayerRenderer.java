// Stand-in for Minecraft's PlayerRenderer (not the real game): draws the plain player model.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    public PlayerRenderer(EntityRendererProvider.Context context) {
        super(context, new PlayerModel<>(PlayerModel.createLayer().bakeRoot()), 0.5f);
    }

    /**
     * Always the wide default skin; Minecraft uses the player's own skin.
     */
    @Override
    public ResourceLocation m_5478_(AbstractClientPlayer player) {
        return new ResourceLocation("textures/entity/player/wide/steve.png");
    }
}

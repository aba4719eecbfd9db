/*
 * Client renderer that draws Pocoyo with a humanoid model baked from the zombie model layer and a
 * 0.5 shadow radius, using one fixed texture in the mod's namespace for every Pocoyo.
 */
package com.calletec.mod.pocoyo;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PocoyoRenderer extends MobRenderer<PocoyoEntity, HumanoidModel<PocoyoEntity>> {

    public PocoyoRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(PocoyoEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("pocoyo_creepypasta_mod", "textures/entity/pocoyo.png");
    }
}

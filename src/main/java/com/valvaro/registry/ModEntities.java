/*
 * Declares three entity types in a DeferredRegister under "valvaro": the Dabbler in
 * MobCategory.MONSTER and two arrow entities in MobCategory.MISC. Each builder runs inside its
 * supplier only at registration time, and the string passed to m_20712_ repeats the registry path.
 */
package com.valvaro.registry;

import com.valvaro.entity.Dabbler;
import com.valvaro.entity.ExplosiveArrowEntity;
import com.valvaro.entity.TippedExplosiveArrowEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "valvaro");

    /**
     * Dabbler gets 0.6f and 1.95f through m_20699_; the arrows below use 0.5f and 0.5f and also
     * call m_20698_, which this builder does not.
     */
    public static final RegistryObject<EntityType<Dabbler>> DABBLER = ENTITY_TYPES.register("dabbler", 
        () -> EntityType.Builder.m_20704_(Dabbler::new, MobCategory.MONSTER)
            .m_20699_(0.6f, 1.95f)
            .m_20712_("dabbler"));

    /**
     * The explicit <ExplosiveArrowEntity> type argument fixes the builder's type so the
     * constructor reference resolves to this entity class.
     */
    public static final RegistryObject<EntityType<ExplosiveArrowEntity>> EXPLOSIVE_ARROW = ENTITY_TYPES.register("explosive_arrow", 
            () -> EntityType.Builder.<ExplosiveArrowEntity>m_20704_(ExplosiveArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20698_()
                    .m_20712_("explosive_arrow"));

    public static final RegistryObject<EntityType<TippedExplosiveArrowEntity>> TIPPED_EXPLOSIVE_ARROW = ENTITY_TYPES.register("tipped_explosive_arrow",
            () -> EntityType.Builder.<TippedExplosiveArrowEntity>m_20704_(TippedExplosiveArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20698_()
                    .m_20712_("tipped_explosive_arrow"));
}

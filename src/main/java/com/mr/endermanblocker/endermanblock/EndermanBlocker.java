/*
 * Blocks one entity type from the world through three Forge event listeners. Each listener
 * compares the entity's m_6095_() with EntityType.f_20566_: a match has its spawn check denied,
 * its special spawn cancelled, or on joining a world is removed with m_142687_(DISCARDED) and
 * cancelled. The constructor hooks setup on the mod bus, and setup adds the listeners to the Forge
 * bus, so none of them act before common setup runs.
 */
package com.mr.endermanblocker.endermanblock;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Keeps endermen out of the world: denies natural spawns, cancels special spawns and discards any that join.
@Mod("endermanblocker")
public class EndermanBlocker
{

    public EndermanBlocker() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event)
    {
        MinecraftForge.EVENT_BUS.addListener(this::CheckSpawn);
        MinecraftForge.EVENT_BUS.addListener(this::SpecialSpawn);
        MinecraftForge.EVENT_BUS.addListener(this::EntityJoin);
    }

    private void CheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        if (event.getEntity().m_6095_() == EntityType.f_20566_) {
            // DENY makes the spawn check fail whatever the normal spawn rules say; any other
            // entity keeps its result unchanged.
            event.setResult(Event.Result.DENY);
        }
    }

    private void SpecialSpawn(LivingSpawnEvent.SpecialSpawn event) {
        if (event.getEntity().m_6095_() == EntityType.f_20566_) {
            event.setCanceled(true);
        }
    }

    private void EntityJoin(EntityJoinWorldEvent event) {
        if (event.getEntity().m_6095_() == EntityType.f_20566_) {
            // Removing the entity before cancelling marks the entity itself as discarded, not only
            // its arrival in the world.
            event.getEntity().m_142687_(Entity.RemovalReason.DISCARDED);
            event.setCanceled(true);
        }
    }
}

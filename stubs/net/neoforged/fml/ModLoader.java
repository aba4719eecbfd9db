// Stand-in for the mod loader
package net.neoforged.fml;

import java.io.File;
import java.nio.file.*;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    public static void load(Dist dist) throws Exception {
        Path root = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
        String modId = Files.readString(root.resolve("META-INF/neoforge.mods.toml")).split("modId\\s*=\\s*\"")[1].split("\"")[0];
        IEventBus modBus = BusBuilder.builder().build();
        Component.loadLanguage(modId);

        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
            Mod mod = type.getAnnotation(Mod.class);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);

            // Needs a constructor taking only IEventBus; NeoForge also accepts ModContainer and
            // Dist parameters.
            if (mod != null && mod.value().equals(modId)) { type.getConstructor(IEventBus.class).newInstance(modBus); }
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }

        // Posts only these events, with no setup events such as FMLCommonSetupEvent.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) { modBus.post(new EntityRenderersEvent.RegisterRenderers()); }
    }
}

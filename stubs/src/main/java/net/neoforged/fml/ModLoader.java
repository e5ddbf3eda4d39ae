// Stand-in for NeoForge's mod loader: builds each mod on the class path and registers its event subscribers.
package net.neoforged.fml;

import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;

import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    /** Loads, as the given side, the mods that a META-INF/neoforge.mods.toml on the class path names. */
    @SuppressWarnings("unchecked")
    public static void load(Dist side) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            Matcher modIds = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(Path.of(toml.toURI())));
            while (modIds.find()) {
                String modId = modIds.group(1);
                // A mod without this lang file fails to load here, though NeoForge does not
                // require one.
                String lang = Files.readString(root.resolve("assets/" + modId + "/lang/en_us.json"));
                Component.lang.putAll(new Gson().fromJson(lang, Map.class));
                IEventBus modBus = BusBuilder.builder().build();
                for (Class<?> type : classes) {
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(modId)) {
                        // Only a constructor taking exactly an IEventBus and a ModContainer is
                        // found, whereas NeoForge also accepts mod constructors with other
                        // combinations of these and Dist.
                        type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(modId));
                    }
                    EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                    if (subscriber == null || !subscriber.modid().equals(modId) || !Arrays.asList(subscriber.value()).contains(side)) {
                        continue;
                    }
                    for (Method method : type.getMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class)) {
                            Class<Event> event = (Class<Event>) method.getParameterTypes()[0];
                            IEventBus bus = IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS;
                            bus.addListener(event, posted -> call(method, posted));
                        }
                    }
                }
                modBus.post(new RegisterEvent());
                modBus.post(new RegisterPayloadHandlersEvent());
                if (side == Dist.CLIENT) {
                    modBus.post(new RegisterKeyMappingsEvent());
                }
            }
        }
    }

    private static void call(Method listener, Event event) {
        try {
            listener.invoke(null, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

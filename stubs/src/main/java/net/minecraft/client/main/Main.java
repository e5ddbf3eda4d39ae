// Stand-in for Minecraft's client start: loads the mods as a client with its own server, then plays typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class Main {
    private static final Map<String, Player> players = new HashMap<>();
    private static final Map<String, Map<ResourceLocation, String>> saves = new HashMap<>();

    /**
     * Ignores args and reads commands from standard input instead, unlike Minecraft's client main,
     * which parses its launch options from the arguments and starts the game.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                play(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("? " + e.getMessage());
            }
        }
    }

    private static void play(String[] words) {
        switch (words[0]) {
            case "join" -> {
                players.put(words[1], new Player(words[1]));
                player(words[1]).deserializeAttachments(saves.getOrDefault(words[1], Map.of()));
                System.out.println(words[1] + " joins");
            }
            case "leave" -> {
                saves.put(words[1], player(words[1]).serializeAttachments());
                players.remove(words[1]);
                System.out.println(words[1] + " leaves, saved " + saves.get(words[1]));
            }
            case "hold" -> player(words[1]).mainHand = new ItemStack(words[2], Integer.parseInt(words[3]));
            case "sneak" -> System.out.println(words[1] + " sneaking: " + (player(words[1]).sneaking ^= true));
            case "use" -> {
                Entity target = players.containsKey(words[2]) ? players.get(words[2]) : new Entity(words[2]);
                for (Level level : List.of(new Level(true), new Level(false))) {
                    PlayerInteractEvent.EntityInteract click = NeoForge.EVENT_BUS.post(
                            new PlayerInteractEvent.EntityInteract(player(words[1]), level, target));
                    System.out.println((level.isClientSide ? "client: " : "server: ")
                            + (click.isCanceled() ? "cancelled, " + click.getCancellationResult() : "not cancelled"));
                }
            }
            case "press" -> {
                PacketDistributor.clientPlayer = player(words[1]);
                KeyMapping.click(Integer.parseInt(words[2]));
                NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            }
            case "die" -> {
                Player respawned = new Player(words[1]);
                NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player(words[1]), true));
                players.put(words[1], respawned);
            }
            case "show" -> System.out.println(words[1] + " holds " + player(words[1]).mainHand + ", inventory "
                    + player(words[1]).inventory + ", data " + player(words[1]).serializeAttachments());
            case "controls" -> KeyMapping.registered.forEach(mapping -> System.out.println(
                    Component.translatable(mapping.category).getString() + ": "
                            + Component.translatable(mapping.name).getString() + " = key " + mapping.keyCode));
            default -> System.out.println("? unknown command");
        }
    }

    private static Player player(String name) {
        return Objects.requireNonNull(players.get(name), "no player " + name);
    }
}

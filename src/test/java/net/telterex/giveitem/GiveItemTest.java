/*
 * Checks the mod's giving behaviour end to end. The mod is loaded once as a client, then each test
 * posts interact, tick and clone events on NeoForge.EVENT_BUS and sends count payloads through
 * PacketDistributor, which runs the server handler for alice before returning. The count a player
 * picked is read back through the count attachment. The players are instance fields, so JUnit's
 * default per-method instance gives each test fresh ones, while the listeners, key mappings and
 * payload channels the loader registers are static and shared by all tests.
 */
package net.telterex.giveitem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.telterex.giveitem.common.payload.ChangeCountPayload;
import net.telterex.giveitem.common.registries.AttachmentRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GiveItemTest {
    private final Player alice = new Player("alice");
    private final Player bob = new Player("bob");

    /**
     * Runs once for the class because loading adds listeners to the static game bus and key
     * mappings to a static list; loading again would add each key mapping a second time.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * clientSide picks which side's level the click happens on, and post hands the same event back
     * so its cancellation can be read.
     */
    private EntityInteract use(Entity target, boolean clientSide) {
        return NeoForge.EVENT_BUS.post(new EntityInteract(alice, new Level(clientSide), target));
    }

    /**
     * The payload is encoded, decoded and handled at once with alice as the sender, so her stored
     * count has changed when this returns.
     */
    private void choose(int count) {
        PacketDistributor.clientPlayer = alice;
        PacketDistributor.sendToServer(new ChangeCountPayload(count));
    }

    private int count(Player player) {
        return player.getData(AttachmentRegistry.count.get());
    }

    @Test
    void givesTheStoredCountCappedByTheHeldAmount() {
        // displayClientMessage prints to System.out, so capturing it lets the chat lines be
        // checked.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        alice.sneaking = true;
        alice.mainHand = new ItemStack("diamond", 70);
        choose(0);
        // The client side cancels the click as well but leaves the hand at 70, so only the server
        // side moves items.
        assertTrue(use(bob, true).isCanceled());
        assertEquals(70, alice.mainHand.getCount());
        // Count 0 asks for a full stack: with 70 held, 64 are given and 6 remain.
        assertEquals(InteractionResult.SUCCESS, use(bob, false).getCancellationResult());
        assertEquals(6, alice.mainHand.getCount());
        // With 9 chosen but only 6 held, the give is capped at 6 and the hand ends empty.
        choose(9);
        use(bob, false);
        assertTrue(alice.mainHand.isEmpty());
        // giveItemToPlayer merges the two gifts, 64 and 6, into one stack of 70.
        assertEquals("[70 diamond]", bob.inventory.toString());
        // The giver's line is coloured 0,255,255 and the receiver's 0,255,0, written as terminal
        // escape codes.
        assertTrue(out.toString().contains("[alice] \u001b[38;2;0;255;255mYou gave 64 diamond\u001b[0m"));
        assertTrue(out.toString().contains("[bob] \u001b[38;2;0;255;0mYou were given 6 diamond\u001b[0m"));
    }

    @Test
    void keyPressReachesTheServerAsCount() {
        // clientPlayer must be set before the tick, because the payload the press sends is handled
        // for that player.
        PacketDistributor.clientPlayer = alice;
        KeyMapping.click(325);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        // The key bound to 325 gives a count of 5 once the tick has consumed the press.
        assertEquals(5, count(alice));
        assertEquals("1.0.0", PayloadRegistrar.toServer.get(ChangeCountPayload.type).version());
    }

    @Test
    void countIsKeptAfterDeathAndSaving() {
        // The clone on death carries the count over, and the attachment's INT codec keeps it
        // through saving and loading.
        choose(7);
        Player respawned = new Player("alice");
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, alice, true));
        Player rejoined = new Player("alice");
        rejoined.deserializeAttachments(respawned.serializeAttachments());
        assertEquals(7, count(rejoined));
    }

    @Test
    void givesNothingWithoutSneakingWithAnEmptyHandOrToAnotherEntity() {
        // A count of 0 makes the hand empty, so sneaking alone gives nothing.
        alice.mainHand = new ItemStack("diamond", 0);
        alice.sneaking = true;
        assertFalse(use(bob, false).isCanceled());
        alice.mainHand = new ItemStack("diamond", 64);
        // Only a player can receive, so clicking a plain entity is left alone.
        assertFalse(use(new Entity("cow"), false).isCanceled());
        alice.sneaking = false;
        assertFalse(use(bob, false).isCanceled());
        assertEquals(64, alice.mainHand.getCount());
        assertTrue(bob.inventory.isEmpty());
    }

    @Test
    void ignoresANegativeCountAndAClonePastDeath() {
        choose(3);
        // A negative count is dropped, so the earlier 3 stays.
        choose(-1);
        assertEquals(3, count(alice));
        Player copy = new Player("alice");
        // The clone is not a death, so nothing is copied; hasData is used because getData would
        // create the default value.
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(copy, alice, false));
        assertFalse(copy.hasData(AttachmentRegistry.count.get()));
    }
}

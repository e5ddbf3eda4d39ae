/*
 * Game event handlers for handing items from one player to another. Shift-right-clicking another
 * player with a non-empty main hand cancels the normal interaction. On the server it then moves up
 * to the source player's stored count to the target and messages both players. The count is set
 * through ChangeCountPayload, whose server handler is registered here, and is carried onto the new
 * player entity after a death respawn.
 */
package net.telterex.giveitem.common;

import java.awt.Color;

import net.telterex.giveitem.GiveItem;
import net.telterex.giveitem.common.payload.ChangeCountPayload;
import net.telterex.giveitem.common.registries.AttachmentRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = GiveItem.modId)
public class Event {


    @SubscribeEvent
    public static void onPlayerGiveItem(PlayerInteractEvent.EntityInteract event) {
        if (event.getTarget() instanceof Player targetPlayer) {
            Player sourcePlayer = event.getEntity();
            ItemStack itemInMainHand = sourcePlayer.getMainHandItem();
            // Both sides pass this check, so the client also cancels the interaction and plays the
            // swing, while the transfer below runs only on the server.
            if (!itemInMainHand.isEmpty() && sourcePlayer.isShiftKeyDown()) {
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);

                sourcePlayer.swing(InteractionHand.MAIN_HAND, true);

                if (!event.getLevel().isClientSide) {


                    // The name is read before shrink: once the whole stack has been given, the
                    // emptied stack would no longer carry this item's name.
                    Component itemName = itemInMainHand.getHoverName();
                    int count = 0;
                    // A stored count of 0 means "give a full stack"
                    if (sourcePlayer.getData(AttachmentRegistry.count.get()) <= 0) {
                        count = 64;
                    } else {
                        count = sourcePlayer.getData(AttachmentRegistry.count.get());
                    }
                    // This caps the transfer at what the hand holds. With 64 requested and 20
                    // held, 20 move; with 5 requested and 20 held, 5 move and 15 stay.
                    int countReal = Math.min(itemInMainHand.getCount(), count);


                    // The copy must be taken before shrinking, because shrink changes
                    // itemInMainHand itself; giveItemToPlayer puts the copy into the target's
                    // inventory and drops whatever does not fit.
                    ItemStack stackParaDar = itemInMainHand.copyWithCount(countReal);
                    ItemHandlerHelper.giveItemToPlayer(targetPlayer, stackParaDar);
                    itemInMainHand.shrink(countReal);


                    sourcePlayer.displayClientMessage(
                            Component.translatable("message.give_item", countReal, itemName)
                                .withColor(Color.cyan.getRGB()), false);
                    targetPlayer.displayClientMessage(
                            Component.translatable("message.given_item", countReal, itemName)
                                .withColor(Color.green.getRGB()), false);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone event) {
        // Only death clones are handled here, and only when the old entity has the attachment, so
        // the chosen count survives dying.
        if (event.isWasDeath() && event.getOriginal().hasData(AttachmentRegistry.count.get())) {
            int older = event.getOriginal().getData(AttachmentRegistry.count.get());
            event.getEntity().setData(AttachmentRegistry.count.get(), older);
        }
    }

    @SubscribeEvent
    public static void register(final RegisterPayloadHandlersEvent event) {
        // The string passed to registrar is the network version for this mod's payloads.
        // playToServer lets clients send ChangeCountPayload, which the server handles in
        // handleData.
        final PayloadRegistrar registrar = event.registrar("1.0.0");

        registrar.playToServer(
                ChangeCountPayload.type,
                ChangeCountPayload.streamCodec,
                ChangeCountPayload::handleData
        );
    }

}

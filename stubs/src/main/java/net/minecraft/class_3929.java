// Stand-in for Minecraft 1.21.1 (intermediary names): HandledScreens, with the stand-in's client half of opening a screen.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_3929 {
    private static final Logger field_17408 = LoggerFactory.getLogger(class_3929.class);
    private static final Map<class_3917<?>, class_3930<?, ?>> field_17409 = new HashMap<>();

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        if (field_17409.put(type, provider) != null) {
            throw new IllegalStateException("Duplicate registration for " + class_7923.field_41187.method_10221(type));
        }
    }

    // Stand-in only: what the client does when the server opens a screen for the player
    // (class_1657.method_17355 calls it for players that are not FakePlayers).
    public static void openClient(class_3222 player, class_3908 factory, class_1703 serverHandler) {
        class_3917<?> type = serverHandler.method_17358();
        class_3930<?, ?> provider = field_17409.get(type);
        if (provider == null) {
            field_17408.warn("Failed to create screen for menu type: {}", class_7923.field_41187.method_10221(type));
            return;
        }
        class_1661 inventory = player.method_31548();
        class_1703 clientHandler;
        if (type instanceof ExtendedScreenHandlerType<?, ?> extended && factory instanceof ExtendedScreenHandlerFactory<?> extendedFactory) {
            clientHandler = createExtended(extended, serverHandler.field_7763, inventory, extendedFactory.getScreenOpeningData(player));
        } else {
            clientHandler = type.method_17434(serverHandler.field_7763, inventory);
        }
        class_310 client = class_310.method_1551();
        client.field_1755 = create(provider, clientHandler, inventory, factory.method_5476());
        // The stand-in client's window is 320x240.
        client.field_1755.method_25423(client, 320, 240);
        serverHandler.clientHandler = clientHandler;
        serverHandler.method_7623();
    }

    // The opening data goes through the type's packet codec as it would over the network.
    @SuppressWarnings("unchecked")
    private static <T extends class_1703, D> T createExtended(ExtendedScreenHandlerType<T, D> type, int syncId, class_1661 inventory, Object data) {
        class_9129 buf = new class_9129();
        type.getPacketCodec().encode(buf, (D) data);
        return type.create(syncId, inventory, type.getPacketCodec().decode(buf));
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1703> class_437 create(class_3930<T, ?> provider, class_1703 handler, class_1661 inventory, class_2561 title) {
        return provider.create((T) handler, inventory, title);
    }

    public interface class_3930<T extends class_1703, U extends class_465<T>> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}

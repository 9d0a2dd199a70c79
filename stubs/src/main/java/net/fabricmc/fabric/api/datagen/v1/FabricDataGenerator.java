// Stand-in for Fabric API: FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<class_2405> providers = new ArrayList<>();

    // Stand-in constructor (host part): the mod is the one whose fabric.mod.json is on the classpath.
    public FabricDataGenerator(Path outputDir) {
        this.output = new FabricDataOutput(readModId(), outputDir);
    }

    private static String readModId() {
        try (InputStream in = FabricDataGenerator.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("No fabric.mod.json on the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Pack createPack() {
        return new Pack();
    }

    // Stand-in-only (host part): runs every added provider in the order added; each writes its files.
    public void run() {
        for (class_2405 provider : providers) provider.run();
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            // The stand-in lookup holds nothing; the providers only pass it on.
            CompletableFuture<class_7225.class_7874> lookup = CompletableFuture.completedFuture(new class_7225.class_7874() {});
            return addProvider(out -> factory.create(out, lookup));
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}

// Stand-in for the host (not the real game or Forge): loads the mod as Forge does; hands out levels and players.
package standin;

import java.util.*;
import java.util.regex.*;

import com.google.gson.*;

import io.github.classgraph.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.*;

public class Game {
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<String, PlayerRenderer> SKINS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, List<Item>> CREATIVE_TABS = new LinkedHashMap<>();
    private static final Pattern DATA = Pattern.compile("data/([^/]+)/(recipes|tags/blocks|tags/items)/(.+)\\.json");
    private static boolean loaded;

    public final ServerLevel server = new ServerLevel(), nether = new ServerLevel();
    public final ClientLevel client = new ClientLevel();

    private Game() {
        server.server = nether.server = new MinecraftServer();
        server.server.levels.put(Level.f_46428_, server);
        Minecraft.m_91087_().level = client;
        Minecraft.m_91087_().f_91074_ = null;
        Minecraft.m_91087_().screen = null;
    }

    /** Loads the mod the first time; each call hands out new levels. */
    public static synchronized Game start() {
        if (!loaded) load();
        loaded = true;
        return new Game();
    }

    public ServerPlayer addPlayer() {
        ServerPlayer player = new ServerPlayer(server);
        server.m_7967_(player);
        return player;
    }

    public LocalPlayer addLocalPlayer() {
        LocalPlayer player = new LocalPlayer(client);
        client.m_7967_(player);
        return Minecraft.m_91087_().f_91074_ = player;
    }

    public static void tick(Level level, int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    private static void load() {
        List.of(SoundEvents.f_12019_, MobEffects.f_19606_, Blocks.f_50016_, Items.f_42589_, Potions.f_43598_, EntityType.f_20555_); // the vanilla entries
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().rejectPackages("net.minecraft", "net.minecraftforge", "standin").scan()) {
            for (ClassInfo mod : scan.getClassesWithAnnotation(Mod.class)) mod.loadClass().getConstructor().newInstance();
            for (ClassInfo subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class)) {
                Class<?> type = subscriber.loadClass();
                (type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
            // Only these nine registries get a RegisterEvent here, one event each; Forge fires one
            // for every registry, so entries that the mod adds to any other registry are never
            // registered in this stub.
            List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
                    ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.RECIPE_TYPES, ForgeRegistries.RECIPE_SERIALIZERS)
                    .forEach(registry -> modBus.post(new RegisterEvent(registry)));
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new SpawnPlacementRegisterEvent());
            // Only these two creative tabs are built and recorded, so items the mod adds to any
            // other tab never show up in CREATIVE_TABS, whereas the game posts the event for each
            // tab.
            for (ResourceLocation tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.f_256869_)) {
                BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
                modBus.post(event);
                CREATIVE_TABS.put(tab, event.entries);
            }
            modBus.post(new FMLCommonSetupEvent());

            EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            modBus.post(layers);
            EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(renderers);
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
            renderers.renderers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
            SKINS.put("default", new PlayerRenderer(context));
            SKINS.put("slim", new PlayerRenderer(context));
            modBus.post(new EntityRenderersEvent.AddLayers(SKINS));
            modBus.post(new FMLClientSetupEvent());

            for (Resource resource : scan.getResourcesWithExtension("json")) loadData(resource.getPath(), resource.getContentAsString());
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    /** Recipes through the serializer that their type names, and block and item tags. */
    private static void loadData(String path, String text) {
        // Only recipe files and block and item tags are read here; every other kind of JSON data,
        // such as loot tables or advancements, is skipped, whereas the game loads all of it from
        // data packs.
        Matcher data = DATA.matcher(path);
        if (!data.matches()) return;
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        ResourceLocation id = new ResourceLocation(data.group(1), data.group(3));
        if (data.group(2).equals("recipes")) {
            // A recipe whose type names no registered serializer is dropped without any message,
            // whereas the game logs a parsing error for it.
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
            if (serializer != null) new ServerLevel().m_7465_().recipes.add(serializer.m_6729_(id, json));
            return;
        }
        boolean blocks = data.group(2).endsWith("blocks");
        TagKey<?> tag = new TagKey<>(blocks ? "blocks" : "items", id);
        if (json.has("replace") && json.get("replace").getAsBoolean()) tag.values().clear();
        IForgeRegistry<?> registry = blocks ? ForgeRegistries.BLOCKS : ForgeRegistries.ITEMS;
        // An id that names no entry is dropped from the tag by the removal of null below, whereas
        // in the game a missing required entry makes the tag fail to load.
        json.getAsJsonArray("values").forEach(value -> tag.values().add(registry.getValue(new ResourceLocation(value.getAsString()))));
        tag.values().remove(null);
    }

    /** Starts the game and prints what the mod registered. */
    public static void main(String[] args) {
        Game game = start();
        List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS, ForgeRegistries.ENTITY_TYPES,
                ForgeRegistries.MENU_TYPES, ForgeRegistries.RECIPE_TYPES, ForgeRegistries.RECIPE_SERIALIZERS).forEach(registry -> {
            List<String> ids = registry.getEntries().keySet().stream().filter(id -> id.namespace().equals("valvaro")).map(ResourceLocation::toString).toList();
            System.out.println(registry + " (" + ids.size() + "): " + ids);
        });
        System.out.println("brewing recipes (" + BrewingRecipeRegistry.getRecipes().size() + "), in a potion bottle:");
        ForgeRegistries.POTIONS.getEntries().forEach((base, potion) -> ForgeRegistries.ITEMS.getEntries().forEach((ingredient, item) -> {
            ItemStack output = BrewingRecipeRegistry.getOutput(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion), new ItemStack(item));
            if (!output.m_41619_()) System.out.println("  " + base + " + " + ingredient + " -> " + output);
        }));
        game.server.m_7465_().recipes.forEach(recipe -> System.out.println("fletching recipe " + recipe.m_6423_() + " -> " + recipe.m_8043_(null)));
        DefaultAttributes.SUPPLIERS.forEach((type, values) -> System.out.println("attributes of " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + values));
        CREATIVE_TABS.forEach((tab, items) -> System.out.println("creative tab " + tab + ": " + items.stream().map(ForgeRegistries.ITEMS::getKey).toList()));
        NetworkRegistry.CHANNELS.forEach((name, channel) -> channel.messages.forEach((type, message) ->
                System.out.println("network message " + name + " #" + message.index() + ": " + type.getSimpleName())));
        RENDERERS.forEach((type, renderer) -> System.out.println("renderer of " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + describe(renderer)));
        SKINS.forEach((skin, renderer) -> System.out.println("player renderer " + skin + ": " + describe(renderer)));
        game.addLocalPlayer();
        ForgeRegistries.MENU_TYPES.getEntries().forEach((id, type) -> {
            MenuScreens.create(type, Minecraft.m_91087_(), 0, Component.m_237115_("container." + id.namespace() + "." + id.path()));
            System.out.println("screen of menu " + id + ": " + Minecraft.m_91087_().screen.getClass().getName());
        });
    }

    private static String describe(EntityRenderer<?> renderer) {
        LivingEntityRenderer<?, ?> living = (LivingEntityRenderer<?, ?>) renderer;
        return renderer.getClass().getName() + ", model " + living.m_7200_().getClass().getName() + ", layers "
                + living.layers.stream().map(layer -> layer.getClass().getName()).toList();
    }
}

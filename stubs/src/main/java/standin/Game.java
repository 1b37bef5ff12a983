// Stand-in for the host (not the real game or Forge): loads the mod as Forge does; hands out levels and players.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
    /** The registries in the order the game fills them. */
    public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS,
            ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS, ForgeRegistries.ENTITY_TYPES,
            ForgeRegistries.MENU_TYPES, ForgeRegistries.RECIPE_TYPES, ForgeRegistries.RECIPE_SERIALIZERS);
    private static final Pattern DATA = Pattern.compile("data/([^/]+)/(recipes|tags/blocks|tags/items)/(.+)\\.json");

    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<String, PlayerRenderer> SKINS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, List<Item>> CREATIVE_TABS = new LinkedHashMap<>();
    private static boolean loaded;

    public final ServerLevel server = new ServerLevel();
    public final ClientLevel client = new ClientLevel();

    private Game() {
        Minecraft.m_91087_().level = client;
        Minecraft.m_91087_().f_91074_ = null;
        Minecraft.m_91087_().screen = null;
    }

    /** Loads the mod the first time; each call hands out a new server and client level. */
    public static synchronized Game start() {
        if (!loaded) {
            load();
            loaded = true;
        }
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
        Minecraft.m_91087_().f_91074_ = player;
        return player;
    }

    public static void tick(Level level, int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    private static void load() {
        for (Class<?> vanilla : List.of(SoundEvents.class, MobEffects.class, Blocks.class, Items.class, Potions.class, EntityType.class)) {
            try {
                Class.forName(vanilla.getName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().rejectPackages("net.minecraft", "net.minecraftforge", "com.mojang", "standin").scan()) {
            for (ClassInfo mod : scan.getClassesWithAnnotation(Mod.class)) mod.loadClass().getConstructor().newInstance();
            for (ClassInfo subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class)) {
                Class<?> type = subscriber.loadClass();
                boolean modEvents = type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
                (modEvents ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
            REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new SpawnPlacementRegisterEvent());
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

    private static void loadData(String path, String text) {
        Matcher data = DATA.matcher(path);
        if (!data.matches()) return;
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        ResourceLocation id = new ResourceLocation(data.group(1), data.group(3));
        if (data.group(2).equals("recipes")) {
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
            if (serializer == null) System.out.println("Skipping recipe " + id + ": unknown type " + json.get("type"));
            else new ServerLevel().m_7465_().recipes.add(serializer.m_6729_(id, json));
            return;
        }
        boolean blocks = data.group(2).endsWith("blocks");
        TagKey<?> tag = new TagKey<>(blocks ? "blocks" : "items", id);
        if (json.has("replace") && json.get("replace").getAsBoolean()) tag.values().clear();
        IForgeRegistry<?> registry = blocks ? ForgeRegistries.BLOCKS : ForgeRegistries.ITEMS;
        json.getAsJsonArray("values").forEach(value -> {
            Object entry = registry.getValue(new ResourceLocation(value.getAsString()));
            if (entry != null) tag.values().add(entry);
        });
    }

    public static void main(String[] args) {
        Game game = start();
        System.out.println("ValvaRo loaded in the stand-in (stubs/) for Minecraft 1.20.1 and Forge 47.");
        for (IForgeRegistry<?> registry : REGISTRIES) {
            List<ResourceLocation> ids = registry.getEntries().keySet().stream().filter(id -> id.namespace().equals("valvaro")).toList();
            if (!ids.isEmpty()) System.out.println(registry + " (" + ids.size() + "): " + ids.stream().map(ResourceLocation::toString).toList());
        }
        System.out.println("brewing recipes (" + BrewingRecipeRegistry.getRecipes().size() + "), with a potion bottle:");
        for (Potion base : ForgeRegistries.POTIONS.getEntries().values()) {
            for (Item ingredient : ForgeRegistries.ITEMS.getEntries().values()) {
                ItemStack input = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), base);
                ItemStack output = BrewingRecipeRegistry.getOutput(input, new ItemStack(ingredient));
                if (!output.m_41619_()) System.out.println("  " + ForgeRegistries.POTIONS.getKey(base) + " + " + ForgeRegistries.ITEMS.getKey(ingredient)
                        + " -> " + ForgeRegistries.POTIONS.getKey(PotionUtils.m_43579_(output)));
            }
        }
        List<Recipe<?>> fletching = game.server.m_7465_().recipes;
        System.out.println("fletching recipes (" + fletching.size() + "):");
        fletching.forEach(recipe -> System.out.println("  " + recipe.m_6423_() + " -> " + recipe.m_8043_(null)));
        DefaultAttributes.SUPPLIERS.forEach((type, attributes) -> System.out.println("attributes of " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + attributes));
        CREATIVE_TABS.forEach((tab, items) -> System.out.println("creative tab " + tab + ": " + items.stream().map(ForgeRegistries.ITEMS::getKey).toList()));
        NetworkRegistry.CHANNELS.forEach((name, channel) -> channel.messages.forEach((type, message) ->
                System.out.println("network message " + name + " #" + message.index() + ": " + type.getSimpleName())));
        RENDERERS.forEach((type, renderer) -> System.out.println("renderer of " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + describe(renderer)));
        SKINS.forEach((skin, renderer) -> System.out.println("player renderer \"" + skin + "\": " + describe(renderer)));
        game.addLocalPlayer();
        ForgeRegistries.MENU_TYPES.getEntries().forEach((id, type) -> {
            MenuScreens.create(type, Minecraft.m_91087_(), 0, Component.m_237115_("container." + id.namespace() + "." + id.path()));
            System.out.println("screen of menu " + id + ": " + Minecraft.m_91087_().screen.getClass().getName());
        });
    }

    private static String describe(EntityRenderer<?> renderer) {
        String text = renderer.getClass().getName();
        if (renderer instanceof LivingEntityRenderer<?, ?> living) {
            text += " with model " + living.m_7200_().getClass().getName() + " and layers " + living.layers.stream().map(layer -> layer.getClass().getName()).toList();
        }
        return text;
    }
}

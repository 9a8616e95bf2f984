/*
 * Checks the mod as ModLoader loads it once. Block elements are taken from the mod object's sorted
 * element list by their package and must fill their static block holders in sort order. The
 * registries must hold exactly those blocks and one item per block, in the same order. Each item
 * must sit in the item group its source file names, and render layers must go only to elements
 * that declare clientLoad.
 */
package net.fendefen.xkdeco;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The mod as Forge loads it.
 */
class LoadTest {
	/**
	 * Group 1 captures the item group class name before .tab, for example XkDecoPunkItemGroup from
	 * XkDecoPunkItemGroup.tab.
	 */
	private static final Pattern TAB = Pattern.compile("(XkDeco\\w+ItemGroup)\\.tab");

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/**
	 * The mod's block elements, in the order the mod keeps its elements.
	 */
	static List<XkdecoModElements.ModElement> blockElements() {
		XkdecoMod mod = ModList.get().<XkdecoMod>getModObjectById("xkdeco").get();
		List<XkdecoModElements.ModElement> blocks = new ArrayList<>();
		for (XkdecoModElements.ModElement element : mod.elements.elements)
			if (element.getClass().getPackage().getName().endsWith(".block"))
				blocks.add(element);
		return blocks;
	}

	static Block block(XkdecoModElements.ModElement element) throws ReflectiveOperationException {
		// Reads the element class's public static block field. The test expects it to be filled
		// once registration has run.
		return (Block) element.getClass().getField("block").get(null);
	}

	@Test
	void registersEveryBlockAndItsItemInSortOrderAndFillsEachHolder() throws Exception {
		List<Block> blocks = new ArrayList<>();
		int lastSortId = Integer.MIN_VALUE;
		for (XkdecoModElements.ModElement element : blockElements()) {
			// Strictly greater, so two block elements sharing a sortid fail here rather than
			// leaving their order to the scan.
			assertTrue(element.sortid > lastSortId, element + " is out of sort order");
			lastSortId = element.sortid;
			Field holder = element.getClass().getField("block");
			Block block = block(element);
			assertNotNull(block, holder + " was not filled");
			// The holder's ObjectHolder value must equal the registry name of the block it
			// received.
			assertEquals(holder.getAnnotation(ObjectHolder.class).value(), block.getRegistryName().toString());
			blocks.add(block);
		}
		assertEquals(117, blocks.size());
		// The registry must hold exactly these 117 blocks in this order, so every block comes from
		// an element and registration follows sort order.
		assertEquals(blocks, new ArrayList<>(ForgeRegistries.BLOCKS.getValues()));
		List<Item> items = new ArrayList<>(ForgeRegistries.ITEMS.getValues());
		assertEquals(117, items.size());
		for (int i = 0; i < items.size(); i++) {
			// Items pair with blocks by index, each a BlockItem for the same block under the same
			// name; any other item type fails the cast.
			assertSame(blocks.get(i), ((BlockItem) items.get(i)).getBlock());
			assertEquals(blocks.get(i).getRegistryName(), items.get(i).getRegistryName());
		}
	}

	@Test
	void eachItemSitsInTheTabItsFileNamesAndEachTabHasAnIconOfItsOwn() throws Exception {
		List<ItemGroup> tabs = new ArrayList<>();
		for (XkdecoModElements.ModElement element : blockElements()) {
			// Reads the source file by a path relative to the working directory, so the test must
			// run from the project root.
			String source = new String(Files.readAllBytes(Paths.get("src/main/java/net/fendefen/xkdeco/block/" + element.getClass().getSimpleName() + ".java")), "UTF-8");
			Matcher tab = TAB.matcher(source);
			// Only the first .tab reference in a file counts; a file with none fails here.
			assertTrue(tab.find());
			ItemGroup group = (ItemGroup) Class.forName("net.fendefen.xkdeco.itemgroup." + tab.group(1)).getField("tab").get(null);
			assertSame(group, block(element).asItem().getGroup(), element.getClass().getSimpleName());
			if (!tabs.contains(group))
				tabs.add(group);
		}
		assertEquals(6, tabs.size());
		// Each of the six tabs must show a stack whose item sits in that same tab.
		for (ItemGroup tab : tabs)
			assertSame(tab, tab.func_78016_d().getItem().getGroup(), tab.getPath());
	}

	@Test
	void clientSetupGivesEachClientLoadBlockItsLayer() throws Exception {
		int withLayer = 0;
		for (XkdecoModElements.ModElement element : blockElements()) {
			RenderType layer = RenderTypeLookup.getRenderLayer(block(element));
			boolean clientLoad = false;
			// getDeclaredMethods sees only methods the class declares itself, so a clientLoad
			// inherited from a superclass does not count.
			for (Method method : element.getClass().getDeclaredMethods())
				clientLoad |= method.getName().equals("clientLoad");
			if (!clientLoad)
				assertNull(layer, element.getClass().getSimpleName());
			else if (element.getClass().getSimpleName().equals("HollowSteelBarBlock"))
				assertSame(RenderType.func_228641_d_(), layer);
			else
				assertSame(RenderType.func_228643_e_(), layer, element.getClass().getSimpleName());
			withLayer += clientLoad ? 1 : 0;
		}
		// 56 block elements declare clientLoad, and this count changes whenever a block gains or
		// loses its own clientLoad.
		assertEquals(56, withLayer);
	}
}

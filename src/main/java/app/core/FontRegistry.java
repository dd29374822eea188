/*
 * Builds, once at class load, an ordered immutable list of 46 name-to-FontFamily pairs and a map
 * over the same pairs for lookup by exact name. Each family is made from the rules that
 * ChipTypes.createRules returns for its name. findFont reads only the map and falls back to the
 * default Inter family when a name is absent.
 */
package app.core;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.Map;

public final class FontRegistry {

    public static final ImmutableList<Pair<String, FontFamily>> fontFamilies;

    /**
     * The fallback family comes from InterFonts, not from the list, so findFont("Inter") returns
     * the list's entry while an unknown name gets this one.
     */
    public static final Pair<String, FontFamily> defaultFont = new Pair<>("Inter", InterFonts.interFamily);

    static {
        Iterable<String> fontNames = (Iterable<String>) CollectionsKt.listOf(new String[]{"Allison", "Anton", "Bangers", "Barlow Condensed", "Black Ops One", "Boogaloo", "Bungee Shade", "Cabin Sketch", "Codystar", "Creepster", "Dancing Script", "Eater", "Emilys Candy", "Finger Paint", "Fredericka the Great", "Frijole", "Grenze Gotisch", "Hanalei", "Indie Flower", "Inter", "Italianno", "Kaushan Script", "Kranky", "Lato", "Lobster", "Love Ya Like A Sister", "Luckiest Guy", "Merienda", "Merriweather", "Monoton", "Open Sans Condensed", "Open Sans", "Orbitron", "Permanent Marker", "Rampart One", "Roboto", "Rye", "Source Code Pro", "Space Grotesk", "Special Elite", "Teko", "Tourney", "UnifrakturMaguntia", "Urbanist", "Wallpoet", "Yesteryear"});

        ArrayList<Pair<String, FontFamily>> familiesMapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fontNames, 10));
        for (String fontName : fontNames) {
            ArrayList rules = ChipTypes.createRules(fontName, ht4.L);
            FontFamily fontFamily = FontFamilyKt.FontFamily(rules);
            Pair<String, FontFamily> familyMapped = new Pair<>(fontName, fontFamily);
            familiesMapped.add(familyMapped);
        }

        fontFamilies = ExtensionsKt.toImmutableList(familiesMapped);
    }

    /**
     * Declared after the static block, and static initializers run top to bottom, so fontFamilies
     * is already filled when the map is built.
     */
    public static final Map<String, FontFamily> fontsByName = MapsKt.toMap(fontFamilies);

    public static FontFamily findFont(String name) {
        return fontsByName.getOrDefault(name, defaultFont.getSecond());
    }

}

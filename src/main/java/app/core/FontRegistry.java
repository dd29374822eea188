package app.core;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.Map;

public final class FontRegistry {

    public static final ReadOnlyList<Result3<String, AppFontFamily>> fontFamilies;

    /**
     * "Inter" is also in the list below, and findFont falls back to this family for any name it
     * doesn't find.
     */
    public static final Result3<String, AppFontFamily> defaultFont = new Result3<>("Inter", InterFonts.family);

    static {
        Iterable<String> fontNames = (Iterable<String>) CollectionHelpers.listOf(new String[]{"Allison", "Anton", "Bangers", "Barlow Condensed", "Black Ops One", "Boogaloo", "Bungee Shade", "Cabin Sketch", "Codystar", "Creepster", "Dancing Script", "Eater", "Emilys Candy", "Finger Paint", "Fredericka the Great", "Frijole", "Grenze Gotisch", "Hanalei", "Indie Flower", "Inter", "Italianno", "Kaushan Script", "Kranky", "Lato", "Lobster", "Love Ya Like A Sister", "Luckiest Guy", "Merienda", "Merriweather", "Monoton", "Open Sans Condensed", "Open Sans", "Orbitron", "Permanent Marker", "Rampart One", "Roboto", "Rye", "Source Code Pro", "Space Grotesk", "Special Elite", "Teko", "Tourney", "UnifrakturMaguntia", "Urbanist", "Wallpoet", "Yesteryear"});

        ArrayList<Result3<String, AppFontFamily>> familiesMapped = new ArrayList<>(IterableHelpers.sizeOrDefault(fontNames, 10));
        for (String fontName : fontNames) {
            ArrayList rules = ChipTypes.createRules(fontName, FontVariant.STANDARD);
            FontListFamily fontFamily = new FontListFamily(rules);
            Result3<String, AppFontFamily> familyMapped = new Result3<>(fontName, fontFamily);
            familiesMapped.add(familyMapped);
        }

        fontFamilies = ReadOnlyLists.of(familiesMapped);
    }

    /**
     * This is declared after the static block so that fontFamilies is already assigned when the
     * initializer runs. Java runs static initializers in source order, so moving it above the
     * block would read null.
     */
    public static final Map<String, AppFontFamily> fontsByName = PairMaps.toMap(fontFamilies);

    /**
     * An unknown name returns the default Inter family, never null.
     */
    public static AppFontFamily findFont(String name) {
        return (AppFontFamily) Map$_EL.getOrDefault(fontsByName, name, defaultFont.second);
    }

}

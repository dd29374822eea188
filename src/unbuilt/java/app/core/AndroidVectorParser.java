/*
 * Wraps an XML resource parser and accumulates the configuration-change bits of every typed array
 * it reads, so the caller learns which configuration changes affect the parsed values.
 */
package app.core;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser parser;
    public int configChanges;

    public AndroidVectorParser(XmlResourceParser xmlresourceparser) {
        this.parser = xmlresourceparser;
        this.configChanges = 0;
    }

    /**
     * Falls back to the default f when the parser lacks attribute s, without reading index j;
     * either way the typed array's changing configurations are merged in.
     */
    public final float readFloat(TypedArray typedarray1, String s, int j, float f) {
        float f1;
        if(XmlAttributes.hasAttribute(this.parser, s)) {
            f1 = typedarray1.getFloat(j, f);
        } else {
            f1 = f;
        }
        addChangingConfigurations(typedarray1.getChangingConfigurations());
        return f1;
    }

    public final void addChangingConfigurations(int i) {
        // Bitwise OR, so bits only accumulate: 0x1 then 0x4 gives 0x5.
        configChanges = i | configChanges;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof AndroidVectorParser)) {
            return false;
        } else {
            obj = (AndroidVectorParser)obj;
            if(!Intrinsics.areEqual(parser, ((AndroidVectorParser) obj).parser)) {
                return false;
            } else if(configChanges != ((AndroidVectorParser) obj).configChanges) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equals the parser hash times 31 plus configChanges; since readFloat changes
        // configChanges, the hash changes after reads.
        return configChanges + parser.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("AndroidVectorParser(xmlParser=");
        stringbuilder.append(parser);
        stringbuilder.append(", config=");
        return StringBuilderUtils.appendAndClose(stringbuilder, configChanges, ')');
    }
}

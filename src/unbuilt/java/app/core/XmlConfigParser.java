/*
 * Reads a local testing configuration from an XmlPullParser and starts with a builder whose error
 * map is empty. expectTag walks the children of the current element and hands each start tag to a
 * callback.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlConfigParser {
    public static final ConfigLogger logger = new ConfigLogger("LocalTestingConfigParser");
    public final SplitInstallErrorBuilder config;
    public final XmlPullParser parser;

    public XmlConfigParser(XmlPullParser parser) {
        this.parser = parser;
        ConfigSource source = ConfigSource.INSTANCE;
        SplitInstallErrorBuilder builder = new SplitInstallErrorBuilder();
        builder.setErrors(new HashMap<>());
        this.config = builder;
    }

    public final void expectTag(String tagName, XmlParsable parsable) throws IOException, XmlPullParserException {
        while (true) {
            int next = this.parser.next();
            // Events 3 and 1 are END_TAG and END_DOCUMENT; the loop stops at the first one it
            // reads. If parseXml returns before the child's end tag has been read, the next call
            // to next() returns that end tag and ends the loop early. Text events are skipped, and
            // any start tag whose name differs from tagName throws.
            if (next != 3 && next != 1) {
                if (this.parser.getEventType() == 2) {
                    if (!this.parser.getName().equals(tagName)) {
                        String format = String.format("Expected '%s' tag but found '%s'.", tagName, this.parser.getName());
                        throw new XmlPullParserException(format, this.parser, (Throwable) null);
                    }
                    parsable.parseXml();
                }
            } else {
                return;
            }
        }
    }
}

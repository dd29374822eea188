/*
 * Contract for objects that parse themselves from XML, failing with IOException or
 * XmlPullParserException.
 */
package app.core;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public interface XmlParsable {
    void parseXml() throws IOException, XmlPullParserException;
}

package manifest;

import java.io.IOException;
import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Parses a manifest document loaded from a base uri (relative references are left as written). */
public final class ManifestParser {
    public ManifestParser(String baseUri) {
    }

    /** Reads the whole document and returns its root element as a ManifestElement tree. */
    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        ArrayDeque<ManifestElement> open = new ArrayDeque<>();
        ManifestElement root = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                ManifestElement element = new ManifestElement(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (open.isEmpty()) {
                    root = element;
                } else {
                    open.peek().children.add(element);
                }
                open.push(element);
            } else if (event == XmlPullParser.END_TAG) {
                open.pop();
            }
        }
        return root;
    }
}

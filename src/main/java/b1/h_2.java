package b1;

import java.io.IOException;
import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Parses a manifest document loaded from a base uri (relative references are left as written). */
public final class h_2 {
    public h_2(String baseUri) {
    }

    /** Reads the whole document and returns its root element as a c_2 tree. */
    public Object e(XmlPullParser parser) throws XmlPullParserException, IOException {
        ArrayDeque<c_2> open = new ArrayDeque<>();
        c_2 root = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                c_2 element = new c_2(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.b.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (open.isEmpty()) {
                    root = element;
                } else {
                    open.peek().c.add(element);
                }
                open.push(element);
            } else if (event == XmlPullParser.END_TAG) {
                open.pop();
            }
        }
        return root;
    }
}

package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * One step of work over an XML stream.
 */
interface XmlStep {
    /**
     * Exceptions from the parser and from I/O propagate to the caller unchanged.
     */
    void perform() throws IOException, XmlPullParserException;
}

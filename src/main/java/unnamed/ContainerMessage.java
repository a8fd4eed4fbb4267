package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list of points (field 1, repeated PointMessage), read from its protobuf wire form. */
public final class ContainerMessage {
    public static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();
    public List<PointMessage> items;

    private ContainerMessage() {
        this.items = Collections.emptyList();
    }

    public static ContainerMessage parseFrom(InputStream stream) throws IOException {
        CodedInputStream input = CodedInputStream.newInstance(stream);
        ContainerMessage message = new ContainerMessage();
        message.items = new ArrayList<>();
        for (int tag; (tag = input.readTag()) != 0; ) {
            if (tag == 10) {
                int limit = input.pushLimit(input.readRawVarint32());
                message.items.add(PointMessage.parseFrom(input));
                input.popLimit(limit);
            } else {
                input.skipField(tag);
            }
        }
        return message;
    }
}

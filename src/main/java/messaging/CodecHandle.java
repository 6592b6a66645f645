/*
 * Serializes values into a tagged big-endian format and reads them back: one tag byte, then a
 * fixed-width payload, with lists and maps recursing per element. An object with no tag is
 * replaced by a long id kept in identity-keyed maps, so decoding only resolves ids that this same
 * instance issued. encode and decode are synchronized because both touch those maps.
 */
package messaging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A tagged binary codec. Values it has no tag for are written as an instance id, kept per object
 * identity, so the same object always gets the same id and an id decodes back to its object.
 */
public final class CodecHandle {
    /**
     * Keys are compared by identity, so two equal but distinct objects get separate ids.
     */
    private final IdentityHashMap<Object, Long> ids = new IdentityHashMap<>();
    /**
     * The inverse of ids, read when tag 9 is decoded.
     */
    private final HashMap<Long, Object> instances = new HashMap<>();

    public final synchronized byte[] encode(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), value);
        } catch (IOException e) {
            // The in-memory stream does not fail, but DataOutputStream declares the checked
            // exception.
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** Null for a null or empty message. */
    public final synchronized Object decode(byte[] message) {
        if (message == null || message.length == 0) {
            return null;
        }
        try {
            return read(new DataInputStream(new ByteArrayInputStream(message)));
        } catch (IOException e) {
            // Truncated input or an unknown tag ends up here as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    private void write(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            // Tags: 0 null, 1 true, 2 false, 3 int, 4 long, 5 double, 6 string, 7 list, 8 map, 9
            // instance id.
            out.writeByte(0);
        } else if (value instanceof Boolean) {
            out.writeByte((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            out.writeByte(3);
            // Big-endian, so 1 encodes as 03 00 00 00 01.
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(4);
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.writeByte(5);
            out.writeDouble((Double) value);
        } else if (value instanceof String) {
            // Length-prefixed UTF-8: writeUTF would refuse strings over 64 KB.
            byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.writeByte(6);
            // Counts UTF-8 bytes, not chars, so "é" takes 2.
            out.writeInt(text.length);
            out.write(text);
        } else if (value instanceof List) {
            out.writeByte(7);
            // The size comes first so read knows how many elements follow: [true, null] is 07 00
            // 00 00 02 01 00.
            out.writeInt(((List) value).size());
            for (Object item : (List) value) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            out.writeByte(8);
            out.writeInt(((Map) value).size());
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            Long id = this.ids.get(value);
            if (id == null) {
                // Ids follow first-encounter order (0, 1, 2) because the size is taken before the
                // put.
                id = (long) this.ids.size();
                this.ids.put(value, id);
                this.instances.put(id, value);
            }
            out.writeByte(9);
            out.writeLong(id);
        }
    }

    private Object read(DataInputStream in) throws IOException {
        // The read is signed, so bytes 0x80 and up come back negative and fall to default.
        int tag = in.readByte();
        switch (tag) {
            case 0:
                return null;
            case 1:
            case 2:
                return tag == 1;
            case 3:
                return in.readInt();
            case 4:
                return in.readLong();
            case 5:
                return in.readDouble();
            case 6: {
                byte[] text = new byte[in.readInt()];
                in.readFully(text);
                return new String(text, StandardCharsets.UTF_8);
            }
            case 7: {
                int size = in.readInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case 8: {
                int size = in.readInt();
                LinkedHashMap map = new LinkedHashMap();
                for (int i = 0; i < size; i++) {
                    // The key is read before the value, matching write; a repeated key keeps the
                    // later value.
                    map.put(read(in), read(in));
                }
                return map;
            }
            case 9:
                // An id this instance never issued yields null, just as tag 0 would.
                return this.instances.get(in.readLong());
            default:
                throw new IOException("Unknown type tag " + tag);
        }
    }
}

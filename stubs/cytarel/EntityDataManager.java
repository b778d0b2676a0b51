package cytarel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the host game's entity metadata: numbered entries of a type (0 byte, 1 short,
 * 2 int, 3 float, 4 string), each marked dirty when set until it is sent.
 */
public class EntityDataManager {
    private final Map<Integer, DataEntry> entries = new TreeMap<>();

    /** The entries set since the last call, or null when there are none. */
    public List<DataEntry> getDirty() {
        List<DataEntry> dirty = new ArrayList<>();
        for (DataEntry entry : entries.values()) {
            if (entry.dirty) {
                entry.dirty = false;
                dirty.add(entry);
            }
        }
        return dirty.isEmpty() ? null : dirty;
    }

    public List<DataEntry> getAll() {
        return new ArrayList<>(entries.values());
    }

    public void setEntryValues(List<DataEntry> list) {
        for (DataEntry entry : list) {
            DataEntry copy = new DataEntry(entry.type, entry.id, entry.value);
            copy.dirty = true;
            entries.put(entry.id, copy);
        }
    }

    public Object get(int id) {
        DataEntry entry = entries.get(id);
        return entry == null ? null : entry.value;
    }

    /** Reads entries up to the end marker 127: each a byte of type and number, then its value. */
    public static List<DataEntry> readEntries(PacketBuffer buf) throws IOException {
        List<DataEntry> list = new ArrayList<>();
        for (byte header = buf.readByte(); header != 127; header = buf.readByte()) {
            int type = (header & 224) >> 5;
            int id = header & 31;
            switch (type) {
                case 0: list.add(new DataEntry(type, id, buf.readByte())); break;
                case 1: list.add(new DataEntry(type, id, buf.readShort())); break;
                case 2: list.add(new DataEntry(type, id, buf.readInt())); break;
                case 3: list.add(new DataEntry(type, id, buf.readFloat())); break;
                case 4: list.add(new DataEntry(type, id, buf.readString(32767))); break;
                default: throw new IOException("Unknown metadata type " + type);
            }
        }
        return list;
    }

    public static void writeEntries(List<DataEntry> list, PacketBuffer buf) {
        if (list != null) {
            for (DataEntry entry : list) {
                buf.writeByte((entry.type << 5 | entry.id & 31) & 255);
                switch (entry.type) {
                    case 0: buf.writeByte((Byte) entry.value); break;
                    case 1: buf.writeShort((Short) entry.value); break;
                    case 2: buf.writeInt((Integer) entry.value); break;
                    case 3: buf.writeFloat((Float) entry.value); break;
                    default: buf.writeString((String) entry.value);
                }
            }
        }
        buf.writeByte(127);
    }

    public static class DataEntry {
        private final int type;
        private final int id;
        private final Object value;
        private boolean dirty;

        public DataEntry(int type, int id, Object value) {
            this.type = type;
            this.id = id;
            this.value = value;
        }

        public int getId() {
            return id;
        }

        public Object getValue() {
            return value;
        }
    }
}

/*
 * Keeps named values and writes them as binary NBT, but knows no list or int-array tags, so
 * reading either throws IOException.
 */
package cytarel;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Stands in for the host game's compound tag: named values, written as binary NBT (bytes, shorts,
 * ints, longs, floats, doubles, byte arrays, strings and nested compounds), each value's tag type
 * by its class.
 */
public class DataTag {
    /**
     * Keys keep insertion order and are written out in it; the host game's compound uses a hash
     * map, so its order is not fixed.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    /**
     * Reads only a value stored as an int; a byte or short under the key gives 0, where the host
     * game converts any number.
     */
    public int getInteger(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void setByte(String key, byte value) {
        values.put(key, value);
    }

    public byte getByte(String key) {
        Object value = values.get(key);
        return value instanceof Byte ? (Byte) value : 0;
    }

    public void setShort(String key, short value) {
        values.put(key, value);
    }

    public short getShort(String key) {
        Object value = values.get(key);
        return value instanceof Short ? (Short) value : 0;
    }

    public void setTag(String key, DataTag value) {
        values.put(key, value);
    }

    /** The compound under the key; a new empty one when there is none. */
    public DataTag getCompoundTag(String key) {
        Object value = values.get(key);
        return value instanceof DataTag ? (DataTag) value : new DataTag();
    }

    /** A copy whose nested compounds are copies too. */
    public DataTag copy() {
        DataTag copy = new DataTag();
        // Byte arrays are shared by the copy, where the host game copies them.
        values.forEach((key, value) -> copy.values.put(key, value instanceof DataTag ? ((DataTag) value).copy() : value));
        return copy;
    }

    /** Whether the key holds a value of that tag type (3 an int, 8 a string, 10 a compound). */
    public boolean hasKey(String key, int type) {
        // Type 99 matches nothing here; the host game takes it for any number type.
        return values.containsKey(key) && typeOf(values.get(key)) == type;
    }

    private static int typeOf(Object value) {
        return value instanceof Byte ? 1 : value instanceof Short ? 2 : value instanceof Integer ? 3 : value instanceof Long ? 4
            : value instanceof Float ? 5 : value instanceof Double ? 6 : value instanceof byte[] ? 7 : value instanceof String ? 8 : 10;
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public void removeTag(String key) {
        values.remove(key);
    }

    /** Longs, floats, doubles, strings and byte arrays; a missing or other value reads as 0, "" or none. */
    public void setLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        return values.get(key) instanceof Long ? (Long) values.get(key) : 0;
    }

    public void setFloat(String key, float value) {
        values.put(key, value);
    }

    public float getFloat(String key) {
        return values.get(key) instanceof Float ? (Float) values.get(key) : 0;
    }

    public void setDouble(String key, double value) {
        values.put(key, value);
    }

    public double getDouble(String key) {
        return values.get(key) instanceof Double ? (Double) values.get(key) : 0;
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key) instanceof String ? (String) values.get(key) : "";
    }

    public void setByteArray(String key, byte[] value) {
        values.put(key, value);
    }

    public byte[] getByteArray(String key) {
        return values.get(key) instanceof byte[] ? (byte[]) values.get(key) : new byte[0];
    }

    @Override
    public boolean equals(Object other) {
        // Byte arrays compare by identity here, where the host game compares their contents.
        return other instanceof DataTag && ((DataTag) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    /** Writes the tag as a named root compound with an empty name. */
    public void write(OutputStream stream) throws IOException {
        DataOutputStream out = new DataOutputStream(stream);
        out.writeByte(10);
        out.writeUTF("");
        writePayload(out);
    }

    public static DataTag read(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        if (in.readByte() != 10) {
            throw new IOException("Root tag must be a compound tag");
        }
        in.readUTF();
        return readPayload(in);
    }

    /** The tag of a gzipped file (a save's level.dat, player and saved data). */
    public static DataTag readCompressed(File file) throws IOException {
        try (InputStream in = new GZIPInputStream(new FileInputStream(file))) {
            return read(in);
        }
    }

    /** Writes the tag gzipped to the file. */
    public void writeCompressed(File file) throws IOException {
        try (OutputStream out = new GZIPOutputStream(new FileOutputStream(file))) {
            write(out);
        }
    }

    private void writePayload(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            int type = typeOf(value);
            out.writeByte(type);
            out.writeUTF(entry.getKey());
            switch (type) {
                case 1: out.writeByte((Byte) value); break;
                case 2: out.writeShort((Short) value); break;
                case 3: out.writeInt((Integer) value); break;
                case 4: out.writeLong((Long) value); break;
                case 5: out.writeFloat((Float) value); break;
                case 6: out.writeDouble((Double) value); break;
                case 7: out.writeInt(((byte[]) value).length); out.write((byte[]) value); break;
                case 8: out.writeUTF((String) value); break;
                default: ((DataTag) value).writePayload(out);
            }
        }
        out.writeByte(0);
    }

    private static DataTag readPayload(DataInput in) throws IOException {
        DataTag tag = new DataTag();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            switch (type) {
                case 1: tag.values.put(key, in.readByte()); break;
                case 2: tag.values.put(key, in.readShort()); break;
                case 3: tag.values.put(key, in.readInt()); break;
                case 4: tag.values.put(key, in.readLong()); break;
                case 5: tag.values.put(key, in.readFloat()); break;
                case 6: tag.values.put(key, in.readDouble()); break;
                case 7: byte[] bytes = new byte[in.readInt()]; in.readFully(bytes); tag.values.put(key, bytes); break;
                case 8: tag.values.put(key, in.readUTF()); break;
                case 10: tag.values.put(key, readPayload(in)); break;
                default: throw new IOException("Unknown tag type " + type);
            }
        }
        return tag;
    }
}

/*
 * Wraps a netty buffer instead of being one, unlike the host game's buffer, which extends ByteBuf,
 * so callers reach only the buffer operations this class passes on.
 */
package cytarel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

/**
 * Stands in for the host game's network buffer: a netty buffer with the protocol's encodings
 * (VarInts, length-prefixed UTF-8 strings and byte arrays, enums by ordinal, packed block
 * positions, chat text as JSON, compound tags as binary NBT).
 */
public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    /** How many bytes the VarInt of that value takes: 1 to 5. */
    public static int getVarIntSize(int value) {
        int size = 1;
        while ((value & -128) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public int readVarInt() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) {
                throw new DecoderException("VarInt longer than 5 bytes");
            }
            byte b = buf.readByte();
            value |= (b & 127) << shift;
            if ((b & 128) == 0) {
                return value;
            }
        }
    }

    public void writeVarInt(int value) {
        while ((value & -128) != 0) {
            buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    /** Reads a string of at most maxLength characters; a longer one, or its bytes, is refused. */
    public String readString(int maxLength) {
        int length = readVarInt();
        if (length < 0 || length > maxLength * 4) {
            throw new DecoderException("String of " + length + " bytes, at most " + maxLength * 4 + " allowed");
        }
        String string = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.skipBytes(length);
        if (string.length() > maxLength) {
            throw new DecoderException("String of " + string.length() + " characters, at most " + maxLength + " allowed");
        }
        return string;
    }

    public void writeString(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767) {
            throw new EncoderException("String of " + bytes.length + " bytes, at most 32767 allowed");
        }
        writeByteArray(bytes);
    }

    public byte[] readByteArray() {
        byte[] bytes = new byte[readVarInt()];
        buf.readBytes(bytes);
        return bytes;
    }

    public void writeByteArray(byte[] bytes) {
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
    }

    public <T extends Enum<T>> T readEnum(Class<T> type) {
        return type.getEnumConstants()[readVarInt()];
    }

    public void writeEnum(Enum<?> value) {
        writeVarInt(value.ordinal());
    }

    public BlockPos readBlockPos() {
        return BlockPos.fromLong(buf.readLong());
    }

    public void writeBlockPos(BlockPos pos) {
        buf.writeLong(pos.toLong());
    }

    public ChatComponent readChatComponent() {
        return ChatComponent.Serializer.fromJsonString(readString(32767));
    }

    public void writeChatComponent(ChatComponent component) {
        writeString(ChatComponent.Serializer.toJsonString(component));
    }

    /** A compound tag, or null where the tag's type byte says there is none. */
    public DataTag readCompoundTag() throws IOException {
        int start = buf.readerIndex();
        if (buf.readByte() == 0) {
            return null;
        }
        buf.readerIndex(start);
        // The host game's buffer caps the size of a tag read here, while this stub reads it with
        // no size limit.
        return DataTag.read(new ByteBufInputStream(buf));
    }

    public void writeCompoundTag(DataTag tag) throws IOException {
        if (tag == null) {
            buf.writeByte(0);
        } else {
            tag.write(new ByteBufOutputStream(buf));
        }
    }

    public int readableBytes() {
        return buf.readableBytes();
    }

    public void ensureWritable(int bytes) {
        buf.ensureWritable(bytes);
    }

    public void readBytes(byte[] bytes) {
        buf.readBytes(bytes);
    }

    public void writeBytes(byte[] bytes) {
        buf.writeBytes(bytes);
    }

    public void writeBytes(ByteBuf source, int index, int length) {
        buf.writeBytes(source, index, length);
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public void writeBoolean(boolean value) {
        buf.writeBoolean(value);
    }

    public byte readByte() {
        return buf.readByte();
    }

    public short readUnsignedByte() {
        return buf.readUnsignedByte();
    }

    public void writeByte(int value) {
        buf.writeByte(value);
    }

    public short readShort() {
        return buf.readShort();
    }

    public int readUnsignedShort() {
        return buf.readUnsignedShort();
    }

    public void writeShort(int value) {
        buf.writeShort(value);
    }

    public int readInt() {
        return buf.readInt();
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public long readLong() {
        return buf.readLong();
    }

    public void writeLong(long value) {
        buf.writeLong(value);
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public void writeFloat(float value) {
        buf.writeFloat(value);
    }

    public double readDouble() {
        return buf.readDouble();
    }

    public void writeDouble(double value) {
        buf.writeDouble(value);
    }
}

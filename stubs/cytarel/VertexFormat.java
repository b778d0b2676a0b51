/*
 * Keeps elements and their offsets in two parallel lists: each added element starts at the running
 * size, which then grows by its getValueC. Lookups by usage and unit scan in order and return the
 * first match's offset, or -1.
 */
package cytarel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host game's vertex format: its elements in order and their byte offsets.
 */
public class VertexFormat {
    private final List<VertexFormatElement> elements = new ArrayList<>();
    private final List<Integer> offsets = new ArrayList<>();
    private int size;

    public VertexFormat(VertexFormatElement... elements) {
        for (VertexFormatElement element : elements) {
            addElement(element);
        }
    }

    public VertexFormat addElement(VertexFormatElement element) {
        elements.add(element);
        offsets.add(size);
        size += element.getValueC();
        return this;
    }

    public void clear() {
        elements.clear();
        offsets.clear();
        size = 0;
    }

    public int getSize() {
        return size;
    }

    public int getVertexSize() {
        return size;
    }

    /** The size in ints. */
    public int getIndexCount() {
        return size / 4;
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public int getElementCount() {
        return elements.size();
    }

    public VertexFormatElement getElement(int index) {
        return elements.get(index);
    }

    public List<VertexFormatElement> getElements() {
        return elements;
    }

    public int getOffset(int index) {
        return offsets.get(index);
    }

    public boolean hasPosition() {
        return offsetOf(VertexFormatElement.Usage.POSITION, 0) >= 0;
    }

    public boolean hasUv(int unit) {
        return getUvOffset(unit) >= 0;
    }

    public int getUvOffset(int unit) {
        return offsetOf(VertexFormatElement.Usage.UV, unit);
    }

    public int getColorOffset() {
        return offsetOf(VertexFormatElement.Usage.COLOR, 0);
    }

    public int getNormalOffset() {
        return offsetOf(VertexFormatElement.Usage.NORMAL, 0);
    }

    /** The byte offset of the element of that use (and unit), -1 when the format has none. */
    int offsetOf(VertexFormatElement.Usage usage, int unit) {
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).usage == usage && elements.get(i).index == unit) {
                return offsets.get(i);
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VertexFormat && ((VertexFormat) other).elements.equals(elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return "format: " + elements.size() + " elements: " + elements;
    }
}

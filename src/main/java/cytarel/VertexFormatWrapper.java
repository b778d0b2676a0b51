/*
 * Holds a replaceable VertexFormat reference and forwards each query to it. On the way out it
 * wraps VertexFormatElement values in DelegatingWrapper, and on the way in it unwraps them.
 * Equality, hash and text all come from the held format.
 */
package cytarel;

import java.util.ArrayList;
import java.util.List;

public class VertexFormatWrapper {

    private VertexFormat vertexFormat;

    public VertexFormatWrapper(VertexFormat vertexFormat) {
        this.vertexFormat = vertexFormat;
    }

    /**
     * Returns this so calls can chain; addElement relies on this to hand back the same wrapper.
     */
    public VertexFormatWrapper setVertexFormat(VertexFormat newVertexFormat) {
        this.vertexFormat = newVertexFormat;
        return this;
    }

    public VertexFormat getVertexFormat() {
        return vertexFormat;
    }

    public void clear() {
        vertexFormat.clear();
    }

    public int getUvOffset(int index) {
        return vertexFormat.getUvOffset(index);
    }

    public int getVertexSize() {
        return vertexFormat.getVertexSize();
    }

    public boolean hasPosition(){
        return vertexFormat.hasPosition();
    }

    public boolean hasUv(int index){
        return vertexFormat.hasUv(index);
    }

    public DelegatingWrapper getElement(int index) {
        // A new DelegatingWrapper is built on each call, so two calls with the same index give
        // distinct objects.
        return new DelegatingWrapper(vertexFormat.getElement(index));
    }

    public VertexFormatWrapper addElement(DelegatingWrapper element) {
        // The held reference is replaced by whatever the format's addElement returns, so the
        // wrapper keeps pointing at that result.
        return setVertexFormat(vertexFormat.addElement(element.getDelegate()));
    }

    public int getElementCount() {
        return vertexFormat.getElementCount();
    }

    public List<DelegatingWrapper> getElements(){
        // A fresh list is built on every call, so adding to or removing from it leaves the format
        // unchanged.
        List<DelegatingWrapper> list = new ArrayList<>();
        for(VertexFormatElement element : vertexFormat.getElements()){
            list.add(new DelegatingWrapper(element));
        }
        return list;
    }

    public boolean isEmpty(){
        return vertexFormat.isEmpty();
    }

    public int getIndexCount(){
        return vertexFormat.getIndexCount();
    }

    public int getOffset(int index){
        return vertexFormat.getOffset(index);
    }

    public int getColorOffset(){
        return vertexFormat.getColorOffset();
    }

    public int getNormalOffset(){
        return vertexFormat.getNormalOffset();
    }

    @Override
    public boolean equals(Object other) {
        // Equal held formats make the wrappers equal; a null held format throws
        // NullPointerException here.
        return other instanceof VertexFormatWrapper && vertexFormat.equals(((VertexFormatWrapper) other).vertexFormat);
    }

    @Override
    public int hashCode() {
        return vertexFormat.hashCode();
    }

    @Override
    public String toString() {
        return vertexFormat.toString();
    }
}

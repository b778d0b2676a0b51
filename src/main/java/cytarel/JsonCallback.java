/*
 * Contract for an object that takes in a Gson JsonElement and can return one.
 */
package cytarel;

import com.google.gson.JsonElement;

public interface JsonCallback {
    void handle(final JsonElement element);

    JsonElement getJson();
}

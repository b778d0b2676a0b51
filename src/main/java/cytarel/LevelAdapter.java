/*
 * Gson adapter that writes a Level as a JSON string from its toString, and reads one from a JSON
 * number, a numeric string or a constant name, tried in that order.
 */
package cytarel;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class LevelAdapter
		implements JsonDeserializer<Level>, JsonSerializer<Level>
{
	public JsonElement serialize(Level src, Type typeOfSrc, JsonSerializationContext context)
	{
		return new JsonPrimitive(src.toString());
	}

	public Level deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
	{
		// A JSON number such as 3 goes straight to fromInt, without any string parsing.
		if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
			return Level.fromInt(json.getAsInt());

		String raw = json.getAsString();

		// fall back to a numeric string, then to the constant name
		try
		{
			return Level.fromInt(Integer.parseInt(raw));
		}
		catch (NumberFormatException numberFormatException) {}

		try
		{
			return Level.valueOf(raw);
		}
		catch (IllegalArgumentException illegalArgumentException) {}

		// Neither parse matched, so the caller gets null instead of an exception.
		return null;
	}
}

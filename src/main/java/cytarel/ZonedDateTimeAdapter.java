/*
 * Gson adapter that writes a ZonedDateTime as its epoch-millisecond count and reads it back
 * through TimeHelper.fromEpochMilli. serialize and deserialize only forward to toJson and
 * fromJson.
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
import java.time.ZonedDateTime;

public class ZonedDateTimeAdapter implements JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {
	
	public JsonElement toJson(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // Only the instant is kept: the zone and anything below a millisecond are lost, so
        // 12:00:00.0009 and 12:00:00.0001 in one zone write the same number.
        return new JsonPrimitive(src.toInstant().toEpochMilli());
	}
	
	public ZonedDateTime fromJson(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// getAsString also reads the number primitive toJson writes. A non-numeric string makes
		// parseLong throw NumberFormatException, not JsonParseException.
		return TimeHelper.fromEpochMilli(Long.parseLong(json.getAsString()));
	}
	
	@Override
	public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
		return toJson(src, typeOfSrc, context);
	}

	@Override
	public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		return fromJson(json, typeOfT, context);
	}

}

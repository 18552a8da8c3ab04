/*
 * Writes a Joda DateTime as a JSON number of epoch milliseconds and reads such a number back.
 * Reading ignores the zone the value was written in and always builds the instant in UTC. DateTime
 * equality also compares the zone, so only values already in UTC come back equal.
 */
package utils.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public interface DateTimeSerializationUtils {
    class DateTimeAsEpochSerializer extends JsonSerializer<DateTime> {
        @Override
        public void serialize(DateTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            gen.writeNumber(value.getMillis());
        }
    }

    class DateTimeFromEpochDeserializer extends JsonDeserializer<DateTime> {
        @Override
        public DateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
            // getLongValue needs a numeric token; 1767225600000 reads back as that same
            // millisecond instant in UTC.
            return new DateTime(parser.getLongValue(), DateTimeZone.UTC);
        }
    }
}

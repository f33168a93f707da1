/*
 * Checks that the validator returns only error-level entries for a broken constraint, and that
 * malformed input or an invalid schema comes back as a message entry rather than an exception.
 */
package com.n3xgex.jsonSchemaValidator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class JsonSchemaValidatorTest {
    JsonSchemaValidator validator = new JsonSchemaValidator();

    /**
     * Reads the text of the first entry's "message" field and throws if the list is empty, so use
     * it only where a failure is expected.
     */
    String message(String schema, String json) {
        return validator.jsonValidator(schema, json).get(0).get("message").asText();
    }

    @Test
    public void reportsBrokenConstraintsOnly() {
        String schema = "{\"x\":1,\"properties\":{\"age\":{\"minimum\":0}}}"; // x only gives a warning
        var errors = validator.jsonValidator(schema, "{\"age\":-35}");
        assertEquals(1, errors.size());
        assertEquals("minimum", errors.get(0).get("keyword").asText());
        assertTrue(validator.jsonValidator(schema, "{\"age\":35}").isEmpty());
    }

    @Test
    public void reportsBadInputInsteadOfThrowing() {
        assertTrue(message("{}", "[1,,2]").startsWith("Unexpected character"));
        assertTrue(message("{", "1").startsWith("Unexpected end-of-input"));
        // This schema parses as JSON, but because its type keyword is a number the library rejects
        // it as a schema.
        assertTrue(message("{\"type\":1}", "1").contains("invalid JSON Schema"));
    }
}

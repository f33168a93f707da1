/*
 * Runs the same empty-schema check as App on input with an extra comma line before "laboris", so
 * the text is not well-formed JSON. With no assertion, the test fails only if an exception
 * escapes.
 */
package test;

import com.fasterxml.jackson.databind.JsonNode;
import com.n3xgex.jsonSchemaValidator.JsonSchemaValidator;

import java.util.List;

import org.junit.jupiter.api.Test;

public class JsonErrorValidatorTest {
    @Test
    public void main() {
        String inputJson = """
                {
                  "age": -35,
                  "size": 2,
                  "gender": "female",
                  "hobbies": [
                    "dolore",
                    "do",
                    "eu",
                ,    "laboris",
                    "irure",
                    "id"
                  ]
                }""";

        String inputSchema = """
                {}""";

        JsonSchemaValidator validator = new JsonSchemaValidator();
        List<JsonNode> errors = validator.jsonValidator(inputSchema, inputJson);
        // The result is printed exactly as returned, as "true" or the error nodes.
        System.out.println(errors.size() == 0 ? "true" : errors);
    }
}

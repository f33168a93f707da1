/*
 * Validates a JSON document against a JSON Schema and returns the error-level report entries as
 * JSON nodes. Parse failures and schema failures come back as a single message entry instead of
 * being thrown.
 */
package com.n3xgex.jsonSchemaValidator;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.fge.jsonschema.core.exceptions.ProcessingException;
import com.github.fge.jsonschema.core.report.LogLevel;
import com.github.fge.jsonschema.core.report.ProcessingMessage;
import com.github.fge.jsonschema.main.JsonSchemaFactory;

import java.util.ArrayList;
import java.util.List;

public class JsonSchemaValidator {
    public List<JsonNode> jsonValidator(String inputSchema, String inputJson) {
        ObjectMapper mapper = new ObjectMapper();
        List<JsonNode> errors = new ArrayList<>();
        try {
            for (ProcessingMessage message : JsonSchemaFactory.byDefault().getValidator()
                    .validate(mapper.readTree(inputSchema), mapper.readTree(inputJson))) {
                // Keeps ERROR and more severe levels by enum order, so warnings such as one for an
                // unknown schema keyword are dropped.
                if (message.getLogLevel().compareTo(LogLevel.ERROR) >= 0) {
                    errors.add(message.asJson());
                }
            }
        } catch (JsonProcessingException | ProcessingException e) {
            // If either string fails to parse, or the library rejects the schema, no report entry
            // has been added yet, so the list holds just this one object with a "message" field.
            errors.add(mapper.createObjectNode().put("message", e.getMessage()));
        }
        return errors;
    }
}

/*
 * Wraps Jackson to convert objects to and from JSON strings and files. Each call builds a new
 * ObjectMapper, so no mapper settings are shared between methods.
 */
package com.valvavik.common.utils;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

public class JsonUtils {

    public static String writerJSONString(Object object) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper();
        // The output is indented and also echoed to stdout.
        String jsonStr = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(object);
        System.out.println(jsonStr);
        return jsonStr;
    }

    public static <T> T readJSONString(String jsonStr, TypeReference typeReference) throws IOException {

        // Lets a lone value fill a collection target; for example, an object where a list is
        // expected becomes a one-element list. The cast to T is unchecked, so T must match
        // typeReference.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        return (T) mapper.readValue(jsonStr, typeReference);
    }

    /**
     * The file methods use a default mapper: compact output and no single-value-to-array coercion.
     */
    public static void writeJSONFile(File file, Object value) throws JsonGenerationException, JsonMappingException, IOException {
        ObjectMapper mapper = new ObjectMapper();
        mapper.writeValue(file, value);
    }

    public static <T> T readJSONFile(File file, Class<T> target) throws JsonGenerationException, JsonMappingException, IOException {
        ObjectMapper mapper = new ObjectMapper();
        return mapper.readValue(file, target);
    }


}

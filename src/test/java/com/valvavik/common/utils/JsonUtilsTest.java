/*
 * Checks JsonUtils round trips: a bean written to a file reads back field by field, and a single
 * JSON object read as a list type becomes a list of one.
 */
package com.valvavik.common.utils;

import com.valvavik.common.client.ado.model.UserInfoDto;
import com.fasterxml.jackson.core.type.TypeReference;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JsonUtilsTest {

    @Test
    void fileWrittenReadsBack(@TempDir Path dir) throws Exception {
        UserInfoDto user = new UserInfoDto();
        user.setRef_id("user@mail.example");
        user.setAlias("Ann");
        // JUnit creates the TempDir for each test and deletes it afterwards.
        File file = dir.resolve("user.json").toFile();

        JsonUtils.writeJSONFile(file, user);
        UserInfoDto read = JsonUtils.readJSONFile(file, UserInfoDto.class);

        assertEquals("user@mail.example", read.getRef_id());
        assertEquals("Ann", read.getAlias());
    }

    @Test
    void loneObjectReadsAsList() throws Exception {
        // alias is absent from the text, so only ref_id is checked.
        List<UserInfoDto> users = JsonUtils.readJSONString("{\"ref_id\": \"user@mail.example\"}",
                new TypeReference<List<UserInfoDto>>() {});

        assertEquals(1, users.size());
        assertEquals("user@mail.example", users.get(0).getRef_id());
    }
}

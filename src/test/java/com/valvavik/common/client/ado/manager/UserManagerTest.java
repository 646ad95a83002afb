/*
 * Tests UserManager against an AdoServer on a free local port, with the static Reference.SERVER_IP
 * pointed at it before the manager is built. The server and its in-memory users live for the whole
 * class, so each test uses its own ref_id.
 */
package com.valvavik.common.client.ado.manager;

import com.valvavik.common.Main;
import com.valvavik.common.client.ado.Reference;
import com.valvavik.common.client.ado.model.UserInfoDto;
import com.valvavik.common.client.model.ResponseDto;
import com.valvavik.stubs.AdoServer;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UserManagerTest {
    static HttpServer server;
    static UserManager mgr;

    @BeforeAll
    static void startStandIn() throws Exception {
        server = AdoServer.start(0);
        Reference.SERVER_IP = "http://localhost:" + server.getAddress().getPort();
        mgr = new UserManager();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    static UserInfoDto user(String refId, String alias) {
        UserInfoDto user = new UserInfoDto();
        user.setRef_id(refId);
        user.setAlias(alias);
        return user;
    }

    @Test
    void mainPrintsLoginAnswer() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush puts main's output in the buffer before it is read; the finally block restores
        // System.out even if main throws, so later output is not swallowed.
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        // The space before the colon matches Jackson's default pretty printer.
        assertTrue(out.toString().contains("\"code\" : 200"), out.toString());
        assertTrue(out.toString().contains("\"ref_id\" : \"user@mail.example\""), out.toString());
    }

    @Test
    void loginAnswersUser() throws Exception {
        ResponseDto answer = mgr.login(user("ann@mail.example", null));

        assertEquals(200, answer.getCode());
        // data is declared Object, so Jackson gives the JSON object as a Map.
        assertEquals("ann@mail.example", ((Map<?, ?>) answer.getData()).get("ref_id"));
    }

    @Test
    void updateAliasAfterLogin() throws Exception {
        // AdoServer answers updateAlias for an unknown ref_id with code 404, so the login must
        // come first.
        mgr.login(user("bob@mail.example", null));
        ResponseDto answer = mgr.updateAlias(user("bob@mail.example", "Bobby"));

        assertEquals(200, answer.getCode());
        assertEquals("Bobby", ((Map<?, ?>) answer.getData()).get("alias"));
    }

    @Test
    void refusedCodesGiveNull() throws Exception {
        assertNull(mgr.login(user("", null)));
        assertNull(mgr.updateAlias(user("nobody@mail.example", "Ghost")));
        Exception e = assertThrows(Exception.class, () -> mgr.login(null));
        assertEquals("parameter is wrong!", e.getMessage());
    }
}

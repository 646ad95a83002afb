/*
 * Checks HttpProxy against a local echo server whose reply text shows the method, raw URI and body
 * each request carried, so each assertion reads what went over the wire.
 */
package com.valvavik.common.client.core;

import com.valvavik.common.client.model.ResponseDto;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Runs against a server on localhost that answers "METHOD URI BODY", or 500 on /fail.
 */
class HttpProxyTest {
    static HttpServer server;
    static HttpProxy http;

    @BeforeAll
    static void startEchoServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] echo = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body)
                    .getBytes(StandardCharsets.UTF_8);
            // Only the path /fail gets status 500; its body is still the echo, which the proxy
            // must not return.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, echo.length);
            exchange.getResponseBody().write(echo);
            exchange.close();
        });
        server.start();
        http = new HttpProxy("http://localhost:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Test
    void getEncodesParams() {
        // q=a&b=ü encodes to a%26b%3D%C3%BC: & and = are escaped so they stay inside the value,
        // and ü becomes its two UTF-8 bytes. The trailing space is the empty body.
        assertEquals("GET /items?q=a%26b%3D%C3%BC ", http.get("/items", Map.of("q", "a&b=ü")));
    }

    @Test
    void putSendsParamsAndBody() {
        assertEquals("PUT /items?id=7 {\"a\":1}", http.put("/items", Map.of("id", 7), "{\"a\":1}"));
    }

    @Test
    void deleteReachesServer() {
        // Null params leave no query string at all.
        assertEquals("DELETE /items ", http.delete("/items", null));
    }

    @Test
    void failedStatusGivesErrorAndNull() {
        assertEquals("error", http.post("/fail", "{}"));
        assertEquals("error", http.get("/fail", null));
        // With a converter, a failed status yields null instead of the string error.
        assertNull(http.post("/fail", "{}", ResponseDto::convertJsonString));
    }

    @Test
    void selectParamUsesStartAndLimit() {
        // Arguments go start first, then limit, so (20, 10) gives start 20 and limit 10 as
        // Integers.
        assertEquals(Map.of("start", 20, "limit", 10), http.converSelectParam(20, 10));
    }
}

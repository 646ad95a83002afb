package com.valvavik.stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ADO server, which can't be had here: only the two paths that UserManager
 * calls, with its users kept in memory by ref_id. Every answer is HTTP 200 with a body
 * {"code", "message", "data"}. Start: AdoServer PORT.
 */
public class AdoServer {
    static final ObjectMapper MAPPER = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /** Port 0 takes a free one; the server's one dispatcher thread handles every request. */
    public static HttpServer start(int port) throws IOException {
        Map<String, Map<String, Object>> users = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/ado/user/login", exchange -> {
            Map<String, Object> user = MAPPER.readValue(exchange.getRequestBody(), Map.class);
            Object refId = user.get("ref_id");
            if (refId == null || refId.toString().isEmpty()) {
                answer(exchange, 400, "ref_id is required", null);
            } else {
                answer(exchange, 200, "OK", users.computeIfAbsent(refId.toString(), key -> user));
            }
        });
        server.createContext("/ado/user/updateAlias", exchange -> {
            Map<String, Object> user = MAPPER.readValue(exchange.getRequestBody(), Map.class);
            Map<String, Object> stored = users.get(user.get("ref_id"));
            if (stored == null) {
                answer(exchange, 404, "unknown ref_id", null);
            } else {
                stored.put("alias", user.get("alias"));
                answer(exchange, 200, "OK", stored);
            }
        });
        server.start();
        System.out.println("ADO stand-in on http://localhost:" + server.getAddress().getPort());
        return server;
    }

    static void answer(HttpExchange exchange, int code, String message, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}

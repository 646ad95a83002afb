package com.valvavik.stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the lotto server, which can't be reached here: GET /common.do?method=getLottoNumber&drwNo=N
 * answers draw N from stubs/lotto-draws.json (made-up draws), or {"returnValue":"fail"} for a draw
 * the file does not hold; any other method answers 400. Start from the project root: LottoServer PORT.
 */
public class LottoServer {
    static final ObjectMapper MAPPER = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /** Port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        Map<String, Object> draws = new HashMap<>();
        for (Map<String, Object> draw : MAPPER.readValue(new File("stubs/lotto-draws.json"),
                new TypeReference<List<Map<String, Object>>>() {})) {
            draws.put(String.valueOf(draw.get("drwNo")), draw);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/common.do", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
            if (!"getLottoNumber".equals(query.get("method"))) {
                exchange.sendResponseHeaders(400, -1);
            } else {
                byte[] bytes = MAPPER.writeValueAsBytes(
                        draws.getOrDefault(query.get("drwNo"), Map.of("returnValue", "fail")));
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Lotto stand-in on http://localhost:" + server.getAddress().getPort());
        return server;
    }
}

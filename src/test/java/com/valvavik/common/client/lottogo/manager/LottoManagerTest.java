/*
 * Tests LottoManager against a local LottoServer whose draws come from stubs/lotto-draws.json,
 * read relative to the working directory, so the tests must run from the project root. The static
 * Reference.SERVER_IP is set before the manager is built.
 */
package com.valvavik.common.client.lottogo.manager;

import com.valvavik.common.client.lottogo.Reference;
import com.valvavik.common.client.lottogo.model.LottoInfo;
import com.valvavik.stubs.LottoServer;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class LottoManagerTest {
    static HttpServer server;
    static LottoManager mgr;

    @BeforeAll
    static void startStandIn() throws Exception {
        server = LottoServer.start(0);
        Reference.SERVER_IP = "http://localhost:" + server.getAddress().getPort();
        mgr = new LottoManager();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Test
    void lottoNumberOfDraw() throws Exception {
        // getLottoNumber returns Object, hence the cast.
        LottoInfo draw = (LottoInfo) mgr.getLottoNumber(2);

        assertEquals("success", draw.getReturnValue());
        assertEquals("2026-01-10", draw.getDrwNoDate());
        assertArrayEquals(new int[] {2, 9, 16, 25, 26, 40, 31}, new int[] {draw.getDrwtNo1(), draw.getDrwtNo2(),
                draw.getDrwtNo3(), draw.getDrwtNo4(), draw.getDrwtNo5(), draw.getDrwtNo6(), draw.getBnusNo()});
        assertEquals(4904274000L, draw.getTotSellamnt());
    }

    @Test
    void unknownDrawFailsAndFailedRequestThrows() throws Exception {
        // Draw 999 is not in the file, so the server answers only returnValue fail, still with
        // HTTP 200, and no exception is thrown.
        assertEquals("fail", ((LottoInfo) mgr.getLottoNumber(999)).getReturnValue());
        // Any method other than getLottoNumber gets status 400, which the manager turns into an
        // exception naming the method and drwNo.
        Exception failure = assertThrows(Exception.class, () -> mgr.get("getOtherThing", "1"));
        assertEquals("lotto request failed: method=getOtherThing, drwNo=1", failure.getMessage());
    }
}

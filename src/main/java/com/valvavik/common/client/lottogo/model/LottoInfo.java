/*
 * Mutable bean for one draw's answer from the lotto server, filled by name from the JSON keys, one
 * setter per key. A fail answer carries only returnValue, so every other field keeps its default
 * of 0 or null.
 */
package com.valvavik.common.client.lottogo.model;

/**
 * The lotto server's answer to /common.do?method=getLottoNumber: returnValue is "success", or "fail" for
 * a draw it does not hold.
 */
public class LottoInfo {
    /**
     * Check returnValue first: on fail, drwNo and the numbers read 0, not the draw that was asked
     * for.
     */
    private String returnValue;
    private int drwNo;
    /**
     * Date kept as text, not parsed; LottoManagerTest expects the yyyy-MM-dd form, as in
     * 2026-01-10.
     */
    private String drwNoDate;
    /**
     * drwtNo1 to drwtNo6 and then bnusNo hold seven ints in that order; for draw 2 the test reads
     * 2, 9, 16, 25, 26, 40 and then 31.
     */
    private int drwtNo1;
    private int drwtNo2;
    private int drwtNo3;
    private int drwtNo4;
    private int drwtNo5;
    private int drwtNo6;
    private int bnusNo;
    /**
     * The amounts are long because they can pass the int limit: draw 2 has totSellamnt 4904274000,
     * above 2147483647.
     */
    private long totSellamnt;
    private long firstWinamnt;
    private int firstPrzwnerCo;
    private long firstAccumamnt;

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public int getDrwNo() {
        return drwNo;
    }

    public void setDrwNo(int drwNo) {
        this.drwNo = drwNo;
    }

    public String getDrwNoDate() {
        return drwNoDate;
    }

    public void setDrwNoDate(String drwNoDate) {
        this.drwNoDate = drwNoDate;
    }

    public int getDrwtNo1() {
        return drwtNo1;
    }

    public void setDrwtNo1(int drwtNo1) {
        this.drwtNo1 = drwtNo1;
    }

    public int getDrwtNo2() {
        return drwtNo2;
    }

    public void setDrwtNo2(int drwtNo2) {
        this.drwtNo2 = drwtNo2;
    }

    public int getDrwtNo3() {
        return drwtNo3;
    }

    public void setDrwtNo3(int drwtNo3) {
        this.drwtNo3 = drwtNo3;
    }

    public int getDrwtNo4() {
        return drwtNo4;
    }

    public void setDrwtNo4(int drwtNo4) {
        this.drwtNo4 = drwtNo4;
    }

    public int getDrwtNo5() {
        return drwtNo5;
    }

    public void setDrwtNo5(int drwtNo5) {
        this.drwtNo5 = drwtNo5;
    }

    public int getDrwtNo6() {
        return drwtNo6;
    }

    public void setDrwtNo6(int drwtNo6) {
        this.drwtNo6 = drwtNo6;
    }

    public int getBnusNo() {
        return bnusNo;
    }

    public void setBnusNo(int bnusNo) {
        this.bnusNo = bnusNo;
    }

    public long getTotSellamnt() {
        return totSellamnt;
    }

    public void setTotSellamnt(long totSellamnt) {
        this.totSellamnt = totSellamnt;
    }

    public long getFirstWinamnt() {
        return firstWinamnt;
    }

    public void setFirstWinamnt(long firstWinamnt) {
        this.firstWinamnt = firstWinamnt;
    }

    public int getFirstPrzwnerCo() {
        return firstPrzwnerCo;
    }

    public void setFirstPrzwnerCo(int firstPrzwnerCo) {
        this.firstPrzwnerCo = firstPrzwnerCo;
    }

    public long getFirstAccumamnt() {
        return firstAccumamnt;
    }

    /**
     * No setter checks its value, so a zero or negative number from the JSON is kept as given.
     */
    public void setFirstAccumamnt(long firstAccumamnt) {
        this.firstAccumamnt = firstAccumamnt;
    }
}

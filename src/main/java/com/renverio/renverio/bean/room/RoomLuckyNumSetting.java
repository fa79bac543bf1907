/*
 * Mutable pair of bounds. The range holds maxNum − minNum + 1 values, so minNum 1 and maxNum 10
 * give ten possible numbers, 1 and 10 among them.
 */
package com.renverio.renverio.bean.room;

/**
 * The range a room's lucky number is drawn from, both bounds included.
 */
public class RoomLuckyNumSetting {

    private int minNum;
    private int maxNum;

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }
}

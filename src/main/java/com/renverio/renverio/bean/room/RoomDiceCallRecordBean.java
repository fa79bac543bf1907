/*
 * Holds the list of calls. Each Record carries only its round number, and the empty constructor
 * leaves round at 0, below the first round.
 */
package com.renverio.renverio.bean.room;

import java.util.List;

/**
 * The calls made in a room's dice game, round by round.
 */
public class RoomDiceCallRecordBean {

    private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    /**
     * One call, made in a round (rounds count from 1).
     */
    public static class Record {

        private int round;

        public Record() {
        }

        public Record(int round) {
            this.round = round;
        }

        public int getRound() {
            return round;
        }
    }
}

/*
 * Nested switch holder. room is created with the instance, so a new config returns a Room whose
 * recordRoomBg is false.
 */
package com.renverio.renverio.bean;

/**
 * Switches of the app's UI.
 */
public class UIConfigBean {

    private Room room = new Room();

    public Room getRoom() {
        return room;
    }

    /**
     * Switches of the room screen.
     */
    public static class Room {

        /**
         * Show the room background the user picked last (RoomBgManager.getCurrentBg).
         */
        private boolean recordRoomBg;

        public boolean isRecordRoomBg() {
            return recordRoomBg;
        }

        public void setRecordRoomBg(boolean recordRoomBg) {
            this.recordRoomBg = recordRoomBg;
        }
    }
}

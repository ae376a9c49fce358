package com.renvanix.common.event;

/**
 * Player progress for the audio screens: flag 1 total length in data, 2 finished, 3 position in data with the total, 4 hide the mini player, 5 paused.
 */
public class UpdateUI {

    private int data;
    private int totalData;
    private int flag;

    public UpdateUI(int data, int totalData, int flag) {
        this.data = data;
        this.totalData = totalData;
        this.flag = flag;
    }

    public int getData() {
        return data;
    }

    public int getTotalData() {
        return totalData;
    }

    public int getFlag() {
        return flag;
    }
}

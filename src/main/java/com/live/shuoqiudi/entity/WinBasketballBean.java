/*
 * Holds one row of the half/full table: a result name and three counts for each team.
 * DataWinAdapter writes left1 to left3, then the name, then right1 to right3 across the row.
 */
package com.live.shuoqiudi.entity;

/**
 * One row of the half/full table: the left team's counts, the result name, the right team's counts.
 */
public class WinBasketballBean {
    private String name;
    /**
     * Counts are ints, so a missing count shows as "0" rather than a blank cell.
     */
    private int left1;
    private int left2;
    private int left3;
    private int right1;
    private int right2;
    private int right3;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLeft1() {
        return left1;
    }

    public void setLeft1(int left1) {
        this.left1 = left1;
    }

    public int getLeft2() {
        return left2;
    }

    public void setLeft2(int left2) {
        this.left2 = left2;
    }

    public int getLeft3() {
        return left3;
    }

    public void setLeft3(int left3) {
        this.left3 = left3;
    }

    public int getRight1() {
        return right1;
    }

    public void setRight1(int right1) {
        this.right1 = right1;
    }

    public int getRight2() {
        return right2;
    }

    public void setRight2(int right2) {
        this.right2 = right2;
    }

    public int getRight3() {
        return right3;
    }

    public void setRight3(int right3) {
        this.right3 = right3;
    }
}
